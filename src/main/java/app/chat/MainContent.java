/*
 * Renders the padded body of a screen in one of two layouts, chosen by which constructor set kind.
 * Kind 0 draws a row with an optional copy button and a clear button, above exactly one of three
 * contents: a debug panel for a non-null HttpLogEntry, a hint text when the list is empty, or the
 * list itself. Kind 1 draws a scrolling column with an optional progress card, an error or warning
 * status line, and a fixed run of section cards, one of which depends on Settings.brainMode. The
 * four fields hold different types per kind, so each branch casts them in its own way.
 */
package app.chat;

import G.j3;
import G.r3;
import G.s3;
import app.dictation.ChatViewModel;
import app.dictation.LogLevel;
import app.dictation.Progress;
import app.dictation.Settings;
import app.dictation.UiState;
import app.items.ListContent;
import app.markup.HttpLogEntry;
import app.screen.ScreenUtilsKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MainContent implements C1.f_2 {
    /**
     * Only the constructors set this, to 0 or 1; e treats any value other than 0 as the settings
     * layout.
     */
    public final int kind;
    /**
     * Holds an HttpLogEntry for kind 0, where null is allowed and hides both the copy button and
     * the debug panel, or Settings for kind 1.
     */
    public final Object state;
    /**
     * Read as a List in kind 0 and as a UiState in kind 1; kind 0 also passes it to the clear
     * action and list content it builds.
     */
    public final J.c0_2 listState;

    /**
     * Holds a t0.e0_2 for kind 0, used only by the copy action, or a ChatViewModel for kind 1,
     * passed to most section contents.
     */
    public final Object stateCallback;
    /**
     * Holds a J.c0_2 in kind 0, given to the clear action and the list content, or a C1.a_2 in
     * kind 1, given only to DialogLambda.
     */
    public final Object callback;

    /**
     * httpLogEntry may be null; chatCallbacks goes to stateCallback and chatState to listState.
     */
    public MainContent(HttpLogEntry httpLogEntry, t0.e0_2 chatCallbacks, J.c0_2 chatState,
            J.c0_2 ttsState) {
        kind = 0;
        state = httpLogEntry;
        stateCallback = chatCallbacks;
        listState = chatState;
        callback = ttsState;
    }

    /**
     * Argument order differs from field order: voiceState goes to listState and viewModel to
     * stateCallback.
     */
    public MainContent(Settings settings, J.c0_2 voiceState, ChatViewModel viewModel,
            C1.a_2 revealHandler) {
        kind = 1;
        state = settings;
        listState = voiceState;
        stateCallback = viewModel;
        callback = revealHandler;
    }

    @Override
    public final Object e(Object paddingArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object state = this.state;
        Object stateCallback = this.stateCallback;
        J.c0_2 listState = this.listState;
        V.n_2 base = V.n_2.a;
        switch (this.kind) {
            case 0:
                {
                    r.Z_2 padding = (r.Z_2) paddingArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(padding, "pad");
                    // If changed has neither bit of 6 set, 4 or 2 is ORed in depending on
                    // composer.f(padding). The drawing in the else part is replaced by L only when
                    // that value masked with 0x13 equals 18 and x() is true. For example, changed
                    // 0 with f false gives 2, so it draws; changed 18 keeps 18, so x() decides.
                    if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.x()) {
                        composer.L();
                    } else {
                        V.q_2 contentModifier = androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.layout.b_2.g(base, padding)
                                        .f(androidx.compose.foundation.layout.c_2.b),
                                12, 0.0F, 2);
                        // The column here, the row below and the kind 1 column follow one order:
                        // U, then l with the constructor when O is true or d0 otherwise, then
                        // policy, locals, the hash (written only when O is true or G differs from
                        // it) and the modifier. Each U is later matched by a p(true).
                        r.s_2 columnPolicy = r.q_2.a(r.k_2.c, composer, 0);
                        int columnHash = composer.P;
                        J.n0_2 columnLocals = composer.m();
                        V.q_2 columnModifier = V.a_2.d(composer, contentModifier);
                        s0.k_2.c.getClass();
                        s0.i_2 constructor = s0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        s0.h_2 setPolicy = s0.j_2.f;
                        J.d_2.Q(setPolicy, composer, columnPolicy);
                        s0.h_2 setLocals = s0.j_2.e;
                        J.d_2.Q(setLocals, composer, columnLocals);
                        s0.h_2 setHash = s0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
                            A.q_2.p(columnHash, composer, columnHash, setHash);
                        }
                        s0.h_2 setModifier = s0.j_2.d;
                        J.d_2.Q(setModifier, composer, columnModifier);
                        V.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        float bottomPadding;
                        // One value, 8, serves as both the row's bottom padding and its r.h_2
                        // spacing, so changing it moves both.
                        float spacing = bottomPadding = 8;
                        V.q_2 rowModifier = androidx.compose.foundation.layout.b_2.l(fullWidth, 0.0F, 0.0F, 0.0F,
                                bottomPadding, 7);
                        r.f0_2 rowPolicy = r.e0_2.b(new r.h_2(spacing), V.b_2.m, composer, 6);
                        int rowHash = composer.P;
                        J.n0_2 rowLocals = composer.m();
                        V.q_2 rowMaterialized = V.a_2.d(composer, rowModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        J.d_2.Q(setPolicy, composer, rowPolicy);
                        J.d_2.Q(setLocals, composer, rowLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
                            A.q_2.p(rowHash, composer, rowHash, setHash);
                        }
                        J.d_2.Q(setModifier, composer, rowMaterialized);
                        // Every Q in this method is matched by a later p(false) in nested order.
                        // This one is matched after the if, whether or not a log entry exists.
                        composer.Q(-177379754);
                        // Whenever G() returns this marker, a new object is built and passed to
                        // a0; any other result is cast and reused as is.
                        J.W_2 empty = J.l_2.a;
                        HttpLogEntry logEntry = (HttpLogEntry) state;
                        if (logEntry != null) {
                            composer.Q(-177378476);
                            t0.e0_2 chatCallbacks = (t0.e0_2) stateCallback;
                            // Using | instead of || makes both h calls run every time. The copy
                            // action is rebuilt when either call reports true or G() returns the
                            // marker.
                            boolean dependenciesChanged = composer.h(chatCallbacks) | composer.h(logEntry);
                            Object copyAction = composer.G();
                            if (dependenciesChanged || copyAction == empty) {
                                copyAction = new ActionRunner(chatCallbacks, 0, logEntry);
                                composer.a0(copyAction);
                            }
                            C1.a_2 onCopy = (C1.a_2) copyAction;
                            composer.p(false);
                            G.K0_2.g(onCopy, null, false, null, null, null, null, null, null,
                                    ComposableSingletons.copyButtonLambda, composer, 805306368, 510);
                        }
                        composer.p(false);
                        composer.Q(-177374476);
                        Object clearAction = composer.G();
                        J.c0_2 ttsState = (J.c0_2) callback;
                        // Only the marker triggers a build here, with no dependency check, so the
                        // clear action keeps the listState and ttsState it was first built with.
                        if (clearAction == empty) {
                            clearAction = new ActionRunner(listState, 1, ttsState);
                            composer.a0(clearAction);
                        }
                        C1.a_2 onClear = (C1.a_2) clearAction;
                        composer.p(false);
                        // The third argument is false while the list is empty and true otherwise;
                        // the copy call always passes false in that position.
                        G.K0_2.g(onClear, null, !((List) listState.getValue()).isEmpty(), null, null, null, null,
                                null, null, ComposableSingletons.clearOutlinedButtonLambda, composer, 805306374, 506);
                        composer.p(true);
                        // The debug panel wins whenever a log entry exists, even if the list has
                        // items. The hint appears only with no entry and an empty list; otherwise
                        // the list is shown.
                        if (logEntry != null) {
                            composer.Q(-1311790796);
                            B0.K_2 bodyStyle = ((r3) composer.k(s3.a)).l;
                            G0.n_2 weight = G0.r_2.c;
                            // The panel's text style is derived from the l style read through
                            // s3.a, with k0.c_2.C(12) and the G0.r_2.c weight supplied;
                            // DebugPanelContent kind 1 receives it together with the entry.
                            B0.K_2 smallStyle = B0.K_2.a(bodyStyle, 0L, k0.c_2.C(12), null, weight, 0L, 0L, null,
                                    null, 16777181);
                            B.r0_2.c(r.t_2.b(base),
                                    R.f_2.b(904558342, new DebugPanelContent(logEntry, 1, smallStyle), composer),
                                    composer, 48, 0);
                            composer.p(false);
                        } else if (((List) listState.getValue()).isEmpty()) {
                            composer.Q(-1310475652);
                            B0.K_2 hintStyle = ((r3) composer.k(s3.a)).k;
                            // The hint uses the k style and colour s of G.c0_2, and no list is
                            // drawn alongside it.
                            j3.b("Пока пусто: сделайте запрос к нейронке (облако, сервер, компьютер).",
                                    null, ((G.c0_2) composer.k(G.e0_2.a)).s, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                            composer.p(false);
                        } else {
                            composer.Q(-1981928719);
                            V.q_2 listModifier = r.t_2.b(base);
                            composer.Q(-1981927727);
                            Object itemsContent = composer.G();
                            // Built only when the marker is returned, so ListContent kind 4 keeps
                            // the listState and ttsState it was first given.
                            if (itemsContent == empty) {
                                itemsContent = new ListContent(listState, 4, ttsState);
                                composer.a0(itemsContent);
                            }
                            C1.c_2 content = (C1.c_2) itemsContent;
                            composer.p(false);
                            a1.G_2.d(listModifier, null, null, false, null, null, null, false, content, composer,
                                    100663296, 254);
                            composer.p(false);
                        }
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    r.Z_2 padding = (r.Z_2) paddingArg;
                    J.p_2 composer = (J.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(padding, "pad");
                    // This is the same test as in kind 0, applied before the scrolling column is
                    // built.
                    if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.x()) {
                        composer.L();
                    } else {
                        V.q_2 scrollModifier = q1.x_2.N(androidx.compose.foundation.layout.b_2.g(base, padding)
                                .f(androidx.compose.foundation.layout.c_2.b), q1.x_2.C(composer));
                        // The value 12 is used both as the inner padding applied after the scroll
                        // modifier and as the column's r.h_2 spacing.
                        float inset = 12;
                        V.q_2 contentModifier = androidx.compose.foundation.layout.b_2.h(scrollModifier, inset);
                        r.b_2 top = r.k_2.a;
                        r.s_2 columnPolicy = r.q_2.a(new r.h_2(inset), composer, 6);
                        int columnHash = composer.P;
                        J.n0_2 columnLocals = composer.m();
                        V.q_2 columnModifier = V.a_2.d(composer, contentModifier);
                        s0.k_2.c.getClass();
                        s0.i_2 constructor = s0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        J.d_2.Q(s0.j_2.f, composer, columnPolicy);
                        J.d_2.Q(s0.j_2.e, composer, columnLocals);
                        s0.h_2 setHash = s0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
                            A.q_2.p(columnHash, composer, columnHash, setHash);
                        }
                        J.d_2.Q(s0.j_2.d, composer, columnModifier);
                        // The progress card appears only when UiState.progress is non-null;
                        // CardContent kind 5 receives that progress, the view model and false.
                        Progress progress = ((UiState) listState.getValue()).progress;
                        composer.Q(-212351201);
                        ChatViewModel viewModel = (ChatViewModel) stateCallback;
                        if (progress != null) {
                            G.K0_2.c(androidx.compose.foundation.layout.c_2.c(base, 1.0F), null, null, null, null,
                                    R.f_2.b(1203244807, new CardContent(5, progress, viewModel, false), composer),
                                    composer, 196614, 30);
                        }
                        composer.p(false);
                        composer.Q(-212317304);
                        LogLevel level = ((UiState) listState.getValue()).kind;
                        LogLevel error = LogLevel.ERROR;
                        // The status line appears only for ERROR or WARN. Its colour is field w of
                        // G.c0_2 for ERROR and field j for WARN, so a WARN state draws the status
                        // text in j.
                        if (level == error || ((UiState) listState.getValue()).kind == LogLevel.WARN) {
                            String message = ((UiState) listState.getValue()).status;
                            B0.K_2 hintStyle = ((r3) composer.k(s3.a)).k;
                            long color;
                            if (((UiState) listState.getValue()).kind == error) {
                                composer.Q(-212310091);
                                color = ((G.c0_2) composer.k(G.e0_2.a)).w;
                            } else {
                                composer.Q(-212308904);
                                color = ((G.c0_2) composer.k(G.e0_2.a)).j;
                            }
                            composer.p(false);
                            j3.b(message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, hintStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        Settings settings = (Settings) state;
                        // The three cards before the brain-mode cards and the seven after them are
                        // always shown, in this order.
                        ScreenUtilsKt.sectionCard("Распознавание речи",
                                R.f_2.b(-1461691014, new ModelSetupContent(settings, viewModel, listState), composer),
                                composer, 54);
                        ScreenUtilsKt.sectionCard("Диктофон: разметка по говорящим",
                                R.f_2.b(-1019187037, new ChatDialogContent(viewModel, listState, 2), composer),
                                composer, 54);
                        ScreenUtilsKt.sectionCard("Мозг — где считает нейронка",
                                R.f_2.b(-1504132286, new SettingsContent(settings, viewModel, 2), composer),
                                composer, 54);
                        composer.Q(-212210591);
                        // At most one of the four mode cards appears, when brainMode equals phone,
                        // pc, server or cloud; any other value shows none of them, and a null
                        // brainMode throws NullPointerException here.
                        if (settings.brainMode.equals("phone")) {
                            // This uses the (viewModel, settings, listState) constructor, unlike
                            // the first card's (settings, viewModel, listState).
                            ScreenUtilsKt.sectionCard("Нейронки на телефоне",
                                    R.f_2.b(-78863640, new ModelSetupContent(viewModel, settings, listState), composer),
                                    composer, 54);
                        }
                        composer.p(false);
                        composer.Q(-212118911);
                        String brainMode = settings.brainMode;
                        if (brainMode.equals("pc")) {
                            // SettingsContent takes viewModel first for kinds 3 to 5 and settings
                            // first for kinds 0 to 2.
                            ScreenUtilsKt.sectionCard("Мозг на компьютере",
                                    R.f_2.b(-563808889, new SettingsContent(viewModel, settings, 3), composer),
                                    composer, 54);
                        }
                        composer.p(false);
                        composer.Q(-212104610);
                        if (brainMode.equals("server")) {
                            ScreenUtilsKt.sectionCard("Мозг на сервере",
                                    R.f_2.b(-1048754138, new SettingsContent(viewModel, settings, 4), composer),
                                    composer, 54);
                        }
                        composer.p(false);
                        composer.Q(-212087562);
                        if (brainMode.equals("cloud")) {
                            ScreenUtilsKt.sectionCard("Облачный сервис",
                                    R.f_2.b(-1533699387, new SettingsContent(viewModel, settings, 5), composer),
                                    composer, 54);
                        }
                        composer.p(false);
                        ScreenUtilsKt.sectionCard("Тест всех мозгов",
                                R.f_2.b(-1989077535, new SettingsScreen(viewModel, 6), composer),
                                composer, 54);
                        ScreenUtilsKt.sectionCard("Команды на кнопках (до 10)",
                                R.f_2.b(1820944512, new SettingsContent(settings, viewModel, 0), composer),
                                composer, 54);
                        ScreenUtilsKt.sectionCard("Промпты нейронке",
                                R.f_2.b(1335999263, new SettingsContent(settings, viewModel, 1), composer),
                                composer, 54);
                        ScreenUtilsKt.sectionCard("Вид",
                                R.f_2.b(851054014, new SettingsScreen(viewModel, 4), composer),
                                composer, 54);
                        ScreenUtilsKt.sectionCard("Обновления",
                                R.f_2.b(366108765, new ChatDialogContent(viewModel, listState, 1), composer),
                                composer, 54);
                        // Only this card uses callback, which is the C1.a_2 passed in as
                        // revealHandler.
                        ScreenUtilsKt.sectionCard("Отладчик ИИ",
                                R.f_2.b(-118836484, new DialogLambda(settings, viewModel, (C1.a_2) callback),
                                        composer),
                                composer, 54);
                        ScreenUtilsKt.sectionCard("О программе",
                                R.f_2.b(-603781733, new SettingsScreen(viewModel, 5), composer),
                                composer, 54);
                        // This p(true) matches the column's U call and comes after the last card.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
