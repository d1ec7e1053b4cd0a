// Stand-in for the iterator of kotlin's GeneratorSequence: the seed, then transform(previous)
// until it gives null.
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChunkedIterator implements Iterator {
    private final MultiSequence sequence;
    private Object next;
    private boolean started;

    public ChunkedIterator(MultiSequence sequence) { this.sequence = sequence; }

    @Override
    public boolean hasNext() {
        if (!started) {
            next = ((Function0) sequence.source).invoke();
            started = true;
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object value = next;
        // The transform runs as soon as each element is handed out, unlike Kotlin's
        // GeneratorSequence, which waits for the following hasNext or next call.
        next = ((Function1) sequence.transform).invoke(value);
        return value;
    }
}
