// Stand-in for androidx.compose.material3.AppBarKt under its minified name: b is TopAppBar (scrollBehavior pruned).
@file:JvmName("x_2")

package G

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A null title draws nothing in this stub, whereas the library's TopAppBar requires a title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun b(
    title: Any?,
    modifier: Modifier? = null,
    navigationIcon: Any? = null,
    actions: Any? = null,
    expandedHeight: Float = Float.NaN,
    windowInsets: WindowInsets? = null,
    colors: TopAppBarColors? = null,
) = TopAppBar(
    title = { Slot.s2(title)?.invoke(currentComposer, 0) },
    modifier = V.q_2.real(modifier),
    navigationIcon = { Slot.s2(navigationIcon)?.invoke(currentComposer, 0) },
    actions = { Slot.row(actions)?.invoke(this, currentComposer, 0) },
    expandedHeight = if (expandedHeight.isNaN()) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
    windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
    colors = colors ?: TopAppBarDefaults.topAppBarColors(),
)
