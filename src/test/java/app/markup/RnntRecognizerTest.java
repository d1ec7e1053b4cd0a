/*
 * Builds an RnntRecognizer from the hand-written speech package in OnnxModels and checks that its
 * toy joint turns loud noise and silence into the expected tokens. The short-clip test checks both
 * loud-silent-loud audio and a near-empty input. The 30-second test checks audio long enough to be
 * cut into pieces.
 */
package app.markup;

import static app.markup.OnnxModels.*;
import static org.junit.Assert.assertEquals;

import ai.onnxruntime.OrtEnvironment;
import java.util.List;
import java.util.Map;
import java.util.Random;
import org.junit.Test;
import tokenizer.Tokenizer;

public class RnntRecognizerTest {
    static RnntRecognizer recognizer(boolean center) throws Exception {
        OrtEnvironment env = OrtEnvironment.getEnvironment();
        Map<String, byte[]> f = speechPackage(center);
        List<String> names = RnntRecognizer.MODEL_FILES;
        // The ModelOptions and FeatureConfig values repeat the package's YAML config: 3 hidden
        // units, 1 layer, 16 kHz, 2 features, a 320-sample window and a 160-sample hop.
        return new RnntRecognizer(env, new ModelOptions(3, 1, new FeatureConfig(16000, 2, 320, 320, 160, center)),
                env.createSession(f.get(names.get(1))), env.createSession(f.get(names.get(2))), env.createSession(f.get(names.get(3))),
                new Tokenizer(f.get(names.get(4))));
    }

    /** Noise everywhere except the silent [from, to) seconds. */
    static float[] audio(double seconds, double from, double to) {
        // A fixed seed gives the same noise on every run, so the transcripts are stable.
        Random random = new Random(1);
        float[] x = new float[(int) (seconds * 16000)];
        // Sample i is silent when i / 16000 seconds falls in [from, to); elsewhere it is Gaussian
        // noise with standard deviation 0.3.
        for (int i = 0; i < x.length; i++) x[i] = i >= from * 16000 && i < to * 16000 ? 0 : (float) random.nextGaussian() * 0.3f;
        return x;
    }

    @Test
    public void transcribesLoudAndSilentFrames() throws Exception {
        try (RnntRecognizer rec = recognizer(false)) {
            // Loud from 0 to 0.5 s, silent to 1.0 s and loud again: each stretch gives one token,
            // because repeating the last token scores blank.
            assertEquals("да нет да", rec.transcribe(audio(1.5, 0.5, 1.0)));
            // 300 zero samples, fewer than one 320-sample window, give an empty transcript.
            assertEquals("", rec.transcribe(new float[300]));
        }
    }

    @Test
    public void splitsLongAudioInsideSilence() throws Exception {
        // Cut inside the pause, each piece decodes its own edge of it: "да нет" + "нет да".
        try (RnntRecognizer rec = recognizer(true)) {
            assertEquals("да нет нет да", rec.transcribe(audio(30, 17.5, 18.5)));
        }
    }
}
