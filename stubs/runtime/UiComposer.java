// Stand-in for androidx.compose.runtime.Composer under an invented name; supertype of J.p_2, which keeps the fields current.
package runtime;

public abstract class UiComposer extends app.compose.UiComposer {
    public boolean inserting;
    public int keyHash;

    public final boolean isSkipping() { return getSkipping(); }

    public final void skipGroup() { skipToGroupEnd(); }

    public final LocalsMap currentLocals() { return getCurrentCompositionLocalMap(); }

    public final void reuseNode() { useNode(); }

    public final void startGroup(int key) { startReplaceGroup(key); }

    public final void end(boolean isNode) { endGroup(isNode); }

    @Override
    public abstract J.n0_2 getCurrentCompositionLocalMap();
}
