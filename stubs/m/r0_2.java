// Stand-in for androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec under its minified name: f/k value and velocity from nanos, p duration, l delay (millis).
package m;

public interface r0_2 {
    s_2 f(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity);

    s_2 k(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity);

    int p();

    int l();
}
