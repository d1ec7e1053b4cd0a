/*
 * Builds composable bodies for chat-screen dialogs: a button for an HTTP log entry, a button that
 * runs ChatCommandAction, and a row with a switch for the debugRaw setting plus a button shown
 * while it is on. Each branch takes its cached handler from composer.G() and builds a new one,
 * stored with a0, only when the objects it captures change or the J.l_2.a marker shows nothing is
 * stored yet. When the flags' low two bits are 2 and composer.x() is true, the branch calls
 * composer.L() and emits nothing.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.dictation.Settings;
import app.markup.HttpLogEntry;
import app.screen.ScreenUtilsKt;
import kotlin.Unit;

/**
 * Each constructor fixes variant by its argument types and assigns first, second and third in a
 * different order. The cases below rely on those orders.
 */
public final class DialogLambda implements C1.e_2 {
    public final int variant;

    public final Object first;

    public final Object second;

    public final Object third;

    public DialogLambda(J.c0_2 first, ChatViewModel second, J.c0_2 third) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DialogLambda(Settings second, ChatViewModel first, C1.a_2 third) {
        this.variant = 2;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * ScreenContentLambda reaches this constructor with (entry, onDismiss, selectedState).
     */
    public DialogLambda(HttpLogEntry second, C1.a_2 third, J.c0_2 first) {
        this.variant = 0;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    composer.Q(-1982001396);
                    HttpLogEntry entry = (HttpLogEntry) this.second;
                    C1.a_2 onDismiss = (C1.a_2) this.third;
                    // The | operator, not ||, makes both change checks run on every pass.
                    boolean changed = composer.h(entry) | composer.f(onDismiss);
                    Object action = composer.G();
                    if (changed || action == J.l_2.a) {
                        // The order matches ActionLambda2 case 0, with the entry in first,
                        // onDismiss in second and the state in third, so a click with an entry
                        // clears that state and a click without one calls onDismiss.
                        action = new ActionLambda2(entry, onDismiss, (J.c0_2) this.first, 0);
                        composer.a0(action);
                    }
                    composer.p(false);
                    G.K0_2.e((C1.a_2) action, null, false, null, null, ComposableSingletons.backLambda, composer, 196608, 30);
                } else {
                    composer.L();
                }
                break;
            case 1:
                J.p_2 composer2 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    composer2.Q(-1654142270);
                    J.c0_2 firstState = (J.c0_2) this.first;
                    boolean stateChanged = composer2.f(firstState);
                    ChatViewModel chatViewModel = (ChatViewModel) this.second;
                    boolean changed2 = stateChanged | composer2.h(chatViewModel);
                    Object action2 = composer2.G();
                    if (changed2 || action2 == J.l_2.a) {
                        // Passes the view model, the third state and firstState to
                        // ChatCommandAction as variant 0.
                        action2 = new ChatCommandAction(chatViewModel, (J.c0_2) this.third, firstState, 0);
                        composer2.a0(action2);
                    }
                    composer2.p(false);
                    G.K0_2.h((C1.a_2) action2, null, false, null, null, null, null, null, null, ComposableLambdas.clearTextButtonLambda, composer2, 805306368, 510);
                } else {
                    composer2.L();
                }
                break;
            default:
                J.p_2 composer3 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    Settings settings = (Settings) this.second;
                    boolean debugRaw = settings.debugRaw;
                    composer3.Q(224517521);
                    ChatViewModel chatViewModel2 = (ChatViewModel) this.first;
                    boolean changed3 = composer3.h(chatViewModel2) | composer3.h(settings);
                    Object onToggle = composer3.G();
                    if (changed3 || onToggle == J.l_2.a) {
                        // Rebuilt whenever the view model or the Settings object changes, so the
                        // handler captures the same Settings the switch is showing.
                        onToggle = new SettingsUpdater(chatViewModel2, settings, 1);
                        composer3.a0(onToggle);
                    }
                    composer3.p(false);
                    ScreenUtilsKt.labeledSwitchRow("Записывать сырой трафик к ИИ", "Запросы и ответы нейронок (ключи скрыты) — последние 200. Только в памяти, при закрытии приложения пропадают", debugRaw, (C1.c_2) onToggle, composer3, 54);
                    // The debugger button is emitted only while debugRaw is true and receives the
                    // third callback.
                    if (settings.debugRaw) {
                        G.K0_2.g((C1.a_2) this.third, null, false, null, null, null, null, null, null, StringResources.openDebuggerButton, composer3, 805306368, 510);
                    }
                } else {
                    composer3.L();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
