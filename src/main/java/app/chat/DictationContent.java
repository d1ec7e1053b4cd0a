package app.chat;

import G.j3;
import app.dictation.ChatViewModel;
import kotlin.Unit;

/**
 * Kind 0: the mode selector of the home screen (target is the view model); kind 2: the label of a
 * recording's «В текст» button (target is the file).
 */
public final class DictationContent implements C1.f_2 {
    public final Object target;
    public final int kind;
    public final J.W0_2 state;

    public DictationContent(Object target, int kind, J.W0_2 state) {
        this.target = target;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else if (this.kind == 0) {
            SettingsSectionsKt.modeSelector(scope, (ChatViewModel) this.target, this.state, composer, 0);
        } else {
            j3.b("В текст", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
