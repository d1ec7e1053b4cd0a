// Stand-in for kotlin.text.StringsKt.toDoubleOrNull under an invented name.
package text;

import kotlin.text.StringsKt;

public final class NumberParsing {
    public static Double toDoubleOrNull(String s) { return StringsKt.toDoubleOrNull(s); }
}
