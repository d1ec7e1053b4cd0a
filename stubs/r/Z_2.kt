// Stand-in for androidx.compose.foundation.layout.PaddingValues under its minified name.
package r

import androidx.compose.foundation.layout.PaddingValues

open class Z_2(@JvmField val p: PaddingValues) : PaddingValues by p
