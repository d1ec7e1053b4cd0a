// Stand-in for androidx.compose.ui.autofill.Autofill under its minified name (a marker the copy implements).
package W;

public interface b_2 {
}
