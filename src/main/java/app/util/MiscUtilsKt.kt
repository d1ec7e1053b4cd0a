/*
 * Collects independent helpers: bit packing of text units and pixel offsets, dense matrix algebra,
 * WAV parsing and resampling, decoding any audio track to a WAV file, text span and layout
 * helpers, and Compose screens for a request log, a popup window and a WebView editor. Most
 * functions are pure and share no state; the top-level nullable fields are the only mutable
 * globals. A few helpers feed others: packFloatWithType backs the two unit builders,
 * decodeAudioToWav uses exclusiveRange and clampDouble, WindowHost renders through
 * WindowContentLayout, and WebEditorHost uses colorToHex and EDITOR_PLACEHOLDER.
 */
@file:JvmName("MiscUtilsKt")

package app.util

import android.content.Context
import android.graphics.Paint
import android.media.AudioFormat
import android.media.MediaCodec
import android.media.MediaExtractor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import android.webkit.WebView
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.viewinterop.AndroidView
import app.markup.WavSamples
import app.markup.ChatMessage as Message
import core.RecordingStore
import app.markup.SincResampler
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import media.CancelCheck
import media.get
import app.dictation.WavWriter
import org.json.JSONObject
import app.chat.JsBridge
import app.chat.PageFinishedClient
import ui.DebuggerContent
import ui.DebuggerTopBar
import app.chat.ScriptQueue
import ui.applyTextZoom
import ui.observeHttpLog

/**
 * Equal to 1L shl 32, so ORing it into a packed value sets only bit 32 and leaves the low 32 float
 * bits untouched.
 */
private const val SP_TYPE_BITS = 4294967296L

private const val EDITOR_PLACEHOLDER =
    "Текст появится здесь. Выделите часть — команды мозга сработают только над ней."

@JvmField
var primaryProvider: h0.e_2? = null

@JvmField
var secondaryProvider: h0.e_2? = null

@JvmField
var pauseIcon: h0.e_2? = null

@JvmField
var quaternaryProvider: h0.e_2? = null

@JvmField
var stopIcon: h0.e_2? = null

/**
 * Keeps the raw IEEE bits of the float in the low 32 bits and ORs the type tag above them. The
 * mask stops sign extension from spilling into the tag: doubleToSpUnit(2.0) gives 0x1_4000_0000.
 */
fun packFloatWithType(value: Float, typeBits: Long): Long = typeBits or (value.toBits().toLong() and 0xFFFFFFFFL)

fun doubleToSpUnit(value: Double): Long = packFloatWithType(value.toFloat(), SP_TYPE_BITS)

fun intToSpUnit(value: Int): Long = packFloatWithType(value.toFloat(), SP_TYPE_BITS)

/**
 * Maps the Android action to a small code: ACTION_DOWN gives 2, ACTION_UP gives 1, and anything
 * else (for example ACTION_MULTIPLE) gives 0.
 */
fun keyEventActionKind(event: KeyEvent): Int = when (event.action) {
    KeyEvent.ACTION_DOWN -> 2
    KeyEvent.ACTION_UP -> 1
    else -> 0
}

fun keyEventId(event: KeyEvent): Long = Key(event.keyCode).keyCode

/**
 * Returns the 5-bit field that starts at bitOffset. For value 108 (0b1101100) at offset 2,
 * shifting gives 0b11011, and the mask keeps 27.
 */
fun extractBitsFiveAt(value: Int, bitOffset: Int): Int = (value shr bitOffset) and 0x1F

/**
 * Returns false when text.d is null. Otherwise it scans the entries in order and returns true at
 * the first one whose a is a B0.l_2 and for which B0.g_2.c accepts 0, the length of text.a, and
 * the entry's b and c.
 */
fun hasLinkSpan(text: B0.f_2): Boolean {
    val length = text.a.length
    val spans = text.d ?: return false
    for (i in spans.indices) {
        val range = spans[i] as B0.d_2<*>
        if (range.a is B0.l_2 && B0.g_2.c(0, length, range.b, range.c)) {
            return true
        }
    }
    return false
}

/**
 * Gauss-Jordan elimination with partial pivoting. The same row operations are applied to a copy of
 * the input and to an identity matrix, so the input is never modified, and when the copy becomes
 * the identity the second matrix is the inverse. An empty input returns an empty array.
 */
fun invertMatrix(input: Array<DoubleArray>): Array<DoubleArray> {
    val n = input.size
    val a = Array(n) { input[it].copyOf() }
    val inv = Array(n) { i -> DoubleArray(n) { j -> if (i == j) 1.0 else 0.0 } }

    for (col in 0 until n) {
        var pivot = col
        for (row in col + 1 until n) {
            if (kotlin.math.abs(a[row][col]) > kotlin.math.abs(a[pivot][col])) pivot = row
        }
        // The negated comparison also rejects a NaN pivot, so a singular matrix and a NaN pivot
        // both throw instead of dividing by zero.
        if (!(kotlin.math.abs(a[pivot][col]) > 1e-300)) {
            throw IllegalArgumentException("матрица вырождена")
        }
        // Rows must be swapped in both matrices together, or the inverse would describe a
        // different row order. For example, with [[0,1],[1,0]] row 1 becomes the pivot for column
        // 0.
        if (pivot != col) {
            val ar = a[pivot]; a[pivot] = a[col]; a[col] = ar
            val ir = inv[pivot]; inv[pivot] = inv[col]; inv[col] = ir
        }
        val d = a[col][col]
        for (k in 0 until n) {
            a[col][k] /= d
            inv[col][k] /= d
        }
        // Clears the current column from every other row, not just the rows below it, so no
        // back-substitution pass is needed afterwards. Rows that already hold 0 in this column are
        // skipped.
        for (row in 0 until n) {
            if (row == col) continue
            val f = a[row][col]
            if (f == 0.0) continue
            for (k in 0 until n) {
                a[row][k] -= f * a[col][k]
                inv[row][k] -= f * inv[col][k]
            }
        }
    }
    return inv
}

fun isUnspecifiedUnit(unit: TextUnit): Boolean = unit.isUnspecified

fun isSpaceLike(char: Char): Boolean = char.isWhitespace() || Character.isSpaceChar(char)

/**
 * A blank or whitespace-only input produces a fixed system/user pair paired with 16. Any other
 * input is trimmed and sent as the user message, paired with 400.
 */
fun buildPrompt(text: String): Pair<List<Message>, Int> = if (text.isBlank()) {
    Pair(
        listOf(
            Message("system", "Отвечай одним словом.", ""),
            Message("user", "Скажи «работает».", "")
        ),
        16
    )
} else {
    Pair(
        listOf(
            Message("system", "Отвечай по-русски и кратко.", ""),
            Message("user", text.trim(), "")
        ),
        400
    )
}

/**
 * Multiplies an n×k matrix by a k×m matrix, taking k and m from b, so b must have at least one
 * row. Each row of the result is built by adding a[i][j] times b's row j, and zero coefficients
 * are skipped.
 */
fun multiplyMatrices(a: Array<DoubleArray>, b: Array<DoubleArray>): Array<DoubleArray> {
    val n = a.size
    val m = b[0].size
    val k = b.size
    return Array(n) { i ->
        val ai = DoubleArray(m)
        for (j in 0 until k) {
            val s = a[i][j]
            if (s == 0.0) continue
            val bj = b[j]
            for (t in 0 until m) ai[t] += s * bj[t]
        }
        ai
    }
}

/**
 * Reads mono float samples from an in-memory 16-bit WAV. The defaults (16000, 1 channel, 16 bits)
 * stay in effect if the data chunk comes before any format chunk. The function returns at the
 * first data chunk, and fails if there is none.
 */
fun parseWavSamples(raw: ByteArray): WavSamples {
    require(raw.size > 44) { "это не wav" }
    val buf = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN)
    // Checks the fixed RIFF tag at offset 0 in little-endian order. Chunk walking then starts at
    // offset 12, past the header fields.
    require(buf.getInt(0) == 0x46464952) { "это не wav" }
    var rate = 16000
    var channels = 1
    var bits = 16
    var off = 12
    // Each chunk starts with an id and a size. The walk stops when fewer than 8 header bytes
    // remain.
    while (off + 8 <= raw.size) {
        val id = buf.getInt(off)
        val size = buf.getInt(off + 4)
        when (id) {
            0x20746d66 -> {
                // Channel count, sample rate and bit depth sit at fixed offsets 10, 12 and 22 from
                // the chunk start, read little-endian.
                channels = buf.getShort(off + 10).toInt()
                rate = buf.getInt(off + 12)
                bits = buf.getShort(off + 22).toInt()
            }
            0x61746164 -> {
                require(bits == 16) { "нужен 16-битный wav, а тут $bits" }
                val start = off + 8
                val end = minOf(start + size, raw.size)
                // The data end is clipped to the buffer length, so a truncated file yields fewer
                // frames rather than an exception. For example, 8000 bytes of stereo data gives
                // 8000/2/2 = 2000 frames.
                val frames = (end - start) / 2 / maxOf(1, channels)
                val out = FloatArray(frames)
                for (i in 0 until frames) {
                    // Only the first channel of each frame is kept, because the stride is
                    // 2×channels bytes. Dividing by 32768 maps -32768 to -1.0.
                    out[i] = buf.getShort(start + i * 2 * channels) / 32768f
                }
                return WavSamples(out, rate)
            }
        }
        // chunks are padded to an even size
        off += 8 + size + (size % 2)
    }
    error("в wav нет данных")
}

/**
 * Linear-interpolation resampler. Equal rates return the same array, not a copy.
 */
fun resampleSamples(srcRate: Int, dstRate: Int, input: FloatArray): FloatArray {
    if (srcRate == dstRate) return input
    // The product is computed in Long so large inputs do not overflow. For 480 samples at 48000 →
    // 16000, dstLen is 160 and ratio is 3, so output i reads input[3i] with f = 0. For 16000 →
    // 48000, output 1 sits at position 0.333, between input[0] and input[1]. Both indexes are
    // clamped to the last sample.
    val dstLen = (input.size.toLong() * dstRate / srcRate).toInt()
    val res = FloatArray(dstLen)
    val ratio = srcRate.toDouble() / dstRate
    for (i in 0 until dstLen) {
        val pos = i * ratio
        val idx = pos.toInt()
        val f = (pos - idx).toFloat()
        val a = input[minOf(idx, input.size - 1)]
        val b = input[minOf(idx + 1, input.size - 1)]
        res[i] = a + (b - a) * f
    }
    return res
}

/**
 * Converts a line height to pixels. Sp values go through density directly while fontScale is at
 * most 1.05. Em values, and Sp values under a larger font scale, become a multiple of the font
 * size in pixels. Any other unit type yields NaN.
 */
fun resolveLineHeightPx(lineHeight: TextUnit, fontSize: Float, density: Density): Float {
    val type = lineHeight.type
    val scale: Float
    if (type == TextUnitType.Sp) {
        // without non-linear font scaling the plain conversion is exact
        if (!(density.fontScale > 1.05)) {
            return with(density) { lineHeight.toPx() }
        }
        // Expresses the Sp line height relative to the font size in sp, so it keeps its proportion
        // under scaling. For example, 24sp against a 60px font equal to 20sp gives a scale of 1.2,
        // so 72px.
        scale = lineHeight.value / with(density) { fontSize.toSp() }.value
    } else {
        if (type != TextUnitType.Em) {
            return Float.NaN
        }
        scale = lineHeight.value
    }
    return scale * fontSize
}

/**
 * Rounds each coordinate and packs x into the high 32 bits and y into the low 32 bits. The mask
 * keeps a negative y from overwriting x: (1.6, -2.4) becomes 0x00000002_FFFFFFFE.
 */
fun roundToPxOffset(offset: Offset): Long {
    val x = Math.round(offset.x)
    val y = Math.round(offset.y)
    return (y.toLong() and 0xFFFFFFFFL) or (x.toLong() shl 32)
}

fun Spannable.applyColorSpan(color: Color, start: Int, end: Int) {
    if (color != Color.Unspecified) {
        setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Sp sizes become an absolute span in whole pixels (false means pixels, not dip). Em sizes become
 * a relative multiplier. Any other unit adds no span.
 */
fun Spannable.applyFontSizeSpan(fontSize: TextUnit, density: Density, start: Int, end: Int) {
    val type = fontSize.type
    if (type == TextUnitType.Sp) {
        setSpan(AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else if (type == TextUnitType.Em) {
        setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Starts the block on the current thread with no dispatcher. It returns COROUTINE_SUSPENDED if the
 * block suspends or if coroutine.W reports M1.D.e. It rethrows the throwable held in an M1.t_2
 * result. In every other case it returns M1.D.w of the state.
 */
fun runBlockUndispatched(
    coroutine: R1.q_2<Any?>,
    receiver: R1.q_2<Any?>,
    block: suspend R1.q_2<Any?>.() -> Any?
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        // A synchronous throw is not propagated here; it is wrapped in M1.t_2 so it passes through
        // coroutine.W like any other result.
        M1.t_2(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.W(result)
    if (state === M1.D.e) return COROUTINE_SUSPENDED
    if (state is M1.t_2) throw state.a
    return M1.D.w(state)
}

/**
 * Keeps the source range's endpoints but steps by 2 in the direction of its step, so 1..6 yields
 * 1, 3, 5.
 */
fun stepByTwo(range: IntRange): IntProgression =
    IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) 2 else -2)

/**
 * Decodes the first audio track of a content Uri through MediaExtractor and MediaCodec. Each
 * output buffer is mixed down to mono, passed through a SincResampler and written to the WAV file.
 * On success the header is written and the output closed. On any failure the partial file is
 * deleted and the error reaches the caller as an IOException. Codec and extractor are released on
 * both paths.
 */
fun decodeAudioToWav(context: Context, uri: Uri, file: File, progress: N1.c_2, cancelCheck: CancelCheck) {
    val extractor = MediaExtractor()
    val writer = WavWriter(file)
    val output = writer.file
    var codec: MediaCodec? = null
    try {
        try {
            extractor.setDataSource(context, uri, null)
            // Picks the first track whose MIME type starts with "audio/". A file with no such
            // track fails before any codec is created.
            val track = exclusiveRange(0, extractor.trackCount).firstOrNull { index ->
                val trackMime = extractor.getTrackFormat(index).getString("mime")
                trackMime != null && trackMime.startsWith("audio/")
            } ?: throw IOException("в файле нет звуковой дорожки")
            extractor.selectTrack(track)
            val format = extractor.getTrackFormat(track)
            val mime = format.getString("mime")!!
            // When the duration is unknown it stays 0, and progress is then reported as -1.
            val durationUs = if (format.containsKey("durationUs")) format.getLong("durationUs") else 0L
            val decoder = try {
                MediaCodec.createDecoderByType(mime)
            } catch (e: Exception) {
                throw IOException("телефон не умеет читать звук " + mime)
            }
            codec = decoder
            decoder.configure(format, null, null, 0)
            decoder.start()
            var channels = format.getInteger("channel-count")
            var sampleRate = format.getInteger("sample-rate")
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            var floatPcm = false
            var mono = FloatArray(0)
            var lastReport = 0L
            var resampler: SincResampler? = null
            while (true) {
                // Cancellation is polled once per loop turn, so it takes effect within roughly one
                // 10 ms dequeue wait. It goes through the same cleanup path as any other failure.
                if (cancelCheck.get() as Boolean) {
                    throw IOException("отменено")
                }
                if (!inputDone) {
                    val inIndex = decoder.dequeueInputBuffer(10000L)
                    if (inIndex >= 0) {
                        val inBuf = decoder.getInputBuffer(inIndex)!!
                        val read = extractor.readSampleData(inBuf, 0)
                        // A negative read means the extractor has no more samples. The decoder
                        // gets an empty buffer flagged as end of stream, and no further input is
                        // queued.
                        if (read < 0) {
                            decoder.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(inIndex, 0, read, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                val outIndex = decoder.dequeueOutputBuffer(info, 10000L)
                // Channel count, sample rate and PCM encoding are refreshed from the decoder's
                // real output format. The loop restarts right away, so the format is current
                // before the first buffer is converted.
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    val outFormat = decoder.outputFormat
                    channels = outFormat.getInteger("channel-count")
                    sampleRate = outFormat.getInteger("sample-rate")
                    floatPcm = outFormat.containsKey("pcm-encoding") && outFormat.getInteger("pcm-encoding") == AudioFormat.ENCODING_PCM_FLOAT
                    continue
                }
                if (outIndex >= 0) {
                    if (info.size > 0) {
                        val buf = decoder.getOutputBuffer(outIndex)!!.order(ByteOrder.LITTLE_ENDIAN)
                        buf.position(info.offset)
                        buf.limit(info.offset + info.size)
                        // Bytes per sample are 4 for float PCM and 2 otherwise. For example, 4096
                        // bytes of 16-bit stereo is 1024 frames. The mono buffer only grows and is
                        // reused between buffers.
                        val frames = info.size / ((if (floatPcm) 4 else 2) * channels)
                        if (mono.size < frames) {
                            mono = FloatArray(frames)
                        }
                        // mix all channels down to mono
                        for (i in 0 until frames) {
                            var sum = 0f
                            for (c in 0 until channels) {
                                sum += if (floatPcm) buf.float else buf.short / 32768f
                            }
                            mono[i] = sum / channels
                        }
                        // The resampler is built on the first non-empty output, after any format
                        // change, so it uses the decoder's actual sample rate.
                        val activeResampler = resampler ?: SincResampler(sampleRate).also { resampler = it }
                        val resampled = activeResampler.feed(mono, frames)
                        writer.writeSamples(resampled, resampled.size)
                        val now = System.currentTimeMillis()
                        if (now - lastReport > 300L) {
                            // Progress is throttled to one report per 300 ms. It is the
                            // presentation time divided by the duration, clamped to 0..1.
                            val fraction = if (durationUs > 0L) {
                                clampDouble(info.presentationTimeUs.toDouble() / durationUs, 0.0, 1.0)
                            } else {
                                -1.0
                            }
                            progress.h(fraction)
                            lastReport = now
                        }
                    }
                    decoder.releaseOutputBuffer(outIndex, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        val lastResampler = resampler
                        if (lastResampler != null) {
                            // Once end of stream is reached, the resampler's remaining samples are
                            // flushed so the tail of the audio is not lost. A pass-through
                            // resampler holds nothing and is skipped.
                            val tail = if (lastResampler.passThrough) FloatArray(0) else lastResampler.drain(true)
                            writer.writeSamples(tail, tail.size)
                        }
                        // Treats the written data as 2-byte samples at 16000 per second. For
                        // example, 9600 bytes gives 0.3 and passes, while anything shorter is
                        // rejected.
                        if (writer.dataBytes / 2.0 / 16000 < 0.3) {
                            throw IOException("звука в файле нет или он слишком короткий")
                        }
                        writer.writeHeader()
                        output.close()
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // Finishes the header and closes the output on a best-effort basis before deleting the
            // file. A failure here must not hide the original exception.
            runCatching {
                writer.writeHeader()
                output.close()
            }
            file.delete()
            // Non-IO exceptions are rewrapped as IOException using their message, or their class
            // name when the message is null.
            throw if (e is IOException) e else IOException(e.message ?: e.javaClass.simpleName)
        }
    } catch (e: Throwable) {
        // Reached for anything thrown above, including errors that the inner catch does not
        // handle. Each codec call is wrapped so that a failing stop still lets release and
        // extractor cleanup run.
        codec?.let { runCatching { it.stop() } }
        codec?.let { runCatching { it.release() } }
        extractor.release()
        throw e
    }
    // Success path only: both catch blocks rethrow, so cleanup is never run twice.
    runCatching { codec?.stop() }
    runCatching { codec?.release() }
    extractor.release()
}

/**
 * Swaps rows and columns. The column count is read from row 0, so an empty matrix throws.
 */
fun transposeMatrix(matrix: Array<DoubleArray>): Array<DoubleArray> =
    Array(matrix[0].size) { col -> DoubleArray(matrix.size) { row -> matrix[row][col] } }

/**
 * until - 1 would overflow at Int.MIN_VALUE, so that case returns an empty range directly.
 * Otherwise exclusiveRange(0, 3) is 0..2, and from ≥ until already gives an empty range.
 */
fun exclusiveRange(from: Int, until: Int): IntRange =
    if (until <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(from, until - 1)

/**
 * Moves a selection to follow a text deletion. Both inputs are normalized through min and max.
 * Ranges that only touch, such as [2,4) and [4,6), do not count as overlapping.
 */
fun adjustRangeAfterRemoval(target: TextRange, removed: TextRange): TextRange {
    var start = target.min
    var end = target.max
    if (removed.min < target.max && target.min < removed.max) {
        // The target lies entirely inside the removed text, so it collapses to a cursor at the
        // removal start.
        if (removed.min <= target.min && target.max <= removed.max) {
            start = removed.min
            end = start
        } else if (target.min <= removed.min && removed.max <= target.max) {
            end -= removed.length
        } else if (start < removed.max && removed.min <= start) {
            start = removed.min
            end -= removed.length
        } else {
            // Otherwise the removal covers only the target's end, so the end is cut at the removal
            // start. For example, [2,8) minus [6,10) gives [2,6).
            end = removed.min
        }
    } else if (end > removed.min) {
        start -= removed.length
        end -= removed.length
    }
    return TextRange(start, end)
}

@Composable
fun AiDebuggerScreen(onBack: () -> Unit) {
    // Copies the entries under the store's lock so the list cannot change while it is being
    // copied.
    val entries = remember {
        // The initial list is a copy taken under RecordingStore.lock. observeHttpLog keeps the
        // state current afterwards.
        mutableStateOf(synchronized(RecordingStore.lock) { RecordingStore.entries.toList() })
    }
    val selectedId = remember { mutableStateOf<Long?>(null) }
    val clipboard = LocalClipboardManager.current
    LaunchedEffect(Unit) {
        observeHttpLog(entries)
    }
    // Recomputed on each recomposition. It is null when nothing matches the chosen id, for example
    // after that entry leaves the list.
    val selected = entries.value.firstOrNull { it.id == selectedId.value }
    Scaffold(
        topBar = { DebuggerTopBar(selected, entries, onBack, selectedId) },
        content = { padding -> DebuggerContent(padding, selected, clipboard, entries, selectedId) }
    )
}

fun unitScale(): N0.c_2 = N0.c_2(1.0f, 1.0f)

/**
 * Creates the R0.s_2 object once per view and density, using the callbacks and properties current
 * at that time. Later changes to onDismissRequest, properties or layoutDirection are passed to
 * G.a1_2 through SideEffect, which runs after every successful composition.
 */
@Composable
fun WindowHost(onDismissRequest: () -> Unit, properties: R0.r_2, content: @Composable () -> Unit) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // The content lambda is installed only once, so it reads this holder to always show the latest
    // content.
    val currentContent = rememberUpdatedState(content)
    // Saved with rememberSaveable, so the same id is restored when the composition is rebuilt from
    // saved state.
    val windowId = rememberSaveable { UUID.randomUUID() }
    val window = remember(view, density) {
        R0.s_2(onDismissRequest, properties, view, layoutDirection, density, windowId).apply {
            j.setParentCompositionContext(composition)
            j.m.value = { WindowContentLayout(Modifier) { currentContent.value() } }
            j.o = true
            j.c()
        }
    }
    DisposableEffect(window, R0.a_2(window, 0))
    SideEffect(G.a1_2(window, onDismissRequest, properties, layoutDirection, 2))
}

/**
 * Packs high into the upper 32 bits. The mask keeps a negative low from filling those bits with
 * sign bits: packIntPair(1, -1) is 0x00000001_FFFFFFFF.
 */
fun packIntPair(high: Int, low: Int): Long = (low.toLong() and 0xFFFFFFFFL) or (high.toLong() shl 32)

fun createTextLayout(
    text: String,
    style: B0.K_2,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: G0.e_2,
    spanStyles: List<B0.d_2<*>> = emptyList(),
    maxLines: Int,
): B0.a_2 {
    // No placeholders are ever passed, so only the text, style and span styles reach J0.c_2.
    val placeholders = emptyList<B0.d_2<*>>()
    return B0.a_2(J0.c_2(text, style, spanStyles, placeholders, fontFamilyResolver, density), maxLines, false, constraints)
}

@Composable
@JvmName("DocumentEditor")
fun WebEditorHost(
    value: H0.B_2,
    onChange: (H0.B_2) -> Unit,
    readOnly: Boolean,
    externalUpdate: Boolean,
    docFont: String,
    docFontSize: Int,
    onDocFont: (String, Int) -> Unit,
    textZoom: Int,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val currentOnChange = rememberUpdatedState(onChange)
    val currentOnDocFont = rememberUpdatedState(onDocFont)
    val queue = remember { ScriptQueue() }
    val colors = MaterialTheme.colorScheme
    // Rebuilt on every recomposition. The editor only receives it again when the resulting string
    // changes, because the string is the key of the LaunchedEffect below.
    val theme = JSONObject()
    theme.put("text", colorToHex(colors.onSurface))
    theme.put("muted", colorToHex(colors.onSurfaceVariant))
    theme.put("line", colorToHex(colors.outline))
    theme.put("surface", colorToHex(colors.surfaceVariant))
    val accent = colors.primary
    theme.put("accent", colorToHex(accent))
    theme.put("bg", colorToHex(colors.surface))
    // Accent channels are scaled to 0..255 and truncated, with alpha 0.16. For example, a primary
    // of (1.0, 0.5, 0) gives rgba(255,127,0,.16).
    theme.put(
        "accent-bg",
        "rgba(" + (accent.red * 255).toInt() + "," + (accent.green * 255).toInt() + "," +
            (accent.blue * 255).toInt() + ",.16)"
    )
    val themeJson = theme.toString()
    // Created once per composition lifetime and destroyed when it leaves. JavaScript is enabled,
    // file and content URIs are blocked, the background is transparent and zoom starts at 100
    // before applyTextZoom applies the real value.
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.textZoom = 100
            setBackgroundColor(0)
            webViewClient = PageFinishedClient(queue)
            val handler = Handler(Looper.getMainLooper())
            // The bridge gets a main-looper handler together with the updated-state holders, so
            // calls from the page reach the latest onChange and onDocFont without recreating the
            // WebView.
            addJavascriptInterface(JsBridge(handler, queue, this, J.j0_2(currentOnChange as MutableState<*>), J.j0_2(currentOnDocFont as MutableState<*>)), "Pisar")
            loadUrl("file:///android_asset/editor/editor.html")
        }
    }
    DisposableEffect(Unit) {
        onDispose { webView.destroy() }
    }
    LaunchedEffect(textZoom) {
        applyTextZoom(webView, textZoom)
    }
    // The placeholder is a constant, so only font changes re-run the editor initialization.
    LaunchedEffect(EDITOR_PLACEHOLDER, docFont, docFontSize) {
        queue.initEditor(webView, EDITOR_PLACEHOLDER, docFont, docFontSize)
    }
    LaunchedEffect(themeJson) {
        queue.applyTheme(webView, themeJson)
    }
    LaunchedEffect(readOnly) {
        queue.setReadOnly(webView, readOnly)
    }
    // Re-sent whenever value changes. externalUpdate is passed along but is not a key, so a change
    // to it alone triggers nothing.
    LaunchedEffect(value) {
        queue.setValue(webView, value, externalUpdate)
    }
    val density = LocalDensity.current.density
    // Converts pixel height to dp before sending it to the page. For example, 1200px at density 3
    // sends 400.
    AndroidView(
        factory = { webView },
        modifier = modifier.onSizeChanged { size -> queue.setViewportHeight(webView, size.height / density) }
    )
}

/**
 * Alpha is dropped and the RGB part is formatted as six uppercase hex digits, so 0x80FF8000
 * becomes "#FF8000".
 */
fun colorToHex(color: Color): String = String.format("#%06X", color.toArgb() and 0xFFFFFF)

@Composable
fun WindowContentLayout(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier, measurePolicy = R0.d_2.b)
}

/**
 * Only radixes 2 through 36 are accepted.
 */
fun checkRadix(radix: Int) {
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
}

/**
 * Accepts text that is mostly letters. Whitespace is ignored, and every other code point counts
 * against the letters. Iterating by code point means a surrogate pair counts once.
 */
fun isMostlyLetters(text: String): Boolean {
    val clean = text.trim()
    // Text containing the replacement character or the markers "<|" or "[INST]" is rejected before
    // any counting.
    if (clean.isEmpty() || clean.contains('\uFFFD') || clean.contains("<|") || clean.contains("[INST]")) {
        return false
    }
    var letters = 0
    var others = 0
    var i = 0
    while (i < clean.length) {
        val codePoint = clean.codePointAt(i)
        if (Character.isLetter(codePoint)) {
            letters++
        } else if (!Character.isWhitespace(codePoint)) {
            others++
        }
        i += Character.charCount(codePoint)
    }
    // Needs at least two letters and no fewer letters than other symbols. "ok!!" passes with 2
    // against 2, while "a1" fails with only one letter.
    return letters >= 2 && letters >= others
}

fun clipToShape(modifier: Modifier, shape: Shape): Modifier = modifier.graphicsLayer(shape = shape, clip = true)

fun clipContent(modifier: Modifier): Modifier = modifier.graphicsLayer(clip = true)

/**
 * A NaN value fails the comparison and is returned unchanged.
 */
fun atLeast(value: Float, minimum: Float): Float = if (value < minimum) minimum else value

fun atMost(value: Float, maximum: Float): Float = if (value > maximum) maximum else value

/**
 * An inverted range throws before the value is examined. A NaN value passes both checks and is
 * returned as is. For example, clampDouble(1.4, 0.0, 1.0) returns 1.0.
 */
fun clampDouble(value: Double, minimum: Double, maximum: Double): Double {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
    }
    if (value < minimum) return minimum
    if (value > maximum) return maximum
    return value
}

fun clampFloat(value: Float, minimum: Float, maximum: Float): Float {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
    }
    if (value < minimum) return minimum
    if (value > maximum) return maximum
    return value
}

fun clampInt(value: Int, minimum: Int, maximum: Int): Int {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
    }
    if (value < minimum) return minimum
    if (value > maximum) return maximum
    return value
}

fun clampLong(value: Long, minimum: Long, maximum: Long): Long {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
    }
    if (value < minimum) return minimum
    if (value > maximum) return maximum
    return value
}

/**
 * Uses the range's own ordering, so a range with a NaN bound counts as empty and throws. A value
 * is clamped only when it is strictly outside a bound under that ordering.
 */
fun Float.coerceInRange(range: ClosedFloatingPointRange<Float>): Float {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    return when {
        range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this) -> range.start
        range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive) -> range.endInclusive
        else -> this
    }
}

/**
 * Identical chars match at once. With ignoreCase the uppercase forms are compared first, then the
 * lowercase of those uppercase forms, so chars whose uppercase differs but which share a lowercase
 * form still match.
 */
fun equalsIgnoreCaseChar(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
    if (char1 == char2) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    val upperCase1 = char1.uppercaseChar()
    val upperCase2 = char2.uppercaseChar()
    if (upperCase1 != upperCase2) {
        if (upperCase1.lowercaseChar() != upperCase2.lowercaseChar()) {
            return false
        }
    }
    return true
}

fun areIntsEqual(a: Int, b: Int): Boolean {
    return a == b
}

/**
 * The separator goes before every element except the first. Null elements are appended as "null",
 * and an empty list gives "".
 */
fun joinWithSeparator(separator: String, list: List<Any?>): String {
    val builder = StringBuilder()

    var i = 0
    for (element in list) {
        i += 1
        if (i > 1) builder.append(separator)
        builder.append(element.toString())
    }

    return builder.toString()
}

/**
 * For an ellipsized left-to-right line whose text starts left of the layout (left < 0), returns
 * how far to shift it to keep the ellipsis visible; every other line returns 0.
 */
fun Layout.ellipsisLeftOffset(line: Int, textPaint: Paint): Float {
    val left = getLineLeft(line)

    if (getEllipsisCount(line) > 0
        && getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
        && left < 0) {

        val ellipsisStartCursor = getEllipsisStart(line) + getLineStart(line)
        val ellipsisStartPosition = getPrimaryHorizontal(ellipsisStartCursor)

        // The ellipsis width is the glyph's width plus the span from the line's left edge to where
        // the ellipsis starts. With width 100, left -20, ellipsis start at 60 and a glyph of 8,
        // this gives 88. The shift is then 12 + 20 = 32, or 6 + 20 = 26 when the line is centered.
        val ellipsisWidth = textPaint.measureText("\u2026") + (ellipsisStartPosition - left)

        val offsetAlignment = if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER)
            (getWidth() - ellipsisWidth) / 2f else (getWidth() - ellipsisWidth)

        return offsetAlignment + Math.abs(left)
    }

    return 0f
}

/**
 * This is the mirror case for right-to-left lines that run past the layout's right edge, and the
 * result is negative. With width 100, line right 120, ellipsis start at 50 and a glyph of 8, the
 * ellipsis width is 78. The shift is then -20 - 22 = -42, or -20 - 11 = -31 when centered.
 */
fun Layout.ellipsisRightOffset(line: Int, textPaint: Paint): Float {
    if (getEllipsisCount(line) > 0
        && getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
        && getWidth() < getLineRight(line)
    ) {
        val ellipsisStartCursor = getEllipsisStart(line) + getLineStart(line)
        val ellipsisStartPosition = getPrimaryHorizontal(ellipsisStartCursor)

        val ellipsisWidth = textPaint.measureText("\u2026") + (getLineRight(line) - ellipsisStartPosition)

        val offsetAlignment = if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER)
            (getWidth() - getLineRight(line)) - (getWidth() - ellipsisWidth) / 2f else (getWidth() - getLineRight(line)) - (getWidth() - ellipsisWidth)

        return offsetAlignment
    }

    return 0f
}

fun javaClassOf(container: ClassBasedDeclarationContainer): Class<*> = container.jClass

/**
 * The receiver must be a ClassReference, otherwise the cast throws. Primitive classes are mapped
 * to their wrappers (Int::class becomes java.lang.Integer) and void to Void. Non-primitive classes
 * are returned unchanged.
 */
fun KClass<*>.boxedJavaType(): Class<*> {
    val jClass = (this as ClassReference).jClass
    if (!jClass.isPrimitive) {
        return jClass
    }
    return when (jClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> jClass
    }
}
