/*
 * Collects helpers for the settings screens. There are Compose sections that edit and test model
 * providers, pick a microphone, edit prompt templates and render parsed Markdown blocks, plus
 * small standalone utilities. The provider sections keep edited fields in local state keyed to
 * saved values and persist them through onSave. They ask ChatViewModel to fetch models or run
 * tests, then draw the results it publishes in its state values. askQuestionCard and modelRow are
 * shared by both provider sections. The remaining functions parse .npz archives of float arrays,
 * read protobuf varints and fields, pack integer and float pairs into Long values, build cached
 * vector icons and derive text layout constraints.
 */
@file:JvmName("ScreenUtilsKt")

package app.screen

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import app.dictation.AudioInputDevices
import app.dictation.ChatViewModel
import app.dictation.ModelResult as ModelAnswer
import app.markup.ListBlock
import app.markup.HeadingBlock
import app.markup.RuleBlock
import app.markup.HtmlRenderer
import app.markup.ModelCatalog
import app.markup.ModelInfo
import app.markup.ParagraphBlock
import app.markup.Preset
import app.markup.ReleaseInfo
import app.markup.TableBlock
import app.markup.TextSpan
import dortalia.NpzArray
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.ZipInputStream
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Holds the arrow icon after its first build, so ArrowBackIcon builds the path only once; it stays
 * null until the first read.
 */
@JvmField
var arrowBackIconCache: ImageVector? = null

@JvmField
var extraIconCacheOne: ImageVector? = null

@JvmField
var extraIconCacheTwo: ImageVector? = null

@JvmField
var extraIconCacheThree: vector.VectorIcon? = null

/**
 * Holds the gear icon after SettingsIcon first builds it; null until then.
 */
@JvmField
var settingsIconCache: ImageVector? = null

/**
 * Builds the back-arrow vector on first read and stores it in arrowBackIconCache, so later reads
 * return the same ImageVector; autoMirror lets it flip in right-to-left layouts.
 */
val ArrowBackIcon: ImageVector
    get() {
        arrowBackIconCache?.let { return it }
        return materialIcon(name = "AutoMirrored.Filled.ArrowBack", autoMirror = true) {
            materialPath {
                    // Path on the 24-unit material grid: the shaft runs left from x 20 to 7.83,
                    // the two head strokes meet at the tip (4, 12), and the final
                    // verticalLineToRelative(-2) returns to (20, 11) to close the 2-unit-thick
                    // shaft.
                    moveTo(20.0f, 11.0f)
                    horizontalLineTo(7.83f)
                    lineToRelative(5.59f, -5.59f)
                    lineTo(12.0f, 4.0f)
                    lineToRelative(-8.0f, 8.0f)
                    lineToRelative(8.0f, 8.0f)
                    lineToRelative(1.41f, -1.41f)
                    lineTo(7.83f, 13.0f)
                    horizontalLineTo(20.0f)
                    verticalLineToRelative(-2.0f)
                    close()
                }
            }
            .also { arrowBackIconCache = it }
    }

/**
 * Same build-once pattern as ArrowBackIcon, cached in settingsIconCache.
 */
val SettingsIcon: ImageVector
    get() {
        settingsIconCache?.let { return it }
        return materialIcon(name = "Filled.Settings") {
            materialPath {
                    // The first subpath traces the gear outline with its teeth, ending back at
                    // (19.14, 12.94); the second, from (12, 15.6), traces a circle of radius 3.6
                    // around the centre (12, 12).
                    moveTo(19.14f, 12.94f)
                    curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                    curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                    lineToRelative(2.03f, -1.58f)
                    curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                    lineToRelative(-1.92f, -3.32f)
                    curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                    lineToRelative(-2.39f, 0.96f)
                    curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                    lineTo(14.4f, 2.81f)
                    curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                    horizontalLineToRelative(-3.84f)
                    curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                    lineTo(9.25f, 5.35f)
                    curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                    lineTo(5.24f, 5.33f)
                    curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                    lineTo(2.74f, 8.87f)
                    curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                    lineToRelative(2.03f, 1.58f)
                    curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                    reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
                    lineToRelative(-2.03f, 1.58f)
                    curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                    lineToRelative(1.92f, 3.32f)
                    curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                    lineToRelative(2.39f, -0.96f)
                    curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                    lineToRelative(0.36f, 2.54f)
                    curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                    horizontalLineToRelative(3.84f)
                    curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                    lineToRelative(0.36f, -2.54f)
                    curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                    lineToRelative(2.39f, 0.96f)
                    curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                    lineToRelative(1.92f, -3.32f)
                    curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                    lineTo(19.14f, 12.94f)
                    close()
                    moveTo(12.0f, 15.6f)
                    curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                    reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
                    reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
                    reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f)
                    close()
                }
            }
            .also { settingsIconCache = it }
    }

/** Итоговые ограничения для раскладки текста: ширина по собственной ширине текста в пределах ограничений. */
fun finalTextConstraints(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxIntrinsicWidth: Float
): Constraints {
    // The incoming maximum width bounds the text only when it may wrap or be ellipsized and that
    // maximum is finite; otherwise the limit is Constraints.Infinity, so single-line text keeps
    // its full width.
    var maxWidth = if ((softWrap || overflow == TextOverflow.Ellipsis) && constraints.hasBoundedWidth) {
        constraints.maxWidth
    } else {
        Constraints.Infinity
    }
    // When the minimum and maximum differ, the width becomes the text's own width rounded up and
    // clamped into that range: bounds 0..300 with intrinsic width 120.4 give 121, while fixed
    // bounds 200..200 keep 200 unchanged.
    if (constraints.minWidth != maxWidth) {
        maxWidth = ceil(maxIntrinsicWidth).toInt().coerceIn(constraints.minWidth, maxWidth)
    }
    // Minimum width and height drop to 0 so the text may be smaller than offered;
    // fitPrioritizingWidth keeps the chosen width and lets the height bound give way when both
    // cannot be encoded together.
    return Constraints.fitPrioritizingWidth(
        minWidth = 0,
        maxWidth = maxWidth,
        minHeight = 0,
        maxHeight = constraints.maxHeight
    )
}

/**
 * Builds the error text for a value that the default saver cannot put into a Bundle.
 */
private fun unsavableMessage(o: Any?) =
    "$o cannot be saved using the current SaveableStateRegistry. The default implementation only " +
        "supports types which can be stored inside the Bundle. Please consider implementing a " +
        "custom Saver for this class and pass it to rememberSaveable()."

/**
 * True for the seven Unicode punctuation categories: opening and closing quotes, dashes, brackets,
 * connectors and other punctuation. Symbols such as '+' or '$' belong to symbol categories and
 * give false.
 */
private fun isPunctuationChar(codePoint: Int): Boolean =
    when (Character.getType(codePoint)) {
        Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
        Character.FINAL_QUOTE_PUNCTUATION.toInt(),
        Character.OTHER_PUNCTUATION.toInt(),
        Character.DASH_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(),
        Character.CONNECTOR_PUNCTUATION.toInt() -> true
        else -> false
    }

/**
 * Turns a suspending generator block into a lazy Iterator; the block runs only as far as each
 * next() call needs.
 */
fun <T> buildSequenceIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> = iterator(block)

/**
 * Linear interpolation: fraction 0 gives start, 1 gives stop, and fractions outside 0..1
 * extrapolate past the ends.
 */
private fun lerpFloat(start: Float, stop: Float, fraction: Float): Float =
    (1 - fraction) * start + fraction * stop

/**
 * Rounds the scaled difference half up, so lerpInt(0, 10, 0.25f) gives 0 + round(2.5) = 3.
 */
private fun lerpInt(start: Int, stop: Int, fraction: Float): Int =
    start + Math.round((stop - start) * fraction.toDouble()).toInt()

/**
 * Scales the alpha by factor when it is below 1; NaN, 1 or more leave the color unchanged. A
 * factor of 0.5 on alpha 0.8 gives alpha 0.4.
 */
private fun modulateAlpha(factor: Float, color: Color): Color =
    if (factor.isNaN() || factor >= 1f) color
    else color.copy(alpha = color.alpha * factor)

/** Разбор одного .npy: форма массива и значения (f8 или f4, little-endian). */
private fun parseNpy(bs: ByteArray, src: String): NpzArray {
    // Checks the magic prefix: byte 0x93 followed by the ASCII text NUMPY in bytes 1 to 5, with at
    // least ten bytes in total.
    require(bs.size >= 10 && bs[0] == 0x93.toByte() && String(bs, 1, 5, Charsets.ISO_8859_1) == "NUMPY") {
        "$src: не .npy"
    }
    val hlen: Int
    val hOff: Int
    val bb = ByteBuffer.wrap(bs).order(ByteOrder.LITTLE_ENDIAN)
    // Byte 6 is the major format version. Version 1 stores the header length as an unsigned 16-bit
    // value at offset 8, with the header starting at 10; other versions use a 32-bit length and a
    // header at 12.
    if (bs[6].toInt() == 1) {
        hlen = bb.getShort(8).toInt() and 0xFFFF
        hOff = 10
    } else {
        hlen = bb.getInt(8)
        hOff = 12
    }
    // The header is a Python dict literal, and the data begins right after it at hOff + hlen.
    val header = String(bs, hOff, hlen, Charsets.ISO_8859_1)
    // Takes the text after 'descr': up to the next comma and strips spaces and quotes, so
    // "{'descr': '<f4', ..." yields <f4; if the key is absent, the search falls back to the whole
    // header.
    val descr = header.substringAfter("'descr':", header).substringBefore(",").trim(' ', '\'', '"')
    // A Fortran-ordered header passes only when its shape text holds no comma, as with the empty
    // shape (); any other Fortran-ordered array is rejected with this message.
    require(!header.contains("'fortran_order': True") ||
            !header.substringAfter("'shape':", header).substringBefore(")").contains(",")
    ) {
        "$src: fortran_order не поддержан"
    }
    // Shape text such as " (2, 3), }" is cut at ')' and stripped of '(' to give "2, 3", then [2,
    // 3]; for "(3,)" the empty piece after the comma is filtered out, giving [3].
    val shape = header.substringAfter("'shape':", header).substringBefore(")").trim().removePrefix("(")
        .split(',')
        .map { it.toString().trim() }.filter { it.isNotEmpty() }.map { it.toInt() }.toIntArray()
    // The product of the dimensions gives the number of values to read. The empty shape "()" gives
    // 1 through the fold's start value; a zero-length dimension gives 0.
    val count = shape.fold(1) { a, b -> a * b }
    // The data size is everything after the header; the buffer view below starts at that point.
    val data = bs.size - hOff - hlen
    val buf = ByteBuffer.wrap(bs, hOff + hlen, data).order(ByteOrder.LITTLE_ENDIAN)
    // Индексы у ByteBuffer абсолютные, поэтому смещение данных прибавляется к каждому.
    val values = when {
        // f8 reads 8-byte doubles and f4 reads 4-byte floats widened to Double; a shape of [2, 3]
        // in f4 reads 6 values from 24 bytes. Any other type, such as integers, throws.
        descr.contains("f8") -> DoubleArray(count) { buf.getDouble(it * 8 + hOff + hlen) }
        descr.contains("f4") -> DoubleArray(count) { buf.getFloat(it * 4 + hOff + hlen).toDouble() }
        else -> throw IllegalArgumentException("$src: тип .npy не поддержан: $descr")
    }
    return NpzArray(shape, values)
}

/** Пакет «.npz»: словарь имя→массив (zip, в котором лежат .npy). */
fun readNpzArchive(bs: ByteArray): HashMap<String, NpzArray> {
    val res = HashMap<String, NpzArray>()
    // use closes the zip stream even when parseNpy throws, so one malformed entry aborts the whole
    // read and its exception reaches the caller.
    ZipInputStream(ByteArrayInputStream(bs)).use { zis ->
        while (true) {
            // nextEntry gives null after the last entry and ends the loop; entries whose names do
            // not end in .npy are skipped.
            val e = zis.nextEntry ?: break
            if (e.name.endsWith(".npy")) {
                // The map key is the entry name without .npy, so weights.npy becomes weights; a
                // repeated name overwrites the earlier array.
                val name = e.name.removeSuffix(".npy")
                // copyTo reads only to the end of the current entry; the initial capacity is a
                // size hint, and the buffer grows as needed.
                val entryBs = ByteArrayOutputStream(max(8192, zis.available()))
                    .also { zis.copyTo(it) }.toByteArray()
                res[name] = parseNpy(entryBs, e.name)
            }
        }
    }
    return res
}

@Composable
internal fun <T : Any> rememberSavedState(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T
): T {
    // The key is the current composite key hash written in base 36, so the saved value is tied to
    // this position in the composition rather than to a chosen name.
    val evaluated = Integer.toString(currentCompositeKeyHash, 36)
    // inputs reset the value when any of them changes; saver defaults to autoSaver, which accepts
    // only types a Bundle can hold.
    val value = rememberSaveable(*inputs, saver = saver, key = evaluated, init = init)
    return value
}

/**
 * NaN throws; values beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE, so 3e9 gives
 * 2147483647; everything else rounds with ties going up.
 */
private fun roundToInt(d: Double): Int {
    return when {
        d.isNaN() -> {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        d > Int.MAX_VALUE -> {
            Int.MAX_VALUE
        }
        d < Int.MIN_VALUE -> {
            Int.MIN_VALUE
        }
        else -> d.roundToInt()
    }
}

/**
 * Float counterpart: NaN throws, and everything else goes through Float.roundToInt, which also
 * rounds ties up, so 2.5f gives 3.
 */
private fun roundFloatToInt(a: Float): Int {
    return when {
        a.isNaN() -> {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        else -> a.roundToInt()
    }
}

/**
 * Math.round rounds each edge half up, so an edge at 1.5 becomes 2 and one at -1.5 becomes -1.
 */
private fun Rect.toIntRect(): IntRect = IntRect(
    left = Math.round(left),
    top = Math.round(top),
    right = Math.round(right),
    bottom = Math.round(bottom)
)

/**
 * m is a bit set of pushed int parameters. Parameter 3 uses mask 8, and a second push of parameter
 * 3 finds that bit set and passes its message to J.d_2.T. The value lands at i[j - n0().a +
 * parameter]. Int shifts use only the low five bits of the count, so masks differ only for
 * parameters below 32.
 */
private fun K.D.pushIntArgument(parameter: Int, value: Int) {
    val index = 1 shl parameter
    if (m and index != 0) J.d_2.T(
        "Already pushed argument ${n0().b(parameter)}"
    )
    m = m or index

    i[j - n0().a + parameter] = value
}

/**
 * Same scheme for object parameters, with bit set n and storage k[l - n0().b + parameter].
 */
private fun K.D.pushObjectArgument(parameter: Int, value: Any?) {
    val index = 1 shl parameter
    if (n and index != 0) J.d_2.T(
        "Already pushed argument ${n0().c(parameter)}"
    )
    n = n or index

    k[l - n0().b + parameter] = value
}

/** Смещение сразу за значением поля protobuf заданного типа; null, если данных не хватает или тип неизвестен. */
private fun skipField(bs: ByteArray, offset: Int, wireType: Int): Int? {
    var result: Int? = null
    // wireType is the low three bits of a protobuf tag, and offset points just past the tag. Type
    // 0 skips a varint, 1 eight bytes, 2 a varint length plus that many bytes, and 5 four bytes;
    // types 3, 4 and any other value return null.
    when (wireType) {
        0 -> result = readVarintPair(bs, offset)?.second
        1 -> {
            val end = offset + 8
            if (end <= bs.size) result = end
        }
        // Example: at offset 10 the length byte 0x05 gives next 11, so the field ends at 16,
        // provided the array reaches that far.
        2 -> readVarintPair(bs, offset)?.let { (length, next) ->
            val end = next + length.toInt()
            if (end <= bs.size) result = end
        }
        5 -> {
            val end = offset + 4
            if (end <= bs.size) result = end
        }
    }
    return result
}

/** Чтение varint: значение и смещение сразу за ним; null, если число оборвано или длиннее 64 бит. */
private fun readVarintPair(bs: ByteArray, offset: Int): Pair<Long, Int>? {
    var r = 0L
    var shift = 0
    var i = offset
    // Each byte adds its low seven bits at the current shift, least significant group first, and a
    // set high bit means another byte follows. Bytes 0xAC 0x02 give 44 + (2 shl 7) = 300, and the
    // offset two past the start.
    while (i < bs.size) {
        val b = bs[i].toInt()
        i++
        r = r or ((b and 0x7F).toLong() shl shift)
        if (b and 0x80 == 0) return r to i
        shift += 7
        // After nine continuation bytes the shift is 63; a tenth byte that still has its high bit
        // set pushes it to 70 and the read fails, so at most ten bytes are consumed.
        if (shift > 63) return null
    }
    // Running off the end of the array before a terminating byte also gives null.
    return null
}

/**
 * Reports the whole field content to an input method: startOffset 0 and partialStartOffset -1 mark
 * a full-text report rather than a partial change, and the selection is copied as is.
 */
private fun TextFieldValue.toExtractedText(): ExtractedText = ExtractedText().apply {
    text = this@toExtractedText.text
    startOffset = 0
    partialEndOffset = text.length
    partialStartOffset = -1
    val sel = selection
    selectionStart = sel.start
    selectionEnd = sel.end
    // 1 is the value of ExtractedText.FLAG_SINGLE_LINE, set only when the text contains no
    // newline.
    flags = if (this@toExtractedText.text.contains('\n')) 0 else 1
}

/**
 * Splitting a blank string on whitespace runs leaves one empty piece, which the length filter
 * drops; "  a  b " counts 2 and "" counts 0.
 */
fun countWords(s: String): Int {
    val text = s.trim()
    val words = text.split(Regex("\\s+"))
    return words.count { it.length > 0 }
}

/** Карточка «Спросить модель»: вопрос уходит выбранному источнику, ответ показывается ниже. */
@Composable
fun askQuestionCard(vm: ChatViewModel, providerId: String, baseUrl: String, apiKey: String, model: String) {
    // answer is keyed to providerId, so switching provider clears an old reply, while question and
    // loading keep their values.
    var question by remember { mutableStateOf("Привет! Кто ты? Ответь одной фразой.") }
    var answer by remember(providerId) { mutableStateOf("") }
    var loading by remember { mutableStateOf(false) }

    Text("Спросить модель", style = MaterialTheme.typography.titleSmall)
    TextField(
        value = question,
        onValueChange = { question = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Вопрос") },
        maxLines = 3
    )
    // loading disables the button until the reply callback runs, so a second question cannot be
    // sent from this card before the first answer; a blank baseUrl also disables it.
    Button(
        onClick = {
            loading = true
            answer = ""
            vm.askModel(providerId, baseUrl, apiKey, model, question) { reply ->
                answer = reply
                loading = false
            }
        },
        enabled = !loading && !baseUrl.isBlank()
    ) { Text("Спросить") }
    if (answer.length > 0) {
        Card(Modifier.fillMaxWidth()) {
            Text(answer, modifier = Modifier.padding(12.dp))
        }
    }
}

/** Проверка всех настроенных источников и всех облачных моделей одним вопросом. */
@Composable
fun brainTestSection(vm: ChatViewModel) {
    // testStarted and modelTestStarted record that a test button was pressed, so the empty-result
    // warnings below appear only after a run and not on first display.
    var question by remember { mutableStateOf("Привет! Кто ты? Ответь одной фразой.") }
    var expandedServices by remember { mutableStateOf(emptySet<String>()) }
    var testStarted by remember { mutableStateOf(false) }
    var modelTestStarted by remember { mutableStateOf(false) }
    // The settings snapshot is used only to find which cloud model is currently working.
    val settings = vm.currentSettings()

    Text(
        "«Тест» — вопрос уходит во все настроенные варианты: нейронка телефона, компьютер, сервер и каждый " +
            "облачный сервис, где есть ключ. «Тест по моделям» — во все модели облачных сервисов с ключом " +
            "(все, платные тоже); остаются ответившие внятно, любую можно сразу сделать рабочей. Тест " +
            "расходует бесплатные запросы: у OpenRouter без кредитов их 50 в день.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
    TextField(
        value = question,
        onValueChange = { question = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Вопрос") },
        supportingText = { Text("Один вопрос для всех вариантов") },
        maxLines = 3
    )
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each button is disabled while the view model reports its own test as running, so the two
        // tests can run side by side.
        Button(
            onClick = {
                testStarted = true
                vm.runBrainTest(question)
            },
            enabled = !vm.brainTestRunning.value
        ) { Text("Тест") }
        Button(
            onClick = {
                modelTestStarted = true
                vm.runCloudModelTest(question)
            },
            enabled = !vm.cloudTestRunning.value
        ) { Text("Тест по моделям") }
    }
    if (testStarted && vm.brainTestResults.value.isEmpty()) {
        Text(
            "Ни один мозг не настроен: нет ни модели, ни адреса, ни ключа",
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall
        )
    }
    vm.brainTestResults.value.forEach { p ->
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(p.title, style = MaterialTheme.typography.bodyMedium)
            // A result row shows one of three states: still checking, answered with its time, or
            // failed with its error. An elapsedMs of 1530 shows as 1.5 plus the seconds suffix,
            // using the default locale's decimal separator.
            val line = if (p.checking) {
                "проверяю…"
            } else if (p.ok) {
                val seconds = String.format("%.1f", p.elapsedMs / 1000.0) + " с"
                "✓ " + p.answer + " · " + seconds
            } else {
                p.error
            }
            Text(
                line,
                color = if (!p.checking && !p.ok) MaterialTheme.colorScheme.error
                else MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
    vm.cloudTestResults.value.forEach { p ->
        Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
            HorizontalDivider()
            // A non-empty status from the view model wins; otherwise it is built from counts. A
            // null total means the model list is still loading. With total 12, 3 answered and 2
            // failed, it reads answered 3 of 12 with 5 checked, and the checked part disappears
            // once answered plus failed reaches 12.
            var status = p.status
            if (status.length <= 0) {
                val total = p.total
                status = if (total == null) {
                    "запрашиваю список моделей…"
                } else {
                    val answered = p.answered.size
                    val progress = if (p.failed.size + p.answered.size < total) {
                        " · проверено " + (p.failed.size + p.answered.size) + "…"
                    } else {
                        ""
                    }
                    "ответили " + answered + " из " + total + progress
                }
            }
            Text(
                p.title + " · " + status,
                modifier = Modifier.padding(top = 6.dp),
                style = MaterialTheme.typography.titleSmall
            )
            // A model is marked as working only when the cloud brain mode is active and this
            // result belongs to the chosen cloud service.
            val workingModel =
                if (settings.brainMode == "cloud" && settings.cloudService == p.id) settings.cloudModel else ""
            // Recommended models come first, then they are ordered by ascending response time.
            val sorted = p.answered.sortedWith(
                compareByDescending<ModelAnswer> { it.recommended }.thenBy { it.elapsedMs }
            )
            for (m in sorted) {
                Row(
                    Modifier.fillMaxWidth().padding(start = 8.dp, top = 6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Column(Modifier.weight(1f)) {
                        val star = if (m.recommended) "★ " else ""
                        val free = if (m.free) " · бесплатно" else ""
                        val seconds = String.format("%.1f", m.elapsedMs / 1000.0) + " с"
                        Text(
                            star + m.model + free + " · " + seconds,
                            color = if (m.free) selectAccentColor() else MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            m.answer,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 4,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The working model shows a label instead of the button; any other answered
                    // model can be made working through useCloudModel.
                    if (m.model == workingModel) {
                        Text(
                            "✓ рабочая",
                            modifier = Modifier.padding(start = 8.dp, top = 12.dp),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    } else {
                        TextButton(onClick = { vm.useCloudModel(p, m) }) { Text("Сделать рабочей") }
                    }
                }
            }
            if (p.failed.isNotEmpty()) {
                // expandedServices holds the ids of services whose failure list is open; the
                // button adds or removes this id, so each service toggles independently.
                val open = expandedServices.contains(p.id)
                TextButton(onClick = {
                    expandedServices = if (open) expandedServices - p.id else expandedServices + p.id
                }) {
                    Text((if (open) "▲ " else "▼ ") + "не ответили: " + p.failed.size)
                }
                if (open) {
                    for (m in p.failed) {
                        Text(
                            m.model + " — " + m.error,
                            modifier = Modifier.padding(start = 8.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
    if (modelTestStarted && vm.cloudTestResults.value.isEmpty()) {
        Text(
            "Нет ни одного облачного сервиса с ключом — вставьте ключ или импортируйте набор ключей",
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** Редактор списка шаблонов: не больше десяти, сохраняется только изменённый список. */
@Composable
fun promptListEditor(
    list: List<Preset>,
    onSave: (List<Preset>) -> Unit,
    onCancel: () -> Unit
) {
    // items is a working copy reset whenever a new list arrives; each edit replaces it with a
    // changed copy, so the comparison with list at Save reflects every edit.
    var items by remember(list) { mutableStateOf(list) }
    // Each callback captures its index and item and replaces only that slot in a fresh mutable
    // copy.
    items.forEachIndexed { index, item ->
        Column {
            TextField(
                value = item.title,
                onValueChange = { value -> items = items.toMutableList().also { it[index] = item.copy(title = value) } },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Шаблон ${index + 1}") },
                singleLine = true
            )
            TextField(
                value = item.text,
                onValueChange = { value -> items = items.toMutableList().also { it[index] = item.copy(text = value) } },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Текст") },
                minLines = 2
            )
            // Removal shifts later templates up, and their numbered labels follow on the next
            // composition.
            TextButton(onClick = { items = items.toMutableList().also { it.removeAt(index) } }) { Text("Удалить") }
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Adding appends an empty template and stops at ten entries; Save is enabled only while
        // items differs from list by content, so an unchanged list is never passed to onSave.
        Button(onClick = { items = items + Preset("", "") }, enabled = items.size < 10) { Text("Добавить") }
        OutlinedButton(onClick = { onSave(items) }, enabled = items != list) { Text("Сохранить") }
        TextButton(onClick = onCancel) { Text("Отмена") }
    }
    Spacer(Modifier.height(4.dp))
}

/** Настройка облачного сервиса: ключ, адрес и выбор модели из его списка. */
@Composable
fun providerSetupSection(
    vm: ChatViewModel,
    provider: ReleaseInfo,
    savedBaseUrl: String,
    savedApiKey: String,
    savedModel: String,
    onSave: (String, String, String) -> Unit
) {
    val providerId = provider.id
    // Edited fields are keyed to the provider id and to their saved value, so a new provider or a
    // save made elsewhere resets them; status and the three toggles reset only when the provider
    // changes.
    var baseUrl by remember(savedBaseUrl, providerId) { mutableStateOf(savedBaseUrl) }
    var apiKey by remember(providerId, savedApiKey) { mutableStateOf(savedApiKey) }
    var model by remember(providerId, savedModel) { mutableStateOf(savedModel) }
    var status by remember(providerId) { mutableStateOf("") }
    var showOthers by remember(providerId) { mutableStateOf(false) }
    var showPaid by remember(providerId) { mutableStateOf(false) }
    var showCustom by remember(providerId) { mutableStateOf(false) }
    // fetched is the model list loaded for this provider, or null before any load has succeeded.
    val fetched = vm.providerModels.value[providerId]

    Text(
        "«Проверить и сохранить» запомнит ключ и спросит у сервиса все модели с характеристиками. " +
            "Без ключа видны рекомендуемые.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
    TextField(
        value = apiKey,
        onValueChange = { apiKey = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Ключ") },
        visualTransformation = PasswordVisualTransformation(),
        singleLine = true
    )
    TextField(
        value = baseUrl,
        onValueChange = { baseUrl = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Адрес") },
        placeholder = { Text(provider.baseUrl) },
        singleLine = true
    )
    // Saves the fields first, then asks the view model for this provider's models; the callback's
    // message becomes status.
    OutlinedButton(
        onClick = {
            onSave(baseUrl, apiKey, model)
            vm.loadProviderModels(provider, baseUrl, apiKey) { status = it }
        },
        enabled = !apiKey.isBlank()
    ) { Text("Проверить и сохранить") }
    if (status.length > 0) {
        Text(status, style = MaterialTheme.typography.bodySmall)
    }

    // Without a fetched list, ModelCatalog.orderModels is applied to an empty list for this
    // provider.
    var models = vm.providerModels.value[providerId] ?: ModelCatalog.orderModels(providerId, emptyList())
    // Пока есть бесплатные, платные скрыты, если их не попросили показать.
    if (!showPaid && models.any { it.free }) {
        // Example: free A, paid recommended B and paid C reduce to A and B, with B shown as
        // recommended and A placed among the others.
        models = models.filter { it.free || it.recommended }
    }
    // Recommended rows are always shown; the rest sit behind the showOthers toggle.
    val recommended = models.filter { it.recommended }
    val others = models.filter { !it.recommended }

    Text("Модель", style = MaterialTheme.typography.titleSmall)
    for (m in recommended) {
        // Picking a row saves at once with the current address and key, so the choice becomes the
        // working model without a separate save.
        modelRow(m, model == m.id) {
            model = m.id
            onSave(baseUrl, apiKey, m.id)
        }
    }
    if (others.isNotEmpty()) {
        TextButton(onClick = { showOthers = !showOthers }) {
            Text(if (showOthers) "Скрыть остальные" else "Остальные модели: ${others.size}")
        }
        if (showOthers) {
            for (m in others) {
                modelRow(m, model == m.id) {
                    model = m.id
                    onSave(baseUrl, apiKey, m.id)
                }
            }
        }
    }
    // The paid switch appears only when a fetched list holds a non-free model; the fallback list
    // never shows it.
    if (fetched != null && fetched.any { !it.free }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Switch(checked = showPaid, onCheckedChange = { showPaid = it })
            Spacer(Modifier.height(0.dp))
            Text("  Показывать и платные", style = MaterialTheme.typography.bodyMedium)
        }
    }
    Text(
        "Зелёным — модели с бесплатным доступом. Выбор из списка сразу становится рабочим.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
    // A non-blank model whose id is not among the listed models gets its own selected row with a
    // no-op click, so a hand-typed name stays visible.
    val isCustom = !model.isBlank() && models.none { it.id == model }
    if (isCustom) {
        modelRow(
            ModelInfo(id = model, description = "своя — имени нет в списке сервиса; проверьте кнопкой «Спросить»"),
            true
        ) {}
    }
    TextButton(onClick = { showCustom = !showCustom }) {
        Text(if (showCustom) "Скрыть поле модели" else "Своя модель…")
    }
    if (showCustom) {
        TextField(
            value = model,
            onValueChange = { model = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Своя модель") },
            singleLine = true
        )
    }
    // The extra Save button shows only while some field differs from its saved value.
    if (baseUrl != savedBaseUrl || apiKey != savedApiKey || model != savedModel) {
        TextButton(onClick = { onSave(baseUrl, apiKey, model) }) { Text("Сохранить") }
    }
    askQuestionCard(vm, providerId, baseUrl, apiKey, model)
}

/** Зелёный для бесплатных моделей, светлее на тёмном фоне. */
@Composable
private fun selectAccentColor(): Color =
    Color(
        if (MaterialTheme.colorScheme.background.luminance() < 0.5f) 0xFF6FCF8A else 0xFF1F7A3A
    )

@Composable
fun renderMarkdown(md: String, modifier: Modifier) {
    // Parsing runs only when the Markdown text changes, not on every recomposition.
    val blocks = remember(md) { HtmlRenderer.parseMarkdown(md) }
    Column(modifier) {
        for (block in blocks) {
            // Each indent level shifts a block right by 12 dp.
            val blockModifier = Modifier.padding(start = (block.indent * 12).dp, top = 2.dp, bottom = 2.dp)
            when (block) {
                is ParagraphBlock -> if (block.content.isEmpty()) {
                    // An empty paragraph becomes a 6 dp gap instead of an empty Text.
                    Spacer(Modifier.height(6.dp))
                } else {
                    Text(
                        buildAnnotatedText(block.content, false),
                        modifier = blockModifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                is HeadingBlock -> {
                    // Levels 1 and 2 get the larger title styles; any other level uses titleSmall.
                    val style = when (block.level) {
                        1 -> MaterialTheme.typography.titleLarge
                        2 -> MaterialTheme.typography.titleMedium
                        else -> MaterialTheme.typography.titleSmall
                    }
                    Text(
                        buildAnnotatedText(block.content, false),
                        modifier = blockModifier.padding(top = 4.dp).fillMaxWidth(),
                        fontWeight = FontWeight.Bold,
                        style = style
                    )
                }
                is ListBlock -> Column(blockModifier.fillMaxWidth()) {
                    for (item in block.items) {
                        val line = buildAnnotatedString {
                            // Numbered items show their own start number and others a bullet; each
                            // item indent level adds 16 dp on top of the block's padding.
                            append(if (item.digit) "${item.start}. " else "• ")
                            append(buildAnnotatedText(item.content, false))
                        }
                        Text(
                            line,
                            modifier = Modifier.padding(start = (item.indent * 16).dp),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                is TableBlock -> Column(blockModifier.fillMaxWidth()) {
                    // Cells share the row width equally through weight, and a divider follows
                    // every row, the last one included.
                    block.rows.forEachIndexed { rowIndex, row ->
                        Row(Modifier.fillMaxWidth()) {
                            for (cell in row) {
                                // Первая строка — заголовок, если таблица его объявила.
                                Text(
                                    buildAnnotatedText(cell, block.hasHeader && rowIndex == 0),
                                    modifier = Modifier.weight(1f).padding(horizontal = 4.dp, vertical = 3.dp),
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                        HorizontalDivider()
                    }
                }
                is RuleBlock -> HorizontalDivider(blockModifier.fillMaxWidth())
            }
        }
    }
}

@Composable
fun microphoneSettings(vm: ChatViewModel) {
    // The selection is read on each composition, but the device list is queried again only when
    // the selection changes.
    val selected = vm.selectedMicrophone()
    val availableInputs = remember(selected) {
        AudioInputDevices.inputDevices(vm.appContext()).map { it.first }
    }
    Text("Микрофон", style = MaterialTheme.typography.bodyMedium)
    // A blank selection stands for the system default device.
    radioOption("Микрофон по умолчанию (как решит телефон)", vm.selectedMicrophone().isBlank()) {
        vm.selectMicrophone("")
    }
    availableInputs.forEach { d ->
        radioOption(d, vm.selectedMicrophone() == d) { vm.selectMicrophone(d) }
    }
    // A saved device missing from the current list still gets a selected row with a no-op click,
    // so the choice stays visible while it is disconnected.
    if (!vm.selectedMicrophone().isBlank() && !(availableInputs.contains(vm.selectedMicrophone()))) {
        radioOption("${vm.selectedMicrophone()} · сейчас не подключён", true) {}
    }
    Text(
        "Bluetooth-гарнитура: на время записи телефон переключает звонковый канал на неё.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
fun providerFieldsSection(
    vm: ChatViewModel,
    savedBaseUrl: String,
    savedApiKey: String,
    savedModel: String,
    urlHint: String,
    providerId: String,
    description: String,
    canFetchModels: Boolean,
    onSave: (String, String, String) -> Unit
) {
    // Address, key and model reset when their saved values change, while status and loading are
    // not keyed and persist. The state holders for loading, status, key and address are kept as
    // named values because the pc search action is handed them directly.
    val baseUrlState = remember(savedBaseUrl) { mutableStateOf(savedBaseUrl) }
    var baseUrl by baseUrlState
    val apiKeyState = remember(savedApiKey) { mutableStateOf(savedApiKey) }
    var apiKey by apiKeyState
    var model by remember(savedModel) { mutableStateOf(savedModel) }
    val statusState = remember { mutableStateOf("") }
    var status by statusState
    val loadingState = remember { mutableStateOf(false) }
    var loading by loadingState

    Text(
        description,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
    TextField(
        value = baseUrl,
        onValueChange = { baseUrl = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Адрес") },
        placeholder = { Text(urlHint) },
        singleLine = true
    )
    TextField(
        value = apiKey,
        onValueChange = { apiKey = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Ключ") },
        visualTransformation = PasswordVisualTransformation(),
        singleLine = true
    )
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (canFetchModels) {
            // loading blocks repeated model loads until the callback delivers its message into
            // status.
            Button(
                onClick = {
                    loading = true
                    vm.loadServerModels(baseUrl, apiKey) { message ->
                        status = message
                        loading = false
                    }
                },
                enabled = !loading
            ) { Text("Загрузить модели") }
        }
        // Saves the fields, then checks the server with the same address, key and model; the
        // result text lands in status.
        OutlinedButton(
            onClick = {
                onSave(baseUrl, apiKey, model)
                vm.checkServer(baseUrl, apiKey, model) { status = it }
            },
            enabled = !baseUrl.isBlank()
        ) { Text("Проверить и сохранить") }
    }
    // Компьютер ищется в домашней сети: найденный адрес — в поле «Адрес».
    if (providerId == "pc") {
        OutlinedButton(
            onClick = { app.chat.RecorderAction(vm, J.j0_2(loadingState), J.j0_2(statusState), J.j0_2(apiKeyState), J.j0_2(baseUrlState)).execute() },
            enabled = !loading
        ) { app.chat.StringResources.findOnlineButton.invoke(this, currentComposer, 0) }
    }
    // fetchedModels is shared view-model state, so it lists whatever the last model load returned;
    // choosing one saves immediately.
    if (vm.fetchedModels.value.isNotEmpty()) {
        Text("Модель:", style = MaterialTheme.typography.bodyMedium)
        vm.fetchedModels.value.forEach { m ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = model == m, onClick = {
                    model = m
                    onSave(baseUrl, apiKey, m)
                })
                Text(m, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
    TextField(
        value = model,
        onValueChange = { model = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Модель") },
        singleLine = true
    )
    if (status.length > 0) {
        Text(status, style = MaterialTheme.typography.bodySmall)
    }
    // Shown only while a field differs from its saved value.
    if (baseUrl != savedBaseUrl || apiKey != savedApiKey || model != savedModel) {
        TextButton(onClick = { onSave(baseUrl, apiKey, model) }) { Text("Сохранить") }
    }
    askQuestionCard(vm, providerId, baseUrl, apiKey, model)
}

/**
 * Draws one selectable model: a title with a star for recommended ones and green text for free
 * ones, then a trait line and an optional note, together clipped to four lines.
 */
@Composable
fun modelRow(model: ModelInfo, selected: Boolean, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.Top) {
        RadioButton(selected = selected, onClick = onClick)
        Column(Modifier.weight(1f).padding(top = 12.dp)) {
            val prefix = if (model.recommended) "★ " else ""
            // Shows name · id when a non-blank name differs from the id, otherwise the id alone.
            val title = prefix +
                if (!model.name.isBlank() && model.name != model.id) model.name + " · " + model.id else model.id
            Text(
                title,
                color = if (model.free) selectAccentColor() else MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            // Traits in order: recommended mark, context window, output limit, price or free mark,
            // tags, and the owner unless it is google or cloudflare.
            val allMeta = ArrayList<String>()
            if (model.recommended) allMeta.add("★ рекомендуем")
            if (model.contextWindow > 0) allMeta.add("окно " + ModelInfo.formatCount(model.contextWindow) + " ткн")
            if (model.maxOutput > 0) allMeta.add("ответ до " + ModelInfo.formatCount(model.maxOutput))
            // An empty price falls back to the free mark for free models and to nothing otherwise.
            val price = model.price.ifEmpty { if (model.free) "бесплатно" else "" }
            if (price.isNotEmpty()) allMeta.add(price)
            allMeta.addAll(model.tags)
            if (model.owner.isNotEmpty() && model.owner != "google" && model.owner != "cloudflare") allMeta.add(model.owner)

            // note is preferred over about; text longer than 200 characters is cut to its first
            // 200 plus an ellipsis.
            val hint = model.note.ifEmpty { model.about }
            val displayText = if (hint.length > 200) hint.take(200) + "…" else hint
            val twoLines = allMeta.joinToString(" · ")
            // The note starts a second line only when traits exist; otherwise it stands alone.
            var tail = ""
            if (displayText.length > 0) {
                if (allMeta.isNotEmpty()) tail = "\n"
                tail += displayText
            }
            // Звезда уже стоит в заголовке, в строке характеристик она лишняя.
            val fullText = (twoLines + tail).removePrefix("★ рекомендуем · ").removePrefix("★ рекомендуем")
            // A model with neither traits nor note draws no second Text.
            if (!fullText.isBlank()) {
                Text(
                    fullText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 4,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

@Composable
fun radioOption(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun sectionCard(title: String, content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            content()
        }
    }
}

@Composable
fun screenScaffold(vm: ChatViewModel, onBack: () -> Unit, onNavigate: (() -> Unit)?) {
    // collectAsState subscribes to the settings flow so each emission recomposes this screen; the
    // current snapshot is passed along with the state.
    val settingsState = vm.settingsFlow.collectAsState()
    val settings = vm.currentSettings()
    Scaffold(
        topBar = { SettingsTopBar(onBack) }
    ) { padding ->
        SettingsContent(padding, settings, settingsState, vm, onNavigate)
    }
}

@Composable
fun progressRow(label: String, value: Int, range: IntProgression, onChange: (Int) -> Unit) {
    // The slider keeps a local float while dragging and reports only on release, rounded to Int; a
    // new value from outside resets it.
    var current by remember(value) { mutableStateOf(value.toFloat()) }
    Column {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        // steps counts the stops between the ends, so last - first - 1 gives one stop per integer:
        // 0..10 gives 9 steps and 11 positions. The progression's own step is not used.
        Slider(
            value = current,
            onValueChange = { current = it },
            valueRange = range.first.toFloat()..range.last.toFloat(),
            steps = range.last - range.first - 1,
            onValueChangeFinished = { onChange(current.roundToInt()) }
        )
    }
}

@Composable
fun labeledSwitchRow(title: String, description: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // weight(1f) on the text column pushes the switch to the end of the row.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyMedium)
            Text(
                description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Packs start into the high 32 bits and end into the low 32, so (2, 5) gives 0x0000000200000005.
 * Negative values throw, but start may exceed end.
 */
internal fun makeTextRange(start: Int, end: Int): Long {
    if (start < 0) throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
    if (end < 0) throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")

    return (end.toLong() and 0xFFFFFFFFL) or (start.toLong() shl 32)
}

/**
 * Unpacks with shr and a mask, clamps both ends into 0..length and repacks only if something
 * changed; with length 3, (2, 5) becomes (2, 3) and (1, 2) returns the same Long.
 */
private fun Long.coerceTextRange(length: Int): Long {
    val start = (this shr 32).toInt()
    val end = (this and 0xFFFFFFFFL).toInt()
    val s = start.coerceIn(0, length)
    val e = end.coerceIn(0, length)
    if (s == start && e == end) return this
    return makeTextRange(s, e)
}

private fun fontFamilyResolverFor(context: Context): FontFamily.Resolver = createFontFamilyResolver(context)

fun densityOf(context: Context): Density = Density(context)

/**
 * Returns 0 for granted and -1 for denied, matching PackageManager.PERMISSION_GRANTED and
 * PERMISSION_DENIED; a null name throws before any lookup.
 */
fun checkPermissionStatus(context: Context, permission: String?): Int {
    if (permission == null) throw NullPointerException("permission must be non-null")

    // Below API 33 the notification permission does not exist at runtime, so the app-level
    // notification setting from NotificationManagerCompat stands in for it.
    if (Build.VERSION.SDK_INT < 33 &&
        TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
        return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 0 else -1
    }
    // Every other permission is checked for this process's own pid and uid.
    val pid = android.os.Process.myPid()
    val uid = android.os.Process.myUid()
    return context.checkPermission(permission, pid, uid)
}

/**
 * A null closeable is ignored. With no earlier cause, a close failure propagates; with a cause,
 * the close failure is attached to it as suppressed so the earlier error is not hidden.
 */
private fun closeWithSuppressed(closeable: AutoCloseable?, cause: Throwable?) {
    if (closeable == null) return
    if (cause == null) {
        closeable.close()
    } else {
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

/**
 * Raw bit patterns keep NaN payloads; f1 fills the high half and f2 the low. The mask is needed
 * because toLong sign-extends: -1f has bits 0xBF800000, which would otherwise set all 32 high
 * bits.
 */
private fun packFloatPairRaw(f1: Float, f2: Float): Long {
    val i1 = java.lang.Float.floatToRawIntBits(f1).toLong()
    val i2 = java.lang.Float.floatToRawIntBits(f2).toLong()
    return (i1 shl 32) or (i2 and 0xFFFFFFFFL)
}

/**
 * Produces the same bits as packFloatPairRaw for every input.
 */
private fun packTwoFloats(f1: Float, f2: Float): Long {
    val i1 = java.lang.Float.floatToRawIntBits(f1).toLong()
    val i2 = java.lang.Float.floatToRawIntBits(f2).toLong()
    return (i1 shl 32) or (i2 and 0xFFFFFFFFL)
}

/**
 * Hit test in root coordinates with inclusive edges: a node at (10, 20) sized 100 by 50 contains
 * (110, 70) but not (110.5, 70). A detached node or detached coordinates give false before any
 * size is read.
 */
private fun isPositionInside(node: DelegatableNode, position: Offset): Boolean {
    if (!node.node.isAttached) return false
    val coordinates = node.requireLayoutCoordinates()
    if (!coordinates.isAttached) return false
    val size = coordinates.size
    val topLeft = coordinates.positionInRoot()
    val left = topLeft.x
    val top = topLeft.y
    val bottom = size.height + top
    return left <= position.x && position.x <= size.width + left &&
        top <= position.y && position.y <= bottom
}

/**
 * Each span becomes a styled run; a line-break span appends only a newline and ignores its other
 * fields. forceBold makes every span bold, as for table header cells.
 */
private fun buildAnnotatedText(list: List<TextSpan>, forceBold: Boolean): AnnotatedString = buildAnnotatedString {
    for (span in list) {
        if (span.lineBreak) {
            append("\n")
            continue
        }
        // Underline and strike merge into one decoration; a span with neither gets null, so it
        // inherits from the surrounding text style.
        val decorations = listOfNotNull(
            if (span.underline) TextDecoration.Underline else null,
            if (span.strike) TextDecoration.LineThrough else null
        )
        val style = SpanStyle(
            fontWeight = if (span.bold || forceBold) FontWeight.Bold else null,
            fontStyle = if (span.italic) FontStyle.Italic else null,
            textDecoration = if (decorations.isEmpty()) null else TextDecoration.combine(decorations)
        )
        withStyle(style) { append(span.text) }
    }
}

fun sameValue(first: Int, second: Int): Boolean = first == second

/** Быстрый кубический корень: приближение по битам числа и два шага Ньютона. */
private fun Float.cubeRootApprox(): Float {
    // The first guess is computed on the float's bit pattern divided by three plus a fixed
    // constant, then read back as a float; dividing the bits roughly divides the exponent by
    // three.
    var y = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(this).toLong() and 0x1_ffffffffL) / 3).toInt() + 709952852
    )
    // Each line is a Newton step for y^3 = x: y - (y^3 - x) / (3y^2) simplifies to y - (y - x /
    // y^2) / 3, and two steps refine the first guess.
    y -= 0.33333334f * (y - this / (y * y))
    y -= 0.33333334f * (y - this / (y * y))
    return y
}
