// Stand-in for kotlin.io.FilesKt.readBytes under an invented name.
package files;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileBytes {
    public static byte[] readBytes(File file) { return FilesKt.readBytes(file); }
}
