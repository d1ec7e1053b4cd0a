// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its minified name: d is its node list; a close, b curveTo, c curveToRelative, e/f horizontalLineTo(Relative), g lineTo, h lineToRelative, i moveTo, k/l verticalLineTo(Relative).
package J;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.ArrayList;

public class V0 {
    private final PathBuilder p = new PathBuilder();
    public final ArrayList d = (ArrayList) p.getNodes();

    /** The argument (an R8 tag) is not used. */
    public V0(int tag) {
    }

    public void a() { p.close(); }

    public void b(float x1, float y1, float x2, float y2, float x3, float y3) { p.curveTo(x1, y1, x2, y2, x3, y3); }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) { p.curveToRelative(x1, y1, x2, y2, x3, y3); }

    public void e(float x) { p.horizontalLineTo(x); }

    public void f(float dx) { p.horizontalLineToRelative(dx); }

    public void g(float x, float y) { p.lineTo(x, y); }

    public void h(float dx, float dy) { p.lineToRelative(dx, dy); }

    public void i(float x, float y) { p.moveTo(x, y); }

    public void k(float y) { p.verticalLineTo(y); }

    public void l(float dy) { p.verticalLineToRelative(dy); }
}
