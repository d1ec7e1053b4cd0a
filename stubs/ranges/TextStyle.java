// Stand-in for kotlin.ranges.IntProgression (first, last, step) under an invented name.
package ranges;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

public final class TextStyle implements Iterable<Integer> {
    private final IntProgression progression;

    public TextStyle(int first, int last, int step) { progression = IntProgression.Companion.fromClosedRange(first, last, step); }

    @Override
    public Iterator<Integer> iterator() { return progression.iterator(); }
}
