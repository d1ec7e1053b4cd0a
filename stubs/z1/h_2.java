// Stand-in for kotlin.io.FilesKt under its minified name: K deleteRecursively, L readBytes, M readText.
package z1;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class h_2 {
    public static boolean K(File file) { return FilesKt.deleteRecursively(file); }
    public static byte[] L(File file) { return FilesKt.readBytes(file); }
    public static String M(File file) { return FilesKt.readText(file, Charsets.UTF_8); }
}
