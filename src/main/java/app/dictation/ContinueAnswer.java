/*
 * Builds a longer conversation from a ReplyEvent and sends it through ChatViewModel.ask. The text
 * that comes back is passed through TextRewriter.cleanAnswer, and that cleaned text is what this
 * coroutine returns.
 */
package app.dictation;

import java.util.List;

import app.dictation.ReplyEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.markup.ChatMessage;
import app.markup.TextRewriter;

// Просит нейронку продолжить оборвавшийся ответ с того же места.
public final class ContinueAnswer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final ReplyEvent reply;

    public ContinueAnswer(ChatViewModel viewModel, ReplyEvent replyEvent, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.reply = replyEvent;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContinueAnswer) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // No scope is stored here. The new instance carries only the view model, the reply event
        // and the completion.
        return new ContinueAnswer(this.viewModel, this.reply, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Order matters. The earlier messages come first, then the cut-off answer as the assistant
        // turn, then the user instruction, so the model sees its own text just before it is asked
        // to go on. Each plus call returns a new list, so reply.messages itself is left unchanged.
        List messages = CollectionsKt.plus(CollectionsKt.plus((List) this.reply.messages, new ChatMessage("assistant", (String) this.reply.answer, "")), new ChatMessage("user", "Продолжай. Продолжи свой предыдущий ответ ровно с того места, где он оборвался, не повторяя уже написанного и без вступлений. Если задача уже выполнена — доработай и дополни результат. Выдай только продолжение, одним вариантом.", ""));
        return TextRewriter.cleanAnswer(ChatViewModel.ask(this.viewModel, messages, "Продолжаю…", true, 4));
    }
}
