// Stand-in for kotlin.collections.CollectionsKt.throwIndexOverflow under an invented name.
package collections;

public final class CollectionErrors {
    public static void throwIndexOverflow() { throw new ArithmeticException("Index overflow has happened."); }
}
