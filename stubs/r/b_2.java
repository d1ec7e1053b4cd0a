// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its minified name.
package r;

public interface b_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
