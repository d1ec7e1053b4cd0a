/*
 * Starts a model request for a chat. run first sets the loading state to true and writes a status
 * line into replyText naming the model, or the default-model wording when the name is blank. It
 * then reads the current prompt and wraps loading and replyText in a UiUpdateFunction. Finally it
 * builds a FetchRecordCoroutine from the chat id, base URL, key, prompt, model and view model, and
 * hands it to M1.D.q together with the view model's scope. b delegates to run and returns Unit.
 */
package app.chat;

import androidx.lifecycle.ViewModelKt;
import app.dictation.ChatViewModel;
import app.dictation.FetchRecordCoroutine;
import app.dictation.UiUpdateFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AskModelAction implements C1.a_2 {
    public final String convName;
    public final ChatViewModel viewModel;
    public final String chatId;
    public final String baseUrl;
    public final String key;
    public final J.c0_2 loading;
    public final J.c0_2 replyText;
    public final J.c0_2 prompt;

    public AskModelAction(String str, ChatViewModel chatViewModel, String str2, String str3, String str4, J.c0_2 loading, J.c0_2 replyText, J.c0_2 prompt) {
        this.convName = str;
        this.viewModel = chatViewModel;
        this.chatId = str2;
        this.baseUrl = str3;
        this.key = str4;
        this.loading = loading;
        this.replyText = replyText;
        this.prompt = prompt;
    }

    @Override
    public final Object b() {
        run();
        return Unit.INSTANCE;
    }

    /**
     * Both state writes finish before the coroutine object is created. The coroutine receives the
     * same loading and replyText states through the UiUpdateFunction.
     */
    public void run() {
        this.loading.setValue(Boolean.TRUE);
        String str = this.convName;
        // When the name is blank, the default-model wording is shown. The name itself
        // is still passed on unchanged as the model.
        String strO = "Спрашиваю " + (StringsKt.isBlank(str) ? "модель по умолчанию" : str) + "…";
        J.c0_2 replyText = this.replyText;
        replyText.setValue(strO);
        // The prompt is read once here. Edits to the prompt state after this point do not change
        // the request already being built.
        String str2 = (String) this.prompt.getValue();
        UiUpdateFunction uiUpdateFunction = new UiUpdateFunction(this.loading, 2, replyText);
        ChatViewModel chatViewModel = this.viewModel;
        chatViewModel.getClass();
        String chatId = this.chatId;
        String base = this.baseUrl;
        // Only base, key and prompt are checked with Intrinsics.checkNotNullParameter. chatId and model are passed without
        // a check.
        Intrinsics.checkNotNullParameter(base, "base");
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(str2, "prompt");
        String model = str;
        FetchRecordCoroutine coroutine = new FetchRecordCoroutine(chatId, uiUpdateFunction, base, key, str2, model, chatViewModel, null);
        // The coroutine is tied to the scope that ViewModelKt.getViewModelScope returns for this
        // view model.
        M1.D.q(ViewModelKt.getViewModelScope(chatViewModel), null, null, coroutine, 3);
    }
}
