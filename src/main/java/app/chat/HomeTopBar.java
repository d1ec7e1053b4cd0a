package app.chat;

import android.content.Context;

import app.dictation.ChatViewModel;
import kotlin.Unit;

public final class HomeTopBar implements C1.e_2 {
    public final c.e_2 docxLauncher;
    public final J.c0_2 clearShown;
    public final Context context;
    public final c.e_2 txtLauncher;
    public final J.c0_2 menuShown;
    public final J.c0_2 uiState;
    public final t0.e0_2 clipboard;
    public final J.c0_2 exportBytes;
    public final C1.a_2 onOpenSettings;
    public final c.e_2 mdLauncher;
    public final ChatViewModel viewModel;

    /**
     * Four J.c0_2 states and three c.e_2 launchers share types, so swapping two of them at a call
     * site still compiles. The order is menu shown, the docx, md and txt save launchers, export
     * bytes, clear dialog shown, UI state.
     */
    public HomeTopBar(ChatViewModel chatViewModel, Context context, t0.e0_2 clipboard, C1.a_2 onOpenSettings, J.c0_2 menuShown, c.e_2 docxLauncher, c.e_2 mdLauncher, c.e_2 txtLauncher, J.c0_2 exportBytes, J.c0_2 clearShown, J.c0_2 uiState) {
        this.viewModel = chatViewModel;
        this.context = context;
        this.clipboard = clipboard;
        this.onOpenSettings = onOpenSettings;
        this.menuShown = menuShown;
        this.docxLauncher = docxLauncher;
        this.mdLauncher = mdLauncher;
        this.txtLauncher = txtLauncher;
        this.exportBytes = exportBytes;
        this.clearShown = clearShown;
        this.uiState = uiState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // When the low two flag bits equal 2 and composer.x() is true, nothing is emitted and the
        // method returns at once.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        R.a_2 contentFunction = ComposableLambdas.appNameLambda;
        J.c0_2 clearShown = this.clearShown;
        J.c0_2 uiState = this.uiState;
        ChatViewModel chatViewModel = this.viewModel;
        Context context = this.context;
        t0.e0_2 clipboard = this.clipboard;
        C1.a_2 onOpenSettings = this.onOpenSettings;
        J.c0_2 menuShown = this.menuShown;
        c.e_2 docxLauncher = this.docxLauncher;
        c.e_2 mdLauncher = this.mdLauncher;
        c.e_2 txtLauncher = this.txtLauncher;
        J.c0_2 exportBytes = this.exportBytes;
        // TopBarContent receives the captured values in this constructor's order, so the two
        // argument lists must change together.
        G.x_2.b(contentFunction, null, null, R.f_2.b(1841878875, new TopBarContent(chatViewModel, context, clipboard, (functions.Function0) onOpenSettings, menuShown, docxLauncher, mdLauncher, txtLauncher, exportBytes, clearShown, uiState), composer), 0.0f, null, null, composer, 3078, 246);
        return Unit.INSTANCE;
    }
}
