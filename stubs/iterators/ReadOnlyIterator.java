// Stand-in for a read-only view of an iterator (remove is not supported).
package iterators;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator {
    private final Iterator source;

    public ReadOnlyIterator(Iterator source) { this.source = source; }

    @Override public boolean hasNext() { return source.hasNext(); }
    @Override public Object next() { return source.next(); }
}
