package app.dictation

import java.util.concurrent.CancellationException

/** Выполнить скачивание [work] и сообщить результат в лог (в т.ч. при отмене). */
internal suspend fun downloadTask(work: suspend UiUpdateFunction.() -> String, viewModel: ChatViewModel, label: String) {
    val outerState = viewModel.state
    try {
        // The string that work returns becomes the success log line.
        val done = work(UiUpdateFunction(viewModel, 1, label))
        viewModel.log(done, LogLevel.OK)
    } catch (ex: CancellationException) { throw ex } catch (ex: Exception) {
        // Отмена — не ошибка: пишем предупреждение вместо ошибки.
        val canceled = ex.message == "отменено"
        // Only an exception whose message is exactly "отменено" counts as a stop; any other
        // message is logged as an error.
        viewModel.log(
            if (canceled) "$label: скачивание остановлено — недокачанное сохранено, можно продолжить"
            else "$label: ${viewModel.formatError(ex)}",
            if (canceled) LogLevel.WARN else LogLevel.ERROR,
            )
    } finally {
        // Busy and progress are reset on every exit path.
        while (true) {
            val current = outerState.value
            val updated = current.copy(busy = false, progress = null)
            if (outerState.compareAndSet(current, updated)) break
        }
    }
}
