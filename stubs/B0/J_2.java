// Stand-in for androidx.compose.ui.text.TextRange's static members under its minified name: start in the high 32 bits, end in the low.
package B0;

public final class J_2 {
    public static int e(long range) { return (int) (range >> 32); }

    public static int d(long range) { return (int) range; }
}
