// Stand-in for androidx.activity.ComponentActivity under its minified name: the lifecycle (d), the view-model store (e()), the creation extras (d()) and the fully-drawn executor (i).
package b;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class k_2 extends Activity implements LifecycleOwner {
    /** A constant R8 kept beside the class; RunnableTask reads it and drops it. */
    public static int v;
    public final Registry d = new Registry(this);
    public final h_2 i = new h_2();
    private final ViewModelStore store = new ViewModelStore();

    /** getViewModelStore */
    public ViewModelStore e() { return store; }

    /** getDefaultViewModelCreationExtras */
    public CreationExtras d() { return CreationExtras.Empty.INSTANCE; }

    @Override public Lifecycle getLifecycle() { return d; }

    /** LifecycleRegistry; a is addObserver. */
    public static final class Registry extends LifecycleRegistry {
        Registry(LifecycleOwner owner) { super(owner); }

        public void a(LifecycleObserver observer) { addObserver(observer); }
    }
}
