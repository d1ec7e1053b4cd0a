package ru.gigapisar.app

import app.markup.ChatMessage
import de.kherud.llama.InferenceParameters
import de.kherud.llama.LlamaModel
import de.kherud.llama.ModelParameters
import de.kherud.llama.Pair
import java.io.File

// Нейронка на телефоне — llama.cpp (de.kherud:llama).
object LocalLlm {
    private var model: LlamaModel? = null
    private var loaded: kotlin.Pair<File, Int>? = null
    @Volatile private var cancelled = false

    // Загружает .gguf один раз; другой файл или число потоков — загрузка заново.
    // Начало запроса: прежняя отмена снимается, а cancel() во время загрузки обрывает ответ.
    @Synchronized
    fun ensureLoaded(file: File, threads: Int) {
        cancelled = false
        if (model != null && loaded == file to threads) return
        model?.close()
        model = null
        model = LlamaModel(ModelParameters().setModel(file.path).setThreads(threads))
        loaded = file to threads
    }

    // Диалог через шаблон чата модели; не больше maxTokens токенов, cancel() обрывает между токенами.
    fun chat(messages: List<ChatMessage>, maxTokens: Int): String {
        val m = model ?: throw IllegalStateException("модель не загружена")
        val system = messages.filter { it.role == "system" }.joinToString("\n") { it.content }
        val turns = messages.filter { it.role != "system" }.map { Pair(it.role, it.content) }
        val prompt = m.applyTemplate(InferenceParameters("").setMessages(system, turns))
        if (cancelled) return ""
        val out = StringBuilder()
        val tokens = m.generate(InferenceParameters(prompt).setNPredict(maxTokens)).iterator()
        // Отменяем уже запущенную задачу (после её токена): отмену до запуска сервер пропускает, и задача считала бы дальше.
        while (tokens.hasNext()) {
            out.append(tokens.next().text)
            if (cancelled) { tokens.cancel(); break }
        }
        return out.toString()
    }

    fun cancel() {
        cancelled = true
    }
}
