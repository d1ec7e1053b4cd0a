// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its minified name: b is weight(1f, fill = true).
package r;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class t_2 {
    public static V.q_2 b(Modifier modifier) { return new V.q_2(ColumnScopeInstance.INSTANCE.weight(V.q_2.real(modifier), 1f, true)); }
}
