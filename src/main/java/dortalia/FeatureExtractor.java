/*
 * Precomputes fixed log-mel analysis data at construction for 16 kHz audio. This covers the frame
 * and shift lengths in samples, the FFT size, the Hamming window and an (fftSize/2 + 1) × 80 mel
 * filter matrix. real and imag are fftSize-long arrays allocated here. Every field is public
 * final, but the arrays themselves can still be changed by callers.
 */
package dortalia;

// Параметры лог-мел признаков при 16 кГц: кадр 25 мс, сдвиг 10 мс, окно Хэмминга,
// размер FFT — степень двойки не меньше длины кадра, 80 треугольных мел-фильтров.
public final class FeatureExtractor {
        public final int frameLength;
        public final int frameShift;
        public final int fftSize;
        public final double[] window;
        public final double[][] melFilters;
        public final double[] real;
        public final double[] imag;

        public FeatureExtractor() {
            double sampleRate = 16000;
            // 25 ms at 16 kHz is 400 samples, and the 10 ms shift is 160 samples.
            this.frameLength = (int) (25.0 * sampleRate * 0.001);
            this.frameShift = (int) (10.0 * sampleRate * 0.001);

            // Doubling from 1 stops at the first power of two that is at least 400, which is 512.
            int size = 1;
            while (size < this.frameLength) {
                size <<= 1;
            }

            this.fftSize = size;
            double[] window = new double[this.frameLength];

            for (int n = 0; n < this.frameLength; ++n) {
                // Hamming window 0.54 − 0.46·cos(2πn/(N−1)): both ends are 0.08 and the middle is
                // close to 1.
                window[n] = 0.54 - Math.cos(n * 6.283185307179586 / (this.frameLength - 1)) * 0.46;
            }

            this.window = window;
            // 16000 / 512 = 31.25 Hz per FFT bin.
            double binFrequency = sampleRate / this.fftSize;
            // Нижняя граница — 20 Гц: 1127 * ln(1 + 20 / 700).
            double lowMel = Math.log(1.0285714285714285) * 1127.0;
            // The upper edge is the Nyquist frequency, 8000 Hz, on the same 1127·ln(1 + f/700) mel
            // scale.
            double highMel = Math.log((0.5 * sampleRate + 0.0) / 700.0 + 1.0) * 1127.0;
            // The range is cut into 81 steps so that 80 triangles, each two steps wide, fit.
            // Filter m spans steps m to m+2 and peaks at m+1.
            double step = (highMel - lowMel) / 81;
            int half = this.fftSize / 2;
            double[][] filters = new double[half + 1][];

            for (int binIndex = 0; binIndex < half + 1; ++binIndex) {
                filters[binIndex] = new double[80];
            }

            for (int mel = 0; mel < 80; ++mel) {
                double left = mel * step + lowMel;
                double center = (mel + 1) * step + lowMel;
                double right = (mel + 2) * step + lowMel;
                // Only bins below half are filled, so the last row, the Nyquist bin, stays all
                // zero.
                for (int bin = 0; bin < half; ++bin) {
                    double binMel = Math.log(bin * binFrequency / 700.0 + 1.0) * 1127.0;
                    // The rising and falling slopes meet at 1 on the center. Taking max with 0
                    // zeroes every bin outside the triangle, including bin 0, whose mel value of 0
                    // lies below the 20 Hz edge.
                    filters[bin][mel] = Math.max(0.0, Math.min((binMel - left) / (center - left), (right - binMel) / (right - center)));
                }
            }

            this.melFilters = filters;
            this.real = new double[this.fftSize];
            this.imag = new double[this.fftSize];
        }
    }
