// Stand-in for androidx.compose.ui.text.AnnotatedStringKt under its minified name.
package B0;

import androidx.compose.ui.text.AnnotatedStringKt;

public final class g_2 {
    /** intersect(lStart, lEnd, rStart, rEnd) */
    public static boolean c(int lStart, int lEnd, int rStart, int rEnd) { return AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd); }
}
