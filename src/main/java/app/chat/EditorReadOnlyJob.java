/*
 * Puts a pisarReadOnly call into the thirdScript slot of the shared ScriptQueue and flushes it to
 * the WebView, using the same f, i and k steps as EditorInitJob.
 */
package app.chat;

import android.webkit.WebView;
import kotlin.Unit;

public final class EditorReadOnlyJob extends v1.i_2 implements C1.e_2 {
    
    public final ScriptQueue scriptQueue;
    
    public final boolean readOnly;
    
    public final WebView webView;
    
    public EditorReadOnlyJob(final ScriptQueue scriptQueue, final boolean readOnly, final WebView webView, final t1.c_2 continuation) {
        super(2, continuation);
        this.scriptQueue = scriptQueue;
        this.readOnly = readOnly;
        this.webView = webView;
    }
    
    @Override
    public final Object f(final Object scope, final Object continuation) {
        final EditorReadOnlyJob job = (EditorReadOnlyJob)this.i(scope, (t1.c_2)continuation);
        final Unit unit = Unit.INSTANCE;
        job.k(unit);
        return unit;
    }
    
    @Override
    public final t1.c_2 i(final Object value, final t1.c_2 continuation) {
        // The value argument is ignored; only the continuation is new, and the other fields are
        // copied.
        return new EditorReadOnlyJob(this.scriptQueue, readOnly, webView, continuation);
    }
    
    @Override
    public final Object k(final Object result) {
        q1.x_2.M(result);
        // The boolean prints as a bare true or false, for example pisarReadOnly(false), so no
        // quoting is needed.
        this.scriptQueue.thirdScript = "pisarReadOnly(" + readOnly + ")";
        this.scriptQueue.flushScripts(webView);
        return Unit.INSTANCE;
    }
}
