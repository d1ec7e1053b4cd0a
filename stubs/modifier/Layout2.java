// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name.
package modifier;

public final class Layout2 {
    public static final V.n_2 EMPTY = V.n_2.a;
}
