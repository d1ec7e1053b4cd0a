// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its minified name: a LinearProgressIndicator(progress), b the indeterminate one; the other arguments were pruned and take the library defaults.
@file:JvmName("O1_2")

package G

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun a(progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?) =
    LinearProgressIndicator(progress, V.q_2.real(modifier))

@Composable
fun b(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) = LinearProgressIndicator(V.q_2.real(modifier))
