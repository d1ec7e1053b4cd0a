// Stand-in for the ComposeUiNode constructor lambda (Function0) under a minified name.
package s0;

import kotlin.jvm.functions.Function0;

public final class i_2 implements node.NodeFactory {
    private final Function0 constructor;

    i_2(Function0 constructor) { this.constructor = constructor; }

    @Override
    public Object invoke() { return constructor.invoke(); }
}
