package app.markup

/** Звук из wav (parseWavSamples): отсчёты первого канала в [-1, 1) и их частота. */
class WavSamples(val samples: FloatArray, val sampleRate: Int)
