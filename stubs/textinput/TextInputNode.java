// Stand-in for androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode under an invented name.
package textinput;

public final class TextInputNode {
    /** Its layout coordinates (layout.Coordinates), or null */
    public final androidx.compose.runtime.MutableState layoutCoordinatesState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
