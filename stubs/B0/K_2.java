// Stand-in for androidx.compose.ui.text.TextStyle under its minified name (the part the material adapters need).
package B0;

public final class K_2 {
    public final androidx.compose.ui.text.TextStyle style;

    public K_2(androidx.compose.ui.text.TextStyle style) { this.style = style; }
}
