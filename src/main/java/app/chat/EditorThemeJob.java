/*
 * Puts a pisarTheme call into the secondScript slot of the shared ScriptQueue and flushes it to
 * the WebView, using the same f, i and k steps as EditorInitJob.
 */
package app.chat;

import android.webkit.WebView;
import kotlin.Unit;

public final class EditorThemeJob extends v1.i_2 implements C1.e_2 {
    
    public final ScriptQueue scriptQueue;
    
    public final String theme;
    
    public final WebView webView;
    
    public EditorThemeJob(final ScriptQueue scriptQueue, final String theme, final WebView webView, final t1.c_2 continuation) {
        super(2, continuation);
        this.scriptQueue = scriptQueue;
        this.theme = theme;
        this.webView = webView;
    }
    
    @Override
    public final Object f(final Object scope, final Object continuation) {
        final EditorThemeJob job = (EditorThemeJob)this.i(scope, (t1.c_2)continuation);
        final Unit unit = Unit.INSTANCE;
        job.k(unit);
        return unit;
    }
    
    @Override
    public final t1.c_2 i(final Object value, final t1.c_2 continuation) {
        return new EditorThemeJob(this.scriptQueue, theme, webView, continuation);
    }
    
    @Override
    public final Object k(final Object result) {
        q1.x_2.M(result);
        // theme is inserted as is, with no quoting or escaping, so it must already be a complete
        // script argument. For example, the string "dark" including its quotes yields
        // pisarTheme("dark").
        this.scriptQueue.secondScript = "pisarTheme(" + theme + ")";
        this.scriptQueue.flushScripts(webView);
        return Unit.INSTANCE;
    }
}
