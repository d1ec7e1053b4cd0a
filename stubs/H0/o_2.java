// Stand-in for androidx.compose.foundation.lazy.LazyListInterval under its minified name: key (Function1 or null), type (Function1) and item (the item content).
package H0;

public final class o_2 {
    public final Object key;
    public final Object type;
    public final Object item;

    public o_2(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
