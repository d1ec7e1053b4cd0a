package app.markup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Writes tiny ONNX models (and other protobuf messages) by hand for tests. */
public final class OnnxModels {
    /** A protobuf message under construction. */
    public static final class Pb {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        public Pb varint(int field, long v) { key(field, 0); raw(v); return this; }
        Pb fixed32(int field, float v) { key(field, 5); out.writeBytes(le(new float[]{v})); return this; }
        public Pb bytes(int field, byte[] b) { key(field, 2); raw(b.length); out.writeBytes(b); return this; }
        public Pb str(int field, String s) { return bytes(field, s.getBytes(StandardCharsets.UTF_8)); }
        public Pb msg(int field, Pb m) { return bytes(field, m.out.toByteArray()); }
        byte[] toBytes() { return out.toByteArray(); }

        private void key(int field, int wire) { raw(field << 3 | wire); }
        private void raw(long v) {
            for (; (v & ~0x7FL) != 0; v >>>= 7) out.write((int) (v & 0x7F) | 0x80);
            out.write((int) v);
        }
    }

    public static byte[] le(float[] v) {
        ByteBuffer b = ByteBuffer.allocate(v.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (float f : v) b.putFloat(f);
        return b.array();
    }

    public static Pb node(String op, String[] in, String... out) {
        Pb n = new Pb();
        for (String s : in) n.str(1, s);
        for (String s : out) n.str(2, s);
        return n.str(4, op);
    }

    /** Float initializer (TensorProto: dims 1, data_type 2, name 8, raw_data 9). */
    public static Pb floats(String name, float[] v, long... dims) {
        Pb t = new Pb();
        for (long d : dims) t.varint(1, d);
        return t.varint(2, 1).str(8, name).bytes(9, le(v));
    }

    /** Int64 initializer (data_type 7). */
    public static Pb longs(String name, long[] v, long... dims) {
        ByteBuffer b = ByteBuffer.allocate(v.length * 8).order(ByteOrder.LITTLE_ENDIAN);
        for (long x : v) b.putLong(x);
        Pb t = new Pb();
        for (long d : dims) t.varint(1, d);
        return t.varint(2, 7).str(8, name).bytes(9, b.array());
    }

    /** Int-list node attribute (AttributeProto: name 1, ints 8, type 20 = 7), e.g. axes or perm. */
    public static Pb ints(String name, long... v) {
        Pb a = new Pb().str(1, name);
        for (long x : v) a.varint(8, x);
        return a.varint(20, 7);
    }

    /** Graph input or output of rank-free tensor type (1 float, 7 int64). */
    public static Pb value(String name, int elemType) {
        return new Pb().str(1, name).msg(2, new Pb().msg(1, new Pb().varint(1, elemType)));
    }

    /** ModelProto (ir_version 8, opset 13) around a graph with nodes, initializers, inputs, outputs. */
    public static byte[] model(Pb[] nodes, Pb[] inits, Pb[] inputs, Pb... outputs) {
        Pb g = new Pb().str(2, "g");
        for (Pb n : nodes) g.msg(1, n);
        for (Pb t : inits) g.msg(5, t);
        for (Pb i : inputs) g.msg(11, i);
        for (Pb o : outputs) g.msg(12, o);
        return new Pb().varint(1, 8).msg(7, g).msg(8, new Pb().varint(2, 13)).toBytes();
    }
    // The recogniser's joint: "да" when the frame is loud (sum of 2 log-mels > -20), "нет" when silent, blank once
    // the token just emitted is the same; columns of WD are the last token (да, нет, start).
    static final float[] WE = {1, 1, -1, -1, 0, 0};
    static final float[] WD = {-80, 20, 20, -20, -120, -20, 0, 0, 0};

    /** The speech package's files (RnntRecognizer.MODEL_FILES): config, encoder, decoder, joint and tokenizer. */
    public static Map<String, byte[]> speechPackage(boolean center) {
        byte[] enc = model(new Pb[]{node("Identity", new String[]{"x"}, "enc"), node("Identity", new String[]{"len"}, "enc_len")},
                new Pb[0], new Pb[]{value("x", 1), value("len", 7)}, value("enc", 1), value("enc_len", 7));
        byte[] dec = model(new Pb[]{node("Gather", new String[]{"emb", "y"}, "dec"),
                        node("Identity", new String[]{"h"}, "h1"), node("Identity", new String[]{"c"}, "c1")},
                new Pb[]{floats("emb", new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1}, 3, 3)},
                new Pb[]{value("y", 7), value("h", 1), value("c", 1)}, value("dec", 1), value("h1", 1), value("c1", 1));
        byte[] joint = model(new Pb[]{node("MatMul", new String[]{"we", "e"}, "a"), node("MatMul", new String[]{"wd", "d"}, "b"),
                        node("Add", new String[]{"a", "b"}, "logits")},
                new Pb[]{floats("we", WE, 3, 2), floats("wd", WD, 3, 3)},
                new Pb[]{value("e", 1), value("d", 1)}, value("logits", 1));
        Pb sp = new Pb();
        for (String piece : new String[]{"\u2581да", "\u2581нет"}) sp.msg(1, new Pb().str(1, piece).fixed32(2, -1f).varint(3, 1));
        String yaml = "sample_rate: 16000\nfeatures: 2\nn_fft: 320\nwin_length: 320\nhop_length: 160\ncenter: " + center + "\npred_hidden: 3\npred_rnn_layers: 1\n";
        List<String> names = RnntRecognizer.MODEL_FILES;
        return Map.of(names.get(0), yaml.getBytes(StandardCharsets.UTF_8), names.get(1), enc, names.get(2), dec, names.get(3), joint, names.get(4), sp.toBytes());
    }

    /** The speech package written into [dir], as if it had been downloaded. */
    public static void installSpeechPackage(File dir) throws IOException {
        dir.mkdirs();
        for (Map.Entry<String, byte[]> f : speechPackage(false).entrySet()) Files.write(new File(dir, f.getKey()).toPath(), f.getValue());
    }
}
