/*
 * Drives MainActivity under Robolectric through the Phone helper, which settles the UI, lists
 * on-screen texts and taps by label. The tests check the home and settings screens, check that the
 * speech package dialog closes once its download starts, and check that a dark theme clears the
 * light status bar flag.
 */
package ru.gigapisar.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.WindowInsetsController;
import app.dictation.AppearanceSettings;
import app.dictation.ChatViewModelTest;

import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static String screen() {
        Phone.settle();
        // Only the text of each node pair is kept, joined by newlines; the tests use the result
        // both for contains checks and as the failure message.
        return Phone.nodes().stream().map(kotlin.Pair::getFirst).collect(Collectors.joining("\n"));
    }

    @Test
    public void startsOnTheHomeScreenAndOpensSettings() {
        Robolectric.buildActivity(MainActivity.class).setup();
        String home = screen();
        assertTrue(home, home.contains("АйПисарь") && home.contains("Запись") && home.contains("Диктофон"));
        Phone.tap("Настройки");
        String settings = screen();
        assertTrue(settings, settings.contains("Распознавание речи") && settings.contains("Мозг — где считает нейронка"));
    }

    @Test
    public void theSpeechPackDialogClosesWhenItsDownloadStarts() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Audio recording permission is granted before the test taps «Запись».
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen();
        Phone.tap("Запись");
        String dialog = screen();
        assertTrue(dialog, dialog.contains("Пакет распознавания речи"));
        Phone.tap("Скачать");
        String home = screen();
        assertTrue(home, !home.contains("Пакет распознавания речи") && !home.contains("Позже"));
        // Waits until the view model is no longer busy, so the download started by «Скачать» has
        // ended before the test finishes.
        ChatViewModelTest.until(() -> !activity.getViewModel().uiState.getValue().busy);
    }

    @Test
    public void aDarkThemeRestylesTheSystemBars() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen();
        activity.getViewModel().updateAppearance(new AppearanceSettings("dark", false, 100));
        screen();
        // A zero APPEARANCE_LIGHT_STATUS_BARS bit means the status bar uses light icons, as a dark
        // background needs.
        assertEquals(0, activity.getWindow().getInsetsController().getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
