// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (Android-only; no registry serves it).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
