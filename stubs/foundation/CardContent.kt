// Stand-in for androidx.compose.foundation.layout.ColumnScope under an invented name: the real scope under every column-scope name the code casts to.
package foundation

import androidx.compose.foundation.layout.ColumnScope

class CardContent(scope: ColumnScope) : ColumnScope by scope, layout.ColumnScope, layout.ColumnReceiver
