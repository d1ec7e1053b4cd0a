// Stand-in for kotlin.jvm.functions.Function1 under its minified name; the same type as C1.Function1.
package C1;

public interface c_2 extends N1.c_2 {
}
