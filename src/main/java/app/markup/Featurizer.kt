package app.markup

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

/** Log-mel spectrogram: Hann window, power spectrum, HTK mel filterbank, natural log. */
class Featurizer(val options: FeatureConfig) {
    /** Features laid out mel-major: bin m of frame t sits at m * frames + t. */
    class Features(val frames: Int, val values: FloatArray)

    private val nFft = options.fftSize
    private val bins = nFft / 2 + 1
    // Periodic Hann window of windowLength, centred inside the FFT frame.
    private val window = FloatArray(nFft).also { w ->
        val off = (nFft - options.windowLength) / 2
        for (i in 0 until options.windowLength)
            w[off + i] = (0.5 - 0.5 * cos(2 * PI * i / options.windowLength)).toFloat()
    }
    private val cosTable = DoubleArray(nFft) { cos(2 * PI * it / nFft) }
    private val sinTable = DoubleArray(nFft) { sin(2 * PI * it / nFft) }
    // Triangular filters between mel points spread evenly from 0 Hz to sampleRate / 2.
    private val filters = Array(options.melBins) { m ->
        fun mel(hz: Double) = 2595 * log10(1 + hz / 700)
        fun hz(mel: Double) = 700 * (10.0.pow(mel / 2595) - 1)
        val top = mel(options.sampleRate / 2.0)
        val (lo, mid, hi) = (0..2).map { hz(top * (m + it) / (options.melBins + 1)) }
        FloatArray(bins) { k ->
            val f = k * options.sampleRate.toDouble() / nFft
            max(0.0, min((f - lo) / (mid - lo), (hi - f) / (hi - mid))).toFloat()
        }
    }

    fun featurize(wave: FloatArray): Features {
        val n = wave.size
        val hop = options.hopLength
        val frames = if (wave.isEmpty()) 0
            else if (options.center) n / hop + 1 else Math.floorDiv(n - options.padding, hop) + 1
        if (frames <= 0) return Features(frames, FloatArray(0))
        val values = FloatArray(options.melBins * frames)
        val frame = DoubleArray(nFft)
        val power = DoubleArray(bins)
        for (t in 0 until frames) {
            // Centred frames reach nFft / 2 before the start and past the end, mirrored back.
            val start = t * hop - if (options.center) nFft / 2 else 0
            for (i in 0 until nFft) {
                var j = start + i
                if (j < 0) j = -j
                if (j >= n) j = 2 * (n - 1) - j
                frame[i] = wave[j.coerceIn(0, n - 1)] * window[i].toDouble()
            }
            for (k in 0 until bins) {
                var re = 0.0
                var im = 0.0
                for (i in 0 until nFft) {
                    val idx = (k * i) % nFft
                    re += frame[i] * cosTable[idx]
                    im -= frame[i] * sinTable[idx]
                }
                power[k] = re * re + im * im
            }
            for (m in filters.indices) {
                var sum = 0.0
                for (k in 0 until bins) sum += filters[m][k] * power[k]
                values[m * frames + t] = ln(max(sum, 1e-9)).toFloat()
            }
        }
        return Features(frames, values)
    }
}
