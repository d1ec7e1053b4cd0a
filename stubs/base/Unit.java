// Stand-in for kotlin.Unit under an invented name: INSTANCE is the instance.
package base;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
