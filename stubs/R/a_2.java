// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its minified name: a real one whose block hands the project's block a J.p_2.
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

public final class a_2 implements lambdas.ComposableBlock, Function3, Function4 {
    public final ComposableLambdaImpl real;

    public a_2(int key, Object block, boolean tracked) {
        real = new ComposableLambdaImpl(key, tracked, adapt(block));
    }

    void update(Object block) { real.update(adapt(block)); }

    @Override public Object invoke(Object composer, Object changed) { return real.invoke((Composer) composer, (Integer) changed); }
    @Override public Object invoke(Object a, Object composer, Object changed) { return real.invoke(a, (Composer) composer, (Integer) changed); }
    @Override public Object invoke(Object a, Object b, Object composer, Object changed) { return real.invoke(a, b, (Composer) composer, (Integer) changed); }

    /** The block the real lambda calls, of the project block's arity (the runtime checks it). */
    private static Object adapt(Object block) {
        // A FunctionBase's declared arity wins over its interfaces, and a block that is none of
        // these is treated as two-argument.
        int arity = block instanceof FunctionBase ? ((FunctionBase) block).getArity() : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        return arity == 4 ? new Block4(block) : arity == 3 ? new Block3(block) : new Block2(block);
    }

    /** Equal when the project's blocks are, as update compares blocks. */
    private static class Block {
        final Object block;

        Block(Object block) { this.block = block; }

        @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((Block) o).block.equals(block); }
        @Override public int hashCode() { return block.hashCode(); }
    }

    private static final class Block2 extends Block implements Function2 {
        Block2(Object block) { super(block); }

        /**
         * Unlike the library, the project block gets the real composer's cached J.p_2, with O and
         * P refreshed by wrap on every call.
         */
        @Override public Object invoke(Object composer, Object changed) { return ((Function2) block).invoke(J.p_2.wrap((Composer) composer), changed); }
    }

    private static final class Block3 extends Block implements Function3 {
        Block3(Object block) { super(block); }

        @Override public Object invoke(Object a, Object composer, Object changed) { return ((Function3) block).invoke(a, J.p_2.wrap((Composer) composer), changed); }
    }

    private static final class Block4 extends Block implements Function4 {
        Block4(Object block) { super(block); }

        @Override public Object invoke(Object a, Object b, Object composer, Object changed) { return ((Function4) block).invoke(a, b, J.p_2.wrap((Composer) composer), changed); }
    }
}
