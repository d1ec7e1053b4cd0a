// Stand-in for androidx.compose.ui.node.LayoutModifierNode under an invented name: measure and intrinsics as the copies override them (constraints packed in a long).
package node;

import layout.LayoutResult;
import layout.LayoutScope;
import layout.MeasurableChild;

public interface UpdateStatus {
    LayoutResult measure(LayoutScope scope, MeasurableChild child, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int height);

    int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int width);

    int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int height);

    int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int width);

    boolean isFixedSize();
}
