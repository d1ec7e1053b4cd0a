// Stand-in for androidx.compose.ui.platform.ClipboardManager under its minified name; the code casts it to t0.h_2 for setText.
package t0;

public interface e0_2 extends h_2 {
}
