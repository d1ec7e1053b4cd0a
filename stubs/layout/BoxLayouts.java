// Stand-in for androidx.compose.foundation.layout.BoxKt under an invented name.
package layout;

public final class BoxLayouts {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static r.f0_2 measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new r.f0_2(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
