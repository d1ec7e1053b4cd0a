/*
 * Sorts objects in descending order of the selector's value: compare swaps its arguments before it
 * compares.
 */
package comparators;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

/**
 * Сортировка по убыванию значения selector (sortedByDescending).
 */
public class UiUpdateAction implements Comparator {
    public final int kind;
    public final Function1 selector;

    public UiUpdateAction(int kind, Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        // Selector results must be Comparable. compareValues puts null before any value, so with
        // the swap, null keys sort last.
        return ComparisonsKt.compareValues((Comparable) selector.invoke(b), (Comparable) selector.invoke(a));
    }
}
