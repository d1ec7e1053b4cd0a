// Stand-in for a material-icons holder under a minified name: b and d are cached icon fields.
package app.util;

public final class c_2 {
    public static h0.e_2 b;
    public static h0.e_2 d;
}
