// Stand-in for androidx.compose.runtime.Composer under an invented name; supertype of J.p_2, which does the forwarding.
package app.compose;

public abstract class UiComposer implements androidx.compose.runtime.Composer {
    public final void endGroup(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }

    public final Object consume(runtime.LocalKey key) { return key.read(this); }
}
