// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under an invented name.
package runtime;

import java.util.ArrayList;

public final class Tokenizer extends J.V0 {
    public final ArrayList nodes = d;

    public Tokenizer(int tag) { super(tag); }

    /**
     * Returns void, unlike PathBuilder, whose path methods return the builder for chaining.
     */
    public void moveTo(float x, float y) { i(x, y); }

    public void lineTo(float x, float y) { g(x, y); }

    public void lineToRelative(float dx, float dy) { h(dx, dy); }

    public void horizontalLineTo(float x) { e(x); }

    public void horizontalLineToRelative(float dx) { f(dx); }

    public void verticalLineToRelative(float dy) { l(dy); }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { b(x1, y1, x2, y2, x3, y3); }

    public void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { c(x1, y1, x2, y2, x3, y3); }

    public void close() { a(); }
}
