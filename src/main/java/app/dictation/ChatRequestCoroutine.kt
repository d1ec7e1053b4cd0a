package app.dictation

import java.io.File
import kotlinx.coroutines.withContext

// Локальная модель работает на своём диспетчере.
private suspend fun ChatViewModel.ChatRequestCoroutine(file: File, settings: Settings, messages: List<ChatMessage>, maxTokens: Int): String = withContext(llmDispatcher) {
        // Callers only suspend while the local call runs on llmDispatcher.
        LocalChatRequest(file, settings, messages, maxTokens)
    }

// Под этим именем цель «телефон» проверки мозгов строит Java.
class ChatRequestCoroutine(private val vm: ChatViewModel, private val file: File, private val settings: Settings, private val messages: List<ChatMessage>, private val maxTokens: Int, c: kotlin.coroutines.Continuation<*>?) : suspend () -> String {
    override suspend fun invoke() = vm.ChatRequestCoroutine(file, settings, messages, maxTokens)
}
