// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under an invented name.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class RelativeLineTo implements java.util.function.Supplier<PathNode> {
    private final PathNode node;

    public RelativeLineTo(float dx, float dy) { node = new PathNode.RelativeLineTo(dx, dy); }

    @Override
    public PathNode get() { return node; }
}
