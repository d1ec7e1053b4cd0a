/*
 * Acts as a two-argument function reference whose mode picks the work: mode 0 saves a document
 * font and size for a ChatViewModel receiver, while any other mode passes a focus direction and
 * rectangle to ComposeView.onRequestFocus on a ComposeView receiver and returns that call's
 * result.
 */
package app.chat;

import android.content.SharedPreferences;
import app.dictation.ChatViewModel;
import kotlin.Unit;
import focus.FocusDirection;
import functions.Function2;
import geometry.Rect;
import internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import platform.ComposeView;

public final class FontSizeSaver extends FunctionReference implements Function2 {
    public final int mode;

    public FontSizeSaver(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, flags, owner, receiver, name, signature);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String font = (String) obj;
                int size = ((Number) obj2).intValue();
                // A null font throws here, before anything is saved.
                Intrinsics.checkNotNullParameter(font, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                chatViewModel.getClass();
                B.J0_2 settings = chatViewModel.prefs;
                settings.getClass();
                SharedPreferences sharedPreferences = (SharedPreferences) settings.e;
                // Font and size each get their own edit and apply, and the view model's docFont
                // and docSize are set only after both writes.
                sharedPreferences.edit().putString("doc.font", font).apply();
                sharedPreferences.edit().putInt("doc.size", size).apply();
                chatViewModel.docFont.setValue(font);
                chatViewModel.docSize.setValue(Integer.valueOf(size));
                break;
            default:
                FocusDirection direction = (FocusDirection) obj;
                Rect rect = (Rect) obj2;
                return ComposeView.onRequestFocus((ComposeView) this.receiver, direction, rect);
        }
        return Unit.INSTANCE;
    }
}
