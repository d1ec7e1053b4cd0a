package app.markup

import kotlin.math.ceil

/** Plans cuts of long audio at quiet points, from a timeline of short-frame energies. */
object SegmentPlanner {
    /** Seconds per timeline frame. */
    private const val FRAME = 0.05

    /** Mean square of each 50 ms frame. */
    fun timeline(samples: FloatArray, sr: Int): FloatArray {
        val size = (sr * FRAME).toInt()
        return FloatArray((samples.size + size - 1) / size) { f ->
            val end = minOf(samples.size, (f + 1) * size)
            var sum = 0.0
            for (i in f * size until end) sum += samples[i] * samples[i]
            (sum / (end - f * size)).toFloat()
        }
    }

    /** Pieces of at most [maxSec], each cut at the quietest frame of the last half of its window. */
    fun split(durationSec: Double, timeline: FloatArray, maxSec: Double): List<Pair<Double, Double>> {
        val pieces = ArrayList<Pair<Double, Double>>()
        var start = 0.0
        while (durationSec - start > maxSec) {
            val from = ceil((start + maxSec / 2) / FRAME).toInt()
            val to = minOf(timeline.size, ((start + maxSec) / FRAME).toInt())
            val quiet = (from until to).minByOrNull { timeline[it] } ?: to
            // The cut sits in the middle of the quietest frame.
            val cut = minOf(start + maxSec, (quiet + 0.5) * FRAME)
            pieces.add(start to cut)
            start = cut
        }
        pieces.add(start to durationSec)
        return pieces
    }
}
