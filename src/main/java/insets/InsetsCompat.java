/*
 * Immutable left, top, right and bottom integer insets. They convert to and from
 * android.graphics.Insets, and two of them combine by taking the larger value on each side.
 */
package insets;

import android.graphics.Insets;

public final class InsetsCompat {
    public static final InsetsCompat ZERO = new InsetsCompat(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        // All-zero input returns the shared ZERO object instead of a new one. equals still
        // compares by value, so callers need not rely on identity.
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? ZERO : new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    /**
     * Takes the maximum on each side. For example, (10, 0, 0, 24) with (0, 30, 0, 0) gives (10,
     * 30, 0, 24), and two zero insets give ZERO.
     */
    public static InsetsCompat union(InsetsCompat first, InsetsCompat second) {
        return of(
            Math.max(first.left, second.left),
            Math.max(first.top, second.top),
            Math.max(first.right, second.right),
            Math.max(first.bottom, second.bottom)
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches only objects of exactly this class, then compares all four sides.
        if (obj != null && InsetsCompat.class == obj.getClass()) {
            InsetsCompat insetsCompat = (InsetsCompat) obj;
            return this.bottom == insetsCompat.bottom && this.left == insetsCompat.left && this.right == insetsCompat.right && this.top == insetsCompat.top;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For (1, 2, 3, 4) this gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((this.left * 31) + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        // Produces the form Insets{left=1, top=2, right=3, bottom=4}.
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append('}');
        return sb.toString();
    }
}
