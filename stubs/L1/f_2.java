// Stand-in for kotlin.text.MatchResult under its minified name: b() is the range, d its first index.
package L1;

import kotlin.text.MatchResult;

public final class f_2 {
    public final MatchResult match;

    public f_2(MatchResult match) { this.match = match; }

    public Range b() { return new Range(match.getRange().getFirst()); }

    /** IntRange as read here: d is the first index. */
    public static final class Range {
        public final int d;

        Range(int first) { this.d = first; }
    }
}
