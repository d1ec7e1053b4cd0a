// Stand-in for androidx.compose.ui.node.DrawModifierNode under an invented name: draw as the copies override it.
package node;

public interface DrawNode {
    void draw(CheckBuildCoroutine scope);
}
