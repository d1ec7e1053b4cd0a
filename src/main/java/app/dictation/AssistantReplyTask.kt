/*
 * Asks the assistant for a reply away from the calling thread and appends it to the chat. On
 * failure it drops the last chat entry and puts the user's text back into the input field. Every
 * state change uses a read-copy-compareAndSet loop, so concurrent edits to other fields are kept.
 * The finally block clears busy and thinking after success, error and cancellation alike.
 */
package app.dictation

import H0.B_2 as TextFieldValue
import app.markup.ChatMessage
import app.screen.makeTextRange
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/** Получить ответ ассистента по накопленной истории чата. */
internal suspend fun assistantReplyTask(viewModel: ChatViewModel, messages: ArrayList<ChatMessage>, userText: String) {
    val outerState = viewModel.state
    try {
        // Просим ассистента отвечать с Markdown-разметкой; системное сообщение
        // уходит только в запрос и в историю чата не попадает.
        val formatNote =
            "Ответ показывается с Markdown-разметкой: где уместно, используй заголовки " +
                "(#), списки (- и 1.), **жирный**, таблицы | a | b |."
        // The settings prompt plus formatNote becomes one system message placed ahead of a copy of
        // the history, so messages itself is never modified.
        val systemMessage = listOf(
            ChatMessage(
                role = "system",
                content = viewModel.getSettings().systemPrompt
                + "\n\n$formatNote",
                thinking = "",
            ),
        )
        val answer =
            withContext(viewModel.llmDispatcher) {
                // askAssistant runs on llmDispatcher, and the state updates below continue on the
                // caller's dispatcher once withContext returns.
                ChatViewModel.askAssistant(viewModel, systemMessage + messages.toList())
            }
        // Добавить ответ ассистента в историю чата.
        while (true) {
            val currentValue = outerState.value
            val updatedValue = currentValue.copy(
                chat = currentValue.chat + ChatMessage(
                    role = "assistant", content = answer.content,
                    thinking = answer.thinking)
            )
            // If another writer replaced the state after it was read, the loop reads it again and
            // rebuilds the list, so the reply is appended exactly once to the latest chat.
            if (outerState.compareAndSet(currentValue, updatedValue)) break
        }
        viewModel.log("Ответ получен", LogLevel.OK)
    } catch (ex: CancellationException) { throw ex } catch (ex: Exception) {
        viewModel.log("Мозг: ${viewModel.formatError(ex)}", LogLevel.ERROR)
        // Убрать последнее сообщение из чата и вернуть текст в поле ввода.
        while (true) {
            val currentValue = outerState.value
            val chat = currentValue.chat
            // maxOf keeps the take count from going negative: a chat of 3 entries becomes 2, and
            // an empty chat stays empty.
            val updatedValue = currentValue.copy(
                chat = chat.take(maxOf(chat.size - 1, 0))
                )
            if (outerState.compareAndSet(currentValue, updatedValue)) break
        }
        // The cursor collapses at the end of the restored text, for example at 5 for a 5-character
        // message.
        val cursor = makeTextRange(userText.length, userText.length)
        viewModel.inputText.value = TextFieldValue(userText, cursor)
    } finally {
        while (true) {
            val currentValue = outerState.value
            val updatedValue = currentValue.copy(
                busy = false, thinking = false
            )
            if (outerState.compareAndSet(currentValue, updatedValue)) break
        }
    }
}

// Под этим именем ответ запускает Java (ActionDispatcher, отправка в чат).
class `ChatViewModel$sendMessage$2`(private val vm: ChatViewModel, private val messages: ArrayList<ChatMessage>, private val userText: String, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Forwards straight to assistantReplyTask and ignores the scope argument.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = assistantReplyTask(vm, messages, userText)
}
