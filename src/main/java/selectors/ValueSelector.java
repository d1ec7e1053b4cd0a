/*
 * Maps a boxed index to values[index], returned boxed. An index that is not a Number, or is out of
 * range, throws.
 */
package selectors;

import kotlin.jvm.functions.Function1;

/**
 * Значение массива по индексу: i -> values[i].
 */
public final class ValueSelector implements Function1 {
    public final int kind;
    public final double[] values;

    public ValueSelector(int kind, double[] values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public Object invoke(Object index) {
        return values[((Number) index).intValue()];
    }
}
