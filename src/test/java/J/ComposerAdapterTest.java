// Test of the Compose runtime adapters (J.p_2, R.a_2, J.s0_2, mutableStateOf) until tests of real screens replace it.
package J;

import static org.junit.Assert.assertEquals;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ImageComposeScene;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.unit.DensityKt;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class ComposerAdapterTest {
    static c0_2 shown;

    /** The root, written as the decompiled code writes a composable lambda. */
    static final class Screen implements C1.e_2 {
        @Override
        public Object f(Object composerArg, Object changedArg) {
            p_2 composer = (p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                composer.L();
                return Unit.INSTANCE;
            }
            composer.Q(1001);
            Object remembered = composer.G();
            if (remembered == l_2.a) {
                remembered = d_2.J("Привет", W_2.i);
                composer.a0(remembered);
            }
            shown = (c0_2) remembered;
            composer.p(false);
            BoxKt.Box(null, null, false, R.f_2.b(1002, (C1.f_2) (scope, c, changed) -> label((p_2) c, 0), composer), composer, 3072, 7);
            return Unit.INSTANCE;
        }
    }

    /** A restartable composable: reading the state in it makes the runtime rerun scope.d. */
    static Object label(p_2 composer, int changed) {
        composer.S(1003);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            try { // material3 Text, whose JVM name Java cannot spell
                Method text = TextKt.class.getMethod("Text--4IGK_g", String.class, androidx.compose.ui.Modifier.class, long.class, long.class, androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontFamily.class, long.class, androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.text.TextStyle.class, Composer.class, int.class, int.class, int.class);
                text.invoke(null, shown.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        s0_2 scope = composer.r();
        if (scope != null) scope.d = (C1.e_2) (c, flags) -> label((p_2) c, d_2.U(changed | 1));
        return Unit.INSTANCE;
    }

    static void texts(SemanticsNode node, List<String> out) {
        List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (Object t : text) out.add(t.toString());
        for (SemanticsNode child : node.getChildren()) texts(child, out);
    }

    static List<String> screen(ImageComposeScene scene) {
        scene.render(0L);
        List<String> out = new ArrayList<>();
        scene.getSemanticsOwners().forEach(owner -> texts(owner.getUnmergedRootSemanticsNode(), out));
        return out;
    }

    @Test
    public void javaComposableShowsTextAndRecomposesOnStateChange() {
        ImageComposeScene scene = new ImageComposeScene(200, 100, DensityKt.Density(1f, 1f), kotlinx.coroutines.Dispatchers.getUnconfined(), new R.a_2(1000, new Screen(), true));
        assertEquals(List.of("Привет"), screen(scene));
        shown.setValue("Пока");
        assertEquals(List.of("Пока"), screen(scene));
        scene.close();
    }
}
