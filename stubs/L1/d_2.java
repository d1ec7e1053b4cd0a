// Stand-in for the line iterator of a CharSequence (lineSequence().iterator()).
package L1;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class d_2 implements Iterator<String> {
    private final Iterator<String> lines;

    public d_2(CharSequence text) { this.lines = StringsKt.lineSequence(text).iterator(); }

    @Override public boolean hasNext() { return lines.hasNext(); }
    @Override public String next() { return lines.next(); }
}
