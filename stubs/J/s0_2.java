// Stand-in for androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl) under its minified name: the runtime reruns d with the composer as a J.p_2.
package J;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public final class s0_2 {
    public Function2 d;

    s0_2(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            d.invoke(p_2.wrap(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
    }
}
