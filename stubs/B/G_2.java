// Stand-in for R8's merged lambdas under a minified name: id 4 is the WebView's DisposableEffect result, which destroys the view.
package B;

public final class G_2 implements J.H_2 {
    public final Object view;

    public G_2(int id, Object view) { this.view = view; }

    @Override
    public void a() { ((android.webkit.WebView) view).destroy(); }
}
