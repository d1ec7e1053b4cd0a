// Stand-in for androidx.compose.ui.graphics.Color.Companion under an invented name.
package graphics;

public final class Colors {
    public static final long BLACK = c0.s_2.b;
}
