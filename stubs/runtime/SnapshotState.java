// Stand-in for androidx.compose.runtime.MutableState under an invented name.
package runtime;

public interface SnapshotState extends ReadableState, J.c0_2 {
}
