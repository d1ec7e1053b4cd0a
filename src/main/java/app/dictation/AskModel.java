/*
 * Runs one trial chat call and returns either the reply text or the error, wrapped in Result.
 * invoke asks create for a fresh instance that holds the same captured arguments plus the new
 * completion, then runs invokeSuspend on it once. invokeSuspend checks the inputs, builds a system
 * message and a user message, and passes them to LlmClient.chat.
 */
package app.dictation;

import java.io.IOException;

import p1.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import app.markup.LlmClient;
import app.markup.ChatMessage;
import app.markup.ReleaseInfo;

// Пробный запрос к нейронке: проверить адрес, ключ API и ответ модели.
public final class AskModel extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String url;
    /**
     * When this is non-null, a blank API key is rejected and this object's headers are sent. When
     * it is null, an empty header map is used and the boolean argument passed to chat is true.
     */
    public final ReleaseInfo config;
    public final String apiKey;
    public final String userText;
    public final String model;

    public AskModel(String url, ReleaseInfo releaseInfo, String apiKey, String userText, String model, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.config = releaseInfo;
        this.apiKey = apiKey;
        this.userText = userText;
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AskModel) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        AskModel askModel = new AskModel(this.url, this.config, this.apiKey, this.userText, this.model, completion);
        askModel.scope = scope;
        return askModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the coroutine was resumed with a failure. invoke passes Unit, so
        // nothing is thrown on that path.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        String url = this.url;
        String apiKey = this.apiKey;
        String userText = this.userText;
        String model = this.model;
        Object outcome;
        try {
            if (StringsKt.isBlank(url)) {
                throw new IOException("не задан адрес");
            }
            // The match is case-sensitive. A URL that still contains the literal placeholder text
            // is rejected before any network call.
            if (StringsKt.contains(url, "ACCOUNT_ID", false)) {
                throw new IOException("в адресе не заполнен ACCOUNT_ID");
            }
            ReleaseInfo releaseInfo = this.config;
            if (releaseInfo != null && StringsKt.isBlank(apiKey)) {
                throw new IOException("сначала вставьте ключ API");
            }
            ChatMessage system = new ChatMessage("system", "Отвечай по-русски и кратко.", "");
            // A blank prompt is replaced by a short default question, so the check still gets a
            // reply to inspect.
            if (StringsKt.isBlank(userText)) {
                userText = "Привет! Кто ты? Ответь одной фразой.";
            }
            outcome = LlmClient.chat(url, CollectionsKt.listOf(new ChatMessage[]{system, new ChatMessage("user", userText, "")}), apiKey, model, 512, 60000, releaseInfo == null, releaseInfo != null ? releaseInfo.headers : MapsKt.emptyMap(), 528).content;
            if (StringsKt.isBlank((String) outcome)) {
                throw new IOException("нейронка ничего не ответила");
            }
        } catch (Throwable e) {
            // Every Throwable ends up here as a failure value, including the IOExceptions thrown
            // above for bad input or an empty reply. The caller therefore gets a Result instead of
            // an exception.
            outcome = ResultKt.createFailure(e);
        }
        return new Result(outcome);
    }
}
