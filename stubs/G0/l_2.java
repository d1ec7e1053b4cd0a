// Stand-in for androidx.compose.ui.text.font.FontWeight's constants under its minified name: h is Bold (W700).
package G0;

import androidx.compose.ui.text.font.FontWeight;

public final class l_2 {
    public static final FontWeight h = FontWeight.Companion.getBold();
}
