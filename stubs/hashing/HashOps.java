// Stand-in for R8's outlined data-class hash step for an int.
package hashing;

public final class HashOps {
    public static int hashInt(int value, int hash, int multiplier) { return (hash + Integer.hashCode(value)) * multiplier; }
}
