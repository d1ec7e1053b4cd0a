/*
 * Helpers that build and drain sequences. toList materialises one, generateNotNull and
 * firstNotNullOf assemble MultiSequence chains with fixed kinds, and firstOrNull pulls a single
 * element through a FlatteningIterator.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public abstract class SequenceUtils extends BaseSequences {
    /**
     * The result type depends on how many elements appear. None gives the shared EmptyList,
     * exactly one gives a single-element list from listOf, and two or more (say a, b, c) fill a
     * new ArrayList in that order.
     */
    public static final List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static final Sequence generateNotNull(Object seed, Function1 nextFunction) {
        // A null seed yields EmptySequence at once; otherwise it builds kind 1 with a kind-0
        // ValueProvider that simply returns the seed, and nextFunction as the transform.
        if (seed != null) {
            return new MultiSequence(new ValueProvider(0, seed), nextFunction, 1);
        }
        return EmptySequence.INSTANCE;
    }

    /**
     * Maps each element through transform (kind 2), then feeds the result to a kind-0 sequence
     * together with TextFormatter(1), which tests for null.
     */
    public static final MultiSequence firstNotNullOf(Sequence sequence, Function1 transform) {
        return new MultiSequence(new MultiSequence(sequence, transform, 2), new TextFormatter(1), 0);
    }

    public static final Object firstOrNull(MultiSequence multiSequence) {
        // The kind-0 iterator is built directly whatever kind the argument has; null is returned
        // when it has no element.
        FlatteningIterator flatteningIterator = new FlatteningIterator(multiSequence);
        if (flatteningIterator.hasNext()) {
            return flatteningIterator.next();
        }
        return null;
    }
}
