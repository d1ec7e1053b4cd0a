// Stand-in for androidx.compose.runtime.DisposableEffectScope under its minified name: the receiver J.d_2.c hands to an effect.
package J;

public final class I_2 {
}
