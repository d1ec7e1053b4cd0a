// Stand-in for androidx.compose.material3.Typography under an invented name: style is bodySmall.
package app.theme;

import androidx.compose.material3.Typography;
import app.typography.TextAppearance;

public final class ThemeHolder {
    public final TextAppearance style;

    ThemeHolder(Typography t) { style = new TextAppearance(t.getBodySmall()); }
}
