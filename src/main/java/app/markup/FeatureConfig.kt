package app.markup

/** Feature settings from the model yaml: sample rate, mel bins, FFT size, window, hop, centering. */
data class FeatureConfig(
    val sampleRate: Int,
    val melBins: Int,
    val fftSize: Int,
    val windowLength: Int,
    val hopLength: Int,
    val center: Boolean,
) {
    /** Samples an uncentred signal needs beyond whole hops: frames = (n - padding) / hop + 1. */
    val padding: Int get() = fftSize
}
