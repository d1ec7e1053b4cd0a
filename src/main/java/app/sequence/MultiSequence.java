/*
 * A Sequence whose traversal depends on kind. iterator() builds a FlatteningIterator for kind 0, a
 * ChunkedIterator for 1 and a MappingIterator for 2. Any other kind gets the byte-tagged
 * FlatteningIterator constructor. Each iterator reads source and transform back from this object.
 */
package app.sequence;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiSequence implements Sequence {
    public final Object transform;
    // selects the iterator that iterator() hands out
    public final int kind;
    public final Object source;

    /**
     * Kind 3 stores the start file as source and FileWalkDirection.BOTTOM_UP in transform; a null
     * file fails the not-null check under the name start.
     */
    public MultiSequence(File file) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(file, "start");
        this.source = file;
        this.transform = FileWalkDirection.BOTTOM_UP;
    }

    public MultiSequence(Object source, Function1 transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new FlatteningIterator(this);
            case 1:
                return new ChunkedIterator(this);
            case 2:
                return new MappingIterator(this);
            default:
                return new FlatteningIterator(this, (byte) 0);
        }
    }
}
