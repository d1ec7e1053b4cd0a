// Stand-in for kotlin.jvm.functions.Function0 (a text toolbar action) under an invented name.
package callback;

public interface Action extends kotlin.jvm.functions.Function0 {
}
