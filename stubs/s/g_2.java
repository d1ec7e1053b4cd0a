// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyColumn scope) under its minified name: a.a(count, interval) adds items, their scope as s.c_2.
package s;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class g_2 {
    private final LazyListScope scope;
    /** The interval list, here the scope itself. */
    public final g_2 a = this;

    public g_2(LazyListScope scope) { this.scope = scope; }

    /** intervals.addInterval(count, interval) */
    public void a(int count, H0.o_2 interval) {
        Function4 item = (Function4) interval.item;
        Function4<Object, Integer, Composer, Integer, Unit> content = (s, index, composer, changed) -> {
            item.invoke(new c_2((androidx.compose.foundation.lazy.LazyItemScope) s), index, J.p_2.wrap(composer), 0);
            return Unit.INSTANCE;
        };
        scope.items(count, (Function1) interval.key, (Function1) interval.type, (Function4) content);
    }
}
