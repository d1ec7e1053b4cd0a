// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its minified name: the real map, under every name the code gives it.
package J;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class n0_2 implements runtime.CompositionLocalMap, runtime.LocalsMap {
    public final CompositionLocalMap map;

    public n0_2(CompositionLocalMap map) { this.map = map; }

    @Override public Object get(CompositionLocal key) { return map.get(key); }

    @Override public boolean equals(Object o) { return o instanceof n0_2 && map.equals(((n0_2) o).map); }

    @Override public int hashCode() { return map.hashCode(); }
}
