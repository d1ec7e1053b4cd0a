/*
 * Compares two ModelResult objects by their recommended field. The second argument is passed to
 * q1.x_2.n first, which reverses the argument order.
 */
package app.chat;

import app.dictation.ModelResult;
import java.util.Comparator;

public final class DescendingOrder implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return q1.x_2.n(((ModelResult) obj2).recommended, ((ModelResult) obj).recommended);
    }
}
