// Stand-in for androidx.compose.runtime.Composer.Companion under its minified name: a is what J.p_2.G() gives for Composer.Empty.
package J;

public final class l_2 {
    public static final W_2 a = new W_2(androidx.compose.runtime.Composer.Companion.getEmpty());
}
