/*
 * Returns done divided by total of a Progress as a Float; the two variants compute the same value.
 * For done 250 and total 1000 it gives 0.25. Because the division is in float, a total of 0 yields
 * Infinity or NaN rather than an exception.
 */
package app.chat;

import app.dictation.Progress;

public final class ProgressFraction implements C1.a_2 {
    public final int variant;
    public final Progress downloadProgress;

    public ProgressFraction(Progress progress, int i) {
        this.variant = i;
        this.downloadProgress = progress;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                Progress progress = this.downloadProgress;
                return Float.valueOf((float) progress.done / progress.total);
            default:
                Progress progress2 = this.downloadProgress;
                return Float.valueOf((float) progress2.done / progress2.total);
        }
    }
}
