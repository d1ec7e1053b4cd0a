// Stand-in for androidx.compose.ui.text.TextStyle under its minified name: holds the real style.
package B0

import androidx.compose.ui.text.TextStyle

class K_2(@JvmField val style: TextStyle)
