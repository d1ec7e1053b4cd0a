// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo under an invented name.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

/**
 * Wraps the node as a Supplier; not itself a PathNode.
 */
public final class RelativeReflectiveCurveTo implements java.util.function.Supplier<PathNode> {
    private final PathNode node;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) { node = new PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2); }

    @Override
    public PathNode get() { return node; }
}
