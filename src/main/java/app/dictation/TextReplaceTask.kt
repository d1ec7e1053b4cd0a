/*
 * Rewrites text on llmDispatcher and puts the result into the field, replacing either all of the
 * text or only the selection taken from the input snapshot. On success it enables undo and
 * recounts the words. Failures are logged, cancellation propagates, and busy is cleared on every
 * exit path.
 */
package app.dictation

import H0.B_2 as TextFieldValue
import app.screen.countWords
import app.screen.makeTextRange
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Переписать текст и вставить результат в поле:
 * - replaceAll=true  — заменить весь текст результатом;
 * - replaceAll=false — заменить только выделение на результат.
 */
internal suspend fun textReplaceTask(viewModel: ChatViewModel, prompt: String, original: String, replaceAll: Boolean, input: TextFieldValue) {
    // The state handle is taken before the try so the finally block can always clear busy.
    val outerState = viewModel.state
    try {
        val rewritten = withContext(viewModel.llmDispatcher) { viewModel.rewriteText(prompt, original, saved = !replaceAll) }
        if (replaceAll) {
            // The whole text is replaced and the cursor collapses at its end.
            viewModel.applyText(TextFieldValue(rewritten, makeTextRange(rewritten.length, rewritten.length)))
        } else {
            // min and max keep the order correct for a backwards selection; with "abcdef",
            // selection 2..4 and result "XYZ", the field becomes "abXYZef" with 2..5 selected.
            val selStart = input.selection.min
            val selEnd = input.selection.max
            val before = input.annotatedString.text.substring(0, selStart)
            val after = input.annotatedString.text.substring(selEnd)
            viewModel.applyText(
                TextFieldValue(before + rewritten + after, makeTextRange(selStart, selStart + rewritten.length)))
        }
        while (true) {
            val currentValue = outerState.value
            // Words are counted from currentText() after applyText, so the count matches the text
            // actually in the field.
            val updatedValue = currentValue.copy(canUndo = true, words = viewModel.currentText().annotatedString.text.countWords())
            if (outerState.compareAndSet(currentValue, updatedValue)) break
        }
        viewModel.log("Готово" + (if (replaceAll) "" else " (над выделенным)"), LogLevel.OK)
    } catch (ex: CancellationException) { throw ex } catch (ex: Exception) {
        viewModel.log("Мозг: ${viewModel.formatError(ex)}", LogLevel.ERROR)
    } finally {
        while (true) {
            val currentValue = outerState.value
            val updatedValue = currentValue.copy(busy = false)
            if (outerState.compareAndSet(currentValue, updatedValue)) break
        }
    }
}
