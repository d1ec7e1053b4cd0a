// Stand-in for androidx.activity.result.contract.ActivityResultContracts (merged) under a minified name: id 0 is OpenDocument (input: the MIME types).
package f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class b_2 {
    /** The id (an R8 tag) picks the contract; 0, the only one the code makes, is OpenDocument. */
    public b_2(int id) {
    }

    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
    }

    public Object parseResult(int resultCode, Intent intent) { return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null; }
}
