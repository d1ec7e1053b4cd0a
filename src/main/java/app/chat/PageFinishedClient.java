/*
 * When the WebView finishes loading a page, calls flushScripts on the shared ScriptQueue with that
 * WebView; the URL argument is ignored.
 */
package app.chat;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.internal.Intrinsics;

public final class PageFinishedClient extends WebViewClient {
    public final ScriptQueue state;

    public PageFinishedClient(ScriptQueue scriptQueue) {
        this.state = scriptQueue;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        this.state.flushScripts(webView);
    }
}
