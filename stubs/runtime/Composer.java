// Stand-in for androidx.compose.runtime.Composer under an invented name; supertype of J.p_2, which keeps compoundKeyHash current.
package runtime;

public abstract class Composer extends UiComposer {
    public int compoundKeyHash;

    public final void Q(int key) { startReplaceGroup(key); }

    public final void p(boolean isNode) { endGroup(isNode); }

    public final boolean h(Object value) { return changedInstance(value); }
}
