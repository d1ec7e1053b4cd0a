// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its minified name: K is launch; the contract's intent is started, and the phone stand-in's pick answers it to the latest callback.
package c;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 implements activity.ResultLauncher, launcher.PermissionLauncher {
    public final f.b_2 contract;
    public Function1 callback;

    public e_2(f.b_2 contract, Function1 callback) {
        this.contract = contract;
        this.callback = callback;
    }

    public void K(Object input) {
        Context context = ActivityThread.currentApplication();
        Intent intent = contract.createIntent(context, input);
        phone.Phone.pendingPick = uri -> {
            callback.invoke(contract.parseResult(uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent().setData(uri)));
            return Unit.INSTANCE;
        };
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void launch(Object input) { K(input); }
}
