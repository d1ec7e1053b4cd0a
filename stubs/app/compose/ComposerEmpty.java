// Stand-in for androidx.compose.runtime.Composer.Empty under an invented name: INSTANCE is the real marker.
package app.compose;

public final class ComposerEmpty {
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();
}
