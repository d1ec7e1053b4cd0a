// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo under an invented name.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class RelativeHorizontalTo implements java.util.function.Supplier<PathNode> {
    private final PathNode node;

    public RelativeHorizontalTo(float dx) { node = new PathNode.RelativeHorizontalTo(dx); }

    @Override
    public PathNode get() { return node; }
}
