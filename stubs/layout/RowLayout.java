// Stand-in for androidx.compose.foundation.layout.RowKt under an invented name.
package layout;

public final class RowLayout {
    public static r.f0_2 policy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        return r.e0_2.b(arrangement, alignment, composer, changed);
    }
}
