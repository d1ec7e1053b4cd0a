// Stand-in for Compose Android's Density(Context): the context's display density and font scale.
package androidx.compose.ui.unit

import android.content.Context

fun Density(context: Context): Density =
    Density(context.resources.displayMetrics.density, context.resources.configuration.fontScale)
