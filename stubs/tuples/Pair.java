// Stand-in for kotlin.Pair as the decompiled code reads it: public first and second fields.
package tuples;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
