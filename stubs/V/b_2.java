// Stand-in for androidx.compose.ui.Alignment.Companion under its minified name: m is Top, n CenterVertically.
package V;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final h_2 m = new h_2(Alignment.Companion.getTop());
    public static final h_2 n = new h_2(Alignment.Companion.getCenterVertically());
}
