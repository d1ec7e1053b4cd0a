// Stand-in for the material-icons holder under its minified name: C Icons.AutoMirrored.Filled.ArrowBack, D Icons.Filled.Settings, b a cached icon field.
@file:JvmName("a_2")

package F1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import h0.e_2

@JvmField
var b: e_2? = null

fun C() = e_2(Icons.AutoMirrored.Filled.ArrowBack)

fun D() = e_2(Icons.Filled.Settings)
