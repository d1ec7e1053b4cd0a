// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its minified name: a is DefaultFillType.
package h0;

public final class y_2 {
    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
