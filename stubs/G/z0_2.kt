// Stand-in for androidx.compose.material3.IconKt under its minified name: a is Icon(ImageVector).
@file:JvmName("z0_2")

package G

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
@JvmName("a")
fun a(icon: h0.e_2, contentDescription: String?, modifier: Modifier? = null, tint: Color = LocalContentColor.current) =
    Icon(icon.vector, contentDescription, V.q_2.real(modifier), tint)
