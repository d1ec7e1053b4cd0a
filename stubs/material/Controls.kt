// Stand-in for R8's merged material3 ButtonKt, DividerKt and IconButtonKt under an invented name.
@file:JvmName("Controls")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun button(
    onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: G.C?, elevation: ButtonElevation?, border: BorderStroke?, padding: PaddingValues?,
    interaction: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int, default: Int,
) = G.K0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, padding, interaction, content, composer, changed, default)

fun iconButton(
    onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interaction: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int, default: Int,
) = G.K0_2.e(onClick, modifier, enabled, colors, interaction, content, composer, changed, default)

/** HorizontalDivider */
@Composable
@JvmName("divider")
fun divider(modifier: Modifier? = null, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    HorizontalDivider(V.q_2.real(modifier), thickness, color)
