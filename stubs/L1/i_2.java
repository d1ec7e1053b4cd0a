// Stand-in for kotlin.text.Regex under its minified name: d is the native pattern, a() is find.
package L1;

import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import text.TextPattern;

public final class i_2 extends TextPattern {
    public final Pattern d;

    public i_2(String pattern, Set<j_2> options) {
        super(pattern, options.stream().map(o -> o.option).collect(Collectors.toSet()));
        this.d = regex.toPattern();
    }

    /** Regex(String); the int only tells the merged constructors apart. */
    public i_2(int unused, String pattern) { this(pattern, Set.of()); }

    public f_2 a(CharSequence input, int start) {
        kotlin.text.MatchResult match = regex.find(input, start);
        return match == null ? null : new f_2(match);
    }
}
