// Stand-in for kotlin.Unit under its minified name: a is the instance.
package p1;

public final class n_2 {
    public static final n_2 a = new n_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
