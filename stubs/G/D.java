// Stand-in for androidx.compose.material3.ButtonDefaults under its minified name: a ContentPadding and buttonColors(containerColor), b the default colours of a scheme.
package G;

import androidx.compose.material3.ButtonDefaults;

public final class D {
    public static final r.a0_2 a = new r.a0_2(ButtonDefaults.INSTANCE.getContentPadding());

    public static C a(long containerColor, androidx.compose.runtime.Composer composer) { return new C(Defaults.buttonColors(containerColor, composer, 0)); }

    public static C b(c0_2 scheme) { return new C(ButtonDefaults.INSTANCE.getDefaultButtonColors$material3(scheme.scheme)); }
}
