// Stand-in for androidx.compose.animation.core.VectorizedFloatAnimationSpec under its minified name: f and k are getValueFromNanos and getVelocityFromNanos.
package V1;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public final class g_2 {
    public final VectorizedFloatAnimationSpec<AnimationVector> spec;

    public g_2(m.E spec) { this.spec = new VectorizedFloatAnimationSpec<>(spec.spec); }

    public m.s_2 f(long playTimeNanos, m.s_2 initialValue, m.s_2 targetValue, m.s_2 initialVelocity) {
        return new m.s_2(spec.getValueFromNanos(playTimeNanos, initialValue.vector, targetValue.vector, initialVelocity.vector));
    }

    public m.s_2 k(long playTimeNanos, m.s_2 initialValue, m.s_2 targetValue, m.s_2 initialVelocity) {
        return new m.s_2(spec.getVelocityFromNanos(playTimeNanos, initialValue.vector, targetValue.vector, initialVelocity.vector));
    }
}
