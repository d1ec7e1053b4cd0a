package app.chat;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Flushes queued scripts when a page finishes loading, so scripts queued before the load completed
 * are still sent.
 */
public final class PageFinishedClient extends WebViewClient {
    public final ScriptQueue state;

    public PageFinishedClient(ScriptQueue scriptQueue) {
        this.state = scriptQueue;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        D1.j_2.e(webView, "view");
        this.state.flushScripts(webView);
    }
}
