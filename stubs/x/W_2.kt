// Stand-in for androidx.compose.foundation.text.KeyboardActionScope under its minified name.
package x

import androidx.compose.foundation.text.KeyboardActionScope

class W_2(scope: KeyboardActionScope) : KeyboardActionScope by scope
