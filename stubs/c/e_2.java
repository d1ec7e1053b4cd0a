// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its minified name: K is launch; the result goes to the latest callback.
package c;

import kotlin.jvm.functions.Function1;

public final class e_2 implements activity.ResultLauncher, launcher.PermissionLauncher {
    private final b.j_2 registry;
    private final int code;
    public final f.b_2 contract;
    public Function1 callback;

    public e_2(b.j_2 registry, f.b_2 contract, Function1 callback) {
        this.registry = registry;
        this.contract = contract;
        this.callback = callback;
        code = registry == null ? 0 : registry.register(this);
    }

    public void K(Object input) { registry.launch(code, contract, input); }

    @Override
    public void launch(Object input) { K(input); }
}
