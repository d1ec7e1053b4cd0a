// Stand-in for androidx.activity.result.contract.ActivityResultContracts (merged) under a minified name: id 0 is OpenDocument (input: the MIME types), 1 CreateDocument (input: the file name), 2 RequestPermission (input: the permission).
package f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class b_2 {
    private final int id;

    /** The id (an R8 tag) picks the contract. */
    public b_2(int id) {
        this.id = id;
    }

    public Intent createIntent(Context context, Object input) {
        if (id == 1) return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_TITLE, (String) input);
        if (id == 2) return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{(String) input});
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
    }

    public Object parseResult(int resultCode, Intent intent) {
        if (id == 2) return resultCode == Activity.RESULT_OK;
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
