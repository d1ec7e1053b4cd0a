/*
 * Sorts boxed indices in ascending order of the diagonal entries matrix[i][i], so sorting an index
 * list orders it by those entries.
 */
package chat;

import java.util.Comparator;

/**
 * Индексы по возрастанию диагонального элемента матрицы: matrix[i][i].
 */
public final class KeyedComparator implements Comparator {
    public final int kind;
    public final double[][] matrix;

    public KeyedComparator(int kind, double[][] matrix) {
        this.kind = kind;
        this.matrix = matrix;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both arguments must be Numbers within the matrix bounds, or the cast or the array access
        // throws.
        int i = ((Number) a).intValue();
        int j = ((Number) b).intValue();
        return Double.compare(matrix[i][i], matrix[j][j]);
    }
}
