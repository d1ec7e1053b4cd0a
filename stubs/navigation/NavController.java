// Stand-in under an invented name for the clipboard the top bar gets (t0.e0_2, androidx.compose.ui.platform.ClipboardManager).
package navigation;

public interface NavController {
}
