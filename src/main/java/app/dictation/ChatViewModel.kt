/*
 * Holds the screen's state and work. Settings sit in a StateFlow mirrored into Compose state and
 * saved as JSON in preferences, screen state sits in uiState, and the document and the chat prompt
 * are separate text states. Recording reads an AudioRecord on a "mic" thread through a
 * SpeechSegmenter, while recognition, diarization and recognizer loading run on one single-thread
 * dispatcher. stopRecording must follow startRecording to join that thread, finish the WAV file
 * and flush the remaining speech. brainChat picks phone, PC, server or cloud by brainMode, and
 * long jobs stay in work so cancelProcessing can stop them.
 */
package app.dictation

import android.app.Application
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.download.Downloader
import app.markup.BuildInfo
import app.markup.ChatResponse
import app.markup.HttpLogger
import app.markup.LlmClient
import app.markup.ModelCatalog
import app.markup.ModelFile
import app.markup.ModelInfo
import app.markup.ModelPreset
import app.markup.ModelPresets
import app.markup.Preset
import app.markup.ReleaseRepository
import app.markup.RnntRecognizer
import app.markup.SilenceDetector
import app.markup.TextRewriter
import app.screen.countWords
import app.screen.makeTextRange
import app.store.HistoryStore
import app.util.buildPrompt
import dortalia.DortaliaUtils
import dortalia.SpeakerDiarizer
import dortalia.Turn
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Supplier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import ru.gigapisar.app.LocalLlm

/**
 * Модель экрана: поле текста, запись и распознавание, мозг (чат, правка, проверки), загрузки,
 * настройки и обновления. Части приложения зовут многие члены под несколькими именами — здесь
 * они стоят рядом с основным.
 */
class ChatViewModel(application: Application) : AndroidViewModel(application) {
    private val ctx = application
    /**
     * Everything persisted below goes through p, which is prefs.e: settings, provider keys, theme,
     * microphone, document font, the speaker flag and history.
     */
    @JvmField val prefs = B.J0_2(application.getSharedPreferences("dictation", Context.MODE_PRIVATE))
    private val p get() = prefs.e

    fun app(): Application = ctx
    fun appContext(): Context = ctx

    // Пути: пакет распознавания, модели для телефона, разметка по говорящим, записи.
    @JvmField val paths = StringResources(application)
    /**
     * paths, storage and speechModel are one StringResources object under three names.
     */
    @JvmField val storage = paths
    @JvmField val speechModel = paths
    @JvmField val speechEngine = SpeechEngine(paths.modelsDir, application)
    /**
     * The folder is created together with the view model, so WavWriter and listRecords find it on
     * first use.
     */
    @JvmField val recordingsDir = File(application.filesDir, "recordings").apply { mkdirs() }

    /**
     * If the package lookup fails, version falls back to "1.0" and build to 1.
     */
    private val pkg = runCatching { ctx.packageManager.getPackageInfo(ctx.packageName, 0) }.getOrNull()
    @JvmField val version: String = pkg?.versionName ?: "1.0"
    @JvmField val currentVersion = version
    @JvmField val modelName = version
    @JvmField val build: Int = pkg?.longVersionCode?.toInt() ?: 1
    @JvmField val installedBuild = build

    /**
     * Each executor has a single thread. Recognition, diarization and recognizer loading take
     * turns on this one, and llmDispatcher is a second, separate thread.
     */
    private val asrDispatcher = Executors.newSingleThreadExecutor(WorkerThreadFactory(0)).asCoroutineDispatcher()
    val llmDispatcher = Executors.newSingleThreadExecutor(WorkerThreadFactory(1)).asCoroutineDispatcher()

    // --- Настройки и вид

    private val settingsState = MutableStateFlow(loadSettings().also { HttpLogger.enabled = it.debugRaw })
    /**
     * Loading the settings at construction also sets HttpLogger.enabled from debugRaw.
     * settingsFlow is a read-only view of the same flow.
     */
    val settingsFlow: StateFlow<Settings> = settingsState
    // Те же настройки состоянием Compose: экран, что читает их при отрисовке, следует их смене.
    private val settingsValue = mutableStateOf(settingsState.value)
    fun getSettings(): Settings = settingsValue.value
    fun settings() = getSettings()
    fun currentSettings() = getSettings()

    /** Сохраняет настройки; другое число потоков распознавания — распознаватель соберётся заново. */
    fun updateSettings(s: Settings) {
        // The previous settings are kept so asrThreads can be compared after the new value is
        // already published.
        val old = settingsState.value
        settingsState.value = s
        // Both holders get the new value: one serves flow collectors, the other serves
        // composables.
        settingsValue.value = s
        HttpLogger.enabled = s.debugRaw
        val o = JSONObject()
        // Every public field of Settings is written under its own name via reflection, and
        // loadSettings reads those names back. Renaming a field therefore makes its stored value
        // fall back to the default on the next load.
        for (f in Settings::class.java.fields) o.put(f.name, f.get(s))
        // The chips are written again as an array of {title, text}; put replaces whatever the loop
        // stored under "chips".
        o.put("chips", JSONArray((s.chips as List<*>).map { (it as Preset).let { c -> JSONObject().put("title", c.title).put("text", c.text) } }))
        p.edit().putString("settings", o.toString()).apply()
        // A non-blank cloud key is also filed under the current service in "providers", keeping
        // that service's stored account. This lets selectProvider restore its base, key and model
        // later.
        if (s.cloudKey.isNotBlank()) savePreset(s.cloudService, ModelPreset(s.cloudKey, s.cloudBase, s.cloudModel, presets()[s.cloudService]?.account.orEmpty()))
        // A new asrThreads value closes and drops the recognizer. The diarizer is left as it is.
        if (s.asrThreads != old.asrThreads) {
            recognizer?.close()
            recognizer = null
        }
    }

    fun saveSettings(s: Settings) = updateSettings(s)

    private fun loadSettings(): Settings {
        // A missing "settings" entry parses as {} and gives the defaults: brain off, 4 recognition
        // and 4 brain threads, live insert on, and the TextRewriter presets as chips. The
        // positional arguments must follow the Settings constructor order.
        val o = JSONObject(p.getString("settings", null) ?: "{}")
        fun s(k: String, d: String = "") = o.optString(k, d)
        val chips = o.optJSONArray("chips")?.let { a -> List(a.length()) { a.getJSONObject(it).let { c -> Preset(c.getString("title"), c.getString("text")) } } }
        return Settings(s("brainMode", "off"), s("phoneModel"), s("pcBase"), s("pcKey"), s("pcModel"), s("serverBase"), s("serverKey"), s("serverModel"),
            s("cloudService", "gemini"), s("cloudBase"), s("cloudKey"), s("cloudModel"), o.optInt("asrThreads", 4), o.optInt("llmThreads", 4),
            o.optBoolean("liveInsert", true), o.optBoolean("autoTidy"), chips ?: TextRewriter.presets,
            s("promptDictation"), s("promptSelection"), s("promptChat"), s("promptSystem"), o.optBoolean("debugRaw"))
    }

    /** Выбор модели для телефона (.gguf). */
    fun selectModel(id: String) = updateSettings(getSettings().with(phoneModel = id))

    /** Переключает облачный сервис и берёт его сохранённые адрес, ключ и модель. */
    fun selectProvider(id: String, x: Any?) {
        // An id with no saved preset clears base, key and model to "".
        val saved = presets()[id]
        updateSettings(getSettings().with(cloudService = id, cloudBase = saved?.base.orEmpty(), cloudKey = saved?.key.orEmpty(), cloudModel = saved?.model.orEmpty()))
    }

    fun downloadRelease(tag: String, x: Any?) = selectProvider(tag, x)

    /** Проверенная облачная модель становится рабочим мозгом. */
    fun useCloudModel(summary: ModelTestSummary, result: ModelResult) {
        val saved = presets()[summary.id]
        // The leading "cloud" is brainMode, so this also switches the brain to the cloud and takes
        // the tested model rather than the saved one.
        updateSettings(getSettings().with("cloud", cloudService = summary.id, cloudBase = saved?.base.orEmpty(), cloudKey = saved?.key.orEmpty(), cloudModel = result.model))
        log("Мозг: ${summary.name} · ${result.model}", LogLevel.OK)
    }

    /** Ключи облачных сервисов: JSON {id: {key, base, model, account}}. */
    @JvmField val client = Supplier { p.getString("providers", "{}")!! }
    /**
     * Unparsable or missing provider JSON yields an empty map, not an error.
     */
    private fun presets() = runCatching { ModelPresets.parse(client.get()).second }.getOrDefault(emptyMap())
    /**
     * Merging with + replaces an earlier preset of the same id and keeps the others.
     */
    private fun savePreset(id: String, preset: ModelPreset) = p.edit().putString("providers", ModelPresets.toJson(presets() + (id to preset))).apply()

    /** Каждый облачный сервис с ключом. */
    fun cloudCreds(): ArrayList<CloudCred> = presets().mapNotNullTo(ArrayList()) { (id, s) ->
        val service = ReleaseRepository.find(id)
        // Services unknown to ReleaseRepository, or with a blank key, are dropped. A blank base
        // falls back to the service's baseUrl, and a blank model to the first catalog model, or ""
        // if there is none.
        if (service == null || s.key.isBlank()) null
        else CloudCred(service, s.key, s.base.ifBlank { service.baseUrl }, s.model.ifBlank { ModelCatalog.providerModels[id]?.firstOrNull()?.first.orEmpty() }, s.account)
    }

    /** Вставленный JSON: набор ключей сервисов или промпты. Ответ на «Не…» — не получилось. */
    fun parseInput(text: String): String {
        // The input is trimmed before parsing, so surrounding spaces or newlines do not matter.
        val o = runCatching { JSONObject(text.trim()) }.getOrElse { return "Не разобрал: это не JSON" }
        if (o.has("promptDictation") || o.has("promptChat")) {
            val s = getSettings()
            // The mask 0x31FFFF clears bits 17–19, so copy takes promptDictation, promptSelection
            // and promptChat from these arguments and keeps every other field. A key absent from
            // the JSON keeps the current prompt through optString's default. The system prompt is
            // never changed here.
            updateSettings(Settings.copy(s, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null,
                o.optString("promptDictation", s.promptDictation), o.optString("promptSelection", s.promptSelection), o.optString("promptChat", s.promptChat), null, false, 0x31FFFF))
            return "Промпты сохранены"
        }
        // Any other JSON is read as provider presets. They merge into the saved set, replacing
        // entries with the same ids, while the current cloud settings stay as they are.
        val added = runCatching { ModelPresets.parse(o.toString()).second }.getOrElse { return "Не разобрал: ${it.message}" }
        if (added.isEmpty()) return "Не нашёл ни одного сервиса"
        p.edit().putString("providers", ModelPresets.toJson(presets() + added)).apply()
        return "Сохранено сервисов: ${added.size}"
    }

    fun importText(text: String): Any = parseInput(text)

    // Состояние Compose, не поток: AppContent читает его при отрисовке, и смена темы перерисовывает экран.
    private val appearanceFlow = mutableStateOf(AppearanceSettings(p.getString("theme", "system")!!, p.getBoolean("contrast", false), p.getInt("zoom", 100)))
    @JvmField val appearance = J.j0_2(appearanceFlow)
    @JvmField val appearanceState = appearance

    /**
     * Sets the state first, then saves theme, contrast and zoom (default 100).
     */
    fun updateAppearance(a: AppearanceSettings) {
        appearanceFlow.value = a
        p.edit().putString("theme", a.theme).putBoolean("contrast", a.highContrast).putInt("zoom", a.zoom).apply()
    }

    fun applyAppearance(a: AppearanceSettings) = updateAppearance(a)

    /** Имя микрофона; "" — по умолчанию. */
    fun selectedMicrophone(): String = p.getString("mic", "")!!
    /**
     * Only the name is stored. startRecording uses it at the next start and ignores it if no
     * connected device has that name.
     */
    fun selectMicrophone(name: String) = p.edit().putString("mic", name).apply()

    // --- Состояние экрана и поле

    @JvmField val uiState: P1.E<UiState> = P1.E(UiState(if (paths.hasAllModelFiles()) "Нажмите «Запись» и говорите" else "Скачайте пакет распознавания",
        LogLevel.INFO, false, false, null, false, false, false, paths.hasAllModelFiles(), 0, p.getString("mode", "dictation")!!,
        p.getString("mode", "") == "dictaphone", 0.0, false, 0, listRecords(), null, emptyList<ChatMessage>(), false))
    /**
     * state is the same flow. At start, dictaphone is true only when the saved mode is
     * "dictaphone", and modelReady and the first status follow hasAllModelFiles.
     */
    @JvmField val state = uiState

    /** Строка статуса и её вид. */
    fun log(message: String, level: LogLevel) = uiState.update { it.copy(status = message, kind = level) }
    fun postStatus(message: String, level: LogLevel) = log(message, level)
    fun showNotice(message: String, level: LogLevel) = log(message, level)

    // Документ (режимы диктовки и диктофона) и строка вопроса (режим общения).
    private val document = mutableStateOf(H0.B_2(0L, 7, null))
    private val prompt = mutableStateOf(H0.B_2(0L, 7, null))
    @JvmField val input = J.j0_2(prompt)
    @JvmField val textState = input
    val inputText get() = prompt

    fun currentText(): H0.B_2 = document.value
    fun currentFieldValue() = currentText()
    fun fieldValue() = currentText()
    fun getTextFieldValue() = currentText()

    fun onTextChange(value: H0.B_2) {
        // Every change recounts the words, whether it comes from typing, dictation or a rewrite.
        document.value = value
        uiState.update { it.copy(words = countWords(value.text)) }
    }

    fun applyText(value: H0.B_2) = onTextChange(value)
    fun setFieldValue(value: H0.B_2) = applyText(value)
    fun addMessage(value: H0.B_2) = applyText(value)
    /**
     * This sets the prompt, not the document, and puts the cursor at the end: "abc" gives the
     * range 3..3.
     */
    fun setPromptText(text: String) { prompt.value = H0.B_2(text, makeTextRange(text.length, text.length)) }

    /**
     * A selection counts only when start and end differ. selectedText uses min and max, so a
     * backward selection from 8 to 3 still gives substring(3, 8).
     */
    fun hasSelection() = currentText().selection.let { it.start != it.end }
    fun selectedText(): String = currentText().let { it.text.substring(it.selection.min, it.selection.max) }

    /** Снимает выделение: курсор в конце выделенного. */
    fun setSelected(x: Any?) = currentText().let { document.value = H0.B_2(it.text, makeTextRange(it.selection.max, it.selection.max)) }

    // Чем поле было до очистки и до правки мозгом — для «Вернуть как было».
    @JvmField var undoSnapshot: H0.B_2? = null
    /**
     * This only returns the current value. undoSnapshot is set elsewhere, as in runBrainCommand.
     */
    fun snapshot() = currentText()

    /** Последний ответ мозга — его продолжает «Продолжай». */
    @JvmField var lastReply: ReplyEvent? = null
    fun setLastReply(reply: ReplyEvent?) { lastReply = reply }

    /**
     * Storing a reply here also turns on canContinue, while setLastReply changes the reply without
     * touching uiState.
     */
    fun emit(reply: ReplyEvent) {
        lastReply = reply
        uiState.update { it.copy(canContinue = true) }
    }

    fun isChatMode() = uiState.value.mode == "chat"
    /**
     * In chat mode any message requires confirmation; otherwise only a document that is not blank
     * does.
     */
    fun needsConfirmation() = if (isChatMode()) uiState.value.chat.isNotEmpty() else currentText().text.isNotBlank()

    // Для «Поделиться» и сохранения: выделенное или весь текст, с разметкой или без.
    fun getFullText() = currentText().text
    fun isFullText() = !hasSelection()
    /**
     * Chat mode always gives the whole transcript. Otherwise a selection wins over the full text.
     */
    fun shareText() = if (isChatMode()) chatTranscript() else if (hasSelection()) selectedText() else getFullText()
    fun exportText() = if (isChatMode()) chatTranscript() else getFullText()
    /**
     * Strips # or > markers at line starts, "**", "~~", <u> and </u>, and a lone * not next to a
     * word character. For example, "# Title **bold**" becomes "Title bold".
     */
    fun getPlainText() = shareText().replace(Regex("(?m)^\\s*(#+|>)\\s*|\\*\\*|~~|</?u>|(?<!\\w)\\*|\\*(?!\\w)"), "")

    /** Для верхней панели и «Сохранить в файл» беседа — вся, как документ. */
    fun chatTitle() = chatTranscript()
    /**
     * Each message becomes text through TextFormatter(3), and the messages are joined with a blank
     * line between them.
     */
    fun chatTranscript() = uiState.value.chat.joinToString("\n\n") { app.sequence.TextFormatter(3).invoke(it) as String }

    /** Документ: верхняя панель включает кнопки, пока он не пуст, экспорт в Word берёт его текст. */
    fun currentSession() = Session(Doc(getFullText()))
    class Session(@JvmField val dictation: Doc)
    class Doc(@JvmField val title: String)

    @JvmField val exportMode = J.j0_2(mutableStateOf(0))
    @JvmField val exportHeader = J.j0_2(mutableStateOf(""))
    @JvmField val markerState = J.j0_2(mutableStateOf(""))
    @JvmField val offsetState = J.j0_2(mutableStateOf(0))

    /**
     * docFont is the same object as docFontName, and docSize as docFontSize. The defaults are ""
     * and 17.
     */
    @JvmField val docFontName = J.j0_2(mutableStateOf(p.getString("doc.font", "")!!))
    @JvmField val docFont = docFontName
    @JvmField val docFontSize = J.j0_2(mutableStateOf(p.getInt("doc.size", 17)))
    @JvmField val docSize = docFontSize

    fun setDocFont(font: String, size: Int) {
        // setDocFont saves first and then updates both states.
        p.edit().putString("doc.font", font).putInt("doc.size", size).apply()
        docFont.value = font
        docSize.value = size
    }

    // --- Запись и распознавание

    @JvmField var recorder: SpeechEngine? = null
    private var recorderThread: Thread? = null
    private var poller: Job? = null
    @Volatile @JvmField var paused = false
    /**
     * pendingSegments is read and cleared under synchronized(pendingSegments), so code adding to
     * it must hold the same lock.
     */
    @JvmField val pendingSegments: MutableList<FloatArray> = ArrayList()
    /**
     * pendingJobs is changed only inside synchronized(pendingJobs).
     */
    val pendingJobs: MutableList<Job> = ArrayList()
    @JvmField var recognizer: RnntRecognizer? = null
    @JvmField var transcript = ""
    /** Текст, надиктованный за эту запись, и где в документе он начался. */
    var dictatedText = ""
    /**
     * This is set to the selection start when recording begins, and runBrainCommand measures the
     * dictated part from it.
     */
    private var dictationStart = 0

    /** Микрофон 16 кГц моно; в режиме диктофона запись идёт ещё и в WAV, распознаётся после остановки. */
    fun startRecording() {
        // A second call while recording does nothing.
        if (uiState.value.recording) return
        // If any recognition file is missing, nothing starts and the screen is asked to offer the
        // download.
        if (!paths.hasAllModelFiles()) {
            uiState.update { it.copy(askDownload = true, status = "Сначала скачайте пакет распознавания", kind = LogLevel.WARN) }
            return
        }
        val dictaphone = uiState.value.dictaphone
        // WAV names use local time with zero-padded fields, so sorting by name in listRecords also
        // sorts by time, newest first.
        val writer = if (dictaphone) WavWriter(File(recordingsDir, SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date()) + ".wav")) else null
        // The writer, null outside dictaphone mode, travels in hook.d. stopRecording reads it back
        // from the segmenter to write the header and close the file.
        val hook = D1.u_2().also { it.d = writer }
        // The buffer holds at least 32000 bytes, which is one second of 16-bit mono sound at 16
        // kHz: 16000 samples × 2 bytes.
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
            maxOf(AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 32000))
        // If no connected device matches the saved name, no preferred device is set.
        AudioInputDevices.inputDevices(ctx).firstOrNull { it.first == selectedMicrophone() }?.let { record.setPreferredDevice(it.second) }
        // The AtomicBoolean(true) is the running flag that stopRecording clears. Live insert
        // applies only outside dictaphone mode and only when the setting is on.
        val engine = SpeechEngine(AtomicBoolean(true), SpeechSegmenter(this, hook, SilenceDetector(), !dictaphone && getSettings().liveInsert))
        paused = false
        dictatedText = ""
        dictationStart = currentText().selection.min
        recorder = engine
        // The mic thread reads through RunnableTask with this engine, and stopRecording joins it
        // after clearing the flag.
        recorderThread = Thread(RunnableTask(record, 0, engine), "mic").apply { start() }
        // Only dictaphone mode gets the poller, which stopRecording cancels.
        if (dictaphone) poller = viewModelScope.launch { progressPollTask(hook, this@ChatViewModel) }
        uiState.update { it.copy(recording = true, paused = false, parts = 0, recSeconds = 0.0, status = if (dictaphone) "● Диктофон пишет" else "Слушаю…", kind = LogLevel.INFO) }
        // The recognizer starts loading in the background as recording begins. runCatching
        // discards any failure here.
        viewModelScope.launch { runCatching { loadRecognizer() } }
    }

    /** Останавливает микрофон, дописывает WAV, отдаёт хвост на распознавание и разбирает команду. */
    fun stopRecording() {
        // When nothing is recording, this returns at once, so a repeated stop does nothing.
        val engine = recorder ?: return
        (engine.state as AtomicBoolean).set(false)
        // The join comes after the flag is cleared. The header is therefore written, and the tail
        // read, only once the mic thread has finished.
        recorderThread?.join()
        poller?.cancel()
        val segmenter = engine.segmenter as SpeechSegmenter
        (segmenter.hook.d as WavWriter?)?.run { writeHeader(); file.close() }
        val tail = segmenter.detector
        // The tail is sent only with enough voiced samples: at 16000 per second, a
        // minSpeechSeconds of 0.5 would need 8000. Shorter tails are dropped.
        if (tail.voicedCount >= tail.minSpeechSeconds * 16000) synchronized(pendingSegments) { pendingSegments += tail.cut(tail.length) }
        // Copying and clearing happen in one locked block, so a segment added by another thread
        // meanwhile is neither lost nor sent twice.
        val queued = synchronized(pendingSegments) { pendingSegments.toList().also { pendingSegments.clear() } }
        queued.forEach { transcribeSegment(it) }
        // recorder is cleared only after the flush, and the next stop then returns early.
        recorder = null
        uiState.update { it.copy(recording = false, paused = false, records = listRecords()) }
        // The command step is launched last, after every queued segment already has its job.
        viewModelScope.launch { SpeechCommandHandler() }
    }

    fun onPermissionGranted() = startRecording()

    /**
     * Besides stopping recording and brain work, this raises stopRequested, which the next
     * startDownload clears.
     */
    fun stopAll(b: Boolean) {
        stopRecording()
        cancelProcessing()
        stopRequested.set(true)
    }

    /** Останавливает работу мозга или расшифровку файла. */
    fun cancelProcessing() {
        // This cancels the stored job and the local model, and clears busy, thinking and
        // transcribing even when nothing was running.
        work?.cancel()
        LocalLlm.cancel()
        uiState.update { it.copy(busy = false, thinking = false, transcribing = null) }
    }

    private var work: Job? = null

    /** Фраза с микрофона — на распознавание в своём потоке; задание ждёт разбор команды. */
    fun transcribeSegment(samples: FloatArray) {
        // Each phrase gets its own job on the recognition thread. A failure becomes a status line
        // because runCatching catches it.
        val job = viewModelScope.launch(asrDispatcher) {
            runCatching { LatencyProbe(this@ChatViewModel, samples).run() }.onFailure { log("Распознавание: ${formatError(it)}", LogLevel.ERROR) }
        }
        // Finished jobs are pruned on each add, so the list holds only unfinished jobs plus the
        // new one.
        synchronized(pendingJobs) { pendingJobs.removeAll { it.isCompleted }; pendingJobs += job }
    }

    /** Распознаватель: грузится один раз в потоке распознавания. */
    suspend fun loadRecognizer(): RnntRecognizer = withContext(asrDispatcher) { runJava(ModelLoader(this@ChatViewModel, null)) }

    /** Энергия звука: средний квадрат отсчёта в шкале int16. */
    fun rmsLevel(samples: FloatArray): Double = if (samples.isEmpty()) 0.0 else samples.sumOf { (it * 32768.0) * (it * 32768.0) } / samples.size

    // --- Разметка по говорящим

    @JvmField var diarizer: SpeakerDiarizer? = null
    /**
     * This starts from the files on disk, and updateModelsReady changes it later.
     */
    val speakerModelReady = mutableStateOf(DortaliaUtils.hasAllModelFiles(paths.diarizerDir))
    /**
     * diarizerReady and its four other names are one object.
     */
    @JvmField val diarizerReady = J.j0_2(speakerModelReady)
    @JvmField val dortaliaReady = diarizerReady
    @JvmField val diarizeAvailable = diarizerReady
    @JvmField val speakerSplitAvailable = diarizerReady
    val speakerLabeling = mutableStateOf(p.getBoolean("dortalia", false))
    @JvmField val diarizeEnabled = J.j0_2(speakerLabeling)
    @JvmField val splitBySpeakers = diarizeEnabled

    /**
     * The choice is saved under "dortalia" as well as kept in state.
     */
    fun setDortaliaEnabled(on: Boolean) {
        speakerLabeling.value = on
        p.edit().putBoolean("dortalia", on).apply()
    }

    /** После скачивания модели разметка включается. */
    fun updateModelsReady(ready: Boolean) {
        speakerModelReady.value = ready
        // A false value does not switch labeling off.
        if (ready) setDortaliaEnabled(true)
    }

    suspend fun diarizeSamples(samples: FloatArray, sampleRate: Int): List<Turn> = withContext(asrDispatcher) {
        // The diarizer is loaded once on the recognition thread, using the asrThreads value of
        // that moment. Progress from each stage goes to the status line.
        val d = diarizer ?: DortaliaUtils.loadModels(paths.diarizerDir, getSettings().asrThreads).also { diarizer = it }
        @Suppress("UNCHECKED_CAST")
        d.diarize(samples) { stage, done, total -> log("Разметка по говорящим: $stage $done из $total", LogLevel.INFO) }.turns as List<Turn>
    }

    // --- Записи и файлы

    fun listRecords(): List<File> = recordingsDir.listFiles { f -> f.name.endsWith(".wav") }?.sortedByDescending { it.name }.orEmpty()

    /** «В текст»: расшифровать запись в документ. */
    fun importFile(file: File) {
        // While busy, a new file is ignored. Otherwise the transcript is cleared and the job is
        // kept in work, so cancelProcessing can stop it.
        if (uiState.value.busy) return
        transcript = ""
        uiState.update { it.copy(busy = true, transcribing = file) }
        work = viewModelScope.launch { TranscribeFileRunner(this@ChatViewModel, file).run() }
    }

    /** Удаляет скачанную модель для телефона. */
    fun deleteFile(file: File) {
        // If the selected phone model no longer resolves after the deletion, the selection is
        // cleared.
        file.delete()
        if (getSettings().phoneModel.isNotBlank() && storage.fileFor(getSettings().phoneModel) == null) selectModel("")
    }

    // --- Загрузки и каталог

    @JvmField val stopRequested = AtomicBoolean(false)
    @JvmField val cancelRequested = stopRequested

    /**
     * Задание загрузки (suspend (ход загрузки) -> итог) в фоне: занятость, ход в состоянии экрана,
     * итог или ошибка в статус.
     */
    fun startDownload(label: String, job: Any) {
        // The flag is cleared first, so a stop raised earlier does not end this job.
        stopRequested.set(false)
        // Progress starts at 0 of 0, so progressCard shows only the label until the total is
        // known.
        uiState.update { it.copy(busy = true, progress = Progress(0, 0, label)) }
        // The job runs on Dispatchers.IO through runJava, inside the block passed to downloadTask,
        // and is kept in work for cancelling.
        work = viewModelScope.launch { downloadTask({ withContext(Dispatchers.IO) { runJava(job, this@downloadTask) } }, this@ChatViewModel, label) }
    }

    fun runTask(label: String, job: Any) = startDownload(label, job)
    fun launchJob(key: String, job: Any) = startDownload(key, job)

    // Каталог с прошлого раза — пока не пришёл свежий.
    @JvmField val modelFiles = J.j0_2(mutableStateOf(runCatching { ModelCatalog.parse(File(ctx.filesDir, "models-catalog.json").readText()) }
        .getOrDefault(emptyList()).also { ModelCatalog.cached = it }))

    /** GET: тело ответа текстом. */
    fun fetch(url: String): String {
        // This is a blocking GET with 15 s to connect and 30 s to read; Android rejects network
        // calls on the main thread, so it must run elsewhere. Any status other than 200 throws
        // IOException, and the connection is closed in every case.
        val c = URL(url).openConnection() as HttpURLConnection
        c.connectTimeout = 15000
        c.readTimeout = 30000
        try {
            if (c.responseCode != 200) throw IOException("сайт ответил ${c.responseCode}")
            return c.inputStream.bufferedReader().use { it.readText() }
        } finally {
            c.disconnect()
        }
    }

    // --- Обновление

    val latestBuild = mutableStateOf<BuildInfo?>(null)
    /**
     * updateInfo wraps latestBuild. status and draft below are one wrapper around updateStatus.
     */
    @JvmField val updateInfo = J.j0_2(latestBuild)
    /** Окно обновления закрыто («Позже» или мимо) — до следующего запуска. */
    @JvmField val updateClosed = J.j0_2(mutableStateOf(false))
    val updateStatus = mutableStateOf("")
    @JvmField val status = J.j0_2(updateStatus)
    @JvmField val draft = status

    /** Значок «есть обновление» — один раз на сборку. */
    fun markUpdateAvailable(available: Boolean) = p.edit().putBoolean("update.available", available).apply()

    // --- Мозг

    fun formatError(e: Throwable): String = Downloader.describeError(e)

    /**
     * Readiness depends on the mode: phone needs a resolvable model file, pc and server need a
     * non-blank base, and cloud needs a non-blank key. "off" or any other value gives false.
     */
    fun isBrainEnabled(): Boolean = getSettings().let {
        when (it.brainMode) {
            "phone" -> storage.fileFor(it.phoneModel) != null
            "pc" -> it.pcBase.isNotBlank()
            "server" -> it.serverBase.isNotBlank()
            "cloud" -> it.cloudKey.isNotBlank()
            else -> false
        }
    }

    fun isChatReady() = isBrainEnabled()

    /**
     * An unknown cloud service id is shown as the id itself.
     */
    fun brainName(): String = getSettings().let {
        when (it.brainMode) {
            "phone" -> "на телефоне"
            "pc" -> "компьютер"
            "server" -> "сервер"
            "cloud" -> ReleaseRepository.find(it.cloudService)?.title ?: it.cloudService
            else -> "выключен"
        }
    }

    fun brainDetails(): String = getSettings().let {
        when (it.brainMode) {
            "phone" -> it.phoneModel
            "pc" -> it.pcModel
            "server" -> it.serverModel
            "cloud" -> it.cloudModel
            else -> ""
        }
    }

    /** Запрос к выбранному мозгу: телефон (llama.cpp), компьютер, сервер или облачный сервис. */
    private fun brainChat(messages: List<ChatMessage>, maxTokens: Int): ChatResponse {
        // One settings snapshot serves the whole request, so a change made meanwhile applies from
        // the next call.
        val s = getSettings()
        return when (s.brainMode) {
            "phone" -> {
                val file = storage.fileFor(s.phoneModel) ?: throw IOException("модель для телефона не скачана")
                // The phone model is loaded with llmThreads before the chat call.
                LocalLlm.ensureLoaded(file, s.llmThreads)
                ChatResponse("", LocalLlm.chat(messages, maxTokens))
            }
            "pc" -> LlmClient.chat(s.pcBase, messages, s.pcKey, s.pcModel, maxTokens, 120000, true, null, 0)
            "server" -> LlmClient.chat(s.serverBase, messages, s.serverKey, s.serverModel, maxTokens, 120000, true, null, 0)
            "cloud" -> {
                val service = ReleaseRepository.find(s.cloudService)
                val base = s.cloudBase.ifBlank { service?.baseUrl.orEmpty() }
                // A blank cloud base falls back to the service's baseUrl. A base that still
                // contains the ACCOUNT_ID placeholder fails before any request is made.
                if (base.contains("ACCOUNT_ID")) throw IOException("в адресе не заполнен ACCOUNT_ID")
                LlmClient.chat(base, messages, s.cloudKey, s.cloudModel, maxTokens, 120000, false, service?.headers, 0)
            }
            else -> throw IOException("мозг выключен — включите его в настройках")
        }
    }

    fun sendMessages(messages: ArrayList<ChatMessage>, status: String, maxTokens: Int, flag: Boolean): Any {
        // The status is posted before the blocking request, and only the reply content is
        // returned.
        log(status, LogLevel.INFO)
        return brainChat(messages, maxTokens).content
    }

    /**
     * TextRewriteJob takes the original text before the prompt, the reverse of this method's
     * parameter order.
     */
    suspend fun rewriteText(prompt: String, original: String, saved: Boolean): String = runJava(TextRewriteJob(this, original, prompt, saved, null))

    suspend fun process(text: String?, command: String?): Any = rewriteText(command.orEmpty(), text.orEmpty(), false)

    /** Команда голосом: правится надиктованное за эту запись (вместе со словами команды). */
    fun runBrainCommand(text: String, command: String) {
        val v = currentText()
        // Пробел, отделивший диктовку от прежнего текста, остаётся.
        val start = dictationStart.coerceIn(0, v.selection.max).let { s -> s + v.text.substring(s, v.selection.max).takeWhile { it.isWhitespace() }.length }
        // start is dictationStart clamped into 0..selection end, then moved past leading
        // whitespace. For example, "Hello. make it formal" with dictationStart 6 and the cursor at
        // 21 has one leading space in " make it formal", so start is 7. undoSnapshot keeps the
        // whole document, including text outside that range.
        undoSnapshot = v
        uiState.update { it.copy(busy = true, status = TextRewriter.statusMessageFor(command), kind = LogLevel.INFO) }
        // The command moves to the front of the history and older items with the same text are
        // dropped, so each command appears once. The next line persists the list.
        historyList.value = listOf(HistoryItem(command, false, System.currentTimeMillis())) + historyList.value.filter { it.text != command }
        historyStore.items = historyList.value
        // The job gets the document text with the range start..selection end, plus true when that
        // range begins at 0.
        work = viewModelScope.launch { textReplaceTask(this@ChatViewModel, command, text, start == 0, H0.B_2(v.text, makeTextRange(start, v.selection.max))) }
    }

    // История запросов к мозгу.
    @JvmField val historyStore = HistoryStore(p)
    private val historyList = mutableStateOf(historyStore.items)
    @JvmField val history = J.j0_2(historyList)
    @JvmField val historyState = history
    @JvmField val listItems = history

    // Проверка мозгов: у каждого источника один вопрос.
    val brainTestResults = mutableStateOf(emptyList<BrainTestRow>())
    @JvmField val brainTests = J.j0_2(brainTestResults)
    val brainTestRunning = mutableStateOf(false)
    @JvmField val running = J.j0_2(brainTestRunning)

    fun runBrainTest(question: String) {
        val s = getSettings()
        val (parts, maxTokens) = buildPrompt(question)
        val targets = ArrayList<Triple<String, *, suspend () -> String>>()
        // The targets are the phone if its model file resolves, PC and server if their base is
        // set, and one per cloudCreds entry, in that order. Rows appear in the same order before
        // any answer arrives.
        storage.fileFor(s.phoneModel)?.let { targets += Triple("phone", "На телефоне · " + it.nameWithoutExtension, ChatRequestCoroutine(this, it, s, parts, maxTokens, null)) }
        if (s.pcBase.isNotBlank()) targets += Triple("pc", "Компьютер · " + s.pcBase, DispatchCoroutine(s, parts, maxTokens, null, 0))
        if (s.serverBase.isNotBlank()) targets += Triple("server", "Сервер · " + s.serverBase, DispatchCoroutine(s, parts, maxTokens, null, 1))
        for (c in cloudCreds()) targets += Triple(c.service.id, c.service.title + " · " + c.model, DispatchCoroutine(c, parts, maxTokens, null, 2))
        brainTestResults.value = targets.map { BrainTestRow(it.first, it.second as String, true, false, "", "", 0) }
        // With no target the rows are empty and running stays false.
        if (targets.isEmpty()) return
        brainTestRunning.value = true
        viewModelScope.launch(block = app.dictation.BatchRequestCoroutine(this, targets, null))
    }

    // Проверка всех моделей всех облачных сервисов.
    val cloudTestResults = mutableStateOf(emptyList<ModelTestSummary>())
    @JvmField val modelSummaries = J.j0_2(cloudTestResults)
    val cloudTestRunning = mutableStateOf(false)
    @JvmField val testing = J.j0_2(cloudTestRunning)

    fun runCloudModelTest(question: String) {
        val creds = cloudCreds()
        // A blank question is replaced by a fixed greeting.
        val (parts, maxTokens) = buildPrompt(question.ifBlank { "Привет! Кто ты? Ответь одной фразой." })
        cloudTestResults.value = creds.map { ModelTestSummary(it.service.id, it.service.title, null, "", emptyList<ModelResult>(), emptyList<ModelResult>()) }
        // With no cloud credentials the list is emptied and nothing runs.
        if (creds.isEmpty()) return
        cloudTestRunning.value = true
        viewModelScope.launch(block = ResetLoadingCoroutine(creds, this, parts, maxTokens, null))
    }

    /** Меняет сводку сервиса [scope]. */
    fun emit(scope: String, reducer: Function1<ModelTestSummary, Any?>) {
        // Only the summary whose id equals scope is replaced by the reducer's result, so an
        // unknown id changes nothing.
        cloudTestResults.value = cloudTestResults.value.map { if (it.id == scope) reducer(it) as ModelTestSummary else it }
    }

    val providerModels = mutableStateOf(emptyMap<String, List<ModelInfo>>())
    /**
     * A new list replaces that provider's earlier one and leaves the others.
     */
    fun onModelsFetched(providerId: String, list: List<ModelInfo>) { providerModels.value = providerModels.value + (providerId to list) }

    /** «Проверить и сохранить» у облачного сервиса: список его моделей. */
    fun loadProviderModels(provider: app.markup.ReleaseInfo, base: String, key: String, cb: (String) -> Unit) {
        viewModelScope.launch {
            // A blank base falls back to the provider's baseUrl. The callback receives
            // StateCallback.text for the outcome and the elapsed time.
            TimedFetch({ r, ms -> cb(app.callbacks.StateCallback.text(r, ms)) }, this@ChatViewModel, provider.id, base.ifBlank { provider.baseUrl }, key).run()
        }
    }

    // Модели компьютера или сервера.
    val fetchedModels = mutableStateOf(emptyList<String>())
    val items get() = fetchedModels
    @JvmField val listState = J.j0_2(mutableStateOf(emptyList<Any>()))

    fun loadServerModels(base: String, key: String, cb: (String) -> Unit) {
        viewModelScope.launch {
            // The request runs on IO. A failure leaves fetchedModels unchanged, and the callback
            // runs back in viewModelScope.
            val r = withContext(Dispatchers.IO) { runCatching { LlmClient.request(base, key) } }
            r.onSuccess { fetchedModels.value = it }
            // An empty list gives "Отвечает, но моделей нет", and two models "a" and "b" give
            // "Отвечает. Модели: a, b".
            cb(r.fold({ if (it.isEmpty()) "Отвечает, но моделей нет" else "Отвечает. Модели: " + it.joinToString() }, { "Не отвечает: " + formatError(it) }))
        }
    }

    /** Пробный вопрос компьютеру или серверу. */
    fun checkServer(base: String, key: String, model: String, cb: (String) -> Unit) = askModel("", base, key, model, "", cb)

    /** Один вопрос модели сервиса (или своему серверу, если id не облачный). */
    fun askModel(providerId: String, base: String, key: String, model: String, question: String, cb: (String) -> Unit) {
        // The outcome text comes from UiUpdateFunction.replyText together with the elapsed time.
        viewModelScope.launch { fetchRecordCoroutine(providerId, { r, ms -> cb(UiUpdateFunction.replyText(r, ms)) }, base, key, question, model, this@ChatViewModel) }
    }

    init {
        // Первый запуск: заготовки правок и три промпта по умолчанию.
        if (!p.contains("settings")) {
            // Kotlin runs initializers and init blocks in textual order, so every property above
            // already exists here. Action 14 is the same action as the «Вернуть образец» button in
            // the prompts section.
            ActionDispatcher(this, 13).invoke()
            ActionDispatcher(this, 14).invoke()
        }
        // Both coroutines start with the view model and end when viewModelScope is cancelled.
        viewModelScope.launch { GuardedInvokeCoroutine() }
        viewModelScope.launch { DelayedStartCoroutine() }
    }

    companion object {
        @JvmStatic fun showProgress(vm: ChatViewModel, text: String) = vm.log(text, LogLevel.INFO)

        /** Кусок расшифровки в конец документа, с новой строки, если [newParagraph]. */
        @JvmStatic fun appendText(vm: ChatViewModel, text: String, newParagraph: Boolean) {
            // Old text "One. " with "Two" gives "One. Two", or "One.\nTwo" when newParagraph is
            // true. An empty document takes the text as it is. The cursor ends after the text.
            val old = vm.currentText().text
            val joined = if (old.isEmpty()) text else old.trimEnd() + (if (newParagraph) "\n" else " ") + text
            // transcript collects the pieces joined by single spaces, separately from the
            // document.
            vm.transcript = if (vm.transcript.isEmpty()) text else vm.transcript + " " + text
            vm.applyText(H0.B_2(joined, makeTextRange(joined.length, joined.length)))
        }

        /** Распознанная фраза: в строку вопроса, в конец записи диктофона или на место курсора. */
        @JvmStatic fun handleChunkText(vm: ChatViewModel, text: String, loud: Boolean) {
            // dictatedText grows in every mode and is trimmed, so the first piece has no leading
            // space.
            vm.dictatedText = (vm.dictatedText + " " + text).trim()
            if (vm.isChatMode()) {
                val t = (vm.prompt.value.text.trimEnd() + " " + text).trim()
                vm.prompt.value = H0.B_2(t, makeTextRange(t.length, t.length))
            } else if (vm.uiState.value.dictaphone) {
                appendText(vm, text, loud)
            } else {
                val v = vm.currentText()
                val before = v.text.substring(0, v.selection.min)
                // The text replaces the selection, with a space added unless the text before is
                // empty or ends in whitespace. For example, "Hello" with the cursor at 5 and
                // "world" gives "Hello world" with the cursor at 11.
                val piece = (if (before.isEmpty() || before.last().isWhitespace()) "" else " ") + text
                val t = before + piece + v.text.substring(v.selection.max)
                vm.applyText(H0.B_2(t, makeTextRange(before.length + piece.length, before.length + piece.length)))
            }
        }

        /**
         * The result is a mean square, not its root: samples all equal to 0.5 give 16384², that is
         * 268435456.0, and an empty array gives 0.0.
         */
        @JvmStatic fun speechLevel(vm: ChatViewModel, samples: FloatArray) = vm.rmsLevel(samples)

        @JvmStatic fun ask(vm: ChatViewModel, messages: List<ChatMessage>, status: String, flag: Boolean, mask: Int): String {
            vm.log(status, LogLevel.INFO)
            // Java callers get a fixed limit of 2048 tokens.
            return vm.brainChat(messages, 2048).content
        }

        @JvmStatic fun request(vm: ChatViewModel, messages: List<ChatMessage>, status: String, flag: Boolean, mask: Int) = ask(vm, messages, status, flag, mask)

        @JvmStatic fun fetchText(vm: ChatViewModel, url: String) = vm.fetch(url)

        /**
         * This returns the whole response, not only its content.
         */
        @JvmStatic fun askAssistant(vm: ChatViewModel, messages: List<ChatMessage>) = vm.brainChat(messages, 2048)
    }
}

/** Пути приложения (под разными именами у частей): пакет распознавания, модели, разметка. */
class StringResources(@JvmField val application: Application) {
    @JvmField val modelDir = File(application.filesDir, "gigaam")
    @JvmField val modelsDir = File(application.filesDir, "models")
    @JvmField val diarizerDir = File(application.filesDir, "dortalia")

    /**
     * Every listed file must exist with a non-zero length, since a missing file has length 0.
     * fileFor likewise skips empty files: it first looks for a file named exactly name in
     * modelsDir, then for the cached catalog entry with that id via its fileName, and gives null
     * for a blank name.
     */
    fun hasAllModelFiles() = RnntRecognizer.MODEL_FILES.all { File(modelDir, it).length() > 0 }
    fun isLoaded() = hasAllModelFiles()

    /** Скачанная модель для телефона или null. */
    fun fileFor(name: String): File? = if (name.isBlank()) null else File(modelsDir, name).takeIf { it.length() > 0 }
        ?: ModelCatalog.cached.firstOrNull { it.id == name }?.let { File(modelsDir, it.fileName) }?.takeIf { it.length() > 0 }
}

/** Пара: у записи — флаг «пишем» и нарезчик; у путей — каталог моделей и приложение. */
class SpeechEngine(@JvmField val state: Any?, @JvmField val segmenter: Any?) {
    /**
     * source is the same object as segmenter.
     */
    @JvmField val source = segmenter
}

typealias ChatMessage = app.markup.ChatMessage
typealias SyncRequest = CloudCred
typealias UpdateStatus = ModelResult
typealias UiUpdateAction = ResultReducer
typealias ProgressHolder = D1.u_2
typealias ResultCallback = (Result<String>, Long) -> Unit

/** Запускает в текущей корутине тело корутины, написанное классом на Java; Result-коробку отдаёт как kotlin.Result. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runJava(block: Any, arg: Any? = null): T = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
    (block as Function2<Any?, Any?, Any?>).invoke(arg ?: M1.B_2.of(CoroutineScope(c.context)), t1.c_2.of(c))
}.let { r -> if (r is p1.j_2) p1.j_2.a(r.d)?.let { Result.failure<Any?>(it) } ?: Result.success(r.d) else r } as T

/**
 * The UiState constructor is positional, so these parameters must keep its order.
 */
fun UiState.copy(
    status: String = this.status, kind: LogLevel = this.kind, recording: Boolean = this.recording, busy: Boolean = this.busy,
    progress: Progress? = this.progress, canUndo: Boolean = this.canUndo, canContinue: Boolean = this.canContinue,
    askDownload: Boolean = this.askDownload, modelReady: Boolean = this.modelReady, words: Int = this.words, mode: String = this.mode,
    dictaphone: Boolean = this.dictaphone, recSeconds: Double = this.recSeconds, paused: Boolean = this.paused, parts: Int = this.parts,
    records: List<*> = this.records, transcribing: File? = this.transcribing, chat: List<*> = this.chat, thinking: Boolean = this.thinking,
) = UiState(status, kind, recording, busy, progress, canUndo, canContinue, askDownload, modelReady, words, mode,
    dictaphone, recSeconds, paused, parts, records, transcribing, chat, thinking)

/**
 * The mask 0x3FF0FC clears bits 0, 1 and 8–11, so copy takes brainMode, phoneModel and the four
 * cloud fields from the arguments and keeps the rest. Adding a parameter means clearing its bit
 * too.
 */
internal fun Settings.with(
    brainMode: String = this.brainMode, phoneModel: String = this.phoneModel, cloudService: String = this.cloudService,
    cloudBase: String = this.cloudBase, cloudKey: String = this.cloudKey, cloudModel: String = this.cloudModel,
) = Settings.copy(this, brainMode, phoneModel, null, null, null, null, null, null, cloudService, cloudBase, cloudKey, cloudModel,
    0, 0, false, false, null, null, null, null, null, false, 0x3FF0FC)

val Settings.systemPrompt: String get() = promptChat
val BuildInfo.buildNumber get() = code
val BuildInfo.versionName: String get() = version

/**
 * A null answer becomes "".
 */
internal fun BrainTestRow.copy(ok: Boolean = this.ok, answer: String? = this.answer, err: String = this.err, ms: Long = this.ms) =
    BrainTestRow.copy(this, ok, answer.orEmpty(), err, ms, 0)

internal fun String.countWords() = countWords(this)
