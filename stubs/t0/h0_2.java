// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its minified name: f is LocalDensity, read as N0.b_2.
package t0;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class h0_2 {
    public static final J.X0_2 f = new J.X0_2(CompositionLocalsKt.getLocalDensity(), d -> d instanceof N0.b_2 ? d : new N0.c_2(((Density) d).getDensity(), ((Density) d).getFontScale()));
}
