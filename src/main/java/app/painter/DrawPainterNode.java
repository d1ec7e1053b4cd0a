/*
 * Draw node that first runs the painter callback on the draw scope and then calls drawContent, so
 * the callback draws before the content.
 */
package app.painter;

import callback.Callback;

import modifier.ModifierNode;

import node.CheckBuildCoroutine;
import node.DrawNode;

public final class DrawPainterNode extends ModifierNode implements DrawNode {
    public Callback painter;

    @Override // node.DrawNode
    public final void draw(CheckBuildCoroutine checkBuildCoroutine) {
        this.painter.call(checkBuildCoroutine);
        checkBuildCoroutine.drawContent();
    }
}
