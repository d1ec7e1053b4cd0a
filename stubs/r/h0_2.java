// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its minified name: a is the instance and weight(1f).
package r;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class h0_2 {
    public static final h0_2 a = new h0_2();

    /** weight(modifier, 1f, fill) */
    public V.q_2 a(Modifier modifier, boolean fill) { return new V.q_2(RowScopeInstance.INSTANCE.weight(V.q_2.real(modifier), 1f, fill)); }
}
