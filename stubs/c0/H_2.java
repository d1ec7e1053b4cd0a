// Stand-in for androidx.compose.ui.graphics.ColorKt under its minified name: d is Color(argb).
package c0;

public final class H_2 {
    public static long d(long argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
}
