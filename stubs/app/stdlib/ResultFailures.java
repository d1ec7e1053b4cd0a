// Stand-in for kotlin.ResultKt.createFailure under an invented name: the failure box is p1.i_2, as q1.x_2.q makes it.
package app.stdlib;

public final class ResultFailures {
    public static Object createFailure(Throwable exception) { return q1.x_2.q(exception); }
}
