/*
 * Immutable summary for one test entry: an id and name, an optional total, error text, and lists
 * of ok and bad ModelResults. It is never changed in place. ResultReducer derives new states
 * through copy, with kind 0 setting the total and kind 1 appending one result. equals compares the
 * lists with List equality, so a new state holding the same results counts as equal.
 */
package app.dictation;

import A.q_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ModelTestSummary {
    public final String id;
    public final String name;
    /**
     * Nullable until set; hashCode counts null as 0, and ResultReducer kind 0 fills it with a list
     * size.
     */
    public final Integer total;
    public final String err;
    public final List ok;
    public final List bad;

    public ModelTestSummary(String id, String name, Integer total, String err, List ok, List bad) {
        Intrinsics.checkNotNullParameter(err, "err");
        Intrinsics.checkNotNullParameter(ok, "ok");
        Intrinsics.checkNotNullParameter(bad, "bad");
        this.id = id;
        this.name = name;
        this.total = total;
        this.err = err;
        this.ok = ok;
        this.bad = bad;
    }

    // Names the settings screen reads (ScreenUtilsKt.brainTestSection).
    public String getTitle() { return name; }
    public String getStatus() { return err; }
    public List<ModelResult> getAnswered() { return ok; }
    public List<ModelResult> getFailed() { return bad; }

    // Mask bits 4, 8, 0x10 and 0x20 keep the summary's total, err, ok and bad.
    public static ModelTestSummary copy(ModelTestSummary summary, Integer total, String err, ArrayList ok, ArrayList bad, int mask) {
        // id and name always carry over, and the mask picks the rest. Example: mask 47 (bits 1, 2,
        // 4, 8 and 0x20) keeps total, err and bad and takes the new ok list, which is how
        // ResultReducer appends an ok result.
        String id = summary.id;
        String name = summary.name;
        Integer newTotal = (mask & 4) != 0 ? summary.total : total;
        String newErr = (mask & 8) != 0 ? summary.err : err;
        List newOk = (mask & 0x10) != 0 ? summary.ok : ok;
        List newBad = (mask & 0x20) != 0 ? summary.bad : bad;
        summary.getClass();
        // Checks run after masking, so passing null for a kept field is accepted, as ResultReducer
        // does for every field it leaves alone.
        Intrinsics.checkNotNullParameter(newErr, "err");
        Intrinsics.checkNotNullParameter(newOk, "ok");
        Intrinsics.checkNotNullParameter(newBad, "bad");
        return new ModelTestSummary(id, name, newTotal, newErr, newOk, newBad);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelTestSummary)) {
            return false;
        }
        ModelTestSummary other = (ModelTestSummary) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, other.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.err, other.err)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ok, other.ok)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bad, other.bad)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        int c = q_2.e(this.name, hashCode, 31);
        Integer num = this.total;
        int i = num == null ? 0 : num.hashCode();
        // Mixes the same six fields that equals compares, hashing a null id or total as 0, so
        // equal summaries get equal hashes.
        return this.bad.hashCode() + ((this.ok.hashCode() + q_2.e(this.err, (c + i) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModelTestSvc(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", err=");
        sb.append(this.err);
        sb.append(", ok=");
        sb.append(this.ok);
        sb.append(", bad=");
        sb.append(this.bad);
        sb.append(")");
        return sb.toString();
    }
}
