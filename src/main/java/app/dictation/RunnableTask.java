/*
 * Runs one of five jobs picked by action, using target and argument. The jobs are: an audio
 * capture loop feeding a SpeechSegmenter, flushing a ScriptQueue, a call to X.a_2.a, registering a
 * b.e_2 on the main thread, and scheduling a delayed k1.f_2 on the main looper.
 */
package app.dictation;

import android.content.Context;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;
import android.webkit.WebView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.chat.ScriptQueue;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.gigapisar.app.MainActivity;

public final class RunnableTask implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public RunnableTask(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.action) {
            case 0:
                AudioRecord audioRecord = (AudioRecord) target;
                SpeechEngine engine = (SpeechEngine) argument;
                // Both buffers are reused for every read, so no arrays are allocated inside the
                // loop.
                short[] samples = new short[320];
                float[] frame = new float[320];
                // читает кадры PCM16 и передаёт их в сегментатор нормализованными в [-1, 1)
                try {
                    audioRecord.startRecording();
                    // engine.state is read again before each read, so clearing it ends the loop
                    // after at most one more read.
                    while (((AtomicBoolean) engine.state).get()) {
                        int read = audioRecord.read(samples, 0, 320);
                        // A read of zero or a negative error code skips feeding. Only the first
                        // read slots of frame are refreshed, so later slots may hold older values,
                        // and feed is given read as the count.
                        if (read > 0) {
                            for (int i = 0; i < read; i++) {
                                // For example, -32768 becomes -1.0 and 32767 becomes about
                                // 0.99997.
                                frame[i] = samples[i] / 32768.0f;
                            }
                            ((SpeechSegmenter) engine.segmenter).feed(frame, read);
                        }
                    }
                } finally {
                    // stop() can throw, for example when startRecording failed. Swallowing that
                    // exception lets release() still run.
                    try {
                        audioRecord.stop();
                    } catch (Exception ignored) {
                    }
                    audioRecord.release();
                }
                return;
            case 1:
                ScriptQueue scriptQueue = (ScriptQueue) target;
                // ready is set before flushScripts runs, so the WebView receives the queued
                // scripts only after the queue is marked ready.
                scriptQueue.ready = true;
                scriptQueue.flushScripts((WebView) argument);
                return;
            case 2:
                X.a_2.a((X.c_2) target, (LongSparseArray) argument);
                return;
            case 3:
                // Performs the same registration ActivityInit does; ActivityInit posts this case
                // when its b() runs off the main thread.
                MainActivity mainActivity = (MainActivity) target;
                b.y_2 dispatcher = (b.y_2) argument;
                mainActivity.d.a(new b.e_2(dispatcher, mainActivity));
                return;
            default:
                ((ProfileInstallerInitializer) target).getClass();
                Handler handler = k1.h_2.a(Looper.getMainLooper());
                // max(1000, 1) is 1000, so the random part is 0 to 999 and the total delay falls
                // between 5000 and 5999 milliseconds.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new k1.f_2((Context) argument, 0), delay + 5000);
                return;
        }
    }
}
