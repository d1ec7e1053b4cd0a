// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its minified name: the real scope under every item-scope name the code casts to.
package s

import androidx.compose.foundation.lazy.LazyItemScope

class c_2(scope: LazyItemScope) : LazyItemScope by scope, listitems.ItemReceiver
