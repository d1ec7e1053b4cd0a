/*
 * Cuts a stream of float audio frames into speech segments. Each frame goes to an optional
 * WavWriter and is then appended to the SilenceDetector's buffer, counting voiced samples and the
 * current silent run. A segment is cut once enough speech is followed by enough silence, or when
 * the buffer reaches its maximum length. Segments go straight to transcribeSegment when immediate
 * is set and into pendingSegments otherwise; frames arriving while the session is paused are
 * ignored entirely.
 */
package app.dictation;

import C1.Function2;
import kotlin.jvm.internal.Intrinsics;
import D1.u_2;
import app.markup.SilenceDetector;
import java.util.Arrays;
import kotlin.Unit;

public final class SpeechSegmenter implements Function2 {
    public final ChatViewModel session;
    public final u_2 hook;
    public final SilenceDetector detector;
    public final boolean immediate;

    public SpeechSegmenter(ChatViewModel session, u_2 hook, SilenceDetector detector, boolean immediate) {
        this.session = session;
        this.hook = hook;
        this.detector = detector;
        this.immediate = immediate;
    }

    // The recording loop feeds frames under this name.
    public final void feed(float[] buf, int sampleCount) {
        f(buf, sampleCount);
    }

    @Override
    public final Object f(Object samples, Object sampleCount) {
        float[] buf = (float[]) samples;
        int count = (Integer) sampleCount;
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (!this.session.paused) {
            WavWriter wavWriter = (WavWriter) this.hook.d;
            if (wavWriter != null) {
                wavWriter.writeSamples(buf, count);
            }
            SilenceDetector detector = this.detector;
            int needed = detector.length + count;
            float[] stored = detector.samples;
            if (needed > stored.length) {
                // Grows to twice the needed size so reallocation stays rare: with length 16000, a
                // 1600-sample frame and capacity 16000, needed is 17600 and the new capacity is
                // 35200.
                float[] copyOf = Arrays.copyOf(stored, needed * 2);
                Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
                detector.samples = copyOf;
            }
            for (int k = 0; k < count; k++) {
                float sample = buf[k];
                float[] target = detector.samples;
                int index = detector.length;
                detector.length = index + 1;
                target[index] = sample;
                float level = Math.abs(sample);
                float threshold = detector.threshold;
                if (level < threshold) {
                    int silentRun = detector.silentRun + 1;
                    detector.silentRun = silentRun;
                    // After 0.3 s of silence at 16 kHz, remember the middle of the pause as a split point
                    if (silentRun == ((int) (16000 * 0.3))) {
                        detector.splitIndex = detector.length - (silentRun / 2);
                    }
                } else {
                    detector.voicedCount++;
                    detector.silentRun = 0;
                }
            }
            double sampleRate = 16000;
            int minSilence = (int) (detector.minSilenceSeconds * sampleRate);
            int voiced = detector.voicedCount;
            int minSpeech = (int) (detector.minSpeechSeconds * sampleRate);
            float[] segment;
            // Checked once per frame, after the loop, so silentRun may pass minSilence by up to a
            // frame; voicedCount counts every voiced sample since the last reset, not one
            // continuous stretch. With minSilenceSeconds 0.5, length 40000 and silentRun 8000, the
            // cut falls at 36000.
            if (voiced >= minSpeech && detector.silentRun >= minSilence) {
                segment = detector.cut(detector.length - (detector.silentRun / 2));
            } else if (detector.length >= detector.maxSegmentSeconds * sampleRate) {
                if (voiced >= minSpeech) {
                    // Example: maxSegmentSeconds 30 gives 480000 samples; a splitIndex of 100000
                    // is not above 120000, so the whole buffer is cut, as it is when splitIndex is
                    // -1.
                    segment = detector.cut(detector.splitIndex > detector.length / 4 ? detector.splitIndex : detector.length);
                } else {
                    // Too long without enough speech: drop the buffered audio
                    detector.length = 0;
                    detector.voicedCount = 0;
                    detector.silentRun = 0;
                    detector.splitIndex = -1;
                    segment = null;
                }
            } else {
                segment = null;
            }
            if (segment != null && this.immediate) {
                this.session.transcribeSegment(segment);
            } else if (segment != null) {
                // Locks on the list itself, so code that reads pendingSegments has to lock the
                // same object.
                synchronized (this.session.pendingSegments) {
                    this.session.pendingSegments.add(segment);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
