// Stand-in for androidx.compose.runtime.Updater under an invented name; arguments in the order the code passes them.
package runtime;

public final class NodeUpdater {
    public static void set(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object value) { J.d_2.Q(block, composer, value); }
}
