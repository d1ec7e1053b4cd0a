// Stand-in for androidx.activity.FullyDrawnReporter under its minified name: holds the executor and the report callback.
package b;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

public final class r_2 {
    public final Executor executor;
    public final Function0 reportFullyDrawn;

    public r_2(Executor executor, Function0 reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
