// Stand-in for an R8-merged holder under a minified name: Q Icons.Filled.Delete, S Icons.AutoMirrored.Filled.Send, f a cached icon field; i is the app's composable text line.
@file:JvmName("a_2")

package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import h0.e_2

@JvmField
var f: e_2? = null

fun Q() = e_2(Icons.Filled.Delete)

fun S() = e_2(Icons.AutoMirrored.Filled.Send)

@Composable
fun i(text: String) = G.b(text)
