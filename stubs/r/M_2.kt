// Stand-in for androidx.compose.foundation.layout.FlowRowScope under its minified name.
package r

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope

@OptIn(ExperimentalLayoutApi::class)
class M_2(scope: FlowRowScope) : FlowRowScope by scope
