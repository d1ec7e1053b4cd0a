// Stand-in for androidx.compose.ui.text.AndroidParagraph under its minified name: the platform's Paragraph.
package B0

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

class a_2(intrinsics: J0.c_2, maxLines: Int, ellipsis: Boolean, constraints: Constraints) {
    @JvmField val paragraph: Paragraph =
        Paragraph(intrinsics.intrinsics, constraints, maxLines, if (ellipsis) TextOverflow.Ellipsis else TextOverflow.Clip)
}
