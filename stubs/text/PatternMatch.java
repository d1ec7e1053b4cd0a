// Stand-in for kotlin's MatcherMatchResult under an invented name: the java Matcher and its groups.
package text;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class PatternMatch {
    public final Matcher matcher;

    public PatternMatch(Matcher matcher) { this.matcher = matcher; }

    /** Group texts from group 0; a group that did not take part gives "". */
    public List<String> groupValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
