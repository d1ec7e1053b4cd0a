// Stand-in for kotlin.text.Regex(String) under an invented name.
package text;

import java.util.Set;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public class TextPattern extends RegexPattern {
    public TextPattern(String pattern) { super(new Regex(pattern)); }

    protected TextPattern(String pattern, Set<RegexOption> options) { super(new Regex(pattern, options)); }
}
