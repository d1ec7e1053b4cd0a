// Stand-in for androidx.compose.ui.focus.FocusDirection under an invented name (a focus request's direction).
package focus;

public final class FocusDirection {
}
