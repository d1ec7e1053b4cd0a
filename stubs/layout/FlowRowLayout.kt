// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt under an invented name: flowRow is FlowRow; its default mask was pruned, so the limits and null arguments take the library defaults.
@file:JvmName("FlowRowLayout")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun flowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, maxItemsInEachRow: Int, maxLines: Int, overflow: Any?, content: Any?) =
    FlowRow(
        modifier = V.q_2.real(modifier), horizontalArrangement = horizontal ?: Arrangement.Start, verticalArrangement = vertical ?: Arrangement.Top,
        content = { G.Slot.flowRow(content)!!(this, currentComposer, 0) },
    )
