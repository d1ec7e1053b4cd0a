// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under an invented name.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class Close implements java.util.function.Supplier<PathNode> {
    public static final Close INSTANCE = new Close();

    @Override
    public PathNode get() { return PathNode.Close.INSTANCE; }
}
