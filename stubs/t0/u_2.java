// Stand-in for androidx.compose.ui.platform.AndroidComposeView under its minified name: a plain Android view (Compose desktop has none).
package t0;

import android.content.Context;
import android.view.View;

public class u_2 extends View {
    public u_2(Context context) { super(context); }
}
