// Stand-in for kotlin.Unit under an author-given name: a and INSTANCE are the instance.
package p1;

public final class Unit {
    public static final n_2 a = n_2.a;
    public static final n_2 INSTANCE = n_2.a;
}
