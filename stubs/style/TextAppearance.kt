// Stand-in for androidx.compose.ui.text.TextStyle under an invented name.
package style

import androidx.compose.ui.text.TextStyle

open class TextAppearance(@JvmField val style: TextStyle)
