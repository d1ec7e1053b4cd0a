// Stand-in for R8's merged foundation-layout lambdas under an invented name (as r.J_2).
package layout;

public final class ComposedFactory extends r.J_2 {
    public ComposedFactory(int id, int arg) { super(id, arg); }
}
