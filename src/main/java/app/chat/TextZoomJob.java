/*
 * Applies a text zoom percentage directly to a WebView's settings. It uses the same f, i and k
 * steps as the editor jobs but no ScriptQueue.
 */
package app.chat;

import android.webkit.WebView;
import kotlin.Unit;

public final class TextZoomJob extends v1.i_2 implements C1.e_2 {
    
    public final WebView webView;
    
    public final int textZoom;
    
    public TextZoomJob(final WebView webView, final int textZoom, final t1.c_2 continuation) {
        super(2, continuation);
        this.webView = webView;
        this.textZoom = textZoom;
    }
    
    @Override
    public final Object f(final Object scope, final Object continuation) {
        final TextZoomJob job = (TextZoomJob)this.i(scope, (t1.c_2)continuation);
        final Unit unit = Unit.INSTANCE;
        job.k(unit);
        return unit;
    }
    
    @Override
    public final t1.c_2 i(final Object value, final t1.c_2 continuation) {
        // Copies webView and textZoom; the value argument is ignored.
        return new TextZoomJob(webView, textZoom, continuation);
    }
    
    @Override
    public final Object k(final Object result) {
        q1.x_2.M(result);
        // Text zoom is kept between 50% and 300%
        this.webView.getSettings().setTextZoom(k0.c_2.q(this.textZoom, 50, 300));
        return Unit.INSTANCE;
    }
}
