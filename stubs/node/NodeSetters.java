// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under an invented name.
package node;

public final class NodeSetters {
    public static final NodeFactory constructor = s0.j_2.b;
    public static final NodeSetter setMeasurePolicy = s0.j_2.f;
    public static final NodeSetter setLocalMap = s0.j_2.e;
    public static final NodeSetter setCompositeKeyHash = s0.j_2.g;
    public static final NodeSetter setModifier = s0.j_2.d;
}
