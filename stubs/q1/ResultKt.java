// Stand-in for kotlin.ResultKt under an author-given name.
package q1;

public final class ResultKt {
    public static void throwOnFailure(Object result) { x_2.M(result); }
}
