// Stand-in for androidx.compose.material3.Typography under its minified name: h titleMedium, i titleSmall, k bodyMedium, l bodySmall.
package G;

import androidx.compose.material3.Typography;
import B0.K_2;

public final class r3 {
    public final K_2 h, i, k, l;

    public r3(Typography t) {
        h = new K_2(t.getTitleMedium());
        i = new K_2(t.getTitleSmall());
        k = new K_2(t.getBodyMedium());
        l = new K_2(t.getBodySmall());
    }
}
