// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under an invented name.
package layout;

public interface Coordinates {
    boolean isAttached();

    /** transformToScreen(matrix), on the matrix's values */
    void transformToScreen(float[] values);
}
