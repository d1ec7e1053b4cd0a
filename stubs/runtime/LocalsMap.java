// Stand-in for androidx.compose.runtime.CompositionLocalMap under an invented name (implemented by J.n0_2).
package runtime;

public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {
}
