/*
 * Holds one npz array as a shape plus flat row-major data. toRows copies that data out into
 * separate row arrays.
 */
package dortalia;

/**
 * Один массив из npz.
 */
public final class NpzArray {
        public final int[] shape;
        public final double[] data;

        public NpzArray(int[] shape, double[] data) {
            this.shape = shape;
            this.data = data;
        }

        public final double[][] toRows() {
            // An empty shape, meaning a scalar, is treated as a single row.
            int rows = this.shape.length == 0 ? 1 : this.shape[0];
            double[][] result = new double[rows][];

            for (int i = 0; i < rows; ++i) {
                // For two or more dimensions, the row length is shape[1]. For one dimension it is
                // data.length / shape[0], so shape [4] with 4 values gives 4 rows of 1. Example:
                // shape [2, 3] gives the rows data[0..2] and data[3..5].
                int rowLength = this.shape.length < 2 ? this.data.length / Math.max(1, this.shape.length == 0 ? 1 : this.shape[0]) : this.shape[1];
                double[] row = new double[rowLength];

                for (int index = 0; index < rowLength; ++index) {
                    row[index] = this.data[rowLength * i + index];
                }
                result[i] = row;
            }
            return result;
        }
    }
