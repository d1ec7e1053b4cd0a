// Stand-in for androidx.compose.ui.geometry.Size's static members under an invented name: sizes packed in a Long.
@file:JvmName("SizeMath")

package geometry

import androidx.compose.ui.geometry.Size

fun sameSize(a: Long, b: Long) = Size(a) == Size(b)
fun width(size: Long) = Size(size).width
fun height(size: Long) = Size(size).height
