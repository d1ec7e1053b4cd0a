// Stand-ins for Compose Android's dialog internals (androidx.compose.ui.window DialogWrapper, DialogLayout, DialogProperties, Dialog's effect and measure policy) under minified names. Compose desktop has no Android dialog: the wrapper is a plain android.app.Dialog that keeps the content but has no Compose view to show it in.
package R0

import android.app.Dialog
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import java.util.UUID

/** DialogProperties */
class r_2(@JvmField val properties: DialogProperties)

/** DialogWrapper; j is its DialogLayout. */
class s_2(
    private var onDismissRequest: () -> Unit, private var properties: r_2, view: View,
    private var layoutDirection: LayoutDirection, density: Density, dialogId: UUID
) : Dialog(view.context) {
    @JvmField val j = DialogLayout()

    fun updateParameters(onDismissRequest: () -> Unit, properties: r_2, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }

    /** DialogLayout: m is the content, o shouldCreateCompositionOnAttachedToWindow, c createComposition. */
    class DialogLayout {
        @JvmField val m = mutableStateOf<@Composable () -> Unit>({})
        @JvmField var o = false
        private var parent: CompositionContext? = null

        fun setParentCompositionContext(parent: CompositionContext?) { this.parent = parent }

        fun c() {}

        fun disposeComposition() {}
    }
}

/** Dialog's DisposableEffect: show, and on dispose dismiss and drop the composition (id 0). */
class a_2(private val window: s_2, private val id: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        window.show()
        return scope.onDispose {
            window.dismiss()
            window.j.disposeComposition()
        }
    }
}

/** DialogLayout's measure policy: children measured with the incoming constraints, placed at the corner, the box as large as the largest. */
object d_2 {
    @JvmField val b = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        layout(placeables.maxOfOrNull { it.width } ?: constraints.minWidth, placeables.maxOfOrNull { it.height } ?: constraints.minHeight) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
