// Stand-in for androidx.profileinstaller.DeviceProfileWriter under its minified name: b is its diagnostics callback (e is onResultReceived).
package k1;

public final class a_2 {
    public interface Diagnostics {
        void e(int code, Object data);
    }

    public Diagnostics b;
}
