// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its minified name: d is its node list; a close, b curveTo, c curveToRelative, e/f horizontalLineTo(Relative), g lineTo, h lineToRelative, i moveTo, k/l verticalLineTo(Relative).
package J;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.ArrayList;

public class V0 {
    private final PathBuilder builder = new PathBuilder();
    public final ArrayList d = (ArrayList) builder.getNodes();

    /** The argument (an R8 tag) is not used. */
    public V0(int tag) {
    }

    public void a() { builder.close(); }

    public void b(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveToRelative(x1, y1, x2, y2, x3, y3); }

    public void e(float x) { builder.horizontalLineTo(x); }

    public void f(float dx) { builder.horizontalLineToRelative(dx); }

    public void g(float x, float y) { builder.lineTo(x, y); }

    public void h(float dx, float dy) { builder.lineToRelative(dx, dy); }

    public void i(float x, float y) { builder.moveTo(x, y); }

    public void k(float y) { builder.verticalLineTo(y); }

    public void l(float dy) { builder.verticalLineToRelative(dy); }
}
