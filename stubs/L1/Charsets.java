// Stand-in for kotlin.text.Charsets under its minified field name (a = UTF_8).
package L1;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
