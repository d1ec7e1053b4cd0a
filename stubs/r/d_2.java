// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its minified name.
package r;

public interface d_2 extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
