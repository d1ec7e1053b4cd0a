// Stand-in for an R8-merged holder under a minified name: C TextUnitKt.sp, q RangesKt.coerceIn; a and f are the app's back button and labelled text field.
package k0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    public static long C(int value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }

    public static int q(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    public static void a(Function0 onClick, Composer composer, int changed) {
        Function2 icon = (c, ch) -> {
            G.z0_2.a(F1.a_2.C(), "Назад", null, 0L, (Composer) c, 48, 12);
            return Unit.INSTANCE;
        };
        G.K0_2.e(onClick, null, false, null, null, icon, composer, 0, 30);
    }

    /** value, onValueChange, enabled, readOnly, label, maxLines, trailing icon, mode (unused), modifier; an edit hands on the new text as a field value. */
    public static void f(H0.B_2 value, C1.c_2 onValueChange, boolean enabled, boolean readOnly, String label, int maxLines, C1.e_2 trailingIcon, int mode, V.q_2 modifier, Composer composer, int changed) {
        Function2 labelText = (c, ch) -> {
            G.j3.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        material.TextFields.outlinedField(value.a.a, text -> onValueChange.invoke(new H0.B_2(0L, 6, (String) text)), modifier, enabled, readOnly, null, labelText, null, null, trailingIcon,
                null, null, null, false, null, null, null, false, maxLines, 1, null, null, null, composer, 0, 0, 0, 8125856);
    }
}
