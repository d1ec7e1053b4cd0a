// Stand-in for androidx.compose.runtime.CompositionLocal under an invented name: the real local and how its value is shown to the code.
package runtime;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

public class LocalKey {
    public final CompositionLocal local;
    private final Function1 view;

    /** view turns the real value into the adapter type the code casts to; null keeps it. */
    public LocalKey(CompositionLocal local, Function1 view) {
        this.local = local;
        this.view = view;
    }

    public final Object read(androidx.compose.runtime.Composer composer) {
        Object value = composer.consume(local);
        return view == null ? value : view.invoke(value);
    }
}
