// Stand-in for androidx.compose.ui.platform.AndroidComposeView under an invented name; there is no Android view under the desktop composition, so a focus request moves nothing.
package platform;

public final class ComposeView {
    /** onRequestFocusForOwner(direction, rect) */
    public static Object onRequestFocus(ComposeView view, focus.FocusDirection direction, geometry.Rect rect) { return Boolean.FALSE; }
}
