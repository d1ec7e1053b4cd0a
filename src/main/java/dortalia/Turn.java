/*
 * An immutable speaker turn with value equality. copy builds a new turn, taking each field either
 * from the old turn or from an argument, depending on the bits of a mask.
 */
package dortalia;

/**
 * Ход говорящего: начало, конец и индекс говорящего.
 */
public final class Turn {
    public final double start;
    public final double end;
    public final int speaker;

    public Turn(double start, double end, int speaker) {
        this.start = start;
        this.end = end;
        this.speaker = speaker;
    }

    // Биты mask: 1 — оставить start, 2 — оставить end, 4 — оставить speaker.
    public static Turn copy(Turn turn, double start, double end, int speaker, int mask) {
        double newStart = ((mask & 1) != 0) ? turn.start : start;
        double newEnd = ((mask & 2) != 0) ? turn.end : end;
        int newSpeaker = ((mask & 4) != 0) ? turn.speaker : speaker;

        return new Turn(newStart, newEnd, newSpeaker);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Turn)) {
            return false;
        } else {
            Turn turn = (Turn) other;
            // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0. This matches
            // Double.hashCode, so equal turns always hash alike.
            if (Double.compare(this.start, turn.start) != 0) {
                return false;
            } else if (Double.compare(this.end, turn.end) != 0) {
                return false;
            } else {
                return this.speaker == turn.speaker;
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = Double.hashCode(this.start);
        hash = hash * 31 + Double.hashCode(this.end);
        return hash * 31 + Integer.hashCode(this.speaker);
    }

    @Override
    public String toString() {
        return "Turn(start=" + this.start + ", end=" + this.end + ", speaker=" + this.speaker + ')';
    }
}
