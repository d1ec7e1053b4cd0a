/*
 * Coroutine body that asks a chat model to rewrite text according to a user command. It takes the
 * selection or dictation prompt from settings, or a built-in prompt when that setting is blank. It
 * then appends the command and the output and formatting rules, and sends a system message plus a
 * user message through the view model's request. A non-blank cleaned answer is emitted as a reply
 * event along with the messages. The cleaned answer is returned in every case, including when it
 * is blank.
 */
package app.dictation;

import app.markup.ChatMessage;
import app.markup.TextRewriter;
import java.util.List;
import kotlin.Unit;
import q1.ResultKt;
import C1.Function2;
import M1.CoroutineScope;
import t1.Continuation;
import v1.SuspendLambda;
import app.dictation.ReplyEvent;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TextRewriteJob extends SuspendLambda implements Function2 {
    public final String body;
    public final String command;
    public final ChatViewModel viewModel;
    /**
     * True picks the selection prompt and its built-in fallback; false picks the dictation prompt.
     */
    public final boolean useSelection;

    public TextRewriteJob(ChatViewModel chatViewModel, String body, String command, boolean useSelection, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.body = body;
        this.command = command;
        this.useSelection = useSelection;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not kept; create rebuilds the job from its own fields.
        return ((TextRewriteJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new job with the same view model, body, command and flag.
        return new TextRewriteJob(viewModel, body, command, useSelection, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Settings settings = viewModel.settings();
        String dictationPrompt = settings.promptDictation;
        String selectionPrompt = settings.promptSelection;
        // For example, with useSelection false and a blank promptDictation, the built-in dictation
        // text below is used.
        String instruction = useSelection ? selectionPrompt : dictationPrompt;
        // A blank custom prompt falls back to the built-in one
        if (StringsKt.isBlank(instruction)) {
            instruction = useSelection ? "Ты редактируешь текст, который пользователь выделил в своём документе, и выполняешь над ним команду пользователя. Сохраняй смысл и разбиение на абзацы, ничего не добавляй от себя и не комментируй. Тон и стиль сохраняй, если только команда не велит их изменить: команда важнее. Команда дана в конце этой инструкции, в сам текст не входит, и упоминать её в ответе нельзя. Верни ТОЛЬКО готовый текст, без кавычек вокруг него." : "Ты обрабатываешь надиктованный голосом текст перед вставкой. Правила: убери слова-паразиты и оговорки (э, ну, типа, вот, как бы), убери повторы и самоисправления, расставь знаки препинания, исправь очевидные ошибки распознавания. Сохраняй смысл и лексику, ничего не добавляй от себя и не комментируй. Живой тон автора сохраняй, если только команда не велит его изменить: команда важнее тона. Выполни команду пользователя: она дана в конце этой инструкции, в сам текст не входит, и упоминать её в ответе нельзя. Верни ТОЛЬКО готовый текст, без кавычек вокруг него.";
        }
        StringBuilder prompt = new StringBuilder();
        prompt.append(instruction);
        // The command comes right after the instruction, which tells the model that the command is
        // given at its end. The single-answer and Markdown rules follow the command.
        prompt.append("\n\nКоманда пользователя к тексту: ");
        prompt.append(command);
        prompt.append(".\n\nДай ровно один вариант готового текста: без «или так», без вариантов на выбор, без пояснений до и после.\n\nТекст размечен Markdown: # заголовки, - и 1. списки (вложенные — с отступом в два пробела), > отступ, таблицы | ячейка | ячейка | со строкой | --- | после заголовка, **жирный**, *курсив*, <u>подчёркнутый</u>, ~~зачёркнутый~~. Каждая строка — отдельный абзац. Сохраняй разметку, а если команда просит оформить (списком, таблицей, с заголовками, выделить важное) — используй её.");
        // The system message carries the assembled prompt, and the user message carries the body
        // unchanged; both have an empty third argument.
        List messages = CollectionsKt.listOf(new ChatMessage[]{new ChatMessage("system", prompt.toString(), ""), new ChatMessage("user", body, "")});
        // The status text shown during the request is derived from the command by TextRewriter.
        String request = ChatViewModel.request(viewModel, messages, TextRewriter.statusMessageFor(command), false, 12);
        String cleanAnswer = TextRewriter.cleanAnswer(request);
        // A blank answer emits no event but is still returned to the caller.
        if (!StringsKt.isBlank(cleanAnswer)) {
            viewModel.emit(new ReplyEvent(cleanAnswer, messages));
        }
        return cleanAnswer;
    }
}
