// Stand-in for kotlin.text.RegexOption under its minified name.
package L1;

import kotlin.text.RegexOption;

public enum j_2 {
    IGNORE_CASE(RegexOption.IGNORE_CASE),
    MULTILINE(RegexOption.MULTILINE);

    public final RegexOption option;

    j_2(RegexOption option) { this.option = option; }
}
