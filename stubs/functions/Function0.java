// Stand-in for kotlin.jvm.functions.Function0 under an invented name: execute (and C1.a_2's b) is invoke; implementers write invoke or execute.
package functions;

public interface Function0 extends C1.a_2 {
    default Object execute() { return invoke(); }

    @Override
    default Object b() { return invoke(); }

    @Override
    default Object invoke() { return execute(); }
}
