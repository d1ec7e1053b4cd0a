// Stand-in for R8's enum-unboxing helper (MenuItemOption.ordinal) under an invented name.
package ops;

public final class HashOps {
    /** An unboxed enum value is its ordinal + 1, so that 0 can stand for null. */
    public static int ordinal(int value) { return value - 1; }
}
