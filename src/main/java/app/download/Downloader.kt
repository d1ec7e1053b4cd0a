package app.download

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.chat.ActionContent
import app.chat.ChatDialogContent
import app.chat.ChatScreen
import app.chat.ClearChatContent
import app.chat.DebugPanelContent
import app.chat.DialogLambda
import app.chat.HomeTopBar
import app.chat.LazyColumnBuilder
import app.chat.NeuronSheetContent
import app.chat.ScreenEventHandler
import app.chat.SettingsScreen
import app.chat.SpeechImportHandler
import app.chat.UriHandler
import app.dictation.ActionDispatcher
import app.dictation.ChatViewModel
import app.dictation.HistoryItem
import app.dictation.LogLevel
import app.dictation.copy
import app.dictation.textReplaceTask
import app.markup.BuildInfo
import app.markup.Preset
import app.markup.TextRewriter
import app.screen.makeTextRange
import app.screen.renderMarkdown
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

// Скачивание файлов с докачкой, разбор version.json и понятный текст ошибок.
object Downloader {
    /**
     * Качает [url] в [file] через `<file>.part`: если .part уже есть, просит у сервера остаток
     * (Range). [progress] получает (скачано, всего), всего = -1, если сервер не назвал размер.
     * Флаг [cancel] прерывает загрузку с IOException("отменено"), .part остаётся для докачки.
     */
    @JvmStatic
    fun download(url: String, file: File, cancel: AtomicBoolean, progress: (Long, Long) -> Any?) {
        file.parentFile?.mkdirs()
        val part = File(file.path + ".part")
        var done = part.length()
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        if (done > 0) connection.setRequestProperty("Range", "bytes=$done-")
        try {
            val code = connection.responseCode
            if (code != 200 && code != 206) throw IOException("сервер ответил $code")
            // 200 на запрос с Range — сервер отдаёт файл целиком, начинаем заново.
            if (code == 200) done = 0
            val length = connection.contentLengthLong
            val total = if (length < 0) -1 else done + length
            FileOutputStream(part, done > 0).use { out ->
                connection.inputStream.use { input ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        if (cancel.get()) throw IOException("отменено")
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        done += read
                        progress(done, total)
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
        // Старый файл убираем, иначе renameTo его не заменит.
        file.delete()
        if (!part.renameTo(file)) throw IOException("не удалось сохранить ${file.name}")
    }

    /** Текст ошибки для человека: таймаут, нет сети, отказ в соединении — по-русски. */
    @JvmStatic
    fun describeError(error: Throwable?): String = when (error) {
        null -> "неизвестная ошибка"
        is SocketTimeoutException -> "сервис не ответил вовремя"
        is UnknownHostException -> "нет сети или адрес не найден"
        is ConnectException -> "сервис недоступен"
        is SSLException -> "не удалось установить защищённое соединение"
        else -> error.message?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName
    }

    /** version.json: {"version", "code", "sha256", "size", "notes": [..]} → [BuildInfo]. */
    @JvmStatic
    fun parse(json: String): BuildInfo {
        val o = JSONObject(json)
        val notes = o.optJSONArray("notes")
        return BuildInfo(
            o.getString("version"),
            o.getInt("code"),
            o.optString("sha256"),
            o.optLong("size"),
            List(notes?.length() ?: 0) { notes!!.getString(it) }
        )
    }

    // --- Главный экран: верхняя панель, ChatScreen, панель «Мозг» и диалоги.

    /** Главный экран; [onOpenScreen] — значок «Настройки». */
    @JvmStatic
    @Composable
    fun HomeScreen(vm: ChatViewModel, onOpenScreen: () -> Unit) {
        val brainShown = remember { J.d_2.J(false, J.W_2.i) }
        screenContent(vm, onOpenScreen) { brainShown.value = true }
        if (brainShown.value == true) {
            @OptIn(ExperimentalMaterial3Api::class)
            ModalBottomSheet(onDismissRequest = { brainShown.value = false }) { chatFooter(vm) { brainShown.value = false } }
        }
    }

    /** Scaffold главного экрана с диалогами очистки, обновления и пакета распознавания. */
    @JvmStatic
    @Composable
    fun screenContent(vm: ChatViewModel, onOpenScreen: () -> Unit, onOpenBrain: () -> Unit) {
        val context = LocalContext.current
        val clipboard = LocalClipboardManager.current
        val clip = remember(clipboard) { object : t0.e0_2, ClipboardManager by clipboard {} }
        val settings = object : functions.Function0 { override fun invoke(): Any = onOpenScreen() }
        val ui = uiState(vm)
        val menuShown = remember { J.d_2.J(false, J.W_2.i) }
        val clearShown = remember { J.d_2.J(false, J.W_2.i) }
        val confirmShown = remember { J.d_2.J(false, J.W_2.i) }
        val bytes = remember { J.d_2.J(null, J.W_2.i) }
        // Три «Сохранить в файл» (docx, md, txt), импорт аудио и два разрешения.
        val save = List(3) { Z0.b_2.D(f.b_2(1), UriHandler(bytes, context, it), currentComposer, 0) }
        val media = Z0.b_2.D(f.b_2(0), SpeechImportHandler(vm, 1), currentComposer, 0)
        val notify = Z0.b_2.D(f.b_2(2), SpeechImportHandler(vm, 0), currentComposer, 0)
        val mic = Z0.b_2.D(f.b_2(2), SpeechImportHandler(vm, 0), currentComposer, 0)
        Scaffold(
            topBar = { part(HomeTopBar(vm, context, clip, settings, menuShown, save[0], save[1], save[2], bytes, clearShown, ui)) },
        ) { padding -> ChatScreen(vm, onOpenBrain, context, ui, media, notify, mic, confirmShown).e(r.Z_2(padding), J.p_2.wrap(currentComposer), 0) }
        if (clearShown.value == true) {
            AlertDialog(onDismissRequest = { clearShown.value = false }, confirmButton = { part(DialogLambda(ui, vm, clearShown)) },
                dismissButton = { part(ClearChatContent(clearShown, 0)) }, title = { part(ClearChatContent(ui, 1)) },
                text = { part(ChatDialogContent(vm, ui, 0)) })
        }
        // «Мозг» при непустом поле (needsConfirmation) ставит флаг — панель «Мозг» открывается и так.
        LaunchedEffect(confirmShown.value) {
            if (confirmShown.value == true) {
                confirmShown.value = false
                onOpenBrain()
            }
        }
        val update = vm.updateInfo.value as BuildInfo?
        if (update != null && vm.updateClosed.value == false) {
            AlertDialog(onDismissRequest = { ActionDispatcher(vm, 21).invoke() }, confirmButton = { part(SettingsScreen(vm, 0)) },
                dismissButton = { part(SettingsScreen(vm, 1)) }, title = { part(ActionContent.UPDATE_TITLE) },
                text = { part(DebugPanelContent(update, 2, vm)) })
        }
        if ((ui.value as app.dictation.UiState).askDownload) {
            AlertDialog(onDismissRequest = { ActionDispatcher(vm, 22).invoke() }, confirmButton = { part(SettingsScreen(vm, 2)) },
                dismissButton = { part(SettingsScreen(vm, 3)) }, title = { part(ActionContent.SPEECH_PACK_TITLE) },
                text = { part(ActionContent.SPEECH_PACK_PROMPT) })
        }
    }

    /** Режим «Общение»: беседа и строка вопроса. */
    @JvmStatic
    @Composable
    fun ChatPanel(vm: ChatViewModel, modifier: Modifier) {
        Column(modifier) {
            Box(Modifier.weight(1f)) { chatContent(vm) {} }
            chatBar(vm, Modifier.fillMaxWidth())
        }
    }

    /** Сообщения беседы (при пустой — подсказка); [onItem] строкам не нужен. */
    @JvmStatic
    @Composable
    fun chatContent(vm: ChatViewModel, onItem: (Any?) -> Unit) {
        val ui = uiState(vm)
        LazyColumn(Modifier.fillMaxWidth()) { LazyColumnBuilder(ui, vm).invoke(s.g_2(this)) }
    }

    /** Строка вопроса нейронке; «Отправить» — в нижнем ряду ChatScreen. */
    @JvmStatic
    @Composable
    fun chatBar(vm: ChatViewModel, modifier: Modifier) {
        val v = vm.input.value as H0.B_2
        OutlinedTextField(TextFieldValue(v.text, v.selection), { vm.input.value = H0.B_2(it.text, makeTextRange(it.selection.start, it.selection.end)) }, modifier, label = { Text("Сообщение") })
    }

    /** Панель «Мозг» над текстом поля. */
    @JvmStatic
    @Composable
    fun chatFooter(vm: ChatViewModel, onClose: () -> Unit) {
        val ui = uiState(vm)
        val prompt = remember { J.d_2.J("", J.W_2.i) }
        val close = object : functions.Function0 { override fun invoke(): Any = onClose() }
        Column { NeuronSheetContent(vm, close, close, vm.brainName(), vm.brainDetails(), ui, prompt).invoke(object : layout.ColumnReceiver, ColumnScope by this {}, J.p_2.wrap(currentComposer), 0) }
    }

    /** Записи диктофона; [share] отправляет файл. */
    @JvmStatic
    @Composable
    fun SegmentList(vm: ChatViewModel, share: (File) -> Unit) {
        val ui = uiState(vm)
        LazyColumn(Modifier.fillMaxWidth()) { ScreenEventHandler(ui, vm, share, 0).invoke(s.g_2(this)) }
    }

    /** Рассуждения модели в ответе — как Markdown. */
    @JvmStatic
    @Composable
    fun markdownText(text: String) = renderMarkdown(text, Modifier)

    /** Кусок экрана на Java: его тело с обёрткой текущего композера. */
    @Composable
    private fun part(block: Any) {
        @Suppress("UNCHECKED_CAST")
        (block as (Any?, Any?) -> Any?).invoke(J.p_2.wrap(currentComposer), 0)
    }

    /** Состояние экрана как J.c0_2, которое читают куски на Java. */
    @Composable
    private fun uiState(vm: ChatViewModel): J.j0_2 {
        val ui = remember(vm) { J.d_2.J(vm.uiState.value, J.W_2.i) }
        LaunchedEffect(vm) { vm.uiState.collect { ui.value = it } }
        return ui
    }

    /** Шаблон с чипа панели «Мозг» — над полем; в историю не пишется. */
    @JvmStatic
    fun applyPreset(vm: ChatViewModel, onDone: () -> Unit, presetId: String, remember: Boolean) {
        val preset = (vm.currentSettings().chips as List<*>).map { it as Preset }.firstOrNull { it.title == presetId } ?: return
        submitText(vm, onDone, preset.text, remember)
    }

    /** Команда мозгу над выделенным, а без выделения — над всем полем; [remember] — в историю. */
    @JvmStatic
    fun submitText(vm: ChatViewModel, onDone: () -> Unit, command: String, remember: Boolean) {
        if (command.isBlank() || vm.uiState.value.busy) return
        onDone()
        val v = vm.currentText()
        val whole = !vm.hasSelection()
        if (remember) {
            val items = listOf(HistoryItem(command, false, System.currentTimeMillis())) + (vm.history.value as List<*>).map { it as HistoryItem }.filter { it.text != command }
            vm.history.value = items
            vm.historyStore.items = items
        }
        vm.undoSnapshot = v
        vm.uiState.update { it.copy(busy = true, status = TextRewriter.statusMessageFor(command), kind = LogLevel.INFO) }
        vm.viewModelScope.launch { textReplaceTask(vm, command, if (whole) v.text else vm.selectedText(), whole, if (whole) H0.B_2(v.text, makeTextRange(0, v.text.length)) else v) }
    }

    /** Имя файла для «Сохранить в файл», без расширения. */
    @JvmStatic
    fun exportFileName(): String = "АйПисарь " + SimpleDateFormat("yyyy-MM-dd HH-mm", Locale.US).format(Date())

    /** Файл, выбранный в «Сохранить в файл»: пишет в него байты из [state]. */
    @JvmStatic
    fun applyPickedUri(state: J.c0_2, context: Context, uri: Uri?) {
        val data = state.value as ByteArray? ?: return
        uri ?: return
        context.contentResolver.openOutputStream(uri)?.use { it.write(data) }
        state.value = null
    }
}
