// Stand-in for androidx.compose.material3.ButtonColors under its minified name.
package G;

public final class C {
    public final androidx.compose.material3.ButtonColors c;

    public C(androidx.compose.material3.ButtonColors c) { this.c = c; }
}
