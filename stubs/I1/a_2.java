// Stand-in for kotlin.ranges.ClosedFloatingPointRange (start..end) under its minified name.
package I1;

public final class a_2 {
    public final kotlin.ranges.ClosedFloatingPointRange<Float> range;

    public a_2(float start, float end) { range = kotlin.ranges.RangesKt.rangeTo(start, end); }
}
