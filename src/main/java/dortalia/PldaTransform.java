/*
 * Builds a PLDA-style scoring transform from two NPZ archives. The means and the lda rows come
 * straight from the transform archive, while tr, psi and mu from the other archive feed a
 * whitening and eigen-decomposition done in the constructor. withinCov is Cholesky-factored, and
 * betweenCov is projected through the inverse factor and diagonalized by Jacobi rotations. The
 * eigenvalues and the back-mapped eigenvectors are then stored in reversed sorted order. A second
 * constructor holds a NodeHost instead, and two static helpers add or remove an Android
 * text-editing menu item.
 */
package dortalia;

import android.view.Menu;
import android.view.MenuItem;

import callback.Action;

import chat.KeyedComparator;

import geometry.GeometryDefaults;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import node.NodeHost;

import ops.HashOps;

import app.screen.ScreenUtilsKt;

import app.util.MiscUtilsKt;

public final class PldaTransform {
    /**
     * Typed Object because the archive constructor stores a double[] here and the NodeHost
     * constructor stores the host.
     */
    public final Object mean1;
    public Object mean2;
    /**
     * Refers to the same data array held by the archive's mu entry, since the assignment does not
     * copy it.
     */
    public Object mu;
    /**
     * Eigenvalues in reversed sorted order, of length dim; the i-th entry pairs with row i of
     * transform.
     */
    public Object eigenvalues;
    /**
     * Rows of the archive's lda array as produced by toRows; null on instances from the NodeHost
     * constructor.
     */
    public double[][] lda;
    public Object transform;

    /**
     * Both archives must hold their keys: mean1, mean2 and lda in the transform archive, and tr,
     * psi and mu in the plda archive. A missing key throws IllegalStateException before any math
     * runs. A withinCov that is not positive definite throws IllegalArgumentException.
     */
    public PldaTransform(byte[] xVectorTransformArchive, byte[] pldaArchive) {
        HashMap transformArrays = ScreenUtilsKt.readNpzArchive(xVectorTransformArchive);
        HashMap pldaArrays = ScreenUtilsKt.readNpzArchive(pldaArchive);
        NpzArray trArray = (NpzArray) pldaArrays.get("tr");
        if (trArray == null) {
            throw new IllegalStateException("plda.npz: нет tr");
        }
        NpzArray psiArray = (NpzArray) pldaArrays.get("psi");
        if (psiArray == null) {
            throw new IllegalStateException("plda.npz: нет psi");
        }
        NpzArray muArray = (NpzArray) pldaArrays.get("mu");
        if (muArray == null) {
            throw new IllegalStateException("plda.npz: нет mu");
        }
        NpzArray mean1Array = (NpzArray) transformArrays.get("mean1");
        if (mean1Array == null) {
            throw new IllegalStateException("xvec_transform.npz: нет mean1");
        }
        this.mean1 = mean1Array.data;
        NpzArray mean2Array = (NpzArray) transformArrays.get("mean2");
        if (mean2Array == null) {
            throw new IllegalStateException("xvec_transform.npz: нет mean2");
        }
        this.mean2 = mean2Array.data;
        NpzArray ldaArray = (NpzArray) transformArrays.get("lda");
        if (ldaArray == null) {
            throw new IllegalStateException("xvec_transform.npz: нет lda");
        }
        this.lda = ldaArray.toRows();
        this.mu = muArray.data;
        // A zero-dimensional tr counts as dim 1; otherwise dim is the first axis length, and the
        // loops index psi.data and trT up to dim.
        int dim = trArray.shape.length == 0 ? 1 : trArray.shape[0];
        double[][] rows = trArray.toRows();
        double[][] trT = MiscUtilsKt.transposeMatrix(rows);
        // withinCov is inverse(trᵀ·tr).
        double[][] withinCov = MiscUtilsKt.invertMatrix(MiscUtilsKt.multiplyMatrices(trT, rows));
        double[][] scaledT = new double[dim][];
        for (int i = 0; i < dim; i++) {
            double[] row = new double[dim];
            for (int j = 0; j < dim; j++) {
                // Dividing column j by psi[j] makes scaledT equal trᵀ·diag(1/psi), so betweenCov
                // is inverse(trᵀ·diag(1/psi)·tr). A psi entry of 0 yields infinities here.
                row[j] = trT[i][j] / psiArray.data[j];
            }
            scaledT[i] = row;
        }
        double[][] betweenCov = MiscUtilsKt.invertMatrix(MiscUtilsKt.multiplyMatrices(scaledT, rows));
        int n = withinCov.length;
        double[][] cholesky = new double[n][];
        for (int i = 0; i < n; i++) {
            cholesky[i] = new double[n];
        }
        // Cholesky factorization of the symmetrized within-class matrix
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < i + 1; j++) {
                // Averaging [i][j] with [j][i] factors the symmetric part of withinCov, which
                // absorbs rounding asymmetry left by the inversion.
                double sum = (withinCov[i][j] + withinCov[j][i]) * 0.5d;
                for (int k = 0; k < j; k++) {
                    sum -= cholesky[i][k] * cholesky[j][k];
                }
                if (i == j) {
                    // The negated test also catches NaN, so a NaN pivot throws just as a zero or
                    // negative one does.
                    if (!(sum > 0.0d)) {
                        throw new IllegalArgumentException("W не положительно определена");
                    }
                    cholesky[i][i] = Math.sqrt(sum);
                } else {
                    // Below-diagonal entries divide by the diagonal of row j, which is already
                    // computed and is positive by the check above.
                    cholesky[i][j] = sum / cholesky[j][j];
                }
            }
        }
        double[][] choleskyInv = MiscUtilsKt.invertMatrix(cholesky);
        double[][] choleskyInvT = MiscUtilsKt.transposeMatrix(choleskyInv);
        // projected is L⁻¹·betweenCov·L⁻ᵀ with L the cholesky factor, and it is symmetrized next
        // to remove rounding asymmetry before Jacobi.
        double[][] projected = MiscUtilsKt.multiplyMatrices(MiscUtilsKt.multiplyMatrices(choleskyInv, betweenCov), choleskyInvT);
        int size = projected.length;
        double[][] symmetric = new double[size][];
        for (int i = 0; i < size; i++) {
            double[] row = new double[size];
            for (int j = 0; j < size; j++) {
                row[j] = (projected[i][j] + projected[j][i]) * 0.5d;
            }
            symmetric[i] = row;
        }
        // Jacobi eigenvalue iteration on the symmetric matrix
        int maxSweeps = 100;
        int eigenSize = symmetric.length;
        // eigenvectors starts as the identity and accumulates every rotation, so its columns end
        // up as the eigenvectors of the original symmetric matrix.
        double[][] eigenvectors = new double[eigenSize][];
        for (int i = 0; i < eigenSize; i++) {
            double[] row = new double[eigenSize];
            row[i] = 1.0d;
            eigenvectors[i] = row;
        }
        int sweep = 0;
        // Runs at most 100 sweeps and stops early once the squared upper off-diagonal sum drops
        // below 1e-30. If that never happens, it ends after the last sweep without an error.
        while (sweep < maxSweeps) {
            double offDiagonal = 0.0d;
            for (int p = 0; p < eigenSize; p++) {
                for (int q = p + 1; q < eigenSize; q++) {
                    double value = symmetric[p][q];
                    offDiagonal += value * value;
                }
            }
            if (offDiagonal < 1.0E-30d) {
                break;
            }
            for (int p = 0; p < eigenSize - 1; p++) {
                for (int q = p + 1; q < eigenSize; q++) {
                    // Entries already below 1e-300 are skipped, so theta never divides by a
                    // near-zero pivot.
                    if (!(Math.abs(symmetric[p][q]) < 1.0E-300d)) {
                        double theta = (symmetric[q][q] - symmetric[p][p]) / (2 * symmetric[p][q]);
                        double sign = theta >= 0.0d ? 1.0d : -1.0d;
                        double absTheta = Math.abs(theta);
                        // tangent is the smaller root of t²+2θt−1=0, which keeps the rotation
                        // within 45 degrees. For example, θ=0 gives t=1, so cos and sin are both
                        // about 0.7071.
                        double tangent = sign / (Math.sqrt((theta * theta) + 1.0d) + absTheta);
                        double cos = 1.0d / Math.sqrt((tangent * tangent) + 1.0d);
                        double sin = tangent * cos;
                        // Columns are rotated first and rows second, applying the rotation on both
                        // sides of the matrix in place. The eigenvector update rotates columns
                        // only.
                        for (int k = 0; k < eigenSize; k++) {
                            double x = symmetric[k][p];
                            double y = symmetric[k][q];
                            symmetric[k][p] = (cos * x) - (sin * y);
                            symmetric[k][q] = (y * cos) + (x * sin);
                        }
                        for (int k = 0; k < eigenSize; k++) {
                            double x = symmetric[p][k];
                            double y = symmetric[q][k];
                            symmetric[p][k] = (cos * x) - (sin * y);
                            symmetric[q][k] = (y * cos) + (x * sin);
                        }
                        for (int k = 0; k < eigenSize; k++) {
                            double x = eigenvectors[k][p];
                            double y = eigenvectors[k][q];
                            eigenvectors[k][p] = (x * cos) - (y * sin);
                            eigenvectors[k][q] = (y * cos) + (x * sin);
                        }
                    }
                }
            }
            sweep++;
        }
        // order holds the indices 0 to eigenSize−1 sorted with a KeyedComparator built on
        // symmetric. sortedValues reads the diagonal in that order, and sortedVectors permutes the
        // eigenvector columns to match.
        List order = CollectionsKt.sortedWith(MiscUtilsKt.exclusiveRange(0, eigenSize), new KeyedComparator(3, symmetric));
        double[] sortedValues = new double[eigenSize];
        for (int i = 0; i < eigenSize; i++) {
            sortedValues[i] = symmetric[((Number) order.get(i)).intValue()][((Number) order.get(i)).intValue()];
        }
        double[][] sortedVectors = new double[eigenSize][];
        for (int i = 0; i < eigenSize; i++) {
            double[] row = new double[eigenSize];
            for (int j = 0; j < eigenSize; j++) {
                row[j] = eigenvectors[i][((Number) order.get(j)).intValue()];
            }
            sortedVectors[i] = row;
        }
        // basis is L⁻ᵀ·sortedVectors, which maps the whitened eigenvectors back to the original
        // coordinates.
        double[][] basis = MiscUtilsKt.multiplyMatrices(choleskyInvT, sortedVectors);
        // Reversal reads sortedValues from the end up to dim entries; for example, with dim 3,
        // reversedValues is sortedValues[2], [1], [0].
        double[] reversedValues = new double[dim];
        for (int i = 0; i < dim; i++) {
            reversedValues[i] = sortedValues[(dim - 1) - i];
        }
        this.eigenvalues = reversedValues;
        double[][] reversedVectors = new double[dim][];
        for (int i = 0; i < dim; i++) {
            double[] row = new double[dim];
            for (int j = 0; j < dim; j++) {
                // Row i of transform is column dim−1−i of basis, so transform[i] pairs with
                // eigenvalues[i].
                row[j] = basis[j][(dim - 1) - i];
            }
            reversedVectors[i] = row;
        }
        this.transform = reversedVectors;
    }

    // Имена, под которыми поля читает SpeakerDiarizer.
    public double[] getXvecMean() { return (double[]) mean1; }
    /**
     * These getters cast the Object fields, so on an instance from the NodeHost constructor the
     * mean1 and mean2 casts throw ClassCastException and the rest return null.
     */
    public double[] getLdaMean() { return (double[]) mean2; }
    public double[] getPldaMean() { return (double[]) mu; }
    public double[][] getPldaTransform() { return (double[][]) transform; }
    public double[] getPldaPsi() { return (double[]) eigenvalues; }

    /**
     * Stores the host and GeometryDefaults.DEFAULT in the untyped mean fields and leaves every
     * numeric field null.
     */
    public PldaTransform(NodeHost host) {
        GeometryDefaults defaults = GeometryDefaults.DEFAULT;
        this.mean1 = host;
        this.mean2 = defaults;
        this.mu = null;
        this.eigenvalues = null;
        this.lda = null;
        this.transform = null;
    }

    /**
     * Ordinals 0–3 map to copy, paste, cut and select all, and any other ordinal throws. The
     * ordinal is used as both item id and order, so updateMenuItem can find the item by it.
     */
    public static void addMenuItem(int option, Menu menu) {
        int titleRes;
        int itemId = HashOps.ordinal(option);
        int ordinal = HashOps.ordinal(option);
        if (ordinal != 0) {
            if (ordinal == 1) {
                titleRes = android.R.string.paste;
            } else if (ordinal == 2) {
                titleRes = android.R.string.cut;
            } else {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                titleRes = android.R.string.selectAll;
            }
        } else {
            titleRes = android.R.string.copy;
        }
        // Every item goes in group 0, and SHOW_AS_ACTION_IF_ROOM lets Android show it in the
        // action bar when there is space.
        menu.add(0, itemId, HashOps.ordinal(option), titleRes).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    /**
     * Keeps the menu in step with action. A non-null action adds the item only when its id is
     * absent, a null action removes it only when present, and the other two cases leave the menu
     * unchanged, so repeated calls never duplicate an item.
     */
    public static void updateMenuItem(Menu menu, int option, Action action) {
        if (action != null && menu.findItem(HashOps.ordinal(option)) == null) {
            addMenuItem(option, menu);
        } else {
            if (action != null || menu.findItem(HashOps.ordinal(option)) == null) {
                return;
            }
            menu.removeItem(HashOps.ordinal(option));
        }
    }
}
