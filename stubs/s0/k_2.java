// Stand-in for androidx.compose.ui.node.ComposeUiNode under its minified name: c is its Companion.
package s0;

public final class k_2 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion c = androidx.compose.ui.node.ComposeUiNode.Companion;
}
