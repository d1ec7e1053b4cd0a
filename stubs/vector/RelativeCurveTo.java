// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo under an invented name.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class RelativeCurveTo implements java.util.function.Supplier<PathNode> {
    private final PathNode node;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { node = new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3); }

    @Override
    public PathNode get() { return node; }
}
