// Stand-in for androidx.compose.ui.graphics.SolidColor under an invented name.
package graphics;

public final class SolidColor extends c0.N_2 {
    public SolidColor(long color) { super(color); }
}
