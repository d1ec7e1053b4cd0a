// Stand-in for an R8-merged holder under a minified name: Q Icons.Filled.Delete, S Icons.AutoMirrored.Filled.Send, f a cached icon field; i is the app's composable text line.
@file:JvmName("a_2")

package a

import androidx.compose.runtime.Composable
import h0.e_2
import h0.materialIcon

@JvmField
var f: e_2? = null

private val delete by lazy { materialIcon("Filled.Delete", false, "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z") }

private val send by lazy { materialIcon("AutoMirrored.Filled.Send", true, "M2.01,21L23,12L2.01,3L2,10l15,2l-15,2z") }

fun Q() = delete

fun S() = send

@Composable
fun i(text: String) = G.b(text)
