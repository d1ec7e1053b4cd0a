/*
 * Packages a deferred chat-screen action as a Function0: a constructor records a variant and three
 * untyped slots, and b() casts the slots to the types that variant expects before acting on the
 * ChatViewModel, the clipboard or a state object. The slots are unchecked, so a constructor call
 * that orders them differently from its case fails with a ClassCastException only when b() runs.
 * Every branch returns Unit.
 */
package app.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;

import app.markup.Preset;
import app.markup.HtmlRenderer;
import app.markup.ModelFile;
import app.dictation.ChatViewModel;
import app.dictation.AppearanceSettings;
import app.dictation.ModelResult;
import app.dictation.ModelTestSummary;
import app.dictation.Settings;
import app.download.Downloader;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of seven actions chosen by variant. The three-argument constructor stores onDone in second
 * and the view model in third, which is the order case 1 reads.
 */
public final class ActionLambda2 implements functions.Function0 {
    public final int variant;

    public final Object first;

    public final Object second;

    public final Object third;

    public ActionLambda2(Preset preset, ChatViewModel chatViewModel, C1.a_2 onDone) {
        this.variant = 1;
        this.first = preset;
        this.third = chatViewModel;
        this.second = onDone;
    }

    /**
     * Generic form for every variant but 1; callers must pass the arguments in the order the
     * chosen case casts them, as DialogLambda does with (entry, onDismiss, state, 0).
     */
    public ActionLambda2(Object obj, Object obj2, Object obj3, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // With DialogLambda's arguments, a non-null log entry clears the state in third
            // through setValue(null), while a null entry runs the onDismiss callback in second.
            case 0:
                if (this.first != null) {
                    ((J.c0_2) this.third).setValue(null);
                } else {
                    ((C1.a_2) this.second).b();
                }
                return unit;
            case 1:
                String presetId = ((Preset) this.first).title;
                Downloader.applyPreset((ChatViewModel) this.third, (C1.a_2) this.second, presetId, false);
                return unit;
            case 2:
                ClipboardManager clipboardManager = (ClipboardManager) ((Context) this.first).getSystemService(ClipboardManager.class);
                ChatViewModel chatViewModel2 = (ChatViewModel) this.second;
                // Without a ClipboardManager no HTML is built; the plain text is wrapped in B0.f_2
                // and passed to third.a instead.
                if (clipboardManager != null) {
                    String plainText = chatViewModel2.getPlainText();
                    String html;
                    // Full-text mode renders the whole text with offset 0 and an empty marker;
                    // otherwise the text field contents are rendered with the current offsetState
                    // and markerState values.
                    if (chatViewModel2.isFullText()) {
                        html = HtmlRenderer.toHtml(chatViewModel2.getFullText(), 0, "");
                    } else {
                        String text = chatViewModel2.getTextFieldValue().a.a;
                        String marker = (String) chatViewModel2.markerState.getValue();
                        html = HtmlRenderer.toHtml(text, ((Number) chatViewModel2.offsetState.getValue()).intValue(), marker);
                    }
                    clipboardManager.setPrimaryClip(ClipData.newHtmlText("АйПисарь", plainText, html));
                } else {
                    ((t0.h_2) this.third).a(new B0.f_2(chatViewModel2.getPlainText(), null, 6));
                }
                return unit;
            case 3:
                String providerId = ((ModelTestSummary) this.second).id;
                ModelResult modelResult = (ModelResult) this.third;
                ChatViewModel chatViewModel3 = (ChatViewModel) this.first;
                String model = modelResult.model;
                // The provider is switched only when it differs from the current cloudService.
                if (!providerId.equals(chatViewModel3.getSettings().cloudService)) {
                    chatViewModel3.selectProvider(providerId, null);
                }
                // getSettings() is read again after selectProvider, so the copy keeps whatever
                // that call changed and sets "cloud" and the chosen model on top.
                chatViewModel3.updateSettings(Settings.copy(chatViewModel3.getSettings(), "cloud", null, null, null, null, null, null, null, null, null, null, model, 0, 0, false, false, null, null, null, null, null, false, 4192254));
                return unit;
            case 4:
                // The int cast truncates toward zero, so a value of 14.9 is stored as 14.
                float fFloatValue = ((Number) ((J.c0_2) this.third).getValue()).floatValue();
                ((ChatViewModel) this.first).updateAppearance(AppearanceSettings.copy((AppearanceSettings) this.second, null, false, (int) fFloatValue, 3));
                return unit;
            case 5:
                // This case and the default one pass the same mask and fill the same Settings
                // argument: here with the ModelFile id, there with a file name.
                ModelFile modelFile = (ModelFile) this.third;
                ((ChatViewModel) this.first).updateSettings(Settings.copy((Settings) this.second, null, modelFile.id, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, null, null, null, null, false, 4194301));
                return unit;
            default:
                // Only the last path segment is kept, so a File for /data/models/base.bin stores
                // base.bin.
                String name = ((File) this.third).getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                ((ChatViewModel) this.first).updateSettings(Settings.copy((Settings) this.second, null, name, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, null, null, null, null, false, 4194301));
                return unit;
        }
    }
}
