// Stand-in for androidx.profileinstaller's Handler28Impl under its minified name: a is createAsync.
package k1;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    public static Handler a(Looper looper) { return Handler.createAsync(looper); }
}
