// Helpers of the material adapters (no library name): the project's content lambdas as real composable slots, their composer as J.p_2 and their scope under the project's names.
package G;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Slot {
    /** A (Composer, Int) content slot; null stays null. */
    public static Function2 s2(Object content) {
        return content == null ? null : (composer, changed) -> ((Function2) content).invoke(J.p_2.wrap((Composer) composer), changed);
    }

    /** A scoped content slot; the real scope is handed on as scope(real). */
    public static Function3 s3(Object content, Function1 scope) {
        return content == null ? null : (s, composer, changed) -> ((Function3) content).invoke(scope.invoke(s), J.p_2.wrap((Composer) composer), changed);
    }

    public static Function3 row(Object content) { return s3(content, s -> new r.g0((RowScope) s)); }

    public static Function3 column(Object content) { return s3(content, s -> new foundation.CardContent((ColumnScope) s)); }

    public static Function3 flowRow(Object content) { return s3(content, s -> new r.M_2((FlowRowScope) s)); }

    public static Function3 plain(Object content) { return s3(content, s -> s); }

    /** The real text style behind any of the code's style names; null stays null. */
    public static androidx.compose.ui.text.TextStyle textStyle(Object style) {
        if (style instanceof B0.K_2) return ((B0.K_2) style).style;
        if (style instanceof style.TextAppearance) return ((style.TextAppearance) style).style;
        return (androidx.compose.ui.text.TextStyle) style;
    }
}
