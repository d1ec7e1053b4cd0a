/*
 * Immutable record of one row: an optional id, a name, pending and ok flags, answer and error
 * text, and a millisecond count. copy produces the settled form of a row, and equals and hashCode
 * compare every field, so a changed row is replaced rather than modified.
 */
package app.dictation;

import A.q_2;
import kotlin.jvm.internal.Intrinsics;

public final class BrainTestRow {
    /**
     * May be null: the constructor does not check it, equals compares it null-safely, and hashCode
     * counts a null id as 0.
     */
    public final String rowId;
    public final String name;
    public final boolean pending;
    public final boolean ok;
    public final String answer;
    public final String err;
    public final long ms;

    public BrainTestRow(String rowId, String name, boolean pending, boolean ok, String answer, String err, long ms) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(err, "err");
        this.rowId = rowId;
        this.name = name;
        this.pending = pending;
        this.ok = ok;
        this.answer = answer;
        this.err = err;
        this.ms = ms;
    }

    // Names the settings screen reads (ScreenUtilsKt.brainTestSection).
    public String getTitle() { return name; }
    public boolean getChecking() { return pending; }
    public String getError() { return err; }
    public long getElapsedMs() { return ms; }

    // The copy is never pending; mask bits 8, 0x10 and 0x20 keep the row's ok, answer and err.
    public static BrainTestRow copy(BrainTestRow row, boolean ok, String answer, String err, long ms, int mask) {
        // The id and name always come from the original row and ms always from the argument; only
        // ok, answer and err depend on the mask. Example: mask 0x38 keeps all three, giving the
        // same row with pending cleared and the new ms.
        String rowId = row.rowId;
        boolean newOk = (mask & 8) != 0 ? row.ok : ok;
        String newAnswer = (mask & 0x10) != 0 ? row.answer : answer;
        String newErr = (mask & 0x20) != 0 ? row.err : err;
        String name = row.name;
        // answer and err are checked only after masking, so a null argument is accepted whenever
        // its bit keeps the row's own value.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(newAnswer, "answer");
        Intrinsics.checkNotNullParameter(newErr, "err");
        return new BrainTestRow(rowId, name, false, newOk, newAnswer, newErr, ms);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrainTestRow)) {
            return false;
        }
        BrainTestRow other = (BrainTestRow) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(this.rowId, other.rowId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.pending != other.pending) {
            return false;
        }
        if (this.ok != other.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, other.answer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.err, other.err)) {
            return false;
        }
        if (this.ms != other.ms) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.ms) + q_2.e(this.err, q_2.e(this.answer, q_2.c(q_2.c(q_2.e(this.name, (this.rowId == null ? 0 : this.rowId.hashCode()) * 31, 31), 31, this.pending), 31, this.ok), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrainTestRow(id=");
        sb.append(this.rowId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(", ok=");
        sb.append(this.ok);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(", err=");
        sb.append(this.err);
        sb.append(", ms=");
        sb.append(this.ms);
        sb.append(")");
        return sb.toString();
    }
}
