package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.markup.WavSamples;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class MiscUtilsKtTest {
    @Test
    public void wavIsReadFromTheFirstChannelAndResampled() {
        // RIFF, a 3-byte LIST chunk (padded to 4), fmt: 2 channels at 8000 Hz, 16 bit, then 2 frames
        ByteBuffer wav = ByteBuffer.allocate(12 + 12 + 24 + 8 + 8).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(wav.capacity() - 8).put("WAVE".getBytes());
        wav.put("LIST".getBytes()).putInt(3).put(new byte[] {1, 2, 3, 0});
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 2).putInt(8000).putInt(32000).putShort((short) 4).putShort((short) 16);
        wav.put("data".getBytes()).putInt(8).putShort((short) 0).putShort((short) 7).putShort((short) 16384).putShort((short) -7);
        WavSamples audio = MiscUtilsKt.parseWavSamples(wav.array());
        assertEquals(8000, audio.getSampleRate());
        assertArrayEquals(new float[] {0f, 0.5f}, audio.getSamples(), 0f);
        // twice the rate: halfway points interpolated, the last sample repeated at the end
        assertArrayEquals(new float[] {0f, 0.25f, 0.5f, 0.5f}, MiscUtilsKt.resampleSamples(8000, 16000, audio.getSamples()), 1e-6f);
    }
}
