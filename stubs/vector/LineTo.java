// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo under an invented name.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class LineTo implements java.util.function.Supplier<PathNode> {
    private final PathNode node;

    public LineTo(float x, float y) { node = new PathNode.LineTo(x, y); }

    @Override
    public PathNode get() { return node; }
}
