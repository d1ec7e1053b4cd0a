// Stand-in for androidx.compose.ui.text.LinkAnnotation under its minified name (only tested for with instanceof).
package B0;

public abstract class l_2 {
}
