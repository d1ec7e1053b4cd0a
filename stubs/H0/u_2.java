// Stand-in for androidx.compose.ui.text.input.OffsetMapping under its minified name: d and e are originalToTransformed and transformedToOriginal.
package H0;

import androidx.compose.ui.text.input.OffsetMapping;

public interface u_2 extends OffsetMapping {
    int d(int offset);

    int e(int offset);

    @Override
    default int originalToTransformed(int offset) { return d(offset); }

    @Override
    default int transformedToOriginal(int offset) { return e(offset); }
}
