/*
 * Holds two integer bounds and a rule object, and forwards each call to that rule. d and e return
 * the rule's result unchanged, but first hand it with one bound to a G0_2 routine when the index
 * lies between 0 and the other bound. f and k forward to the rule as a V1.g_2, while p and l
 * expose the bounds. A call works only when the rule implements the interface that call casts it
 * to; otherwise it throws ClassCastException.
 */
package app.markup;

import m.r0_2;

import x.G0_2;

public final class BoundedFilter implements r0_2, H0.u_2 {
    public final int lowerBound;
    public final Object rule;
    public final int upperBound;

    public BoundedFilter(int lowerBound, int upperBound, Object rule) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.rule = rule;
    }

    public BoundedFilter(int lowerBound, int upperBound, C1.a_2 function) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        // The cast throws ClassCastException at construction if the function does not implement
        // D1.k_2.
        this.rule = (D1.k_2) function;
    }

    @Override
    public final int d(int index) {
        int mapped = ((H0.u_2) this.rule).d(index);
        if (index >= 0 && index <= this.lowerBound) {
            G0_2.b(mapped, this.upperBound, index);
        }
        return mapped;
    }

    @Override
    public final int e(int index) {
        int mapped = ((H0.u_2) this.rule).e(index);
        if (index >= 0 && index <= this.upperBound) {
            G0_2.c(mapped, this.lowerBound, index);
        }
        return mapped;
    }

    @Override
    public final m.s_2 f(long position, m.s_2 source, m.s_2 left, m.s_2 right) {
        return ((V1.g_2) this.rule).f(position, source, left, right);
    }

    @Override
    public final m.s_2 k(long position, m.s_2 source, m.s_2 left, m.s_2 right) {
        return ((V1.g_2) this.rule).k(position, source, left, right);
    }

    @Override
    public final int p() {
        return this.lowerBound;
    }

    @Override
    public final int l() {
        return this.upperBound;
    }

    public BoundedFilter(int lowerBound, int upperBound, m.z_2 easing) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        // This constructor alone builds the rule itself, as the V1.g_2 type that f and k cast to.
        this.rule = new V1.g_2(new m.E(lowerBound, upperBound, easing));
    }
}
