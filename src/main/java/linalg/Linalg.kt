package linalg

import kotlin.math.sqrt

// Суммы первых n столбцов по всем строкам.
fun columnSums(rows: Array<DoubleArray>, n: Int): DoubleArray {
    val sums = DoubleArray(n)
    for (row in rows) for (c in 0 until n) sums[c] += row[c]
    return sums
}

// Новый вектор единичной длины; нулевой вектор остаётся нулевым.
fun l2Normalize(v: DoubleArray): DoubleArray {
    val norm = sqrt(v.sumOf { it * it })
    return DoubleArray(v.size) { if (norm == 0.0) 0.0 else v[it] / norm }
}
