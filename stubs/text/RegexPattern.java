// Stand-in for kotlin.text.Regex under an invented name: wraps the real Regex.
package text;

import java.util.regex.Matcher;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public class RegexPattern {
    public final Regex regex;

    public RegexPattern(Regex regex) { this.regex = regex; }

    /**
     * Yields a PatternMatch offering only groupValues, not Kotlin's MatchResult with range and
     * next().
     */
    public final PatternMatch matchEntire(CharSequence input) {
        Matcher matcher = regex.toPattern().matcher(input);
        return matcher.matches() ? new PatternMatch(matcher) : null;
    }

    public final PatternMatch find(CharSequence input, int start) {
        Matcher matcher = regex.toPattern().matcher(input);
        return matcher.find(start) ? new PatternMatch(matcher) : null;
    }

    public final Sequence<MatchResult> findAll(CharSequence input) { return regex.findAll(input, 0); }
    public final boolean matches(CharSequence input) { return regex.matches(input); }
    public final boolean containsMatchIn(CharSequence input) { return regex.containsMatchIn(input); }
}
