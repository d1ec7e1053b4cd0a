// Stand-in for androidx.compose.material3.Typography under an invented name: buttonText labelLarge, smallLabel and labelSmall labelSmall, bodyText and bodyMedium bodyMedium.
package material;

import androidx.compose.material3.Typography;
import style.TextAppearance;

public final class ThemeHolder {
    public final TextAppearance buttonText, smallLabel, bodyText, labelSmall, bodyMedium;

    ThemeHolder(Typography t) {
        buttonText = new TextAppearance(t.getLabelLarge());
        smallLabel = labelSmall = new TextAppearance(t.getLabelSmall());
        bodyText = bodyMedium = new TextAppearance(t.getBodyMedium());
    }
}
