// Stand-in for kotlin.Result (boxed) under its minified name: d is the value, a(v) exceptionOrNull.
package p1;

import kotlin.Result;

public class j_2 {
    public final Object d;

    public j_2(Object value) {
        this.d = value;
    }

    public static Throwable a(Object value) {
        return value instanceof i_2 ? ((i_2) value).a : value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
