/*
 * Makes sure the local model from file is loaded with llmThreads threads, then returns its chat
 * reply.
 */
package app.dictation

import ru.gigapisar.app.LocalLlm
import java.io.File

internal suspend fun LocalChatRequest(file: File, settings: Settings, messages: List<ChatMessage>, maxTokens: Int): String {
    LocalLlm.ensureLoaded(file, settings.llmThreads)
    return LocalLlm.chat(messages, maxTokens)
}
