// Stand-in for androidx.compose.ui.text.AnnotatedString.Range under its minified name: item (a), start (b), end (c).
package B0;

public final class d_2<T> {
    public final T a;
    public final int b;
    public final int c;

    public d_2(T item, int start, int end) {
        this.a = item;
        this.b = start;
        this.c = end;
    }
}
