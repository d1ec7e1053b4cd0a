// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under its minified name: holds the real resolver.
package G0

import androidx.compose.ui.text.font.FontFamily

class e_2(@JvmField val resolver: FontFamily.Resolver)
