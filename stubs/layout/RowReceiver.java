// Stand-in for androidx.compose.foundation.layout.RowScope under an invented name (r.g0 is one).
package layout;

public interface RowReceiver extends androidx.compose.foundation.layout.RowScope {
}
