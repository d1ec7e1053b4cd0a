// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics under its minified name: the platform's ParagraphIntrinsics.
package J0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Density

/**
 * Holds a ParagraphIntrinsics in intrinsics, where the library's AndroidParagraphIntrinsics is one
 * itself.
 */
class c_2(text: String, style: B0.K_2, spanStyles: List<B0.d_2<*>>, placeholders: List<B0.d_2<*>>, fontFamilyResolver: G0.e_2, density: Density) {
    @JvmField val intrinsics: ParagraphIntrinsics = ParagraphIntrinsics(
        text, style.style,
        spanStyles.map { AnnotatedString.Range(it.a as SpanStyle, it.b, it.c) },
        placeholders.map { AnnotatedString.Range(it.a as Placeholder, it.b, it.c) },
        density, fontFamilyResolver.resolver
    )
}
