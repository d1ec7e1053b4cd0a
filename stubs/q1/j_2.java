// Stand-in for kotlin.collections.ArrayDeque under its minified name; f is its size.
package q1;

import java.util.ArrayList;

public final class j_2<E> extends ArrayList<E> {
    public int f;

    public void addFirst(E element) {
        add(0, element);
        f = size();
    }

    public E removeLast() {
        E last = remove(size() - 1);
        f = size();
        return last;
    }

    @Override
    public void clear() {
        super.clear();
        f = 0;
    }
}
