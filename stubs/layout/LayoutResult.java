// Stand-in for androidx.compose.ui.layout.MeasureResult under an invented name: holds the real result.
package layout;

import androidx.compose.ui.layout.MeasureResult;

public final class LayoutResult {
    public final MeasureResult result;

    public LayoutResult(MeasureResult result) { this.result = result; }
}
