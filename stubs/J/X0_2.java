// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its minified name.
package J;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function1;

public final class X0_2 extends runtime.LocalKey {
    public X0_2(ProvidableCompositionLocal local, Function1 view) { super(local, view); }

    /** provides */
    public ProvidedValue a(Object value) { return ((ProvidableCompositionLocal) local).provides(value); }
}
