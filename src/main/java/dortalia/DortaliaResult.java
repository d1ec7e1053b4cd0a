/*
 * Holds one diarization result as three public final fields, and gives it value semantics. Two
 * results are equal when both lists are equal and the speaker counts match. The hash combines the
 * same three values in the same order, so equal results hash alike.
 */
package dortalia;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Результат диаризации: ходы, эксклюзивные ходы и число говорящих.
 */
public final class DortaliaResult {
    /**
     * Raw list: the element type is not checked here. The constructor stores the caller's list
     * object itself, so later changes to that list show through this field.
     */
    public final List turns;
    public final List exclusiveTurns;
    public final int numSpeakers;

    public DortaliaResult(List turns, List exclusiveTurns, int numSpeakers) {
        this.turns = turns;
        this.exclusiveTurns = exclusiveTurns;
        this.numSpeakers = numSpeakers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DortaliaResult)) {
            return false;
        } else {
            DortaliaResult result = (DortaliaResult) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the list's own
            // equals, which compares elements in order.
            if (!Intrinsics.areEqual(this.turns, result.turns)) {
                return false;
            } else if (!Intrinsics.areEqual(this.exclusiveTurns, result.exclusiveTurns)) {
                return false;
            } else {
                return this.numSpeakers == result.numSpeakers;
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: with numSpeakers 2 the last step adds
        // Integer.hashCode(2), which is 2.
        int hash = this.turns.hashCode();
        hash = hash * 31 + this.exclusiveTurns.hashCode();
        return hash * 31 + Integer.hashCode(this.numSpeakers);
    }

    @Override
    public String toString() {
        return "Result(turns=" + this.turns + ", exclusiveTurns=" + this.exclusiveTurns + ", numSpeakers=" + this.numSpeakers + ')';
    }
}
