// Stand-in for androidx.activity.result.ActivityResultLauncher under an invented name (c.e_2 is one).
package activity;

public interface ResultLauncher {
    void launch(Object input);
}
