/*
 * Runs one of four chat-screen actions chosen by kind, sharing the view model and two MutableValue
 * holders passed in at construction. Clearing (kind 0) resets either the conversation or the
 * field, depending on the current mode. Sending (kind 1) fans the prompt out to every configured
 * backend, and cloud testing (kind 2) sends it only to the cloud credentials. Any other kind
 * parses text and writes the reply back. Each request path first publishes placeholder rows or
 * summaries to the view model, so the UI shows them before the background coroutine starts.
 */
package app.chat;

import androidx.lifecycle.ViewModelKt;
import app.common.StringConcat;
import app.compose.MutableValue;
import app.coroutines.Coroutines;
import app.dictation.BatchRequestCoroutine;
import app.dictation.BrainTestRow;
import app.dictation.ChatRequestCoroutine;
import app.dictation.ChatViewModel;
import app.dictation.CloudCred;
import app.dictation.DispatchCoroutine;
import app.dictation.LogLevel;
import app.dictation.ModelTestSummary;
import app.dictation.ResetLoadingCoroutine;
import app.dictation.Settings;
import app.dictation.UiState;
import app.lang.ResultValues;
import app.util.MiscUtilsKt;
import app.stdlib.CollectionUtils;
import app.stdlib.ResultFailures;
import kotlin.text.StringsKt;
import text.StringUtils;
import text.TextUtils2;
import app.util.Checks;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatCommandAction implements Function0 {
    // Selects which of the chat actions this instance runs.
    public final int kind;
    /**
     * Set to FALSE when clearing and TRUE before either request path. The default case instead
     * reads its input text from it and clears it after a successful parse.
     */
    public final MutableValue busy;
    public final ChatViewModel viewModel;
    /**
     * What it holds depends on kind: case 0 reads a UiState from it, cases 1 and 2 read the prompt
     * text, and the default case writes the reply into it.
     */
    public final MutableValue query;

    public ChatCommandAction(ChatViewModel chatViewModel, MutableValue busyState, MutableValue queryState, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
        this.busy = busyState;
        this.query = queryState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Resets the flag before choosing a branch, so both clear paths leave it false.
                this.busy.setValue(Boolean.FALSE);
                boolean chatMode = Checks.areEqual(((UiState) this.query.getValue()).mode, "chat");
                ChatViewModel chatViewModel = this.viewModel;
                if (chatMode) {
                    MutableStateFlow stateFlow = chatViewModel.state;
                    Object value;
                    // Retry until the state update is applied atomically.
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, UiState.copy$default((UiState) value, null, null, false, false, null, false, false, false, false, 0, null, false, 0.0d, false, 0, null, null, EmptyList.INSTANCE, false, 393215)));
                    chatViewModel.log("Беседа очищена", LogLevel.INFO);
                } else {
                    // The snapshot is taken before the state changes, so the undo offered in the
                    // log message restores the field as it was.
                    chatViewModel.undoSnapshot = chatViewModel.snapshot();
                    chatViewModel.addMessage(new H0.B_2(0L, 7, null));
                    chatViewModel.setSelected(null);
                    MutableStateFlow stateFlow;
                    Object value;
                    do {
                        stateFlow = chatViewModel.state;
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, UiState.copy$default((UiState) value, null, null, false, false, null, true, false, false, false, 0, null, false, 0.0d, false, 0, null, null, null, false, 523743)));
                    chatViewModel.log("Поле очищено. Передумали — «Вернуть как было» в панели «Мозг»", LogLevel.OK);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.busy.setValue(Boolean.TRUE);
                String prompt = (String) this.query.getValue();
                ChatViewModel chatViewModel = this.viewModel;
                chatViewModel.getClass();
                Checks.checkNotNullParameter(prompt, "q");
                Settings settings = chatViewModel.currentSettings();
                // buildPrompt returns a pair: the prompt parts, and an int passed unchanged to
                // every coroutine created below.
                Pair builtPrompt = MiscUtilsKt.buildPrompt(prompt);
                List parts = (List) builtPrompt.getFirst();
                int promptNumber = ((Number) builtPrompt.getSecond()).intValue();
                // Each Triple is (id, display label, coroutine to run). The list order is phone,
                // pc, server, then cloud credentials in the order cloudCreds returns them.
                ArrayList<Triple> targets = new ArrayList<>();
                String phoneModel = settings.phoneModel;
                // The phone target is only added when storage resolves a file for the configured
                // model.
                File modelFile = chatViewModel.storage.fileFor(phoneModel);
                if (modelFile != null) {
                    String name = modelFile.getName();
                    Checks.checkNotNullExpressionValue(name, "getName(...)");
                    // Strips the extension for the label, for example "model.gguf" becomes
                    // "model". When lastIndexOf returns -1 because there is no dot, the full name
                    // is kept.
                    int dotIndex = TextUtils2.lastIndexOf(name, ".", 6);
                    if (dotIndex != -1) {
                        name = name.substring(0, dotIndex);
                        Checks.checkNotNullExpressionValue(name, "substring(...)");
                    }
                    targets.add(new Triple("phone", "На телефоне · " + name, new ChatRequestCoroutine(chatViewModel, modelFile, settings, parts, promptNumber, null)));
                }
                String pcBase = settings.pcBase;
                // A blank pc or server address skips that target entirely. The final int argument
                // of DispatchCoroutine tells pc (0), server (1) and cloud (2) apart.
                if (!StringsKt.isBlank(pcBase)) {
                    targets.add(new Triple("pc", "Компьютер · " + pcBase, new DispatchCoroutine(settings, parts, promptNumber, null, 0)));
                }
                String serverBase = settings.serverBase;
                if (!StringsKt.isBlank(serverBase)) {
                    targets.add(new Triple("server", "Сервер · " + serverBase, new DispatchCoroutine(settings, parts, promptNumber, null, 1)));
                }
                for (CloudCred cloudCred : (ArrayList<CloudCred>) chatViewModel.cloudCreds()) {
                    targets.add(new Triple(cloudCred.service.id, cloudCred.service.title + " · " + cloudCred.model, new DispatchCoroutine(cloudCred, parts, promptNumber, null, 2)));
                }
                // Builds one placeholder row per target, in the same order, with empty texts and
                // zero. The rows are published before the launch so results can be matched to
                // visible rows.
                ArrayList rows = new ArrayList(CollectionUtils.sizeOrDefault(targets));
                for (Triple triple : targets) {
                    rows.add(new BrainTestRow((String) triple.getFirst(), (String) triple.getSecond(), true, false, "", "", 0L));
                }
                chatViewModel.brainTests.setValue(rows);
                // With no targets, the empty row list is still published, but running is not set
                // and no coroutine starts.
                if (!targets.isEmpty()) {
                    chatViewModel.running.setValue(Boolean.TRUE);
                    Coroutines.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, new BatchRequestCoroutine(chatViewModel, targets, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                this.busy.setValue(Boolean.TRUE);
                String prompt = (String) this.query.getValue();
                ChatViewModel chatViewModel = this.viewModel;
                chatViewModel.getClass();
                Checks.checkNotNullParameter(prompt, "q");
                ArrayList<CloudCred> cloudCreds = chatViewModel.cloudCreds();
                // A blank prompt is replaced by a fixed short greeting question, so a cloud test
                // always sends something.
                Pair builtPrompt = MiscUtilsKt.buildPrompt(StringsKt.isBlank(prompt) ? "Привет! Кто ты? Ответь одной фразой." : prompt);
                List parts = (List) builtPrompt.getFirst();
                int promptNumber = ((Number) builtPrompt.getSecond()).intValue();
                // One empty summary per credential, keyed by the service id, for the launched
                // coroutine to fill in.
                ArrayList summaries = new ArrayList(CollectionUtils.sizeOrDefault(cloudCreds));
                for (CloudCred cloudCred : cloudCreds) {
                    String serviceId = cloudCred.service.id;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    summaries.add(new ModelTestSummary(serviceId, cloudCred.service.title, null, "", emptyList, emptyList));
                }
                chatViewModel.modelSummaries.setValue(summaries);
                // As in case 1, nothing is launched and testing stays unchanged when there are no
                // credentials.
                if (!cloudCreds.isEmpty()) {
                    chatViewModel.testing.setValue(Boolean.TRUE);
                    Coroutines.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, new ResetLoadingCoroutine(cloudCreds, chatViewModel, parts, promptNumber, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                ChatViewModel chatViewModel = this.viewModel;
                MutableValue input = this.busy;
                Object result;
                // Any Throwable from parsing is wrapped as a failure result rather than
                // propagated.
                try {
                    result = chatViewModel.parseInput((String) input.getValue());
                } catch (Throwable th) {
                    result = ResultFailures.createFailure(th);
                }
                Throwable error = ResultValues.exceptionOrNull(result);
                // On failure, the reply is the prefixed exception message. Otherwise it is the
                // parsed value itself, cast to String.
                String reply = (String) (error != null ? StringConcat.concat("Не разобрал: ", error.getMessage()) : result);
                MutableValue output = this.query;
                output.setValue(reply);
                // The input is only cleared when the reply does not report a failure.
                if (!StringUtils.startsWith((String) output.getValue(), "Не")) {
                    input.setValue("");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
