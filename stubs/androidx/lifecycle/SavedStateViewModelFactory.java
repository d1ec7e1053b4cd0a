// Stand-in for Android's androidx.lifecycle.SavedStateViewModelFactory (the desktop one, which it hides, takes no Application): makes AndroidViewModels from the Application; Compose desktop's own owner makes plain ViewModels through the no-argument form.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class SavedStateViewModelFactory implements P_2 {
    private final Application application;

    public SavedStateViewModelFactory(Application application, Object owner, Bundle defaultArgs) { this.application = application; }

    public SavedStateViewModelFactory() { this.application = null; }

    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        try {
            Class<T> type = JvmClassMappingKt.getJavaClass(modelClass);
            return application == null ? type.getConstructor().newInstance() : type.getConstructor(Application.class).newInstance(application);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
