// Stand-in for androidx.compose.ui.layout.MeasurePolicy under an invented name.
package layout;

public interface ColumnPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
