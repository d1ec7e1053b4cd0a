// Stand-in for R8's outlined data-class hash step for an int: (hash + value) * multiplier.
package m;

public final class j_2 {
    public static int a(int value, int hash, int multiplier) { return (hash + Integer.hashCode(value)) * multiplier; }
}
