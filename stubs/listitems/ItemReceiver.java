// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under an invented name (s.c_2 is one).
package listitems;

public interface ItemReceiver extends androidx.compose.foundation.lazy.LazyItemScope {
}
