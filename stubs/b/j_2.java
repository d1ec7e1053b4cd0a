// Stand-in for androidx.activity.result.ActivityResultRegistry under its minified name: a is dispatchResult. Launchers here answer through the phone stand-in, so no request code is registered.
package b;

import android.content.Intent;

public final class j_2 {
    /** dispatchResult(requestCode, resultCode, data): false, as no launcher waits under a request code. */
    public boolean a(int requestCode, int resultCode, Intent data) { return false; }
}
