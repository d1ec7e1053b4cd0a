// Stand-in for androidx.compose.foundation.layout.ColumnKt under an invented name.
package layout;

public final class ColumnLayout {
    public static r.s_2 policy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.runtime.Composer composer, int changed) { return r.q_2.a(arrangement, composer, changed); }
}
