// Stand-in for androidx.compose.ui.Alignment.Companion under an invented name.
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final VerticalAlignment centerVertically = V.b_2.n;
}
