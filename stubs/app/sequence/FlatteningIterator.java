// Stand-in for the iterators of kotlin's FilteringSequence (elements whose predicate is false)
// and FileTreeWalk (the byte constructor), as MultiSequence hands them out.
package app.sequence;

import java.io.File;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

public final class FlatteningIterator implements Iterator {
    private final Iterator source;
    private final Function1 predicate;
    private Object next;
    private boolean ready;

    public FlatteningIterator(MultiSequence sequence) {
        this.source = ((Sequence) sequence.source).iterator();
        this.predicate = (Function1) sequence.transform;
    }

    public FlatteningIterator(MultiSequence sequence, byte unused) {
        this.source = FilesKt.walk((File) sequence.source, (FileWalkDirection) sequence.transform).iterator();
        this.predicate = null;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            next = source.next();
            ready = predicate == null || !(Boolean) predicate.invoke(next);
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        ready = false;
        return next;
    }
}
