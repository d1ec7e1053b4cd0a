// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its minified name.
package androidx.lifecycle;

public interface P_2 extends ViewModelProvider.Factory {
}
