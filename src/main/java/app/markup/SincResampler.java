/*
 * Converts a stream of audio samples at one rate to 16000 Hz. feed appends input to a buffer and
 * calls drain(false), which emits each output sample whose whole filter window is buffered and
 * then drops input that no later output needs. drain(true) emits the remaining outputs, with
 * absent samples counting as zero. readPosition and bufferStart are absolute input indices shared
 * by both methods. At exactly 16000 Hz, feed returns a copy and buffers nothing.
 */
package app.markup;

import java.util.Arrays;

// Converts samples at the given rate to 16 kHz with a windowed-sinc filter.
public final class SincResampler {
    public float[] buffer;
    public long bufferStart;
    public final double cutoff;
    public int filled;
    public final int halfWidth;
    public final boolean passThrough;
    public double readPosition;
    /**
     * Input samples per output sample: 48000 Hz gives 3.0 and 8000 Hz gives 0.5.
     */
    public final double step;

    public SincResampler(int sampleRate) {
        double ratio = sampleRate / 16000.0d;
        this.step = ratio;
        // The cutoff is 0.45 times the lower of 1 and 16000 / rate, for example 0.15 at 48000 Hz
        // and 0.45 at 8000 Hz, which keeps it below the output Nyquist limit when downsampling.
        this.cutoff = Math.min(1.0d, 16000.0d / sampleRate) * 0.45d;
        // Taps reach halfWidth input samples on each side: ceil(8 / 0.15) = 54 at 48000 Hz and
        // ceil(8 / 0.45) = 18 at 8000 Hz.
        this.halfWidth = (int) Math.ceil(8 / this.cutoff);
        this.passThrough = sampleRate == 16000;
        this.buffer = new float[0];
    }

    public final float[] drain(boolean flush) {
        long end = this.bufferStart + this.filled;
        float[] out = new float[Math.max(16, ((int) ((end - this.readPosition) / this.step)) + 2)];
        int count = 0;
        while (true) {
            long center = (long) Math.floor(this.readPosition);
            int width = this.halfWidth;
            // Without flush, the loop stops once center + width + 1 reaches end, so every tap
            // index is already buffered; with flush, it continues until the center passes the last
            // buffered sample.
            if ((!flush && center + width + 1 >= end) || (flush && center >= end)) {
                break;
            }
            if (count == out.length) {
                out = Arrays.copyOf(out, out.length * 2);
            }
            int next = count + 1;
            long first = center - width + 1;
            long last = center + width;
            double weightSum = 0.0d;
            double acc = 0.0d;
            if (first <= last) {
                // Hann-windowed sinc weights around the read position
                while (true) {
                    double distance = this.readPosition - first;
                    if (!(Math.abs(distance) >= width)) {
                        double phase = distance * Math.PI;
                        double window = (Math.cos(phase / width) * 0.5d) + 0.5d;
                        // Windowed sinc sin(2π·cutoff·d)/(π·d); at d = 0 it uses the limit
                        // 2·cutoff to avoid dividing by zero.
                        double weight = (distance == 0.0d ? 2 * this.cutoff : Math.sin((this.cutoff * (2 * Math.PI)) * distance) / phase) * window;
                        weightSum += weight;
                        long start = this.bufferStart;
                        // Weights of samples outside the buffer still count toward weightSum, so
                        // at the edges of a flush those samples act as zeros.
                        if (start <= first && first < end) {
                            acc = (weight * this.buffer[(int) (first - start)]) + acc;
                        }
                    }
                    if (first == last) {
                        break;
                    }
                    first++;
                }
            }
            // Dividing by the weight sum leaves a constant input at the same level wherever all
            // taps are buffered.
            if (weightSum != 0.0d) {
                acc /= weightSum;
            }
            out[count] = (float) acc;
            this.readPosition += this.step;
            count = next;
        }
        // Drop buffered samples the filter no longer reaches
        long keepFrom = ((long) Math.floor(this.readPosition)) - this.halfWidth;
        long start = this.bufferStart;
        if (keepFrom > start) {
            // The next output's first tap is floor(readPosition) - halfWidth + 1, so one spare
            // sample is kept; the number dropped never exceeds filled.
            int dropped = (int) Math.min(keepFrom - start, this.filled);
            float[] samples = this.buffer;
            System.arraycopy(samples, dropped, samples, 0, this.filled - dropped);
            this.filled -= dropped;
            this.bufferStart += dropped;
        }
        return Arrays.copyOf(out, count);
    }

    public final float[] feed(float[] samples, int count) {
        if (this.passThrough) {
            return Arrays.copyOf(samples, count);
        }
        int needed = this.filled + count;
        float[] current = this.buffer;
        if (needed > current.length) {
            // The buffer grows to at least double its size, so repeated small feeds copy it only
            // occasionally; count must not exceed samples.length, or arraycopy throws.
            current = Arrays.copyOf(current, Math.max(needed, current.length * 2));
            this.buffer = current;
        }
        System.arraycopy(samples, 0, current, this.filled, count);
        this.filled += count;
        return drain(false);
    }
}
