// Stand-in for kotlin.collections.AbstractMap under its minified name.
package q1;

public abstract class e_2<K, V> extends java.util.AbstractMap<K, V> {
}
