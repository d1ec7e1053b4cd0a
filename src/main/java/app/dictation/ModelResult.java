/*
 * Immutable outcome of asking one model: its name, an ok flag, an answer, error text, elapsed
 * milliseconds, and recommended and free flags. ResultReducer files each result into a
 * ModelTestSummary's ok or bad list according to its ok flag. equals and hashCode compare all
 * seven fields.
 */
package app.dictation;

import A.q_2;
import kotlin.jvm.internal.Intrinsics;

public final class ModelResult {
    public final String model;
    public final boolean ok;
    public final String answer;
    public final String err;
    public final long ms;
    public final boolean recommended;
    public final boolean free;

    public ModelResult(String model, boolean ok, String answer, String err, long ms, boolean recommended, boolean free) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(err, "err");
        this.model = model;
        this.ok = ok;
        // answer is the one string the constructor leaves unchecked, so it may be null; hashCode
        // counts null as 0.
        this.answer = answer;
        this.err = err;
        this.ms = ms;
        this.recommended = recommended;
        this.free = free;
    }

    // Names the settings screen reads (ScreenUtilsKt.brainTestSection, as ModelAnswer).
    public String getError() { return err; }
    public long getElapsedMs() { return ms; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelResult)) {
            return false;
        }
        ModelResult other = (ModelResult) obj;
        if (!Intrinsics.areEqual(this.model, other.model)) {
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
        // Because recommended and free take part in equality, the same model with the same answer
        // but a different flag is a different result, which matters when ok and bad lists are
        // compared.
        if (this.recommended != other.recommended) {
            return false;
        }
        if (this.free != other.free) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.free) + q_2.c(q_2.d(this.ms, q_2.e(this.err, (q_2.c(this.model.hashCode() * 31, 31, this.ok) + (this.answer == null ? 0 : this.answer.hashCode())) * 31, 31), 31), 31, this.recommended);
    }

    @Override
    public final String toString() {
        return "ModelResult(model=" + this.model + ", ok=" + this.ok + ", answer=" + this.answer + ", err=" + this.err + ", ms=" + this.ms + ", recommended=" + this.recommended + ", free=" + this.free + ")";
    }
}
