package app.markup;

import static app.markup.OnnxModels.*;
import static org.junit.Assert.assertEquals;

import ai.onnxruntime.OrtEnvironment;
import java.util.Random;
import org.junit.Test;
import tokenizer.Tokenizer;

public class RnntRecognizerTest {
    // Joint: "да" when the frame is loud (sum of 2 log-mels > -20), "нет" when silent, blank once
    // the token just emitted is the same; columns of WD are the last token (да, нет, start).
    static final float[] WE = {1, 1, -1, -1, 0, 0};
    static final float[] WD = {-80, 20, 20, -20, -120, -20, 0, 0, 0};

    static RnntRecognizer recognizer(boolean center) throws Exception {
        OrtEnvironment env = OrtEnvironment.getEnvironment();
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
        return new RnntRecognizer(env, new ModelOptions(3, 1, new FeatureConfig(16000, 2, 320, 320, 160, center)),
                env.createSession(enc), env.createSession(dec), env.createSession(joint), new Tokenizer(sp.toBytes()));
    }

    /** Noise everywhere except the silent [from, to) seconds. */
    static float[] audio(double seconds, double from, double to) {
        Random random = new Random(1);
        float[] x = new float[(int) (seconds * 16000)];
        for (int i = 0; i < x.length; i++) x[i] = i >= from * 16000 && i < to * 16000 ? 0 : (float) random.nextGaussian() * 0.3f;
        return x;
    }

    @Test
    public void transcribesLoudAndSilentFrames() throws Exception {
        try (RnntRecognizer rec = recognizer(false)) {
            assertEquals("да нет да", rec.transcribe(audio(1.5, 0.5, 1.0)));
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
