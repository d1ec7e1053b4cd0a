// Stand-in for a material-icons holder under an invented name: cached icon fields.
package common;

import vector.VectorIcon;

public final class Downloader {
    public static VectorIcon micIcon;
    public static VectorIcon sendIcon;
    public static VectorIcon psychologyIcon;
}
