/*
 * Coroutine body that pushes a text value into a page: k() builds a pisarSet(...) script from the
 * text, two numbers derived from its b field and the enabled flag, stores it in the ScriptQueue's
 * fifthScript slot and flushes the queue to the WebView. i() clones the coroutine with a new
 * continuation, and f() runs that clone.
 */
package app.chat;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class WebViewSetCoroutine extends v1.i_2 implements C1.e_2 {

    public final H0.B_2 textValue;

    public final ScriptQueue state;

    public final boolean enabled;

    public final WebView webView;

    public WebViewSetCoroutine(H0.B_2 textValue, ScriptQueue scriptQueue, boolean z2, WebView webView, t1.c_2 continuation) {
        super(2, continuation);
        this.textValue = textValue;
        this.state = scriptQueue;
        this.enabled = z2;
        this.webView = webView;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((WebViewSetCoroutine) i((M1.B_2) obj, (t1.c_2) obj2)).k(Unit.INSTANCE);
    }

    @Override
    public final t1.c_2 i(Object obj, t1.c_2 continuation) {
        return new WebViewSetCoroutine(this.textValue, this.state, this.enabled, this.webView, continuation);
    }

    @Override
    public final Object k(Object obj) {
        q1.x_2.M(obj);
        ScriptQueue scriptQueue = this.state;
        H0.B_2 current = this.textValue;
        // Nothing to push when the page already shows this value.
        if (Intrinsics.areEqual(current, scriptQueue.callback)) {
            return Unit.INSTANCE;
        }
        // Recorded before flushing so that a later run with an equal value returns at the check
        // above.
        scriptQueue.callback = current;
        StringBuilder sb = new StringBuilder("pisarSet(");
        // JSONObject.quote escapes quotes and line breaks and adds surrounding quotes, so text
        // such as say "hi" becomes a valid script string literal.
        String quotedText = JSONObject.quote(this.textValue.a.a);
        sb.append(quotedText);
        sb.append(",");
        sb.append(B0.J_2.e(this.textValue.b));
        sb.append(",");
        sb.append(B0.J_2.d(this.textValue.b));
        sb.append(",");
        sb.append(this.enabled);
        sb.append(")");
        scriptQueue.fifthScript = sb.toString();
        scriptQueue.flushScripts(this.webView);
        return Unit.INSTANCE;
    }
}
