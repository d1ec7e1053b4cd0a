// Stand-in for androidx.compose.material3.IconKt under an invented name.
package material;

public final class IconKt {
    public static void Icon(vector.VectorIcon icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        G.z0_2.a(icon, contentDescription, modifier, tint, composer, changed, dflt);
    }
}
