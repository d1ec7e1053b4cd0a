// Stand-in for the type of androidx.compose.runtime.Composer.Empty (see ComposerDefaults).
package runtime;

public interface EmptyValue {
}
