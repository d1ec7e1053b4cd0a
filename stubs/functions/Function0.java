// Stand-in for kotlin.jvm.functions.Function0 under an invented name, a C1.a_2: invoke, execute and b are one call; implementers write any one of them.
package functions;

public interface Function0 extends C1.a_2 {
    default Object execute() { return invoke(); }

    @Override
    default Object b() { return execute(); }
}
