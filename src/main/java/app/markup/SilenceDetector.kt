package app.markup

import kotlin.math.abs

/**
 * Буфер живой записи для нарезки на фразы (16 кГц): копит отсчёты, считает тихие подряд и
 * громкие. Решает, где резать, SpeechSegmenter; здесь только отрезание.
 */
class SilenceDetector {
    @JvmField var samples = FloatArray(16000 * 4)
    @JvmField var length = 0
    /** Громче порога — речь. */
    @JvmField var threshold = 0.02f
    @JvmField var silentRun = 0
    /** Середина первой паузы в 0,3 с, -1 — её ещё не было. */
    @JvmField var splitIndex = -1
    @JvmField var voicedCount = 0
    @JvmField var minSilenceSeconds = 0.8
    @JvmField var minSpeechSeconds = 0.3
    @JvmField var maxSegmentSeconds = 20.0

    /** Отдаёт первые [n] отсчётов; остаток сдвигается в начало, счётчики считаются по нему заново. */
    fun cut(n: Int): FloatArray {
        val segment = samples.copyOf(n)
        samples.copyInto(samples, 0, n, length)
        length -= n
        voicedCount = (0 until length).count { abs(samples[it]) >= threshold }
        silentRun = (length - 1 downTo 0).takeWhile { abs(samples[it]) < threshold }.size
        splitIndex = -1
        return segment
    }
}
