/*
 * Contract for modifier elements that draw into a CheckBuildCoroutine scope.
 */
package app.painter;

import modifier.ModifierElement;

import node.CheckBuildCoroutine;

public interface PainterDrawable extends ModifierElement {
    void draw(CheckBuildCoroutine checkBuildCoroutine);
}
