package app.chat;

import android.content.Context;

import app.dictation.ChatViewModel;

public final class SettingsScaffold implements C1.e_2 {
    public final c.e_2 audioPicker;
    public final J.c0_2 darkThemeState;
    public final Context context;
    public final c.e_2 filePicker;
    public final J.c0_2 fontScaleState;
    public final J.c0_2 highContrastState;
    public final t0.e0_2 navigator;
    public final J.c0_2 pageScaleState;
    public final C1.a_2 topBarContent;
    public final c.e_2 videoPicker;
    public final ChatViewModel viewModel;

    /**
     * Four J.c0_2 states and three c.e_2 launchers share types, so swapping two of them at a call
     * site still compiles. The order is font scale, audio, video, file, page scale, dark theme,
     * high contrast.
     */
    public SettingsScaffold(ChatViewModel chatViewModel, Context context, t0.e0_2 navigator, C1.a_2 function0, J.c0_2 colorScheme, c.e_2 activityLauncher, c.e_2 activityLauncher2, c.e_2 activityLauncher3, J.c0_2 colorScheme2, J.c0_2 colorScheme3, J.c0_2 colorScheme4) {
        this.viewModel = chatViewModel;
        this.context = context;
        this.navigator = navigator;
        this.topBarContent = function0;
        this.fontScaleState = colorScheme;
        this.audioPicker = activityLauncher;
        this.videoPicker = activityLauncher2;
        this.filePicker = activityLauncher3;
        this.pageScaleState = colorScheme2;
        this.darkThemeState = colorScheme3;
        this.highContrastState = colorScheme4;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // When the low two flag bits equal 2 and composer.x() is true, nothing is emitted and the
        // method returns at once.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return p1.n_2.a;
        }
        R.a_2 contentFunction = ComposableLambdas.appNameLambda;
        J.c0_2 colorScheme = this.darkThemeState;
        J.c0_2 colorScheme2 = this.highContrastState;
        ChatViewModel chatViewModel = this.viewModel;
        Context context = this.context;
        t0.e0_2 navigator = this.navigator;
        C1.a_2 function0 = this.topBarContent;
        J.c0_2 colorScheme3 = this.fontScaleState;
        c.e_2 activityLauncher = this.audioPicker;
        c.e_2 activityLauncher2 = this.videoPicker;
        c.e_2 activityLauncher3 = this.filePicker;
        J.c0_2 colorScheme4 = this.pageScaleState;
        // TopBarContent receives the captured values in this constructor's order, so the two
        // argument lists must change together.
        G.x_2.b(contentFunction, null, null, R.f_2.b(1841878875, new TopBarContent(chatViewModel, context, navigator, (functions.Function0) function0, colorScheme3, activityLauncher, activityLauncher2, activityLauncher3, colorScheme4, colorScheme, colorScheme2), composer), 0.0f, null, null, composer, 3078, 246);
        return p1.n_2.a;
    }
}
