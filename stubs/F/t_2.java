// Stand-in for R8's merged Runnable lambda class under a minified name: id 8 is ComponentActivity's back fallback, Activity.onBackPressed.
package F;

import android.app.Activity;

public final class t_2 implements Runnable {
    private final Activity activity;

    public t_2(int id, Activity activity) { this.activity = activity; }

    @Override public void run() { activity.onBackPressed(); }
}
