/*
 * Runs one view-model action per instance, chosen by the integer id given at construction,
 * whenever the instance is invoked as a Function0. Other code builds an ActionDispatcher with a
 * fixed id and invokes it. Most ids call a ChatViewModel method, set a state flow, or launch a
 * coroutine or download. Changes to uiState use a compare-and-set retry loop over
 * UiState.copyWith, so each change starts from the latest state. Ids 16 and 17 chain to ids 21 and
 * 22 by invoking a second dispatcher.
 */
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
    /**
     * The view model that every case reads and changes; held for the life of this dispatcher.
     */
    public final ChatViewModel viewModel;

    public ActionDispatcher(ChatViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object value;
        // Some ids share an action: 1 and 5 both call stopAll(false), 2 and 10 both start
        // recording, and 6 and 12 both set the stop flag. Id 20 has no case of its own and falls
        // to default.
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
                // Setting the flag to true is what id 0 later reports, so an AudioDecodeJob that
                // polls through id 0 sees the request on its next check.
                this.viewModel.stopRequested.set(true);
                break;
            case 7:
                // The toggle only applies while the state says recording and a recorder exists.
                // Otherwise the press does nothing and logs nothing.
                if (((UiState) this.viewModel.uiState.getValue()).recording && this.viewModel.recorder != null) {
                    // The field is flipped before the state copy, so the copy and the log line
                    // below both use the new value.
                    this.viewModel.paused = !this.viewModel.paused;
                    MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                    // If another thread replaces uiState between getValue and compareAndSet, the
                    // loop reads the state again and rebuilds the copy, so that thread's change is
                    // kept.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, UiState.copyWith((UiState) value, null, null, false, false, null, false, false, false, false, 0, null, false, 0.0, this.viewModel.paused, 0, null, null, null, false, 516095)));
                    this.viewModel.log(this.viewModel.paused ? "⏸ Пауза — нажмите «Продолжить», чтобы дописать" : "● Диктофон пишет дальше", LogLevel.INFO);
                    break;
                }
                break;
            case 8:
                // Surrounding whitespace is trimmed first, so input made only of spaces counts as
                // empty and nothing is sent.
                String text = StringsKt.trim(((H0.B_2) this.viewModel.input.getValue()).a.a).toString();
                MutableStateFlow mutableStateFlow2 = this.viewModel.uiState;
                // Sending is ignored while a reply is pending or while recording. This stops a
                // second message from starting over the first.
                if (text.length() != 0 && !((UiState) mutableStateFlow2.getValue()).thinking && !((UiState) mutableStateFlow2.getValue()).recording) {
                    if (!this.viewModel.isBrainEnabled()) {
                        // The input is not cleared on this path, so the user keeps the typed text
                        // after turning the feature on.
                        this.viewModel.log("Для общения включите мозг: Настройки → Мозг", LogLevel.WARN);
                        break;
                    } else {
                        // The input is cleared only after every check has passed, just before the
                        // message is stored and sent.
                        this.viewModel.input.setValue(new H0.B_2(0L, 7, null));
                        // chat is built once from the snapshot and used both as the stored chat
                        // and as the argument to ChatViewModel$sendMessage$2, so both see the same
                        // list.
                        ArrayList chat = q1.l_2.e0(((UiState) mutableStateFlow2.getValue()).chat, new ChatMessage("user", text, ""));
                        do {
                            value = mutableStateFlow2.getValue();
                        } while (!mutableStateFlow2.compareAndSet(value, UiState.copyWith((UiState) value, null, null, false, true, null, false, false, false, false, 0, null, false, 0.0, false, 0, null, null, chat, true, 131063)));
                        this.viewModel.log("Думает…", LogLevel.INFO);
                        // The text is handed to the send coroutine as trimmed. The list passed
                        // with it is the same one just written to the state.
                        M1.D.q(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ChatViewModel$sendMessage$2(this.viewModel, chat, text, null), 3);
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
                // Writes TextRewriter.presets into a copy of the current settings and stores it
                // through saveSettings.
                this.viewModel.saveSettings(Settings.copyWith(this.viewModel.getSettings(), null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, TextRewriter.presets, null, null, null, null, false, 4128767));
                break;
            case 14:
                // Stores three fixed prompt texts in one settings copy: the dictation cleanup
                // instruction, the selected-text editing instruction and the assistant persona.
                this.viewModel.saveSettings(Settings.copyWith(this.viewModel.getSettings(), null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, "Ты обрабатываешь надиктованный голосом текст перед вставкой. Правила: убери слова-паразиты и оговорки (э, ну, типа, вот, как бы), убери повторы и самоисправления, расставь знаки препинания, исправь очевидные ошибки распознавания. Сохраняй смысл и лексику, ничего не добавляй от себя и не комментируй. Живой тон автора сохраняй, если только команда не велит его изменить: команда важнее тона. Выполни команду пользователя: она дана в конце этой инструкции, в сам текст не входит, и упоминать её в ответе нельзя. Верни ТОЛЬКО готовый текст, без кавычек вокруг него.", "Ты редактируешь текст, который пользователь выделил в своём документе, и выполняешь над ним команду пользователя. Сохраняй смысл и разбиение на абзацы, ничего не добавляй от себя и не комментируй. Тон и стиль сохраняй, если только команда не велит их изменить: команда важнее. Команда дана в конце этой инструкции, в сам текст не входит, и упоминать её в ответе нельзя. Верни ТОЛЬКО готовый текст, без кавычек вокруг него.", "Ты — помощник в приложении «АйПисарь». Отвечай по-русски, кратко и по делу, без лишних вступлений. Если просят написать текст — пиши сразу готовый текст.", null, false, 3276799));
                break;
            case 15:
                // The status text is set before the check is launched, so the user sees feedback
                // while the coroutine runs.
                this.viewModel.status.setValue("Проверяю…");
                M1.D.q(ViewModelKt.getViewModelScope(this.viewModel), null, null, new CheckVersionCoroutine(this.viewModel, true, null), 3);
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
                // The recognizer is closed and its reference dropped before the model folder is
                // deleted, so no live instance keeps using the removed files.
                RnntRecognizer rnntRecognizer = this.viewModel.recognizer;
                if (rnntRecognizer != null) {
                    rnntRecognizer.close();
                }
                this.viewModel.recognizer = null;
                FilesKt.deleteRecursively(this.viewModel.paths.modelDir);
                MutableStateFlow mutableStateFlow3;
                do {
                    mutableStateFlow3 = this.viewModel.uiState;
                    value = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value, UiState.copyWith((UiState) value, null, null, false, false, null, false, false, false, false, 0, null, false, 0.0, false, 0, null, null, null, false, 524031)));
                this.viewModel.log("Пакет распознавания удалён", LogLevel.INFO);
                break;
            case 19:
                // Same order as the recognizer: close, drop the reference, then delete. Readiness
                // and dortalia are switched off afterwards.
                SpeakerDiarizer speakerDiarizer = this.viewModel.diarizer;
                if (speakerDiarizer != null) {
                    speakerDiarizer.close();
                }
                this.viewModel.diarizer = null;
                FilesKt.deleteRecursively(this.viewModel.paths.diarizerDir);
                // Readiness is cleared after deletion, so code that checks diarizerReady will not
                // try to load the removed model.
                this.viewModel.diarizerReady.setValue(Boolean.FALSE);
                this.viewModel.setDortaliaEnabled(false);
                this.viewModel.log("Модель разметки по говорящим удалена", LogLevel.INFO);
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
                this.viewModel.startDownload("Разметка по говорящим", new ModelDownloadJob(this.viewModel, null));
                break;
        }
        // Every case except 0 reaches this line, including the cases that did nothing.
        return Unit.INSTANCE;
    }
}
