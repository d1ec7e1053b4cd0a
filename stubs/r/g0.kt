// Stand-in for androidx.compose.foundation.layout.RowScope under its minified name: the real scope under every row-scope name the code casts to.
package r

import androidx.compose.foundation.layout.RowScope

open class g0(scope: RowScope) : RowScope by scope, layout.RowScope, layout.RowReceiver, foundation.RowContent
