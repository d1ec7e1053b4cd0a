// Stand-in for androidx.activity.result.ActivityResultLauncher (of permissions) under an invented name (c.e_2 is one).
package launcher;

public interface PermissionLauncher {
    void launch(Object input);
}
