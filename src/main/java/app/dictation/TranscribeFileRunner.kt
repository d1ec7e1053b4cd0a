/*
 * Transcribes a WAV file window by window. It decodes and resamples the audio to the recognizer's
 * rate, splits it into time windows and optionally runs diarization. Each window's text is then
 * handed to the main thread together with a running part number and a flag that starts a new
 * thought. A speaker label is added only when the dominant speaker changes. After the last window
 * a completion report runs on Main; any exception is reported on Main instead.
 */
package app.dictation

import app.markup.WavSamples
import app.markup.SegmentPlanner.timeline as frames
import app.markup.SegmentPlanner.split as segment
import app.util.parseWavSamples
import app.util.resampleSamples
import dortalia.DortaliaUtils.dominantSpeaker as findMaxOverlapSpeaker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.min

// Один прогон транскрибации файла: распознать по окнам → вставить блоки
// (с «Говорящий N:», если включена диаризация) → итог → сброс состояния.
class TranscribeFileRunner(
    private val owner: ChatViewModel,
    private val file: File,
) {
    /**
     * The finally block clears busy and transcribing on every exit path: success, error or
     * cancellation.
     */
    suspend fun run() {
        try {
            // The recognizer is loaded first, so its sample rate drives resampling, and a load
            // failure is caught before the file is read.
            val rec = owner.loadRecognizer()
            // Декодируем WAV и пересэмплируем под частоту распознавателя.
            val wav: WavSamples = parseWavSamples(file.readBytes())
            val samples = resampleSamples(wav.sampleRate, rec.sampleRate, wav.samples)
            // The first argument is the duration in seconds; for example, 48000 samples at 16000
            // Hz gives 3.0.
            val windows = segment(
                samples.size.toDouble() / rec.sampleRate,
                frames(samples, rec.sampleRate),
                20.0
            )
            // Диаризация — только если включена.
            val diarSegs = if (owner.speakerLabeling.value) {
                // Diarization runs on the resampled samples, so its segment times share the
                // windows' time base.
                owner.diarizeSamples(samples, rec.sampleRate)
            } else {
                emptyList()
            }
            var idx = 0
            var lastSpeaker = -1
            for ((startSec, endSec) in windows) {
                val s0 = (startSec * rec.sampleRate).toInt()
                // Seconds become sample indices: s0 is truncated, s1 is clamped to the buffer. For
                // example, a 1.5–2.5 s window at 16000 Hz gives 24000..40000.
                val s1 = min(samples.size, (endSec * rec.sampleRate).toInt())
                // Empty or inverted windows are skipped before idx advances, so part numbers count
                // only windows that were transcribed.
                if (s1 <= s0) continue
                val slice = samples.copyOfRange(s0, s1)
                var chunk = rec.transcribe(slice)
                // Новая мысль — если уровень окна не ниже 2,5 × частоты дискретизации
                // или сменился говорящий.
                var newThought = owner.rmsLevel(slice) >= rec.sampleRate * 2.5
                // Чья сейчас очередь — по диаризации.
                if (diarSegs.isNotEmpty() && chunk.isNotEmpty()) {
                    val who = findMaxOverlapSpeaker(diarSegs, startSec, endSec)
                    // A negative result means no speaker and leaves lastSpeaker unchanged. Because
                    // lastSpeaker starts at -1, the first identified speaker is always labelled;
                    // index 0 is shown as speaker 1.
                    if (who >= 0 && who != lastSpeaker) {
                        chunk = "**Говорящий ${who + 1}:** $chunk"
                        newThought = true
                        lastSpeaker = who
                    }
                }
                idx++
                withContext(Dispatchers.Main) {
                    // The whole windows list is passed along with the part number.
                    transcribePartStatus(chunk, owner, newThought, file, idx, windows)
                }
            }
            withContext(Dispatchers.Main) {
                reportDone(owner, file)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                reportError(owner, e)
            }
        } finally {
            owner.uiState.update {
                it.copy(busy = false, transcribing = null)
            }
        }
    }

}

/**
 * Values are boxed in Ref holders before being passed, with a null continuation, to
 * TranscribePartStatus.
 */
private suspend fun transcribePartStatus(text: String, vm: ChatViewModel, newThought: Boolean, file: File, part: Int, parts: List<*>) =
    runJava<Any?>(TranscribePartStatus(Ref.ObjectRef<String>().also { it.element = text }, vm, Ref.BooleanRef().also { it.element = newThought }, file, Ref.IntRef().also { it.element = part }, parts, null))
private suspend fun reportDone(vm: ChatViewModel, file: File) = runJava<Any?>(ReportDone(vm, file, null))
private suspend fun reportError(vm: ChatViewModel, e: Exception) = runJava<Any?>(ReportError(vm, e, null))
