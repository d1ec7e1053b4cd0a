// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its minified name: wraps the real composer, forwards every call, keeps O and P current.
package J;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class p_2 extends runtime.Composer {
    /**
     * Keys and wrappers are both held weakly, so a composer keeps one wrapper only while something
     * references it; a dropped wrapper is rebuilt and synced on the next wrap.
     */
    private static final Map<androidx.compose.runtime.Composer, WeakReference<p_2>> wrappers = new WeakHashMap<>();
    public final androidx.compose.runtime.Composer c;
    /**
     * O and P are copies of the real composer's inserting flag and compound key hash, refreshed
     * only by wrap and by the forwarding calls that end in sync, so they go stale when library
     * code drives the real composer directly; getInserting and getCompoundKeyHash here ask the
     * real composer each time.
     */
    public boolean O;
    public int P;

    private p_2(androidx.compose.runtime.Composer c) { this.c = c; }

    /** The one wrapper of a real composer, its fields brought up to date. */
    public static p_2 wrap(androidx.compose.runtime.Composer c) {
        p_2 w;
        if (c instanceof p_2) {
            w = (p_2) c;
        } else {
            synchronized (wrappers) {
                WeakReference<p_2> ref = wrappers.get(c);
                w = ref == null ? null : ref.get();
                if (w == null) wrappers.put(c, new WeakReference<>(w = new p_2(c)));
            }
        }
        w.sync();
        return w;
    }

    private void sync() {
        inserting = O = c.getInserting();
        compoundKeyHash = keyHash = P = c.getCompoundKeyHash();
    }

    // Minified members
    public boolean x() { return c.getSkipping(); }
    public void L() { skipToGroupEnd(); }
    /**
     * Composer.Empty comes back as l_2.a, a W_2 holding it, not as the library's marker itself, so
     * callers must compare against l_2.a.
     */
    public Object G() { Object v = c.rememberedValue(); return v == androidx.compose.runtime.Composer.Companion.getEmpty() ? l_2.a : v; }
    public void a0(Object value) { c.updateRememberedValue(value); }
    public p_2 S(int key) { return startRestartGroup(key); }
    /**
     * s0_2 registers its block with the real scope when it is built, so its d must be set before
     * the runtime recomposes that scope.
     */
    public s0_2 r() { ScopeUpdateScope scope = endRestartGroup(); return scope == null ? null : new s0_2(scope); }
    public void U() { startReusableNode(); }
    public void d0() { useNode(); }
    public void l(Function0 factory) { createNode(factory); }
    public n0_2 m() { return getCurrentCompositionLocalMap(); }
    public boolean f(Object value) { return c.changed(value); }
    public boolean d(int value) { return c.changed(value); }
    public boolean g(boolean value) { return c.changed(value); }
    public Object k(Object local) { return local instanceof runtime.LocalKey ? consume((runtime.LocalKey) local) : c.consume((CompositionLocal) local); }

    // androidx.compose.runtime.Composer
    @Override public Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return c.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { c.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { c.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { c.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); sync(); }
    @Override public void startDefaults() { c.startDefaults(); sync(); }
    @Override public void endDefaults() { c.endDefaults(); sync(); }
    @Override public p_2 startRestartGroup(int key) { c.startRestartGroup(key); sync(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope s = c.endRestartGroup(); sync(); return s; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { c.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List references) { c.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String info) { c.sourceInformation(info); }
    @Override public void sourceInformationMarkerStart(int key, String info) { c.sourceInformationMarkerStart(key, info); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { c.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); sync(); }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReusableNode() { c.startReusableNode(); sync(); }
    @Override public void createNode(Function0 factory) { c.createNode(factory); sync(); }
    @Override public void useNode() { c.useNode(); sync(); }
    @Override public void endNode() { c.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { c.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { c.endReusableGroup(); sync(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { c.endToMarker(marker); sync(); }
    @Override public void apply(Object value, Function2 block) { c.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return c.joinKey(left, right); }
    @Override public Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { c.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return c.changed(value); }
    @Override public boolean changed(boolean value) { return c.changed(value); }
    @Override public boolean changed(char value) { return c.changed(value); }
    @Override public boolean changed(byte value) { return c.changed(value); }
    @Override public boolean changed(short value) { return c.changed(value); }
    @Override public boolean changed(int value) { return c.changed(value); }
    @Override public boolean changed(float value) { return c.changed(value); }
    @Override public boolean changed(long value) { return c.changed(value); }
    @Override public boolean changed(double value) { return c.changed(value); }
    @Override public boolean changedInstance(Object value) { return c.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { c.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return c.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0 effect) { c.recordSideEffect(effect); }
    /**
     * Each call builds a new n0_2, so two results are never the same object; n0_2.equals compares
     * the wrapped maps instead.
     */
    @Override public n0_2 getCurrentCompositionLocalMap() { return new n0_2(c.getCurrentCompositionLocalMap()); }
    @Override public Object consume(CompositionLocal key) { return c.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { c.startProviders(values); sync(); }
    @Override public void endProviders() { c.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { c.startProvider(value); sync(); }
    @Override public void endProvider() { c.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0 action) { return c.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return c.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}
