// Stand-in for Compose Android's createFontFamilyResolver(Context): the desktop resolver (fonts come from the system, not the context).
package androidx.compose.ui.text.font

import android.content.Context

fun createFontFamilyResolver(context: Context): FontFamily.Resolver = createFontFamilyResolver()
