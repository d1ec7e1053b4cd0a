// Stand-in for androidx.compose.ui.unit.IntSize (boxed) under its minified name: a is the packed value, width in the high 32 bits.
package N0;

public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }
}
