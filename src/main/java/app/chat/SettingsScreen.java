/*
 * Draws parts of the settings screen through one entry point f, which takes a composer and an int
 * of flags. Every branch first skips its work by calling composer.L() when the low two flag bits
 * equal 2 and composer.x() is true. Callbacks are kept across calls: the code reads composer.G()
 * and writes a new instance with composer.a0 only when an input check reports a change or the
 * stored value is J.l_2.a. The same object is therefore reused while its inputs hold.
 */
package app.chat;

import G.S2;
import G.j3;
import G.r3;
import G.s3;

import app.dictation.ErrorAction;
import app.dictation.ActionDispatcher;
import app.dictation.AppearanceSettings;
import app.dictation.ChatViewModel;
import app.screen.ScreenUtilsKt;
import kotlin.Unit;

/**
 * Renders one settings section per variant: 0–3 each build a button wired to an ActionDispatcher
 * (codes 16, 21, 17, 22 in that order) with a fixed label lambda, 4 is the appearance block, 5 the
 * about text, any other value the provider settings.
 */
public final class SettingsScreen implements C1.e_2 {
    // selects which part of the settings screen this instance renders
    public final int variant;
    public final ChatViewModel viewModel;

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                // Example: flags of 2 or 6 have low bits 2, so with composer.x() true nothing is
                // drawn; flags of 0 or 3 fall through and the button is built.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                composer.Q(-1125264056);
                ChatViewModel chatViewModel = this.viewModel;
                boolean zChangedInstance = composer.h(chatViewModel);
                Object rememberedValue = composer.G();
                if (zChangedInstance || rememberedValue == J.l_2.a) {
                    // The dispatcher depends only on chatViewModel; it is rebuilt when composer.h
                    // reports a change for that instance and otherwise reused.
                    rememberedValue = new ActionDispatcher(chatViewModel, 16);
                    composer.a0(rememberedValue);
                }
                C1.a_2 function0 = (C1.a_2) rememberedValue;
                composer.p(false);
                // The dispatcher is the first argument of G.K0_2.h and updateButtonLambda supplies
                // the label. Cases 1 to 3 differ only in the composer.Q value, the dispatcher code
                // and the label.
                G.K0_2.h(function0, null, false, null, null, null, null, null, null, ComposableLambdas.updateButtonLambda, composer, 805306368, 510);
                return Unit.INSTANCE;
            case 1:
                J.p_2 composer2 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                    return Unit.INSTANCE;
                }
                composer2.Q(-1125260890);
                ChatViewModel chatViewModel2 = this.viewModel;
                boolean zChangedInstance2 = composer2.h(chatViewModel2);
                Object rememberedValue2 = composer2.G();
                if (zChangedInstance2 || rememberedValue2 == J.l_2.a) {
                    rememberedValue2 = new ActionDispatcher(chatViewModel2, 21);
                    composer2.a0(rememberedValue2);
                }
                C1.a_2 function02 = (C1.a_2) rememberedValue2;
                composer2.p(false);
                G.K0_2.h(function02, null, false, null, null, null, null, null, null, ComposableLambdas.laterTextButtonLambda, composer2, 805306368, 510);
                return Unit.INSTANCE;
            case 2:
                J.p_2 composer3 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                    return Unit.INSTANCE;
                }
                composer3.Q(-1654161686);
                ChatViewModel chatViewModel3 = this.viewModel;
                boolean zChangedInstance3 = composer3.h(chatViewModel3);
                Object rememberedValue3 = composer3.G();
                if (zChangedInstance3 || rememberedValue3 == J.l_2.a) {
                    rememberedValue3 = new ActionDispatcher(chatViewModel3, 17);
                    composer3.a0(rememberedValue3);
                }
                C1.a_2 function03 = (C1.a_2) rememberedValue3;
                composer3.p(false);
                G.K0_2.h(function03, null, false, null, null, null, null, null, null, ComposableLambdas.downloadButtonLambda, composer3, 805306368, 510);
                return Unit.INSTANCE;
            case 3:
                J.p_2 composer4 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                    return Unit.INSTANCE;
                }
                composer4.Q(-1654158645);
                ChatViewModel chatViewModel4 = this.viewModel;
                boolean zChangedInstance4 = composer4.h(chatViewModel4);
                Object rememberedValue4 = composer4.G();
                if (zChangedInstance4 || rememberedValue4 == J.l_2.a) {
                    rememberedValue4 = new ActionDispatcher(chatViewModel4, 22);
                    composer4.a0(rememberedValue4);
                }
                C1.a_2 function04 = (C1.a_2) rememberedValue4;
                composer4.p(false);
                G.K0_2.h(function04, null, false, null, null, null, null, null, null, ComposableLambdas.laterButtonLambda, composer4, 805306368, 510);
                return Unit.INSTANCE;
            case 4:
                J.p_2 composer5 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.x()) {
                    composer5.L();
                    return Unit.INSTANCE;
                }
                ChatViewModel chatViewModel5 = this.viewModel;
                // The settings are read once here; every radio option, the switch and the zoom
                // controls below compare against this one snapshot.
                AppearanceSettings appearanceSettings = (AppearanceSettings) chatViewModel5.appearanceState.getValue();
                r3 themeHolder = (r3) composer5.k(s3.a);
                B0.K_2 textStyle = themeHolder.i;
                j3.b("Тема", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer5, 6, 0, 65534);
                // An exact "system" selects the first option. A theme that is none of "system",
                // "light" or "dark" leaves all three options unselected here, while applyTheme
                // treats it like "system".
                boolean zEquals = appearanceSettings.theme.equals("system");
                composer5.Q(224448858);
                // Each ThemeAction captures both the view model and the settings, so it is rebuilt
                // when either changes; variants 0, 1 and 2 go to the system, light and dark
                // options in that order.
                boolean zChangedInstance5 = composer5.h(chatViewModel5) | composer5.f(appearanceSettings);
                Object rememberedValue5 = composer5.G();
                J.W_2 empty = J.l_2.a;
                if (zChangedInstance5 || rememberedValue5 == empty) {
                    rememberedValue5 = new ThemeAction(chatViewModel5, appearanceSettings, 0);
                    composer5.a0(rememberedValue5);
                }
                C1.a_2 function05 = (C1.a_2) rememberedValue5;
                composer5.p(false);
                ScreenUtilsKt.radioOption("Как в системе", zEquals, function05, composer5, 6);
                String str = appearanceSettings.theme;
                boolean zEquals2 = str.equals("light");
                composer5.Q(224452057);
                boolean zChangedInstance6 = composer5.h(chatViewModel5) | composer5.f(appearanceSettings);
                Object rememberedValue6 = composer5.G();
                if (zChangedInstance6 || rememberedValue6 == empty) {
                    rememberedValue6 = new ThemeAction(chatViewModel5, appearanceSettings, 1);
                    composer5.a0(rememberedValue6);
                }
                C1.a_2 function06 = (C1.a_2) rememberedValue6;
                composer5.p(false);
                ScreenUtilsKt.radioOption("Светлая", zEquals2, function06, composer5, 6);
                boolean zEquals3 = str.equals("dark");
                composer5.Q(224455160);
                boolean zChangedInstance7 = composer5.h(chatViewModel5) | composer5.f(appearanceSettings);
                Object rememberedValue7 = composer5.G();
                if (zChangedInstance7 || rememberedValue7 == empty) {
                    rememberedValue7 = new ThemeAction(chatViewModel5, appearanceSettings, 2);
                    composer5.a0(rememberedValue7);
                }
                C1.a_2 function07 = (C1.a_2) rememberedValue7;
                composer5.p(false);
                ScreenUtilsKt.radioOption("Тёмная", zEquals3, function07, composer5, 6);
                composer5.Q(224460603);
                boolean zChangedInstance8 = composer5.h(chatViewModel5) | composer5.f(appearanceSettings);
                Object rememberedValue8 = composer5.G();
                if (zChangedInstance8 || rememberedValue8 == empty) {
                    // ErrorAction with code 5 is the C1.c_2 callback given to the high-contrast
                    // switch row, whose checked state comes from appearanceSettings.highContrast.
                    rememberedValue8 = new ErrorAction(chatViewModel5, 5, appearanceSettings);
                    composer5.a0(rememberedValue8);
                }
                C1.c_2 function1 = (C1.c_2) rememberedValue8;
                composer5.p(false);
                ScreenUtilsKt.labeledSwitchRow("Высокий контраст", "Чёрный на белом или белый на чёрном, заметные рамки и подписи.", appearanceSettings.highContrast, function1, composer5, 54);
                composer5.Q(224462852);
                int i = appearanceSettings.zoom;
                // The slider state is created from the saved zoom as a float and recreated only
                // when composer.d reports a change of that int, so the same state object is kept
                // until the saved zoom changes.
                boolean zChanged = composer5.d(i);
                Object rememberedValue9 = composer5.G();
                if (zChanged || rememberedValue9 == empty) {
                    rememberedValue9 = J.d_2.J((float) i, J.W_2.i);
                    composer5.a0(rememberedValue9);
                }
                J.c0_2 zoomSlider = (J.c0_2) rememberedValue9;
                composer5.p(false);
                // The label truncates the slider value: 99.7 shows "99 %" without the suffix, and
                // 100.4 shows "100 %" followed by " — обычный".
                StringBuilder sb = new StringBuilder("Масштаб: ");
                sb.append((int) ((Number) zoomSlider.getValue()).floatValue());
                sb.append(" %");
                if (((int) ((Number) zoomSlider.getValue()).floatValue()) == 100) {
                    sb.append(" — обычный");
                }
                j3.b(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((r3) composer5.k(s3.a)).i, composer5, 0, 0, 65534);
                float fFloatValue = ((Number) zoomSlider.getValue()).floatValue();
                composer5.Q(224470586);
                boolean zChanged3 = composer5.f(zoomSlider);
                Object rememberedValue10 = composer5.G();
                if (zChanged3 || rememberedValue10 == empty) {
                    // StateSetter with code 15 wraps zoomSlider and is passed as the C1.c_2
                    // argument of S2.b, next to the current value fFloatValue.
                    rememberedValue10 = new StateSetter(zoomSlider, 15);
                    composer5.a0(rememberedValue10);
                }
                C1.c_2 function12 = (C1.c_2) rememberedValue10;
                composer5.p(false);
                // The slider spans 80 to 200, narrower than the 50 and 300 that applyTheme passes
                // to k0.c_2.q for the same zoom value.
                I1.a_2 floatRange = new I1.a_2(80.0f, 200.0f);
                composer5.Q(224474586);
                boolean zChangedInstance9 = composer5.h(chatViewModel5) | composer5.f(appearanceSettings) | composer5.f(zoomSlider);
                Object rememberedValue11 = composer5.G();
                if (zChangedInstance9 || rememberedValue11 == empty) {
                    // ActionLambda2 with code 4 holds the view model, the settings snapshot and
                    // the slider state, and is rebuilt when any of the three changes; it is the
                    // C1.a_2 argument of S2.b.
                    rememberedValue11 = new ActionLambda2(chatViewModel5, appearanceSettings, zoomSlider, 4);
                    composer5.a0(rememberedValue11);
                }
                C1.a_2 function08 = (C1.a_2) rememberedValue11;
                composer5.p(false);
                S2.b(fFloatValue, function12, null, false, floatRange, 23, function08, null, null, composer5, 196608);
                B0.K_2 textStyle2 = ((r3) composer5.k(s3.a)).l;
                // The hint text takes its colour from field s of the G.c0_2 read under G.e0_2.a,
                // the same type as AppTheme's palettes.
                j3.b("Крупнее или мельче всё: текст, кнопки, поля. Размер шрифта системы учитывается отдельно.", null, ((G.c0_2) composer5.k(G.e0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer5, 6, 0, 65530);
                return Unit.INSTANCE;
            case 5:
                J.p_2 composer6 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.x()) {
                    composer6.L();
                    return Unit.INSTANCE;
                }
                // The about text is A.q_2.j applied to a fixed prefix, viewModel.modelName and a
                // fixed tail, drawn in text style l.
                j3.b(A.q_2.j("АйПисарь Диктовка ", this.viewModel.modelName, ". Распознавание — GigaAM v3 (Сбер) через onnxruntime; нейронка на телефоне — llama.cpp. Голосовые команды: скажите в конце «…, Писарь, сократи» / «переведи на английский» / «исправь». Исходники: github.com/example-dev/dictation-app, папка android/."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((r3) composer6.k(s3.a)).l, composer6, 0, 0, 65534);
                return Unit.INSTANCE;
            default:
                J.p_2 composer7 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.x()) {
                    composer7.L();
                    return Unit.INSTANCE;
                }
                ScreenUtilsKt.brainTestSection(this.viewModel, composer7, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * variant is not range-checked; any value outside 0 to 5 reaches the default branch.
     */
    public SettingsScreen(ChatViewModel chatViewModel, int i) {
        this.variant = i;
        this.viewModel = chatViewModel;
    }
}
