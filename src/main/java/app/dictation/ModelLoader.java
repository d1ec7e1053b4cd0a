/*
 * f builds a fresh instance through i and runs k, whose result is the recognizer. k does work only
 * while viewModel.recognizer is null; after that it returns the stored instance without reading
 * files or touching uiState. File roles come from positions 0 to 4 of RnntRecognizer.MODEL_FILES:
 * config text, encoder, decoder, joiner and vocabulary bytes, all resolved under paths.modelDir.
 * The recognizer is stored on the view model before uiState is updated.
 */
package app.dictation;

import tokenizer.Tokenizer;

import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtSession;

import app.markup.FeatureConfig;
import app.markup.HeaderUtilsKt;
import app.markup.ModelOptions;
import app.markup.RnntRecognizer;

import java.io.File;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.Unit;

// Загружает распознаватель один раз: конфиг, три ONNX-сессии и словарь,
// затем прогревает модель и отмечает готовность в состоянии экрана.
public final class ModelLoader extends v1.i_2 implements C1.e_2 {
    public final ChatViewModel viewModel;

    public ModelLoader(ChatViewModel viewModel, t1.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ModelLoader) i((M1.B_2) obj, (t1.c_2) obj2)).k(Unit.INSTANCE);
    }

    @Override
    public final t1.c_2 i(Object obj, t1.c_2 continuation) {
        return new ModelLoader(this.viewModel, continuation);
    }

    @Override
    public final Object k(Object obj) {
        try {
            q1.x_2.M(obj);
            ChatViewModel viewModel = this.viewModel;
            RnntRecognizer recognizer = viewModel.recognizer;
            if (recognizer == null) {
                List modelFiles = RnntRecognizer.MODEL_FILES;
                File dir = viewModel.paths.modelDir;
                // asrThreads from the settings sizes only the encoder session; the decoder and
                // joiner each get one intra-op thread.
                int threadCount = viewModel.getSettings().asrThreads;
                OrtEnvironment environment = OrtEnvironment.getEnvironment();
                List files = RnntRecognizer.MODEL_FILES;
                String configName = (String) files.get(0);
                // The config is read as UTF-8 text, and every value below is looked up in it by
                // key through HeaderUtilsKt.
                String config = FilesKt.readText(new File(dir, configName), Charsets.UTF_8);
                int sampleRate = HeaderUtilsKt.readInt(config, 16000, "sample_rate");
                int featureCount = HeaderUtilsKt.readInt(config, 64, "features");
                int fftSize = HeaderUtilsKt.readInt(config, 320, "n_fft");
                int windowLength = HeaderUtilsKt.readInt(config, 320, "win_length");
                int hopLength = HeaderUtilsKt.readInt(config, 160, "hop_length");
                String center = HeaderUtilsKt.readString(config, "center");
                // centered is true only when readString returns exactly "true". A null result or
                // any other text, such as "True", gives false.
                boolean centered = center != null ? center.equals("true") : false;
                FeatureConfig featureConfig = new FeatureConfig(sampleRate, featureCount, fftSize, windowLength, hopLength, centered);
                int predHidden = HeaderUtilsKt.readInt(config, 320, "pred_hidden");
                int predLayers = HeaderUtilsKt.readInt(config, 1, "pred_rnn_layers");
                ModelOptions modelOptions = new ModelOptions(predHidden, predLayers, featureConfig);
                String encoderName = (String) files.get(1);
                String encoderPath = new File(dir, encoderName).getPath();
                OrtSession.SessionOptions encoderOptions = new OrtSession.SessionOptions();
                OrtSession.SessionOptions.OptLevel level = OrtSession.SessionOptions.OptLevel.ALL_OPT;
                encoderOptions.setOptimizationLevel(level);
                encoderOptions.setIntraOpNumThreads(threadCount);
                OrtSession encoder = environment.createSession(encoderPath, encoderOptions);
                encoderOptions.close();
                OrtSession decoder = null;
                OrtSession joiner = null;
                // A later file that fails, or a failed warm-up, closes the sessions already made.
                try {
                    // One options object serves both the decoder and the joiner, and it is closed
                    // only after the joiner session exists.
                    OrtSession.SessionOptions singleThreadOptions = new OrtSession.SessionOptions();
                    singleThreadOptions.setOptimizationLevel(level);
                    singleThreadOptions.setIntraOpNumThreads(1);
                    String decoderName = (String) files.get(2);
                    decoder = environment.createSession(new File(dir, decoderName).getPath(), singleThreadOptions);
                    String joinerName = (String) files.get(3);
                    joiner = environment.createSession(new File(dir, joinerName).getPath(), singleThreadOptions);
                    singleThreadOptions.close();
                    String vocabName = (String) files.get(4);
                    byte[] vocab = FilesKt.readBytes(new File(dir, vocabName));
                    Tokenizer tokenizer = new Tokenizer(vocab);
                    recognizer = new RnntRecognizer(environment, modelOptions, encoder, decoder, joiner, tokenizer);
                    // The warm-up input is a new array of 16000 zeros.
                    recognizer.warmUp(new float[16000]);
                } catch (Throwable failed) {
                    encoder.close();
                    if (decoder != null) decoder.close();
                    if (joiner != null) joiner.close();
                    throw failed;
                }
                viewModel.recognizer = recognizer;
                P1.E state;
                Object value;
                // This is a retry loop: it re-reads uiState and builds a copy with true as the
                // ninth argument, repeating until i(old, copy) returns true. A change made by
                // someone else in between therefore causes a rebuild from the newer value instead
                // of being overwritten.
                do {
                    state = viewModel.uiState;
                } while (!state.i(value = state.getValue(),
                        UiState.copy$default((UiState) value, null, null, false, false, null, false, false, false, true, 0, null, false, 0.0,
                        false, 0, null, null, null, false, 524031)));
            }
            // Returns either the recognizer that was already present or the one just built and
            // warmed up.
            return recognizer;
        } catch (Throwable thrown) {
            // ORT errors are checked exceptions; they reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets k throw any Throwable without declaring or wrapping it; this
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
