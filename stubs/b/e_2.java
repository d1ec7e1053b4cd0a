// Stand-in for ComponentActivity's back-invoker lifecycle observer under its minified name: the platform back invoker is not wired on the phone stand-in.
package b;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class e_2 implements LifecycleEventObserver {
    public e_2(y_2 dispatcher, k_2 activity) {
    }

    @Override public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
