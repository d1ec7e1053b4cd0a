// Stand-in for kotlin.Result (boxed) under its own name, for code that builds the box with new.
package p1;

public final class Result extends j_2 {
    public Result(Object value) {
        super(value);
    }
}
