/*
 * Immutable history entry holding text, a pinned flag and a timestamp, with equality, hashing and
 * a debug string that each use all three fields.
 */
package app.dictation;

import helpers.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryItem {
    public final String text;
    public final boolean pinned;
    public final long timestamp;

    public HistoryItem(String text, boolean pinned, long timestamp) {
        this.text = text;
        this.pinned = pinned;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryItem)) {
            return false;
        }
        HistoryItem historyItem = (HistoryItem) obj;
        // Text is compared with Kotlin's null-tolerant equality first, then the pinned flag, then
        // the timestamp; the first mismatch returns false.
        if (!Intrinsics.areEqual(text, historyItem.text)) {
            return false;
        }
        if (pinned != historyItem.pinned) {
            return false;
        }
        return timestamp == historyItem.timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(timestamp) + ComposeHelpers.hashCombine(text.hashCode() * 31, 31, pinned);
    }

    @Override
    public final String toString() {
        return "HistoryItem(text=" + text + ", pinned=" + pinned + ", ts=" + timestamp + ")";
    }
}
