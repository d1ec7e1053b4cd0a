// Stand-in for androidx.compose.foundation.layout.Arrangement under an invented name.
package layout;

public final class Arrangements {
    public static final VerticalArrangement top = r.k_2.c;
    public static final r.b_2 start = r.k_2.a;
}
