/*
 * Holds up to five pending script strings for a WebView and runs them through evaluateJavascript
 * once ready is true, then empties all five slots. Each editor command below builds a job object
 * from this queue, its arguments and the WebView, then calls k or h on it with its input.
 */
package app.chat;

import android.webkit.WebView;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class ScriptQueue {
    public String firstScript;
    public String secondScript;
    public String thirdScript;
    public String fourthScript;
    public String fifthScript;
    /**
     * While this is false, flushScripts returns at once and the stored scripts stay in place.
     */
    public boolean ready;
    public H0.B_2 callback;

    // Runs the queued scripts once the page is ready, then clears the queue.
    public final void flushScripts(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "web");
        if (!this.ready) {
            return;
        }
        // Scripts go to evaluateJavascript in the order of the list returned by q1.m_2.N, with a
        // null result callback, so no script result is received.
        ArrayList<String> scripts = (ArrayList<String>) q1.m_2.N(new String[]{firstScript, secondScript,
                thirdScript, fourthScript, fifthScript});
        for (String script : scripts) {
            webView.evaluateJavascript(script, null);
        }

        // All five slots are cleared after the loop, so the next flush starts from an empty queue.
        this.firstScript = null;
        this.secondScript = null;
        this.thirdScript = null;
        this.fourthScript = null;
        this.fifthScript = null;
    }

    // Команды редактору (MiscUtilsKt.WebEditorHost): каждую готовит своё задание (EditorInitJob и др.);
    // заглушку поля задание берёт своё.
    public final void initEditor(WebView webView, String placeholder, String font, int size) {
        new EditorInitJob(this, font, size, webView, null).k(Unit.INSTANCE);
    }

    public final void applyTheme(WebView webView, String theme) {
        new EditorThemeJob(this, theme, webView, null).k(Unit.INSTANCE);
    }

    public final void setReadOnly(WebView webView, boolean readOnly) {
        new EditorReadOnlyJob(this, readOnly, webView, null).k(Unit.INSTANCE);
    }

    public final void setViewportHeight(WebView webView, float height) {
        // height is truncated to a long before wrapping, so 120.9 becomes 120.
        new SizeLabelUpdater(this, 1f, webView).h(new N0.j_2((long) height));
    }

    public final void setValue(WebView webView, H0.B_2 value, boolean external) {
        new WebViewSetCoroutine(value, this, external, webView, null).k(Unit.INSTANCE);
    }
}
