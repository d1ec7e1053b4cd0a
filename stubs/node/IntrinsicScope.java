// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope under an invented name.
package node;

public interface IntrinsicScope extends androidx.compose.ui.layout.IntrinsicMeasureScope {
}
