// Stand-in for the holder whose current value a generated sequence yields.
package provider;

public final class ValueSource {
    public static final ThreadLocal<Object> current = new ThreadLocal<>();
}
