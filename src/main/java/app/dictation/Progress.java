/*
 * Immutable progress report holding a label and done and total counts as longs; equals and
 * hashCode compare all three.
 */
package app.dictation;

import A.q_2;
import kotlin.jvm.internal.Intrinsics;

public final class Progress {
    public final String label;
    public final long done;
    public final long total;

    /**
     * Takes done and total before label, the reverse of the field and toString order, so
     * positional callers must keep this order.
     */
    public Progress(long done, long total, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        // Nothing ties done to total, so done may exceed total or total may be zero; anyone
        // computing a fraction must guard against both.
        this.done = done;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress)) {
            return false;
        }
        Progress other = (Progress) obj;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (this.done != other.done) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.total) + q_2.d(this.done, this.label.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Progress(label=" + this.label + ", done=" + this.done + ", total=" + this.total + ")";
    }
}
