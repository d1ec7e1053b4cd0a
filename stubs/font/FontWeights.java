// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under an invented name.
package font;

public final class FontWeights {
    public static final androidx.compose.ui.text.font.FontWeight BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
}
