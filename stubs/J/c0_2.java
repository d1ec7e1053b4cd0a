// Stand-in for androidx.compose.runtime.MutableState under its minified name; runtime.SnapshotState is its subtype, J.j0_2 every state name at once.
package J;

public interface c0_2 extends W0_2, androidx.compose.runtime.MutableState, runtime.MutableState, app.compose.MutableValue {
}
