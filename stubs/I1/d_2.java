// Stand-in for kotlin.ranges.IntProgression (first..last step) under its minified name.
package I1;

public final class d_2 extends kotlin.ranges.IntProgression {
    public d_2(int first, int last, int step) { super(first, last, step); }
}
