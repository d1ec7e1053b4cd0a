// Stand-in for androidx.compose.material3 DropdownMenu under an invented name; its default mask was pruned, so the other arguments take the library defaults.
@file:JvmName("MenuComposables")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties

@Composable
fun dropdownMenu(
    expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: ScrollState?, properties: PopupProperties?, shape: Shape?,
    containerColor: Long, tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, content: Any?,
) = DropdownMenu(expanded, onDismissRequest, V.q_2.real(modifier)) { G.Slot.column(content)!!(this, currentComposer, 0) }
