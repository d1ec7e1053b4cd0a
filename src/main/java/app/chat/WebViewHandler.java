/*
 * One class with two roles chosen by kind, both built around the same WebView: kind 0 answers a
 * DisposableEffect scope with a B.G_2 built from the view, and any other kind returns that view
 * for a given Context.
 */
package app.chat;

import android.content.Context;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewHandler implements C1.c_2 {

    public final int kind;

    public final WebView webView;

    public WebViewHandler(WebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    // Kind 0 serves as the DisposableEffect callback, any other kind hands out the web view itself
    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((J.I_2) obj, "$this$DisposableEffect");
                return new B.G_2(4, this.webView);
            default:
                // The Context is only null-checked; the same stored WebView is returned on every
                // call, never a new one.
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                return this.webView;
        }
    }
}
