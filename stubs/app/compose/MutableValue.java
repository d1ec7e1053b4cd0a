// Stand-in for androidx.compose.runtime.MutableState under an invented name.
package app.compose;

public interface MutableValue extends androidx.compose.runtime.MutableState {
}
