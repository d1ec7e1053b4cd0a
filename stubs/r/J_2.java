// Stand-in for R8's merged foundation-layout lambdas under a minified name: id 3 is the composed factory of Modifier.imePadding().
package r;

import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public class J_2 implements Function3 {
    public J_2(int id, int arg) {
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) { return WindowInsetsPadding_skikoKt.imePadding(Modifier.Companion); }
}
