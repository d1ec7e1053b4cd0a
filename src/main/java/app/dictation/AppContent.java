/*
 * Produces the app's UI content in two variants chosen by variant. The default variant works out a
 * dark flag from the appearance settings and keeps a ThemeEffect for it. It then passes a nested
 * AppContent with variant 0 to AppTheme.applyTheme as the content. Variant 0 holds two boolean
 * states, screenShown and innerShown, both starting false, and shows HomeScreen, screenScaffold or
 * AiDebuggerScreen depending on them. FlagToggle callbacks with actions 0 to 3 flip those states.
 */
package app.dictation;

import app.chat.AppTheme;
import app.download.Downloader;
import app.screen.ScreenUtilsKt;
import app.util.MiscUtilsKt;

import ru.gigapisar.app.MainActivity;
import kotlin.Unit;

public final class AppContent implements C1.e_2 {
    public final int variant;
    public final MainActivity activity;

    public AppContent(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        J.W_2 empty = J.l_2.a;
        // dark starts true, so the "dark" theme needs no assignment. Only the light and fallback
        // branches overwrite it.
        boolean dark = true;
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0: {
                J.p_2 composer = (J.p_2) obj;
                // The body runs unless the low two bits of obj2 equal 2 and x() returns true; in
                // that case only L() is called. For example, obj2 = 6 gives 6 & 3 = 2, while obj2
                // = 7 gives 3 and always runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    composer.Q(1368082506);
                    Object screenState = composer.G();
                    J.W_2 policy = J.W_2.i;
                    // The state is created with FALSE and passed to a0 only when G() returns the
                    // J.l_2.a sentinel. Any other value from G() is cast to J.c0_2 and used as is;
                    // each toggle below is handled the same way.
                    if (screenState == empty) {
                        screenState = J.d_2.J(Boolean.FALSE, policy);
                        composer.a0(screenState);
                    }
                    J.c0_2 screenShown = (J.c0_2) screenState;
                    composer.p(false);
                    composer.Q(1368084554);
                    Object innerState = composer.G();
                    if (innerState == empty) {
                        innerState = J.d_2.J(Boolean.FALSE, policy);
                        composer.a0(innerState);
                    }
                    J.c0_2 innerShown = (J.c0_2) innerState;
                    composer.p(false);
                    // The checks go in order: both flags true shows the debugger, screenShown
                    // alone shows the scaffold, anything else shows home. Trace: HomeScreen's
                    // callback sets screenShown, the scaffold's onOpenInner sets innerShown, and
                    // the debugger's close clears innerShown, which falls back to the scaffold.
                    if (((Boolean) screenShown.getValue()).booleanValue() && ((Boolean) innerShown.getValue()).booleanValue()) {
                        composer.Q(1368086927);
                        composer.Q(1368087577);
                        Object closeInner = composer.G();
                        if (closeInner == empty) {
                            closeInner = new FlagToggle(innerShown, 0);
                            composer.a0(closeInner);
                        }
                        C1.a_2 onCloseInner = (C1.a_2) closeInner;
                        composer.p(false);
                        MiscUtilsKt.AiDebuggerScreen(onCloseInner, composer, 6);
                        composer.p(false);
                    } else if (((Boolean) screenShown.getValue()).booleanValue()) {
                        composer.Q(1368089365);
                        ChatViewModel viewModel = mainActivity.getViewModel();
                        composer.Q(1368090204);
                        Object closeScreen = composer.G();
                        if (closeScreen == empty) {
                            closeScreen = new FlagToggle(screenShown, 1);
                            composer.a0(closeScreen);
                        }
                        C1.a_2 onCloseScreen = (C1.a_2) closeScreen;
                        composer.p(false);
                        composer.Q(1368091224);
                        Object openInner = composer.G();
                        if (openInner == empty) {
                            openInner = new FlagToggle(innerShown, 2);
                            composer.a0(openInner);
                        }
                        C1.a_2 onOpenInner = (C1.a_2) openInner;
                        composer.p(false);
                        ScreenUtilsKt.screenScaffold(viewModel, onCloseScreen, onOpenInner, composer, 432);
                        composer.p(false);
                    } else {
                        composer.Q(1368092505);
                        ChatViewModel viewModel = mainActivity.getViewModel();
                        composer.Q(1368093403);
                        Object openScreen = composer.G();
                        if (openScreen == empty) {
                            openScreen = new FlagToggle(screenShown, 3);
                            composer.a0(openScreen);
                        }
                        C1.a_2 onOpenScreen = (C1.a_2) openScreen;
                        composer.p(false);
                        Downloader.HomeScreen(viewModel, onOpenScreen, composer, 48);
                        composer.p(false);
                    }
                } else {
                    composer.L();
                }
                return unit;
            }
            default: {
                J.p_2 composer = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // The settings are read again from the view model every time this branch runs.
                    // theme only decides the dark flag here; applyTheme still gets the raw theme
                    // string along with highContrast and zoom.
                    AppearanceSettings settings = (AppearanceSettings) mainActivity.getViewModel().appearance.getValue();
                    String theme = settings.theme;
                    composer.Q(-1741304546);
                    // "dark" и "light" заданы явно, остальное — как в системе
                    if (!theme.equals("dark")) {
                        if (theme.equals("light")) {
                            dark = false;
                        } else {
                            dark = Z0.b_2.v(composer);
                        }
                    }
                    composer.p(false);
                    Boolean darkKey = Boolean.valueOf(dark);
                    composer.Q(-1741300477);
                    // The single | evaluates both g(dark) and h(mainActivity) every time, with no
                    // short-circuit, before their results are combined.
                    boolean changed = composer.g(dark) | composer.h(mainActivity);
                    Object effect = composer.G();
                    // A new ThemeEffect replaces the stored one when either check reports a change
                    // or nothing is stored yet, so the effect always carries the current dark
                    // value.
                    if (changed || effect == empty) {
                        effect = new ThemeEffect(dark, mainActivity);
                        composer.a0(effect);
                    }
                    C1.c_2 themeEffect = (C1.c_2) effect;
                    composer.p(false);
                    J.d_2.c(darkKey, themeEffect, composer);
                    // The content lambda is another AppContent over the same activity with variant
                    // 0, so the screen switch above renders inside the theme.
                    R.a_2 content = R.f_2.b(1484076217, new AppContent(mainActivity, 0), composer);
                    AppTheme.applyTheme(settings.theme, settings.highContrast, settings.zoom, content, composer, 3072);
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
