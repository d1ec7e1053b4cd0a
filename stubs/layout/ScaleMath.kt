// Stand-in for androidx.compose.ui.layout.ScaleFactorKt under an invented name: Size times ScaleFactor, packed Longs.
@file:JvmName("ScaleMath")

package layout

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.times

fun scale(size: Long, scaleFactor: Long): Long = (Size(size) * ScaleFactor(scaleFactor)).packedValue
