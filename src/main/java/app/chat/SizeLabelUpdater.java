/*
 * Turns a packed size value into a script for the web view: it divides part of the value by the
 * screen density, stores the result as the fourth queued script and flushes the queue.
 */
package app.chat;

import android.webkit.WebView;
import kotlin.Unit;

public final class SizeLabelUpdater implements C1.c_2 {

    public final ScriptQueue state;

    public final float density;

    public final WebView webView;

    public SizeLabelUpdater(ScriptQueue scriptQueue, float density, WebView webView) {
        this.state = scriptQueue;
        this.density = density;
        this.webView = webView;
    }

    /**
     * The low 32 bits become an int, are divided by the float density and truncated: 1080 with
     * density 2.75 gives 392.72, which becomes 392.
     */
    @Override
    public final Object h(Object obj) {
        // Low 32 bits of the packed size, divided by the density
        String label = A.q_2.h("pisarSize(", (int) (((int) (((N0.j_2) obj).a & 0xffffffffL)) / this.density), ")");
        // fourthScript is set before flushScripts, so the flush that follows includes the new
        // size.
        ScriptQueue state = this.state;
        state.fourthScript = label;
        state.flushScripts(this.webView);
        return Unit.INSTANCE;
    }
}
