// Stand-in for androidx.compose.ui.draw.EmptyBuildDrawCacheParams under an invented name: density 1, font scale 1.
package app.painter;

import units.SizeSource;

public final class StringResources implements PainterHolder, SizeSource {
    public static final StringResources DEFAULT = new StringResources();

    @Override
    public SizeSource source() { return this; }

    @Override
    public float getIntrinsicHeight() { return 1f; }

    @Override
    public float getIntrinsicWidth() { return 1f; }
}
