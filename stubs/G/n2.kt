// Stand-in for androidx.compose.material3.SegmentedButtonKt under its minified name: b is SingleChoiceSegmentedButtonRow (a space of 0 takes the default).
@file:JvmName("n2")

package G

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun b(modifier: Modifier?, space: Float, content: Any?) =
    SingleChoiceSegmentedButtonRow(V.q_2.real(modifier), if (space == 0f) SegmentedButtonDefaults.BorderWidth else space.dp) {
        Slot.plain(content)!!(this, currentComposer, 0)
    }
