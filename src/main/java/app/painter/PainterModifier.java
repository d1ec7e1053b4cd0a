/*
 * Sizes and draws a DictationUiState painter as a combined layout and draw modifier node. measure
 * narrows the incoming constraints through computeScaledSize. When sizeToIntrinsics is on and the
 * painter reports a size, computeScaledSize fits that size into the constraints with contentScale,
 * and the four intrinsic queries reuse it against one-sided constraints built from the given size.
 * draw scales the painter's size to the canvas the same way, places it with alignment, translates,
 * paints with alpha and colorFilter, restores the translation and then draws the content.
 */
package app.painter;

import chat.ChatViewModel;

import collections.EmptyMaps;
import collections.MapCopyKt;

import download.Downloader;

import drawing.DictationUiState;

import geometry.SizeMath;

import graphics.ColorTint;

import layout.LayoutResult;
import layout.LayoutScope;
import layout.MeasurableChild;
import layout.PlacedChild;
import layout.ScaleMath;
import layout.ScaleMode;

import modifier.ContentAlignment;
import modifier.ModifierNode;

import node.CheckBuildCoroutine;
import node.DrawNode;
import node.IntrinsicScope;
import node.UpdateStatus;

import placement.DrawPlaceableHolder;

import units.ConstraintsMath;

public final class PainterModifier extends ModifierNode implements UpdateStatus, DrawNode {
    /**
     * Supplies intrinsicSize for both measuring and drawing, and does the painting itself in draw.
     */
    public DictationUiState painter;
    /**
     * Has no effect when the painter's intrinsicSize equals the unspecified marker, as
     * useIntrinsicSize shows.
     */
    public boolean sizeToIntrinsics;
    public ContentAlignment alignment;
    /**
     * Turns a source size and a target size into a scale factor, both in computeScaledSize and in
     * draw.
     */
    public ScaleMode contentScale;
    /**
     * alpha and colorFilter are only passed on to painter.draw and take no part in measurement.
     */
    public float alpha;
    public ColorTint colorFilter;

    // 9205357640488583168L is the packed marker for an unspecified size
    public static boolean hasFiniteWidth(long size) {
        float value;
        // The marker is checked first, so its packed halves are never read as a real width.
        if (SizeMath.sameSize(size, 9205357640488583168L)) {
            return false;
        }
        value = SizeMath.width(size);
        // Infinite or NaN widths count as not finite, so callers fall back to the constraint
        // minimum or to the canvas width for that axis.
        return !(Float.isInfinite(value) || Float.isNaN(value));
    }

    /**
     * Same rule as hasFiniteWidth applied to the height half: false for the marker, for infinity
     * and for NaN.
     */
    public static boolean hasFiniteHeight(long size) {
        float value;
        if (!SizeMath.sameSize(size, 9205357640488583168L)) {
            value = SizeMath.height(size);
            if (!Float.isInfinite(value) && !Float.isNaN(value)) {
                return true;
            }
        }
        return false;
    }

    public final boolean useIntrinsicSize() {
        // A painter with a finite width but an infinite height still passes this check; the
        // per-axis fallbacks then deal with the missing height.
        return this.sizeToIntrinsics && this.painter.intrinsicSize() != 9205357640488583168L;
    }

    public final long computeScaledSize(long constraints) {
        boolean bounded = ConstraintsMath.hasBoundedWidth(constraints) && ConstraintsMath.hasBoundedHeight(constraints);
        boolean fixed = ConstraintsMath.hasFixedWidth(constraints) && ConstraintsMath.hasFixedHeight(constraints);
        // Java reads this as (not intrinsic and bounded) or fixed. Constraints fixed in both axes
        // therefore skip the painter entirely, even when sizing by intrinsics, and copy is handed
        // the max width and max height.
        if (!useIntrinsicSize() && bounded || fixed) {
            return ConstraintsMath.copy(constraints, ConstraintsMath.maxWidth(constraints), 0, ConstraintsMath.maxHeight(constraints), 0, 10);
        }
        long intrinsic = this.painter.intrinsicSize();
        // Missing intrinsic axes fall back to the constraint minimum. For example, an intrinsic
        // width of 120.4 rounds to 120 before going through constrainWidth.
        int width = hasFiniteWidth(intrinsic) ? Math.round(SizeMath.width(intrinsic)) : ConstraintsMath.minWidth(constraints);
        int height = hasFiniteHeight(intrinsic) ? Math.round(SizeMath.height(intrinsic)) : ConstraintsMath.minHeight(constraints);
        long scaledSize = MapCopyKt.packSize(Downloader.constrainWidth(constraints, width), Downloader.constrainHeight(constraints, height));
        if (useIntrinsicSize()) {
            // Each axis of srcSize is either the finite intrinsic value or the constrained value
            // from scaledSize, so contentScale always gets a concrete source.
            long srcSize = MapCopyKt.packSize(!hasFiniteWidth(this.painter.intrinsicSize()) ? SizeMath.width(scaledSize) : SizeMath.width(this.painter.intrinsicSize()), !hasFiniteHeight(this.painter.intrinsicSize()) ? SizeMath.height(scaledSize) : SizeMath.height(this.painter.intrinsicSize()));
            // A zero-width or zero-height target collapses to 0L without asking contentScale.
            // Otherwise srcSize is scaled by the factor contentScale computes for fitting srcSize
            // into scaledSize.
            scaledSize = (SizeMath.width(scaledSize) == 0.0f || SizeMath.height(scaledSize) == 0.0f) ? 0L : ScaleMath.scale(srcSize, this.contentScale.scaleFactor(srcSize, scaledSize));
        }
        // The scaled size is rounded and passed through constrainWidth and constrainHeight again
        // before it becomes the new values of the returned constraints.
        return ConstraintsMath.copy(constraints, Downloader.constrainWidth(constraints, Math.round(SizeMath.width(scaledSize))), 0, Downloader.constrainHeight(constraints, Math.round(SizeMath.height(scaledSize))), 0, 10);
    }

    @Override // node.UpdateStatus
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int size) {
        if (!useIntrinsicSize()) {
            return child.maxIntrinsicHeight(size);
        }
        // The painter's share is the min height of computeScaledSize for constraints built from
        // size. The result is never smaller than the child's own intrinsic height.
        return Math.max(ConstraintsMath.minHeight(computeScaledSize(Downloader.constraints(size, 0, 13))), child.maxIntrinsicHeight(size));
    }

    @Override // node.UpdateStatus
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int size) {
        if (!useIntrinsicSize()) {
            return child.maxIntrinsicWidth(size);
        }
        // Mirrors the height case on the width axis: the larger of the painter-derived min width
        // and the child's max intrinsic width.
        return Math.max(ConstraintsMath.minWidth(computeScaledSize(Downloader.constraints(0, size, 7))), child.maxIntrinsicWidth(size));
    }

    @Override // node.UpdateStatus
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int size) {
        if (!useIntrinsicSize()) {
            return child.minIntrinsicHeight(size);
        }
        return Math.max(ConstraintsMath.minHeight(computeScaledSize(Downloader.constraints(size, 0, 13))), child.minIntrinsicHeight(size));
    }

    @Override // node.UpdateStatus
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int size) {
        if (!useIntrinsicSize()) {
            return child.minIntrinsicWidth(size);
        }
        return Math.max(ConstraintsMath.minWidth(computeScaledSize(Downloader.constraints(0, size, 7))), child.minIntrinsicWidth(size));
    }

    @Override // node.UpdateStatus
    public final LayoutResult measure(LayoutScope scope, MeasurableChild child, long constraints) {
        // The child is measured under the painter-derived constraints, and the node takes exactly
        // the child's resulting size with an empty alignment-line map.
        PlacedChild placeable = child.measure(computeScaledSize(constraints));
        int width = placeable.width;
        int height = placeable.height;
        return scope.layout(width, height, EmptyMaps.EMPTY, new DrawPlaceableHolder(placeable, 3));
    }

    /**
     * Lists every configuration field except contentScale.
     */
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }

    @Override // node.DrawNode
    public final void draw(CheckBuildCoroutine checkBuildCoroutine) {
        long drawSize;
        long intrinsic = this.painter.intrinsicSize();
        // Unspecified or non-finite intrinsic axes fall back to the canvas size. For example, an
        // intrinsic width of 48 with an infinite height on a 200x100 canvas gives a srcSize of
        // 48x100.
        long srcSize = MapCopyKt.packSize(hasFiniteWidth(intrinsic) ? SizeMath.width(intrinsic) : SizeMath.width(checkBuildCoroutine.canvasScope.size()), hasFiniteHeight(intrinsic) ? SizeMath.height(intrinsic) : SizeMath.height(checkBuildCoroutine.canvasScope.size()));
        // An empty canvas yields a drawSize of 0L and skips contentScale.
        if (SizeMath.width(checkBuildCoroutine.canvasScope.size()) == 0.0f || SizeMath.height(checkBuildCoroutine.canvasScope.size()) == 0.0f) {
            drawSize = 0L;
        } else {
            drawSize = ScaleMath.scale(srcSize, this.contentScale.scaleFactor(srcSize, checkBuildCoroutine.canvasScope.size()));
        }
        // Alignment places the rounded drawSize inside the rounded canvas size, honouring layout
        // direction. The result packs x in the high 32 bits and y in the low 32.
        long offset = this.alignment.align(Downloader.intSize(Math.round(SizeMath.width(drawSize)), Math.round(SizeMath.height(drawSize))), Downloader.intSize(Math.round(SizeMath.width(checkBuildCoroutine.canvasScope.size())), Math.round(SizeMath.height(checkBuildCoroutine.canvasScope.size()))), checkBuildCoroutine.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((ChatViewModel) checkBuildCoroutine.canvasScope.drawContext.transform).translate(dx, dy);
        // finally undoes the translation even if painter.draw throws, so drawContent and any later
        // drawing see the original transform.
        try {
            this.painter.draw(checkBuildCoroutine, drawSize, this.alpha, this.colorFilter);
        } finally {
            ((ChatViewModel) checkBuildCoroutine.canvasScope.drawContext.transform).translate(-dx, -dy);
        }
        // Content is drawn after the painter and outside the translation, so it is not shifted by
        // the alignment offset.
        checkBuildCoroutine.drawContent();
    }

    @Override // node.UpdateStatus
    public final boolean isFixedSize() {
        return false;
    }
}
