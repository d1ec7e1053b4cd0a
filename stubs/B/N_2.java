// Stand-in for R8's merged lambdas under a minified name: the items(list, key) key lambda, key(list[index]).
package B;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class N_2 implements Function1 {
    public final Function1 key;
    public final List list;

    public N_2(Function1 key, int id, List list) {
        this.key = key;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) { return key.invoke(list.get(((Number) index).intValue())); }
}
