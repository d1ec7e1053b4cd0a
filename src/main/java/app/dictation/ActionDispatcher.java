package app.dictation;

import androidx.lifecycle.ViewModelKt;
import dortalia.SpeakerDiarizer;
import app.markup.ChatMessage;
import app.markup.RnntRecognizer;
import app.markup.TextRewriter;
import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.gigapisar.app.LocalLlm;

public final class ActionDispatcher implements Function0 {
    // Selects which of the view model's callbacks this instance runs
    public final int actionId;
    public final ChatViewModel viewModel;

    public ActionDispatcher(ChatViewModel chatViewModel, int i) {
        this.actionId = i;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.actionId) {
            case 0:
                // Returns the current stop flag. AudioDecodeJob passes this as the callback to
                // its copy.
                return this.viewModel.stopRequested.get();
            case 1:
                this.viewModel.stopAll(false);
                break;
            case 2:
                this.viewModel.startRecording();
                break;
            case 3:
                LocalLlm.INSTANCE.cancel();
                break;
            case 4:
                this.viewModel.stopRecording();
                break;
            case 5:
                this.viewModel.stopAll(false);
                break;
            case 6:
                this.viewModel.stopRequested.set(true);
                break;
            case 7:
                ChatViewModel chatViewModel3 = this.viewModel;
                // Toggling only happens while recording with a recorder present; otherwise nothing
                // changes and nothing is logged.
                if (((UiState) chatViewModel3.uiState.getValue()).recording && chatViewModel3.recorder != null) {
                    // The flag is flipped before the state update, so the copied state carries the
                    // new paused value.
                    chatViewModel3.paused = !chatViewModel3.paused;
                    MutableStateFlow mutableStateFlow = chatViewModel3.uiState;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, UiState.copyWith((UiState) value, null, null, false, false, null, false, false, false, false, 0, null, false, 0.0, chatViewModel3.paused, 0, null, null, null, false, 516095)));
                    chatViewModel3.log(chatViewModel3.paused ? "⏸ Пауза — нажмите «Продолжить», чтобы дописать" : "● Диктофон пишет дальше", LogLevel.INFO);
                    break;
                }
                break;
            case 8:
                ChatViewModel chatViewModel4 = this.viewModel;
                String text = StringsKt.trim(((H0.B_2) chatViewModel4.input.getValue()).a.a).toString();
                MutableStateFlow mutableStateFlow2 = chatViewModel4.uiState;
                // Empty input, a reply still being produced, or an active recording makes this a
                // silent no-op; the input is kept.
                if (text.length() != 0 && !((UiState) mutableStateFlow2.getValue()).thinking && !((UiState) mutableStateFlow2.getValue()).recording) {
                    if (!chatViewModel4.isBrainEnabled()) {
                        chatViewModel4.log("Для общения включите мозг: Настройки → Мозг", LogLevel.WARN);
                        break;
                    } else {
                        // Input is cleared only after the brain check passes, so a warning leaves
                        // the typed text in place.
                        chatViewModel4.input.setValue(new H0.B_2(0L, 7, null));
                        // chat is built once from the snapshot and used both as the stored chat
                        // and as the argument to ChatViewModel$sendMessage$2, so both see the same
                        // list.
                        ArrayList chat = q1.l_2.e0(((UiState) mutableStateFlow2.getValue()).chat, new ChatMessage("user", text, ""));
                        do {
                            value = mutableStateFlow2.getValue();
                        } while (!mutableStateFlow2.compareAndSet(value, UiState.copyWith((UiState) value, null, null, false, true, null, false, false, false, false, 0, null, false, 0.0, false, 0, null, null, chat, true, 131063)));
                        chatViewModel4.log("Думает…", LogLevel.INFO);
                        M1.D.q(ViewModelKt.getViewModelScope(chatViewModel4), null, null, new ChatViewModel$sendMessage$2(chatViewModel4, chat, text, null), 3);
                    }
                }
                break;
            case 9:
                this.viewModel.cancelProcessing();
                break;
            case 10:
                this.viewModel.startRecording();
                break;
            case 11:
                this.viewModel.setPromptText("");
                break;
            case 12:
                this.viewModel.stopRequested.set(true);
                break;
            case 13:
                ChatViewModel chatViewModel5 = this.viewModel;
                // Replaces the stored presets with TextRewriter.presets and saves.
                chatViewModel5.saveSettings(Settings.copyWith(chatViewModel5.getSettings(), null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, TextRewriter.presets, null, null, null, null, false, 4128767));
                break;
            case 14:
                ChatViewModel chatViewModel6 = this.viewModel;
                // Writes three fixed prompt texts back into settings and saves them.
                chatViewModel6.saveSettings(Settings.copyWith(chatViewModel6.getSettings(), null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, "Ты обрабатываешь надиктованный голосом текст перед вставкой. Правила: убери слова-паразиты и оговорки (э, ну, типа, вот, как бы), убери повторы и самоисправления, расставь знаки препинания, исправь очевидные ошибки распознавания. Сохраняй смысл и лексику, ничего не добавляй от себя и не комментируй. Живой тон автора сохраняй, если только команда не велит его изменить: команда важнее тона. Выполни команду пользователя: она дана в конце этой инструкции, в сам текст не входит, и упоминать её в ответе нельзя. Верни ТОЛЬКО готовый текст, без кавычек вокруг него.", "Ты редактируешь текст, который пользователь выделил в своём документе, и выполняешь над ним команду пользователя. Сохраняй смысл и разбиение на абзацы, ничего не добавляй от себя и не комментируй. Тон и стиль сохраняй, если только команда не велит их изменить: команда важнее. Команда дана в конце этой инструкции, в сам текст не входит, и упоминать её в ответе нельзя. Верни ТОЛЬКО готовый текст, без кавычек вокруг него.", "Ты — помощник в приложении «АйПисарь». Отвечай по-русски, кратко и по делу, без лишних вступлений. Если просят написать текст — пиши сразу готовый текст.", null, false, 3276799));
                break;
            case 15:
                ChatViewModel chatViewModel7 = this.viewModel;
                // Status is set before the check is started, so the progress text is visible while
                // it runs.
                chatViewModel7.status.setValue("Проверяю…");
                M1.D.q(ViewModelKt.getViewModelScope(chatViewModel7), null, null, new CheckVersionCoroutine(chatViewModel7, true, null), 3);
                break;
            case 16:
                // The update button (update dialog, About): download the new build, check it and open
                // the installer; the update dialog closes as after «Позже».
                this.viewModel.startDownload("Обновление", new ApkDownloader(new File(this.viewModel.getApplication().getCacheDir(), "dictation.apk"), this.viewModel, (app.markup.BuildInfo) this.viewModel.updateInfo.getValue(), this.viewModel.getApplication(), null));
                new ActionDispatcher(this.viewModel, 21).invoke();
                break;
            case 17:
                // The speech-pack download button: fetch and unpack the GigaAM package; the
                // speech-pack dialog closes as after «Позже».
                this.viewModel.startDownload("Пакет распознавания", new DownloadModelJob(this.viewModel));
                new ActionDispatcher(this.viewModel, 22).invoke();
                break;
            case 18:
                ChatViewModel chatViewModel8 = this.viewModel;
                // The recognizer is closed and dropped before its directory is deleted, so nothing
                // holds the removed files.
                RnntRecognizer rnntRecognizer = chatViewModel8.recognizer;
                if (rnntRecognizer != null) {
                    rnntRecognizer.close();
                }
                chatViewModel8.recognizer = null;
                FilesKt.deleteRecursively(chatViewModel8.paths.modelDir);
                MutableStateFlow mutableStateFlow3;
                do {
                    mutableStateFlow3 = chatViewModel8.uiState;
                    value = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value, UiState.copyWith((UiState) value, null, null, false, false, null, false, false, false, false, 0, null, false, 0.0, false, 0, null, null, null, false, 524031)));
                chatViewModel8.log("Пакет распознавания удалён", LogLevel.INFO);
                break;
            case 19:
                ChatViewModel chatViewModel9 = this.viewModel;
                // Same order as the recognizer: close, drop the reference, then delete. Readiness
                // and dortalia are switched off afterwards.
                SpeakerDiarizer speakerDiarizer = chatViewModel9.diarizer;
                if (speakerDiarizer != null) {
                    speakerDiarizer.close();
                }
                chatViewModel9.diarizer = null;
                FilesKt.deleteRecursively(chatViewModel9.paths.diarizerDir);
                chatViewModel9.diarizerReady.setValue(Boolean.FALSE);
                chatViewModel9.setDortaliaEnabled(false);
                chatViewModel9.log("Модель разметки по говорящим удалена", LogLevel.INFO);
                break;
            case 21:
                // «Позже» in the update dialog: it stays closed while the app runs.
                this.viewModel.updateClosed.setValue(Boolean.TRUE);
                break;
            case 22:
                // «Позже» in the speech-pack dialog: it closes.
                MutableStateFlow uiState = this.viewModel.uiState;
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, UiState.copyWith((UiState) value, null, null, false, false, null, false, false, false, false, 0, null, false, 0.0, false, 0, null, null, null, false, 524159)));
                break;
            default:
                // Every id not listed above starts the dortalia download.
                ChatViewModel chatViewModel10 = this.viewModel;
                chatViewModel10.startDownload("Разметка по говорящим", new ModelDownloadJob(chatViewModel10, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
