// Stand-in for the SystemBarStyle detectDarkMode lambdas under a minified name: g always dark, h never.
package b;

public final class A_2 implements kotlin.jvm.functions.Function1 {
    public static final A_2 g = new A_2(true);
    public static final A_2 h = new A_2(false);
    private final boolean dark;

    private A_2(boolean dark) { this.dark = dark; }

    @Override
    public Object invoke(Object resources) { return dark; }
}
