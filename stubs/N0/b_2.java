// Stand-in for androidx.compose.ui.unit.Density under its minified name: c is density, B fontScale.
package N0;

public interface b_2 extends androidx.compose.ui.unit.Density {
    default float c() { return getDensity(); }

    default float B() { return getFontScale(); }
}
