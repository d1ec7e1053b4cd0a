// Stand-in for kotlin.jvm.functions.Function1 under a minified name (MiscUtilsKt's progress sink): h is invoke, as in C1.Function1, whose C1.c_2 is the same thing.
package N1;

public interface c_2 extends C1.Function1 {
}
