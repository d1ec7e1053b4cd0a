/*
 * Adapts one of two sources to an Iterable chosen by kind. Kind 0 walks a MatcherSequence with
 * MatcherIterator, and any other kind wraps the List held by a ValueProvider in a
 * ReadOnlyIterator. A new iterator is built on each call.
 */
package app.sequence;

import java.util.Iterator;
import java.util.List;

import iterators.ReadOnlyIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import text.MatcherIterator;
import text.MatcherSequence;

public final class IterableWrapper implements Iterable, KMappedMarker {
    public final Object source;
    public final int kind;

    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MatcherIterator((MatcherSequence) this.source);
            default:
                return new ReadOnlyIterator(((List) ((ValueProvider) this.source).value).iterator());
        }
    }
}
