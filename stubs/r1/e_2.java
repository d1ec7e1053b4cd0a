// Stand-in for kotlin.collections.builders.MapBuilder under its minified name; l is its size.
package r1;

import java.util.LinkedHashMap;

public final class e_2 extends LinkedHashMap {
    public int l;

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        l = size();
        return old;
    }
}
