// Stand-in for the group collection of a regex match (kotlin MatcherMatchResult.groups).
package text;

public final class MatcherSequence {
    public final java.util.regex.MatchResult matcher;

    public MatcherSequence(java.util.regex.MatchResult matcher) { this.matcher = matcher; }
}
