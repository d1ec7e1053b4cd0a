/*
 * Lazily applies the parent MultiSequence's transform to each element of the parent's source as it
 * is pulled, and refuses removal.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final MultiSequence parent;

    public MappingIterator(MultiSequence multiSequence) {
        this.parent = multiSequence;
        // The source iterator is taken once here, so each MappingIterator makes a single pass;
        // MultiSequence builds a new one on every iterator() call.
        this.iterator = ((Sequence) multiSequence.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object next() {
        return ((Function1) this.parent.transform).invoke(this.iterator.next());
    }
}
