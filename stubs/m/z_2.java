// Stand-in for androidx.compose.animation.core.Easing under its minified name.
package m;

public interface z_2 extends androidx.compose.animation.core.Easing {
}
