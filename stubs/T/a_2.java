// Stand-in for R8's merged lambdas under a minified name: id 1 is LazyListScope.item's contentType lambda, which gives the captured type.
package T;

public final class a_2 implements kotlin.jvm.functions.Function1 {
    public final Object captured;

    public a_2(int id, Object captured) { this.captured = captured; }

    @Override
    public Object invoke(Object index) { return captured; }
}
