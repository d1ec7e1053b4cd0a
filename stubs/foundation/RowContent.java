// Stand-in for androidx.compose.foundation.layout.RowScope under an invented name (r.g0 is one).
package foundation;

public interface RowContent extends androidx.compose.foundation.layout.RowScope {
}
