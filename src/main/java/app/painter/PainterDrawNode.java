/*
 * Draw node that only runs the painter callback on the draw scope and never calls drawContent
 * itself.
 */
package app.painter;

import callback.Callback;

import modifier.ModifierNode;

import node.CheckBuildCoroutine;
import node.DrawNode;

public final class PainterDrawNode extends ModifierNode implements DrawNode {
    public Callback painter;

    @Override // node.DrawNode
    public final void draw(CheckBuildCoroutine checkBuildCoroutine) {
        this.painter.call(checkBuildCoroutine);
    }
}
