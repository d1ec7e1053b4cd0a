// Stand-in for androidx.compose.ui.autofill.AutofillTree under its minified name: holds the real (final) tree.
package W;

import androidx.compose.ui.autofill.AutofillTree;

public final class f_2 {
    public final AutofillTree tree;

    public f_2(AutofillTree tree) { this.tree = tree; }
}
