// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under an invented name.
package layout;

public final class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    /** weight(modifier, 1f, fill) */
    public V.q_2 weight(androidx.compose.ui.Modifier modifier, boolean fill) { return r.h0_2.a.a(modifier, fill); }
}
