/*
 * Writes mono 16-bit PCM audio at 16 kHz to a WAV file in steps. The constructor truncates the
 * file and reserves the header. writeSamples appends converted samples after the header and counts
 * them in dataBytes. writeHeader rewrites the 44-byte header from that count, so it gives the
 * right sizes only when called after the last writeSamples.
 */
package app.dictation;

import kotlin.text.Charsets;
import kotlin.ranges.RangesKt;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class WavWriter {
    /**
     * Bytes of sample data written so far; it is also the offset, past the header, of the next
     * write.
     */
    public long dataBytes;
    public final RandomAccessFile file;

    public WavWriter(File wavFile) {
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(wavFile, "rw");
            file = randomAccessFile;
            // Truncating first means no bytes from an earlier recording remain after the new data.
            randomAccessFile.setLength(0L);
            // Reserve room for the 44-byte header
            randomAccessFile.write(new byte[44]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void writeHeader() {
        try {
            RandomAccessFile randomAccessFile = file;
            randomAccessFile.seek(0L);
            long size = dataBytes;
            ByteBuffer order = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = "RIFF".getBytes(charset);
            // The RIFF size is the file length minus 8; for example, 32000 data bytes give 32036.
            // The value is cast to int.
            ByteBuffer putInt = order.put(bytes).putInt((int) (36 + size));
            byte[] bytes2 = "WAVE".getBytes(charset);
            putInt.put(bytes2);
            // The fmt chunk body is 16 bytes. The byte rate 32000 is 16000 samples per second
            // times 2 bytes, and the block align of 2 is one 16-bit mono sample.
            byte[] bytes3 = "fmt ".getBytes(charset);
            // PCM, mono, 16 kHz, 16-bit
            order.put(bytes3).putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16);
            byte[] bytes4 = "data".getBytes(charset);
            order.put(bytes4).putInt((int) size);
            byte[] array = order.array();
            randomAccessFile.write(array);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes the first count samples, clamped to [-1, 1] and scaled by 32767, low byte first. 1.0
     * becomes 32767 (FF 7F) and -1.0 becomes -32767 (01 80).
     */
    public final void writeSamples(float[] samples, int count) {
        try {
            // count must not exceed samples.length, or indexing throws.
            byte[] bytes = new byte[count * 2];
            for (int k = 0; k < count; k++) {
                // The int cast truncates toward zero; for example, 0.5 scales to 16383.5 and is
                // stored as 16383.
                int value = (int) (RangesKt.coerceIn(samples[k], -1.0f, 1.0f) * 32767.0f);
                int offset = k * 2;
                bytes[offset] = (byte) (value & 255);
                bytes[offset + 1] = (byte) ((value >> 8) & 255);
            }
            RandomAccessFile randomAccessFile = file;
            // An explicit seek is needed because writeHeader leaves the pointer at 44. Without it,
            // samples written after a header update would overwrite earlier data.
            randomAccessFile.seek(44 + dataBytes);
            randomAccessFile.write(bytes);
            dataBytes += (long) bytes.length;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
