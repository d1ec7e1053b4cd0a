// Stand-in for kotlin.Result.exceptionOrNull-impl under an invented name.
package app.lang;

public final class ResultValues {
    public static Throwable exceptionOrNull(Object result) { return p1.j_2.a(result); }
}
