// The phone stand-in: starts the app's activity under Robolectric the way Android starts it, hosts its
// Compose content in an ImageComposeScene the size of a phone screen and runs commands, one a line,
// from a script file or standard input, printing what the screen shows and each intent the app starts.
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package phone

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.AudioRecord
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.EncodedImageFormat
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import ru.gigapisar.app.MainActivity
import host.FileHost
import host.LlmServer
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

object Phone {
    const val WIDTH = 1080
    const val HEIGHT = 2340
    private var scene: ImageComposeScene? = null

    /** What the file picker or create-document launcher waiting for an answer does with it. */
    @JvmField var pendingPick: ((Uri?) -> Unit)? = null

    /** Called by setContent: the activity's content becomes the screen, with the activity as LocalContext. */
    fun show(activity: Activity, content: @Composable () -> Unit) {
        scene?.close()
        scene = ImageComposeScene(WIDTH, HEIGHT, Density(2.75f), Dispatchers.Unconfined) {
            CompositionLocalProvider(LocalContext provides activity, LocalView provides activity.window.decorView, content = content)
        }
    }

    private fun render() = scene!!.render(System.nanoTime())

    /** Runs what the main looper has, renders, and prints each activity the app started. */
    @JvmStatic fun settle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            render()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: break
            println("  intent: " + describe(intent))
        }
    }

    /** An intent with its extras, an intent among them (a chooser's) described the same way. */
    private fun describe(intent: Intent): String = "${intent.action} ${intent.data ?: ""} ${intent.type ?: ""} " +
        (intent.extras?.let { e -> e.keySet().associateWith { e.get(it).let { v -> if (v is Intent) describe(v) else v } } } ?: "")

    private fun wait(seconds: Double) {
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        var last = System.nanoTime()
        while (System.nanoTime() < end) {
            Thread.sleep(50)
            // The main looper's clock moves with real time (rendering included), so delayed work on it comes due.
            val now = System.nanoTime()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofNanos(now - last))
            last = now
            settle()
        }
    }

    /** Every semantics node on the screen, of the merged tree or the unmerged one. */
    private fun all(unmerged: Boolean = false): List<SemanticsNode> = ArrayList<SemanticsNode>().also { out ->
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        scene!!.semanticsOwners.forEach { walk(if (unmerged) it.unmergedRootSemanticsNode else it.rootSemanticsNode) }
    }

    /** Every node with a text, a description or an editable text, with what it says. */
    @JvmStatic fun nodes(): List<Pair<String, SemanticsNode>> = all().mapNotNull { node ->
        val config = node.config
        val said = listOfNotNull(
            config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
            config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            config.getOrNull(SemanticsProperties.EditableText)?.text,
        ).filter { it.isNotEmpty() }
        if (said.isNotEmpty()) said.joinToString(" | ") to node else null
    }

    @JvmStatic fun tap(arg: String) {
        val xy = arg.split(' ').mapNotNull { it.toFloatOrNull() }
        val at = if (xy.size == 2) Offset(xy[0], xy[1]) else {
            fun find() = nodes().firstOrNull { it.first == arg }?.second ?: nodes().firstOrNull { it.first.contains(arg) }?.second
            var node = find() ?: return println("  not on screen: $arg")
            val screen = Rect(0f, 0f, WIDTH.toFloat(), HEIGHT.toFloat())
            if (node.boundsInRoot.isEmpty || !screen.contains(node.boundsInRoot.center)) {
                // Scrolled out of view or below the screen: the list holding it is scrolled first, as a person would, to the
                // middle of its part on the screen (of the screen if none shows: the sheet holding it is pulled up).
                var list = node.parent
                while (list != null && SemanticsActions.ScrollBy !in list.config) list = list.parent
                val view = list?.boundsInRoot?.intersect(screen)?.takeIf { !it.isEmpty } ?: screen
                list?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, node.positionInRoot.y - view.center.y)
                    // In no list: a sheet open part way is pulled up by its handle.
                    ?: all().firstOrNull { SemanticsActions.Expand in it.config }?.config?.get(SemanticsActions.Expand)?.action?.invoke()
                settle()
                // The scroll is animated: the press waits till the node stands still.
                do {
                    val was = node.boundsInRoot
                    wait(0.05)
                    node = find() ?: return println("  not on screen: $arg")
                } while (node.boundsInRoot != was)
            }
            node.boundsInRoot.center
        }
        scene!!.sendPointerEvent(PointerEventType.Press, at)
        scene!!.sendPointerEvent(PointerEventType.Release, at)
    }


    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        args.firstOrNull()?.let { System.setProperty("phone.script", it) }
        val result = JUnitCore.runClasses(Session::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(org.robolectric.RobolectricTestRunner::class)
    @Config(sdk = [35])
    class Session {
        @Test
        fun run() {
            // -Dphone.files=DIR: the app's HTTPS hosts serve DIR; -Dphone.llm=PORT: an LLM server on that port.
            System.getProperty("phone.files")?.let { FileHost(File(it), "127.0.0.1", 443, File("target/filehost.p12")); FileHost.trust(File("target/filehost.p12")) }
            System.getProperty("phone.llm")?.let { println("  LLM server: " + LlmServer(it.toInt(), "", "local-model").base()) }
            // The user allowed what the app asks for.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val lines = System.getProperty("phone.script")?.let { File(it).readLines() } ?: generateSequence(::readLine).toList()
            settle()
            for (line in lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
                println("> $line")
                val (cmd, arg) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (cmd) {
                    "screen" -> nodes().forEach { (text, node) -> node.boundsInRoot.run { println("  $text  [${left.toInt()},${top.toInt()} ${width.toInt()}x${height.toInt()}]") } }
                    "tap" -> tap(arg)
                    "type" -> type(arg)
                    "shot" -> File(arg).writeBytes(render().encodeToData(EncodedImageFormat.PNG)!!.bytes)
                    "wait" -> wait(arg.toDouble())
                    "back" -> activity.onBackPressed().also { if (activity.isFinishing) println("  the app has closed (nothing in it handles back)") }
                    "mic" -> mic(File(arg))
                    "pick" -> pendingPick.also { pendingPick = null }?.invoke(Uri.fromFile(File(arg)).also { if (arg.endsWith(".wav")) media(it, File(arg)) })
                        ?: println("  nothing waits for a file")
                    "quit" -> break
                    else -> println("  unknown command")
                }
                settle()
            }
            scene?.close()
        }

        private fun type(text: String) {
            val field = all(unmerged = true).firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.InsertTextAtCursor in it.config }
                ?: return println("  no focused field")
            field.config[SemanticsActions.InsertTextAtCursor].action?.invoke(AnnotatedString(text))
        }

        /** What the microphone hears next, in real time at the rate the app opened: the 16-bit PCM of the WAV file, then silence. */
        private fun mic(wav: File) {
            val pcm = RandomAccessFile(wav, "r").use { f -> ByteArray((f.length() - 44).toInt()).also { f.seek(44); f.readFully(it) } }
            var pos = 0L
            var opened: AudioRecord? = null
            var start = 0L
            var heard = 0L
            ShadowAudioRecord.setSourceProvider { record -> object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(buf: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                    for (i in 0 until size) {
                        buf[offset + i] = if (pos + 1 < pcm.size) ((pcm[pos.toInt()].toInt() and 255) or (pcm[pos.toInt() + 1].toInt() shl 8)).toShort() else 0
                        pos += 2
                    }
                    // N samples take N/rate seconds, counted from the start of this recording.
                    if (record !== opened) { opened = record; start = System.nanoTime(); heard = 0 }
                    heard += size
                    (start + heard * 1_000_000_000L / record.sampleRate - System.nanoTime()).let { if (it > 0) Thread.sleep(it / 1_000_000, (it % 1_000_000).toInt()) }
                    return size
                }
            } }
        }

        /** A picked WAV file as the phone's media decoders read it: its PCM one audio/raw track (its rate and channels), decoded as it is. */
        private fun media(uri: Uri, wav: File) {
            val bytes = wav.readBytes()
            val head = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, head.getInt(24), head.getShort(22).toInt())
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri, null), format, bytes.copyOfRange(44, bytes.size))
            ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_RAW, ShadowMediaCodec.CodecConfig(8192, 8192) { input, output -> output.put(input) })
        }
    }
}
