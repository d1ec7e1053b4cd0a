/*
 * Drives a suspendable generator block as a plain Iterator. The block hands over one value at a
 * time through yieldValue and is resumed only when hasNext needs another. As the block's
 * Continuation, this object learns of completion or failure through resumeWith. nextContinuation
 * must be set before the first hasNext, since state starts at 0.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import suspend.ResumableBlock;

public final class YieldIterator implements Iterator, Continuation, KMappedMarker {
    public Continuation nextContinuation;
    // 3: a value is ready, 4: finished, 5: failed
    public int state;
    public Object value;

    /**
     * State 4 means the values are used up, so the result is NoSuchElementException; 5 and any
     * other state give IllegalStateException.
     */
    public final RuntimeException createStateException() {
        int i = this.state;
        if (i != 4) {
            return i != 5 ? new IllegalStateException("Unexpected state of the iterator: " + this.state) : new IllegalStateException("Iterator has failed.");
        }
        return new NoSuchElementException();
    }

    public final void yieldValue(Object obj, ResumableBlock resumableBlock) {
        this.value = obj;
        this.state = 3;
        // Keeping the continuation lets the next hasNext resume the block once this value has been
        // taken.
        this.nextContinuation = resumableBlock;
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failure from the block is rethrown here; only a normal finish marks the iterator done.
        ResultKt.throwOnFailure(obj);
        this.state = 4;
    }

    @Override
    public final boolean hasNext() {
        while (true) {
            int i = this.state;
            if (i != 0) {
                if (i == 1) {
                    Intrinsics.checkNotNull(null);
                    throw null;
                }
                if (i == 2 || i == 3) {
                    return true;
                }
                if (i != 4) {
                    throw createStateException();
                }
                return false;
            }
            // The state is set to failed before resuming, so if the block throws, later calls
            // report that the iterator has failed instead of retrying; a normal step overwrites it
            // with 3 or 4.
            this.state = 5;
            Continuation continuation = this.nextContinuation;
            Intrinsics.checkNotNull(continuation);
            this.nextContinuation = null;
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final Object next() {
        int i = this.state;
        if (i == 0 || i == 1) {
            // In state 0, hasNext runs the block up to its next value, and the recursive call then
            // takes the state-3 path.
            if (hasNext()) {
                return next();
            }
            throw new NoSuchElementException();
        }
        if (i == 2) {
            this.state = 1;
            Intrinsics.checkNotNull(null);
            throw null;
        }
        if (i != 3) {
            throw createStateException();
        }
        // Back to 0 so the following hasNext resumes the block; clearing value drops the reference
        // to the returned element.
        this.state = 0;
        Object obj = this.value;
        this.value = null;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
