// Stand-in for kotlin.collections.EmptyList under its minified name: d is the instance.
package q1;

public final class t_2 {
    public static final java.util.List d = kotlin.collections.CollectionsKt.emptyList();
}
