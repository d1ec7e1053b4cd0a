// Stand-in for a preferences holder under a minified name: e is the SharedPreferences.
package B;

public final class J0_2 {
    public final Object e;

    public J0_2(android.content.SharedPreferences e) { this.e = e; }
}
