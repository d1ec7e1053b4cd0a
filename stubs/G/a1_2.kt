// Stand-in for an R8-merged Compose lambda under its minified name; id 2 is Dialog's SideEffect that hands the wrapper its current parameters.
package G

import androidx.compose.ui.unit.LayoutDirection

class a1_2(
    private val window: R0.s_2, private val onDismissRequest: () -> Unit, private val properties: R0.r_2,
    private val layoutDirection: LayoutDirection, private val id: Int
) : () -> Unit {
    override fun invoke() = window.updateParameters(onDismissRequest, properties, layoutDirection)
}
