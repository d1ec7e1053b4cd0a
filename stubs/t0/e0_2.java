// Stand-in for androidx.compose.ui.platform.ClipboardManager under its minified name.
package t0;

public interface e0_2 extends androidx.compose.ui.platform.ClipboardManager, navigation.NavController {
}
