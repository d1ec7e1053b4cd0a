/*
 * Transcribes mono float audio to text with a greedy RNN-T model run through ONNX Runtime.
 * transcribe cuts long audio into segments with SegmentPlanner and sends each one to
 * transcribeChunk, which featurizes the wave, runs the encoder and hands its output to
 * greedyDecode. greedyDecode alternates the decoder and joint sessions frame by frame, and the
 * tokenizer turns the emitted ids into text. Session input names are read once and used by
 * position, so each graph's input order must match. close releases the three sessions but not the
 * environment or tokenizer.
 */
package app.markup

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import tokenizer.Tokenizer
import java.nio.FloatBuffer
import java.nio.LongBuffer

/**
 * Greedy RNN-T transcriber over ONNX encoder, decoder and joint sessions plus a tokenizer.
 * The decoder is stateful and carries two state tensors shaped [layers, 1, predSize].
 */
class RnntRecognizer(
    private val env: OrtEnvironment,
    private val config: ModelOptions,
    private val encoder: OrtSession,
    private val decoder: OrtSession,
    private val joint: OrtSession,
    private val tokenizer: Tokenizer,
) : AutoCloseable {
    private val featurizer =
        Featurizer(config.options)
    /**
     * Names keep the session metadata order, so the encoder gets the features first and the length
     * second.
     */
    private val encoderInputNames = encoder.inputInfo.keys.toList()
    private val encoderOutputNames = encoder.outputInfo.keys.toList()
    private val decoderInputNames = decoder.inputInfo.keys.toList()
    private val decoderOutputNames = decoder.outputInfo.keys.toList()
    private val jointInputNames = joint.inputInfo.keys.toList()

    val sampleRate: Int get() = config.options.sampleRate

    /** Transcribe a whole utterance; audio longer than 25 seconds is split into segments first. */
    fun transcribe(samples: FloatArray): String {
        // For example, 480000 samples at 16000 Hz give 30.0 seconds, which is over 25, so the
        // audio takes the segmenting path.
        val duration = samples.size / sampleRate.toDouble()
        if (duration <= 25.0) return transcribeChunk(samples)
        // Segment bounds in seconds become sample indices capped at the array size, and the
        // transcripts are joined with single spaces.
        return SegmentPlanner.split(duration, SegmentPlanner.timeline(samples, sampleRate), 24.0)
            .mapNotNull { (startSec, endSec) ->
                val start = (startSec * sampleRate).toInt().coerceAtMost(samples.size)
                val end = (endSec * sampleRate).toInt().coerceAtMost(samples.size)
                // Empty ranges and segments that give empty text are dropped, so no doubled spaces
                // appear.
                if (end <= start) null else transcribeChunk(samples.copyOfRange(start, end))
                    .ifEmpty { null }
            }
            .joinToString(" ")
    }

    @Synchronized
    fun transcribeChunk(wave: FloatArray): String {
        val features = featurizer.featurize(wave)
        // Returning empty text here lets transcribe's ifEmpty discard the segment.
        if (features.frames <= 0) return ""
        val opt = featurizer.options
        val melBins = config.options.melBins
        // The feature values must hold melBins times frames floats for the shape [1, melBins,
        // frames].
        OnnxTensor.createTensor(
            env, FloatBuffer.wrap(features.values), longArrayOf(1, melBins.toLong(), features.frames.toLong())
        ).use { audio ->
            val validAudio = if (opt.center) wave.size else wave.size - opt.padding
            // With centering and a hop of 160, 16000 samples give 16000 / 160 + 1 = 101 frames;
            // without centering the padding is removed first.
            val encoderLength = validAudio / opt.hopLength + 1
            OnnxTensor.createTensor(
                env, LongBuffer.wrap(longArrayOf(encoderLength.toLong())), longArrayOf(1)
            ).use { length ->
                encoder.run(mapOf(encoderInputNames[0] to audio, encoderInputNames[1] to length))
                    .use { encoded ->
                        // Encoded output is [1, encDim, encTime]; the length output is int64 or int32.
                        val encOut = encoded[0] as OnnxTensor
                        val encDim = encOut.info.shape[1].toInt()
                        val encTime = encOut.info.shape[2].toInt()
                        // If the length tensor is empty or of another type, the full encoder time
                        // is used, and it is always capped at encTime below.
                        val encLen = when ((encoded[1] as OnnxTensor).info.type) {
                            ai.onnxruntime.OnnxJavaType.INT64 ->
                                (encoded[1] as OnnxTensor).longBuffer?.takeIf { it.remaining() > 0 }?.get(0)?.toInt()
                            ai.onnxruntime.OnnxJavaType.INT32 ->
                                (encoded[1] as OnnxTensor).intBuffer?.takeIf { it.remaining() > 0 }?.get(0)
                            else -> null
                        } ?: encTime
                        return tokenizer.decode(
                            greedyDecode(encOut.floatBuffer, encDim, encTime, encLen.coerceAtMost(encTime))
                        )
                    }
            }
        }
    }

    /**
     * Greedy transducer search: emits up to [maxSymbols] tokens per encoder frame and moves on
     * to the next frame at the first blank. The blank id equals the vocabulary size.
     */
    fun greedyDecode(encBuf: FloatBuffer, encDim: Int, encTime: Int, encLen: Int): IntArray {
        // The blank sits one past the last vocabulary id, so a 256-token vocabulary gives logits
        // 0..256 with blank at 256.
        val vocabSize = tokenizer.vocabulary.size
        val blankId = vocabSize
        // Capping emissions per frame keeps a frame that never yields blank from looping forever.
        val maxSymbols = 3
        val pred = config.predSize
        val layers = config.layers

        val stateDims = longArrayOf(layers.toLong(), 1L, pred.toLong())
        val zeroState = FloatArray(layers * pred)
        val out = ArrayList<Int>()
        var lastToken = blankId
        var state1 = zeroState
        var state2 = zeroState
        // Until the first token is emitted, the decoder gets the blank id and zero states.
        var hasState = false
        // The cached predictor output depends only on the committed token and state, so it stays
        // valid across frames until a token is emitted.
        var decOut: FloatArray? = null
        var nextState1 = zeroState
        var nextState2 = zeroState

        // Predictor step from the start symbol (blank) or the last emitted token and its state.
        fun runDecoderStep() {
            val targets = OnnxTensor.createTensor(
                env, LongBuffer.wrap(longArrayOf((if (hasState) lastToken else blankId).toLong())), longArrayOf(1, 1)
            )
            val s1 = OnnxTensor.createTensor(
                env, FloatBuffer.wrap(if (hasState) state1 else zeroState), stateDims
            )
            val s2 = OnnxTensor.createTensor(
                env, FloatBuffer.wrap(if (hasState) state2 else zeroState), stateDims
            )
            // The finally block closes the input tensors even when the decoder run throws.
            try {
                decoder.run(
                    mapOf(
                        decoderInputNames[0] to targets,
                        decoderInputNames[1] to s1,
                        decoderInputNames[2] to s2
                    )
                ).use { dec ->
                    decOut = (dec[0] as OnnxTensor).floatBuffer.let { buf ->
                        FloatArray(buf.remaining()).also { buf.get(it) }
                    }
                    // Next predictor state; committed only once a non-blank token is emitted.
                    nextState1 = (dec[1] as OnnxTensor).floatBuffer.let { buf ->
                        FloatArray(buf.remaining()).also { buf.get(it) }
                    }
                    // The outputs are copied into arrays because the result tensors are freed when
                    // use ends.
                    nextState2 = (dec[2] as OnnxTensor).floatBuffer.let { buf ->
                        FloatArray(buf.remaining()).also { buf.get(it) }
                    }
                }
            } finally {
                targets.close()
                s1.close()
                s2.close()
            }
        }

        // The encoder buffer is [encDim, encTime] row-major, so with encTime 50 the value for d 2
        // at frame 3 is at index 103; absolute gets leave the buffer position unchanged.
        val encSlice = FloatArray(encDim)
        for (time in 0 until encLen) {
            for (d in 0 until encDim) encSlice[d] = encBuf.get(d * encTime + time)
            // The frame tensor wraps the reused slice and is created only after the slice is
            // filled for this frame.
            OnnxTensor.createTensor(
                env, FloatBuffer.wrap(encSlice), longArrayOf(1, encDim.toLong(), 1)
            ).use { encFrame ->
                for (symbol in 0 until maxSymbols) {
                    if (decOut == null) runDecoderStep()

                    val dcout = OnnxTensor.createTensor(
                        env, FloatBuffer.wrap(decOut!!), longArrayOf(1, pred.toLong(), 1)
                    )
                    // Argmax over the joint logits.
                    val token = try {
                        joint.run(
                            mapOf(jointInputNames[0] to encFrame, jointInputNames[1] to dcout)
                        ).use { result ->
                            val logits = (result[0] as OnnxTensor).floatBuffer
                            // Strict greater-than keeps the first index on ties.
                            var best = Float.NEGATIVE_INFINITY
                            var bestIndex = 0
                            for (i in 0 until logits.remaining()) {
                                val value = logits.get(i)
                                if (value > best) { bestIndex = i; best = value }
                            }
                            bestIndex
                        }
                    } finally {
                        dcout.close()
                    }
                    // A blank ends this frame without touching the state or the cached output,
                    // which carries over to the next frame.
                    if (token == blankId) break

                    out.add(token)
                    lastToken = token
                    // States are committed only here, so a blank never advances the predictor.
                    state1 = nextState1
                    state2 = nextState2
                    hasState = true
                    // Clearing the cached output makes the next symbol rerun the decoder from the
                    // new token.
                    decOut = null
                }
            }
        }
        return out.toIntArray()
    }

    /** Runs the recogniser once so later calls start warm; the text is discarded. */
    fun warmUp(samples: FloatArray) {
        // Because it goes through transcribeChunk, warm-up takes the same lock as real calls.
        transcribeChunk(samples)
    }

    override fun close() {
        // The three sessions are closed in turn; if one throws, the later ones stay open.
        encoder.close(); decoder.close(); joint.close()
    }

    companion object {
        @JvmField val MODEL_FILES = listOf(
            "v3_e2e_rnnt.yaml",
            "v3_e2e_rnnt_encoder.onnx",
            "v3_e2e_rnnt_decoder.onnx",
            "v3_e2e_rnnt_joint.onnx",
            "v3_e2e_rnnt_tokenizer.model",
        )
    }
}
