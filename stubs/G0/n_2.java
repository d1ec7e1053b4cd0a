// Stand-in for androidx.compose.ui.text.font.FontFamily under its minified name: holds the real family.
package G0;

public final class n_2 {
    public final androidx.compose.ui.text.font.FontFamily family;

    public n_2(androidx.compose.ui.text.font.FontFamily family) {
        this.family = family;
    }
}
