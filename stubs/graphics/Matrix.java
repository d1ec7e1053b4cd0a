// Stand-in for androidx.compose.ui.graphics.Matrix under an invented name: values is its 4x4 array.
package graphics;

public final class Matrix {
    public final float[] values = new float[16];
}
