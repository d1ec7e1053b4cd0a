/*
 * Runs one of ten UI actions, chosen by kind when b() is called, and always returns Unit.INSTANCE.
 * target and arg are stored untyped and cast inside each branch, so the pairing given to the
 * constructor must match the kind. Kind 0 builds a text report of one HTTP log entry and passes it
 * to target. Kinds 1 and 2 reset state holders. Kind 3 shares the view model's text. Kinds 4 to 8
 * forward to ChatViewModel. Any kind outside 0 to 8 opens a release URL.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.dictation.ChatViewModel;
import app.dictation.FetchListCoroutine;
import app.dictation.LogLevel;
import app.dictation.UiState;
import app.markup.HttpLogEntry;
import app.markup.HttpLogger;
import app.markup.ReleaseInfo;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One action whose behaviour is picked by kind. target and arg are cast differently for each kind,
 * so a pairing that does not match the kind throws ClassCastException. Every branch returns
 * Unit.INSTANCE.
 */
public final class ActionRunner implements functions.Function0 {
    /**
     * Branch selector read by b(): 0 to 8 pick a case, and every other value, negative ones
     * included, falls through to the default case.
     */
    public final int kind;
    /**
     * Receiver of the action: a context, a view model, a state holder or a t0.h_2, depending on
     * kind.
     */
    public final Object target;
    /**
     * Data for the action: a log entry, state holder, view model, string, file or release,
     * depending on kind.
     */
    public final Object arg;

    public ActionRunner(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            // Builds a multi-line report (request line, optional label, time and status, optional
            // error, request headers, then both bodies) and hands it to target.
            case 0: {
                boolean enabled = HttpLogger.enabled;
                HttpLogEntry entry = (HttpLogEntry) this.arg;
                Intrinsics.checkNotNullParameter(entry, "e");
                StringBuilder builder = new StringBuilder();
                builder.append(entry.method + " " + entry.url + "\n");
                String tag = entry.label;
                // An empty label is left out entirely, so the report carries no blank "Метка:"
                // line.
                if (tag.length() > 0) {
                    builder.append("Метка: " + tag + "\n");
                }

                // Locale.US keeps the digits ASCII; the time itself is shown in the device's
                // default time zone.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                long time = entry.startedMs;
                builder.append(("Время: " + format.format(new Date(time)) + ", " + entry.durationMs + " мс, статус " + entry.status + "\n"));
                String error = entry.error;
                if (error.length() > 0) {
                    builder.append("Ошибка: " + error + "\n");
                }

                builder.append("\nЗаголовки запроса:\n");
                Set headers = entry.requestHeaders.entrySet();
                Iterator iterator = headers.iterator();

                // Headers are written one per line as "name: value" in the map's iteration order.
                while (iterator.hasNext()) {
                    Map.Entry header = (Map.Entry) iterator.next();
                    String name = (String) header.getKey();
                    String value = (String) header.getValue();
                    builder.append(name + ": " + value + "\n");
                }

                boolean stillEnabled = HttpLogger.enabled;
                // Both bodies go through HttpLogger.prettyJson before being appended.
                builder.append(("\nТело запроса:\n" + HttpLogger.prettyJson(entry.requestBody) + "\n\nТело ответа:\n" + HttpLogger.prettyJson(entry.responseBody) + "\n"));
                String text = builder.toString();
                // The finished text is wrapped in B0.f_2 and passed to target's a method.
                t0.h_2 clipboard = (t0.h_2) this.target;
                B0.f_2 clipText = new B0.f_2(text, null, 6);
                clipboard.a(clipText);
                return Unit.INSTANCE;
            }
            case 1: {
                J.c0_2 entriesState = (J.c0_2) this.target;
                J.c0_2 selectedState = (J.c0_2) this.arg;
                // The shared log buffer is cleared under HttpLogger.lock, the same lock other
                // users of logBuffer are expected to hold.
                synchronized (HttpLogger.lock) {
                    HttpLogger.logBuffer.clear();
                }

                // The UI list is reset to q1.t_2.d and the selection to null, so nothing stays
                // selected after the clear.
                entriesState.setValue(q1.t_2.d);
                selectedState.setValue(null);
                return Unit.INSTANCE;
            }
            // Sets the state in arg to false before calling target's b.
            case 2: {
                ((J.c0_2) this.arg).setValue(Boolean.FALSE);
                ((C1.a_2) this.target).b();
                return Unit.INSTANCE;
            }
            // Sends the view model's shareText() through a chooser, so the user picks the
            // receiving app.
            case 3: {
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.TEXT", ((ChatViewModel) this.arg).shareText());
                Intent chooser = Intent.createChooser(sendIntent, "Отправить текст");
                ((Context) this.target).startActivity(chooser);
                return Unit.INSTANCE;
            }
            // Switches the input mode taken from arg's d field and saves it to preferences.
            case 4: {
                String mode = (String) ((p1.g_2) this.arg).d;
                ChatViewModel viewModel = (ChatViewModel) this.target;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(mode, "mode");
                P1.E uiState = viewModel.uiState;
                // The mode can only be switched while nothing is recording or running.
                if (!((UiState) uiState.getValue()).recording) {
                    if (!((UiState) uiState.getValue()).busy) {
                        B.J0_2 prefs = viewModel.prefs;
                        prefs.getClass();
                        // The preference is written before the state update, so a restart keeps
                        // the new mode even if no notice is shown.
                        A.q_2.s((SharedPreferences) prefs.e, "mode", mode);

                        Object current;
                        UiState updated;
                        // Retry until the state is replaced without a concurrent change.
                        do {
                            current = uiState.getValue();
                            UiState currentState = (UiState) current;
                            boolean dictaphone = mode.equals("dictaphone");
                            // Besides the mode, the dictaphone flag is recomputed on each try:
                            // "dictaphone" gives true, and "chat" or any other mode gives false.
                            updated = UiState.copy(currentState, null, null, false, false, null, false, false, false, false, 0, mode, dictaphone, 0.0, false, 0, null, null, null, false, 521215);
                        } while (!uiState.i(current, updated));

                        String notice;
                        // Chooses the notice text: for "chat", the result depends on
                        // isChatReady(), so a chat model that is not ready gets the settings hint
                        // instead.
                        if (mode.equals("dictaphone")) {
                            notice = "Диктофон: длинная запись по частям — пауза, продолжение, файл остаётся";
                        } else if (mode.equals("chat")) {
                            if (viewModel.isChatReady()) {
                                notice = "Общение с нейронкой: пишите или диктуйте вопрос";
                            } else {
                                notice = "Для общения включите мозг: Настройки → Мозг";
                            }
                        } else {
                            notice = "Нажмите «Запись» и говорите";
                        }

                        viewModel.showNotice(notice, LogLevel.INFO);
                        return Unit.INSTANCE;
                    }
                }

                // When recording or busy, the mode is neither saved nor changed and no notice is
                // shown.
                return Unit.INSTANCE;
            }
            case 5:
                ((ChatViewModel) this.target).selectModel((String) this.arg);
                return Unit.INSTANCE;
            // Shows a progress text in arg, then starts FetchListCoroutine in the view model's
            // scope; the StateSetter built from the same state is handed to the coroutine.
            case 6: {
                J.c0_2 statusState = (J.c0_2) this.arg;
                statusState.setValue("Беру список с сайта…");
                StateSetter refresher = new StateSetter(statusState, 16);
                ChatViewModel viewModel = (ChatViewModel) this.target;
                viewModel.getClass();
                M1.D.q(androidx.lifecycle.I_2.g(viewModel), null, null, new FetchListCoroutine(refresher, viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 7:
                ((ChatViewModel) this.target).deleteFile((File) this.arg); // кнопка «Удалить» у лишнего файла моделей
                return Unit.INSTANCE;
            // Downloads the release whose id is in arg; the second argument is passed as null.
            case 8: {
                String tag = ((ReleaseInfo) this.arg).id;
                ((ChatViewModel) this.target).downloadRelease(tag, null);
                return Unit.INSTANCE;
            }
            // Opens the release URL in arg with a VIEW intent, leaving the choice of handler to
            // the system.
            default: {
                Uri uri = Uri.parse(((ReleaseInfo) this.arg).url);
                Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                ((Context) this.target).startActivity(viewIntent);
                return Unit.INSTANCE;
            }
        }
    }
}
