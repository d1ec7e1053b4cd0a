// Stand-in for androidx.activity.compose.setContent: the content is shown on the phone stand-in's screen.
package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext

fun Activity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) = phone.Phone.show(this, content)
