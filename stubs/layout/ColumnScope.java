// Stand-in for androidx.compose.foundation.layout.ColumnScope under an invented name (foundation.CardContent is one).
package layout;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
