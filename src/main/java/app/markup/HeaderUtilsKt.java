/*
 * Reads single values from text made of "name: value" lines: readString finds the first matching
 * line and returns what follows the name and colon, and readInt converts that value to an int with
 * a default.
 */
package app.markup;

import java.util.Iterator;

public final class HeaderUtilsKt {
    // Returns the trimmed value of the first "name:" line in the text, or null.
    public static final String readString(String text, String name) {
        Iterator it = new L1.d_2(text);
        String line;
        while (true) {
            if (!it.hasNext()) {
                line = null;
                break;
            }
            line = L1.l_2.E0((String) it.next()).toString();
            if (L1.s_2.c0(line, name.concat(":"))) {
                break;
            }
        }
        if (line == null) {
            return null;
        }
        // Skips name.length() + 1 characters, the name and its colon; for name "size" and line
        // "size: 42" this leaves " 42" before E0 is applied.
        String substring = line.substring(name.length() + 1);
        return L1.l_2.E0(substring).toString();
    }

    public static final int readInt(String text, int fallback, String name) {
        String value = readString(text, name);
        // A null from readString or from d0 both yield the fallback.
        Integer parsed = value != null ? L1.s_2.d0(value) : null;
        return parsed != null ? parsed.intValue() : fallback;
    }
}
