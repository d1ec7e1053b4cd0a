// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under an invented name.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class MoveTo implements java.util.function.Supplier<PathNode> {
    private final PathNode node;

    public MoveTo(float x, float y) { node = new PathNode.MoveTo(x, y); }

    @Override
    public PathNode get() { return node; }
}
