package comparators;

import kotlin.jvm.functions.Function1;

/**
 * Сортировка по убыванию значения selector (sortedByDescending) — то же, что UiUpdateAction.
 */
public final class OverlapComparator extends UiUpdateAction {
    public OverlapComparator(int kind, Function1 selector) {
        super(kind, selector);
    }
}
