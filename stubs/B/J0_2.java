// Stand-in for the preferences holder under its minified name: e is the SharedPreferences.
package B;

import android.content.SharedPreferences;

public final class J0_2 {
    public final SharedPreferences e;

    public J0_2(SharedPreferences preferences) { this.e = preferences; }
}
