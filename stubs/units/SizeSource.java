// Stand-in for androidx.compose.ui.unit.Density as CacheDrawScope implements it, under an invented name: height is the density, width the font scale.
package units;

public interface SizeSource {
    float getIntrinsicHeight();

    float getIntrinsicWidth();
}
