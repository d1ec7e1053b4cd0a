// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo under an invented name.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class ReflectiveCurveTo implements java.util.function.Supplier<PathNode> {
    private final PathNode node;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) { node = new PathNode.ReflectiveCurveTo(x1, y1, x2, y2); }

    @Override
    public PathNode get() { return node; }
}
