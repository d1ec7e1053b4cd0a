/*
 * Every 500 ms it rewrites the WAV header and stores the recorded seconds in state, and it stops
 * only when its coroutine is cancelled.
 */
package app.dictation

import kotlinx.coroutines.delay

/** Пока пишем — опрашивать растущий WAV, чтобы показывать «сколько записано». */
internal suspend fun progressPollTask(progressHolder: ProgressHolder, viewModel: ChatViewModel) {
    val outerState = viewModel.state
    while (true) {
        delay(500)
        progressHolder.writer?.writeHeader()
        while (true) {
            val currentValue = outerState.value
            // For example, 32000 data bytes / 2.0 / 16000 gives 1.0, and with no writer the value
            // stays 0.0.
            val secondsVal = progressHolder.writer?.let { it.dataBytes / 2.0 / 16000 } ?: 0.0
            val updatedValue = currentValue.copy(
                recSeconds = secondsVal
            )
            if (outerState.compareAndSet(currentValue, updatedValue)) break
        }
    }
}

private val ProgressHolder.writer get() = d as WavWriter?
