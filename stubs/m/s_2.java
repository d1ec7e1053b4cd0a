// Stand-in for androidx.compose.animation.core.AnimationVector under its minified name: holds the real (sealed) vector.
package m;

import androidx.compose.animation.core.AnimationVector;

public final class s_2 {
    public final AnimationVector vector;

    public s_2(AnimationVector vector) { this.vector = vector; }
}
