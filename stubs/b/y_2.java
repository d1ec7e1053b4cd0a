// Stand-in for androidx.activity.OnBackPressedDispatcher under its minified name: no callback is ever added, so back runs the fallback.
package b;

public final class y_2 {
    private final Runnable fallback;

    public y_2(Runnable fallback) { this.fallback = fallback; }

    public void onBackPressed() { fallback.run(); }
}
