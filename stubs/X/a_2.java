// Stand-in for Compose's content-capture translation helper under a minified name: a hands translation responses on; the phone stand-in has no translation.
package X;

import android.util.LongSparseArray;

public final class a_2 {
    public static void a(c_2 manager, LongSparseArray responses) {
    }
}
