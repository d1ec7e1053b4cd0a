/*
 * Lets the page in the WebView call into the app through three @JavascriptInterface methods. These
 * run on a thread the WebView chooses rather than the handler's, so each one only packages its
 * arguments into a runnable and posts it to handler. All state changes therefore happen on the
 * handler's thread, in the order the page made its calls.
 */
package app.chat;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.dictation.RunnableTask;
import kotlin.jvm.internal.Intrinsics;

public final class JsBridge {
    public final Handler handler;
    public final ScriptQueue sink;
    public final WebView webView;
    public final J.c0_2 textState;
    public final J.c0_2 fontState;

    public JsBridge(Handler handler, ScriptQueue sink, WebView webView, J.c0_2 textState, J.c0_2 fontState) {
        this.handler = handler;
        this.sink = sink;
        this.webView = webView;
        this.textState = textState;
        this.fontState = fontState;
    }

    @JavascriptInterface
    public final void onChange(String text, int selectionStart, int selectionEnd) {
        Intrinsics.checkNotNullParameter(text, "text");
        J.c0_2 state = this.textState;
        ScriptQueue queue = this.sink;
        LoadRunnable runnable = new LoadRunnable(text, selectionStart, selectionEnd, queue, state);
        this.handler.post(runnable);
    }

    @JavascriptInterface
    public final void onDocFont(String font, int size) {
        Intrinsics.checkNotNullParameter(font, "font");
        DispatchRunnable runnable = new DispatchRunnable(size, 0, font, this.fontState);
        this.handler.post(runnable);
    }

    @JavascriptInterface
    public final void onReady() {
        WebView view = this.webView;
        ScriptQueue queue = this.sink;
        RunnableTask task = new RunnableTask(queue, 1, view);
        this.handler.post(task);
    }
}
