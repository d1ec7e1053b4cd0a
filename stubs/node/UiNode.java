// Stand-in for androidx.compose.ui.node.ComposeUiNode under an invented name.
package node;

public final class UiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = s0.k_2.c;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = s0.k_2.c;
}
