/*
 * Asks the model to continue a draft fragment on the model dispatcher, merges the result with the
 * fragment and splices it into the field where that fragment currently sits. The added range is
 * selected, the request's text becomes the merged text, and undo and word count are updated. An
 * empty answer, a fragment no longer found in the field, or an error is logged and the job
 * returns. Cancellation is rethrown, and busy is cleared on every exit.
 */
package app.dictation

import H0.B_2 as TextFieldValue
import app.markup.TextRewriter.mergeContinuation
import app.screen.countWords
import app.screen.makeTextRange
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

// Кнопка «Продолжить»: модель дописывает черновик, вставка
// МЕЖДУ, плюс отмена «Вернуть как было».
class InsertTextJob(
    private val owner: ChatViewModel,
    private val request: ReplyEvent,
    c: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; all work happens in run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            // The model call runs on llmDispatcher, and only the resulting text comes back here.
            val cont = withContext(owner.llmDispatcher) {
                ContinueAnswer(owner, request).run()
            }
            // Whitespace-only answers trim to empty and end the job early; finally still clears
            // busy.
            val text = cont.trim()
            if (text.length == 0) {
                owner.log("Мозг считает, что добавить нечего", LogLevel.WARN)
                return
            }
            // Склеиваем исходный фрагмент с продолжением.
            val joined = mergeContinuation(request.text, text)
            val snap = owner.currentText()
            // indexOf takes the first occurrence, so if the fragment appears twice, the earlier
            // copy is replaced.
            val idx = snap.text.indexOf(request.text)
            if (idx < 0) {
                owner.log(
                    "Поле изменилось, пока мозг думал — продолжение не вставлено",
                    LogLevel.WARN
                )
                return
            }
            val before = snap.text.substring(0, idx)
            val after = snap.text.substring(idx + request.text.length)
            // Example: field "ab X cd", fragment "X" at idx 3, joined "X Y" gives "ab X Y cd".
            val finalText = before + joined + after
            // Диапазон дописанного текста
            owner.applyText(
                TextFieldValue(
                    makeTextRange(
                        idx + request.text.length,
                        idx + joined.length
                    ),
                    4, finalText
                )
            )
            // Reassigned only after the range is built, because the range needs the old fragment
            // length.
            request.text = joined
            owner.uiState.update {
                it.copy(
                    canUndo = true,
                    words = countWords(finalText)
                )
            }
            owner.log("Продолжил. Не понравилось — «Вернуть как было»", LogLevel.OK)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not logged as a model error by the generic handler
            // below.
            throw e
        } catch (e: Exception) {
            owner.log("Мозг: ${owner.formatError(e)}", LogLevel.ERROR)
        } finally {
            owner.uiState.update { it.copy(busy = false) }
        }
    }
}

/**
 * Wraps the three-argument ContinueAnswer in an object whose run() hands it to runJava and returns
 * its String result.
 */
private fun ContinueAnswer(vm: ChatViewModel, reply: ReplyEvent) = object {
    suspend fun run(): String = runJava(ContinueAnswer(vm, reply, null))
}
