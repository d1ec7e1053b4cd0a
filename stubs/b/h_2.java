// Stand-in for androidx.activity.ComponentActivity.ReportFullyDrawnExecutor under its minified name: runs each task at once.
package b;

import java.util.concurrent.Executor;

public final class h_2 implements Executor {
    @Override public void execute(Runnable task) { task.run(); }
}
