// Stand-in for the iterator over the groups of a regex match, group 0 first.
package text;

import java.util.Iterator;

public final class MatcherIterator implements Iterator<String> {
    private final java.util.regex.MatchResult matcher;
    private int index;

    public MatcherIterator(MatcherSequence groups) { this.matcher = groups.matcher; }

    @Override public boolean hasNext() { return index <= matcher.groupCount(); }
    @Override public String next() { return matcher.group(index++); }
}
