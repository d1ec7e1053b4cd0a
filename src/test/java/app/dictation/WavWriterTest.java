/*
 * Checks that WavWriter appends float samples as 16-bit little-endian PCM and that each
 * writeHeader call rewrites the 44-byte header in place, so its sizes cover every sample written
 * up to that call.
 */
package app.dictation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.Test;

public class WavWriterTest {
    @Test
    public void headerDescribesTheSamplesWrittenSoFar() throws Exception {
        File file = File.createTempFile("rec", ".wav");
        WavWriter writer = new WavWriter(file);
        // Only the first 3 of the 4 values are written; 9f lies past the count and must not reach
        // the file.
        writer.writeSamples(new float[] {1f, -2f, 0.5f, 9f}, 3);
        writer.writeHeader();
        writer.writeSamples(new float[] {0f}, 1);
        writer.writeHeader();
        writer.file.close();
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // 52 is the 44-byte header plus 4 samples of 2 bytes, so the second header replaced the
        // first instead of being appended.
        assertEquals(52, wav.capacity());
        assertEquals("RIFF", new String(wav.array(), 0, 4, "US-ASCII"));
        assertEquals(36 + 8, wav.getInt(4));
        assertEquals("WAVEfmt ", new String(wav.array(), 8, 8, "US-ASCII"));
        assertEquals(1, wav.getShort(22));
        assertEquals(16000, wav.getInt(24));
        assertEquals(16, wav.getShort(34));
        assertEquals(8, wav.getInt(40));
        short[] samples = new short[4];
        wav.position(44);
        wav.asShortBuffer().get(samples);
        // Samples are clamped to [-1, 1] and scaled by 32767: -2 gives -32767 and 0.5 gives 16383,
        // the 16383.5 rounded down.
        assertArrayEquals(new short[] {32767, -32767, 16383, 0}, samples);
    }
}
