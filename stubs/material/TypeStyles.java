// Stand-in for androidx.compose.material3.Typography under an invented name: title titleMedium, caption bodySmall, label labelLarge, body bodyMedium.
package material;

import androidx.compose.material3.Typography;
import style.TextAppearance;

public final class TypeStyles {
    public final TextAppearance title, caption, label, body;

    TypeStyles(Typography t) {
        title = new TextAppearance(t.getTitleMedium());
        caption = new TextAppearance(t.getBodySmall());
        label = new TextAppearance(t.getLabelLarge());
        body = new TextAppearance(t.getBodyMedium());
    }
}
