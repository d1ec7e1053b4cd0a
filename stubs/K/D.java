// Stand-in for androidx.compose.runtime.changelist.Operations (internal) under its minified name; only the copy in ScreenUtilsKt.kt reads it.
package K;

public final class D {
    public int m, n, j, l;
    public int[] i;
    public Object[] k;

    /** peekOperation: a and b count the operation's int and object arguments. */
    public Operation n0() { return new Operation(); }

    public static final class Operation {
        public int a, b;

        public String b(int parameter) { return "IntParameter(" + parameter + ")"; }

        public String c(int parameter) { return "ObjectParameter(" + parameter + ")"; }
    }
}
