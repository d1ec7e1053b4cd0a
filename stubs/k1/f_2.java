// Stand-in for androidx.profileinstaller's write-profile Runnable under its minified name: there is no ART profile to write on the JVM.
package k1;

import android.content.Context;

public final class f_2 implements Runnable {
    public f_2(Context context, int id) {
    }

    @Override public void run() {
    }
}
