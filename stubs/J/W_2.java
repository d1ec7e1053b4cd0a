// Stand-in for R8's merged small runtime objects under a minified name: the Composer.Empty marker (J.l_2.a) and the structural equality policy (i).
package J;

public final class W_2 {
    public static final W_2 i = new W_2(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final Object value;

    W_2(Object value) { this.value = value; }
}
