// Stand-in for the ComposeUiNode setter lambdas (Function2) under a minified name: hands the real setter the real value behind an adapter.
package s0;

import kotlin.jvm.functions.Function2;

public final class h_2 implements node.NodeSetter {
    private final Function2 setter;

    h_2(Function2 setter) { this.setter = setter; }

    @Override
    public Object invoke(Object node, Object value) {
        if (value instanceof V.q_2) value = ((V.q_2) value).m;
        else if (value instanceof J.n0_2) value = ((J.n0_2) value).map;
        return setter.invoke(node, value);
    }
}
