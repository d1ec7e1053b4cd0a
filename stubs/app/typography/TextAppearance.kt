// Stand-in for androidx.compose.ui.text.TextStyle under an invented name.
package app.typography

import androidx.compose.ui.text.TextStyle

class TextAppearance(style: TextStyle) : style.TextAppearance(style)
