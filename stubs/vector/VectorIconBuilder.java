// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under an invented name.
package vector;

public final class VectorIconBuilder extends h0.d_2 {
    public VectorIconBuilder(String name, boolean autoMirror) { super(name, autoMirror); }

    public static void addPath(VectorIconBuilder builder, java.util.List nodes, int fillType, graphics.SolidColor fill) { a(builder, nodes, fillType, fill); }

    /**
     * Gives a VectorIcon wrapper, not an ImageVector.
     */
    public VectorIcon build() { return new VectorIcon(b().vector); }
}
