/*
 * Holds a fixed index, which ThemeEffect sets to 0; a() only reads it into a local.
 */
package app.dictation;

public final class IndexHolder implements J.H_2 {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    private final void release() {
    }

    private final void reset() {
    }

    @Override
    public final void a() {
        int index = this.index;
    }
}
