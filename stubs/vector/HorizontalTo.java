// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo under an invented name.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class HorizontalTo implements java.util.function.Supplier<PathNode> {
    private final PathNode node;

    public HorizontalTo(float x) { node = new PathNode.HorizontalTo(x); }

    @Override
    public PathNode get() { return node; }
}
