/*
 * Times one recognition pass over the samples. Only for non-empty text, it passes the samples,
 * text and elapsed milliseconds to SpeechChunkLogger on the main dispatcher.
 */
package app.dictation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Распознаёт фрагмент, замеряет время распознавания и, если текст не пустой, передаёт его на главный поток.
class LatencyProbe(private val viewModel: ChatViewModel, private val samples: FloatArray) {
    suspend fun run() {
        val recognizer = viewModel.loadRecognizer()
        // Timing starts after loadRecognizer returns, so loading time is not counted.
        val started = System.nanoTime()
        val text = recognizer.transcribe(samples)
        // Integer division truncates, so 2_999_999 ns gives 2 ms.
        val elapsedMs = (System.nanoTime() - started) / 1_000_000
        if (text.isNotEmpty()) {
            withContext(Dispatchers.Main) { SpeechChunkLogger(viewModel, samples, text, elapsedMs).invoke() }
        }
    }
}

private fun SpeechChunkLogger(vm: ChatViewModel, samples: FloatArray, text: String, ms: Long): suspend () -> Unit = { runJava<Any?>(SpeechChunkLogger(vm, samples, text, ms, null)) }
