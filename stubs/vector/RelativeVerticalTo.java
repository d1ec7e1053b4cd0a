// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under an invented name.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

/**
 * Wraps the node as a Supplier, not a PathNode.
 */
public final class RelativeVerticalTo implements java.util.function.Supplier<PathNode> {
    private final PathNode node;

    public RelativeVerticalTo(float dy) { node = new PathNode.RelativeVerticalTo(dy); }

    @Override
    public PathNode get() { return node; }
}
