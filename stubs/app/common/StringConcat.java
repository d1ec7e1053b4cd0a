// Stand-in for R8's outlined string concatenation under an invented name.
package app.common;

public final class StringConcat {
    public static String concat(String a, String b) { return a + b; }
}
