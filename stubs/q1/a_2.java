// Stand-in for kotlin.collections.AbstractCollection under its minified name.
package q1;

public abstract class a_2<E> extends java.util.AbstractCollection<E> {
}
