// Stand-in for androidx.compose.foundation.text.KeyboardOptions under an invented name: (imeAction, default mask); the other options take their defaults.
package input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

class KeyboardSettings(imeAction: Int, mask: Int) {
    @JvmField
    val options = KeyboardOptions(
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified
        else listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)[imeAction],
    )
}
