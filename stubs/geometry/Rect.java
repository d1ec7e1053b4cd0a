// Stand-in for androidx.compose.ui.geometry.Rect under an invented name (a focus request's area).
package geometry;

public final class Rect {
}
