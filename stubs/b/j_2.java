// Stand-in for androidx.activity.result.ActivityResultRegistry under its minified name: the activity's launchers by request code; a is dispatchResult. The activity that makes one is where launchers start.
package b;

import android.app.Activity;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public final class j_2 {
    /** The registry of the activity that made the latest one. */
    public static j_2 current;
    private final Activity activity;
    private final Map<Integer, c.e_2> launchers = new HashMap<>();

    public j_2(Activity activity) {
        this.activity = activity;
        current = this;
    }

    public int register(c.e_2 launcher) {
        int code = 0x10000 + launchers.size();
        launchers.put(code, launcher);
        return code;
    }

    public void launch(int code, f.b_2 contract, Object input) { activity.startActivityForResult(contract.createIntent(activity, input), code); }

    /** dispatchResult(requestCode, resultCode, data): false when no launcher has the code. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        c.e_2 launcher = launchers.get(requestCode);
        if (launcher == null) return false;
        launcher.callback.invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
