/*
 * Writes a GGUF version 3 file into a 1 MiB little-endian buffer: a header, ten metadata pairs,
 * twelve tensor descriptors, padding to 32 bytes, then the F32 tensor data in descriptor order.
 * Every projection in the single block is zero and every norm weight is one. Only the token
 * embedding and the output matrix shape the next-token scores.
 */
package ru.gigapisar.app;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Writes a tiny llama-architecture GGUF (F32, one block that adds nothing, byte vocabulary).
 * After a letter the model predicts the next letter (z → a), after any other token "a".
 */
final class TinyGguf {
    /**
     * Three control tokens plus 256 byte tokens; D = 32 leaves 26 dimensions for letters and
     * dimension 26 for every other token.
     */
    static final int D = 32, VOCAB = 3 + 256;
    private final ByteBuffer b = ByteBuffer.allocate(1 << 20).order(ByteOrder.LITTLE_ENDIAN);

    static File write(File file) throws IOException {
        TinyGguf g = new TinyGguf();
        String[] tokens = new String[VOCAB];
        int[] types = new int[VOCAB];
        tokens[0] = "<unk>"; tokens[1] = "<s>"; tokens[2] = "</s>";
        types[0] = 2; types[1] = 3; types[2] = 3;
        // Byte tokens are named <0xNN> with type 6, so byte b has id 3 + b; 'a' (97) is token 100.
        for (int i = 0; i < 256; i++) { tokens[3 + i] = String.format("<0x%02X>", i); types[3 + i] = 6; }
        // Embedding: one dimension per letter, dimension 26 for everything else.
        float[] embd = new float[VOCAB * D], out = new float[VOCAB * D];
        for (int t = 0; t < VOCAB; t++) {
            int c = t - 3 - 'a';
            // c is the letter index: token 100 ('a') gives 0, token 125 ('z') gives 25, and any
            // other token sets dimension 26.
            embd[t * D + (c >= 0 && c < 26 ? c : 26)] = 1;
        }
        // Output row of letter j reads the previous letter (and "anything else" for a).
        for (int j = 0; j < 26; j++) out[(3 + 'a' + j) * D + (j + 25) % 26] = 10;
        // a's row also reads dimension 26, so after any non-letter token, such as the template's
        // final newline, 'a' wins.
        out[(3 + 'a') * D + 26] = 10;
        float[] ones = new float[D], zeros = new float[D * D];
        Arrays.fill(ones, 1);
        String[] names = {"token_embd", "output_norm", "output", "blk.0.attn_norm", "blk.0.attn_q", "blk.0.attn_k",
                "blk.0.attn_v", "blk.0.attn_output", "blk.0.ffn_norm", "blk.0.ffn_gate", "blk.0.ffn_up", "blk.0.ffn_down"};
        float[][] data = {embd, ones, out, ones, zeros, zeros, zeros, zeros, ones, zeros, zeros, zeros};

        // The int 0x46554747 stored little-endian is the magic "GGUF", followed by version 3, the
        // tensor count and a metadata count of 10.
        g.b.putInt(0x46554747).putInt(3).putLong(names.length).putLong(10);
        g.key("general.architecture", 8); g.str("llama");
        g.key("llama.context_length", 4).putInt(2048);
        g.key("llama.embedding_length", 4).putInt(D);
        g.key("llama.block_count", 4).putInt(1);
        g.key("llama.feed_forward_length", 4).putInt(D);
        g.key("llama.attention.head_count", 4).putInt(1);
        g.key("llama.attention.layer_norm_rms_epsilon", 6).putFloat(1e-5f);
        g.key("tokenizer.ggml.model", 8); g.str("llama");
        // An array value is written as its element type (8 string, 5 int32) and its length, then
        // the elements.
        g.key("tokenizer.ggml.tokens", 9).putInt(8).putLong(VOCAB);
        for (String t : tokens) g.str(t);
        g.key("tokenizer.ggml.token_type", 9).putInt(5).putLong(VOCAB);
        for (int t : types) g.b.putInt(t);
        long offset = 0;
        for (int i = 0; i < names.length; i++) {
            g.str(names[i] + ".weight");
            int rows = data[i].length / D;
            // Vectors have one dimension of D; matrices list D first and the row count second.
            if (rows == 1) g.b.putInt(1).putLong(D); else g.b.putInt(2).putLong(D).putLong(rows);
            g.b.putInt(0).putLong(offset); // F32
            // Offsets are relative to the start of the aligned data section.
            offset += data[i].length * 4L; // sizes are multiples of the 32-byte alignment
        }
        while (g.b.position() % 32 != 0) g.b.put((byte) 0);
        for (float[] d : data) for (float f : d) g.b.putFloat(f);
        // Only the written part of the 1 MiB buffer goes to the file.
        Files.write(file.toPath(), Arrays.copyOf(g.b.array(), g.b.position()));
        return file;
    }

    private ByteBuffer key(String key, int type) { str(key); return b.putInt(type); }

    /**
     * Strings are a uint64 byte length followed by UTF-8 bytes, with no terminator.
     */
    private ByteBuffer str(String s) {
        byte[] u = s.getBytes(StandardCharsets.UTF_8);
        return b.putLong(u.length).put(u);
    }
}
