/*
 * Builds or performs one activity-level item per call, with the action field choosing the branch
 * each time b() runs. The same class also serves as its own callback: action 5 makes a second
 * ActivityInit with action 4 and hands it to b.r_2. The default branch shares its new b.y_2
 * dispatcher with RunnableTask action 3 when it must move to the main thread.
 */
package app.dictation;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;

import ru.gigapisar.app.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * action selects the result. 0 reads activity.viewModelFactory. 1 and 2 call e() and d(). 3
 * builds the view-model factory. 4 reports fully drawn. 5 wraps action 4 with the executor. Any other value builds the
 * back dispatcher.
 */
public final class ActivityInit extends D1.k_2 implements C1.a_2 {
    public final int action;
    public final MainActivity activity;

    public ActivityInit(MainActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (this.action) {
            case 0:
                return (androidx.lifecycle.P_2) this.activity.viewModelFactory.getValue();
            case 1:
                return this.activity.e();
            case 2:
                return this.activity.d();
            case 3:
                MainActivity mainActivity = this.activity;
                Application application = mainActivity.getApplication();
                // getIntent() can return null; the factory then receives null extras instead of
                // the launch bundle.
                Bundle extras = mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : null;
                return new SavedStateViewModelFactory(application, mainActivity, extras);
            case 4:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 5:
                // The callback given to b.r_2 is a separate ActivityInit whose b() calls
                // reportFullyDrawn and returns Unit.
                ActivityInit onReport = new ActivityInit(this.activity, 4);
                b.h_2 executor = this.activity.i;
                return new b.r_2(executor, onReport);
            default:
                b.y_2 dispatcher = new b.y_2(new F.t_2(8, this.activity));
                // Below API 33 no b.e_2 is registered with activity.d, and the dispatcher is
                // returned bare.
                if (Build.VERSION.SDK_INT >= 33) {
                    // наблюдатель жизненного цикла регистрируется только из главного потока
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        // The posted RunnableTask runs later on the main thread, so the caller
                        // gets the dispatcher at once and it may not be registered yet.
                        new Handler(mainLooper).post(new RunnableTask(this.activity, 3, dispatcher));
                    } else {
                        this.activity.d.a(new b.e_2(dispatcher, this.activity));
                    }
                }
                return dispatcher;
        }
    }
}
