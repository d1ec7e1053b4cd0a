// Stand-in for kotlin.Result.Failure under its minified name.
package p1;

public final class i_2 {
    public final Throwable a;

    public i_2(Throwable exception) {
        this.a = exception;
    }
}
