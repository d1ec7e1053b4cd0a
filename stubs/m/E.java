// Stand-in for androidx.compose.animation.core.FloatTweenSpec under its minified name: holds the real spec.
package m;

import androidx.compose.animation.core.FloatTweenSpec;

public final class E {
    public final FloatTweenSpec spec;

    public E(int duration, int delay, z_2 easing) { this.spec = new FloatTweenSpec(duration, delay, easing); }
}
