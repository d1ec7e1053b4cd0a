// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its minified name: the real state under every state name the code uses.
package J;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class j0_2 implements runtime.SnapshotState {
    public final MutableState state;

    public j0_2(MutableState state) { this.state = state; }

    @Override public Object getValue() { return state.getValue(); }
    @Override public void setValue(Object value) { state.setValue(value); }
    @Override public Object component1() { return state.component1(); }
    @Override public Function1 component2() { return state.component2(); }
}
