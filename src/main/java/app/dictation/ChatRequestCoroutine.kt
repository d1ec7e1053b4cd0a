package app.dictation

import java.io.File
import kotlinx.coroutines.withContext

// Локальная модель работает на своём диспетчере.
private suspend fun ChatViewModel.ChatRequestCoroutine(file: File, settings: Settings, messages: List<ChatMessage>, maxTokens: Int): String = withContext(llmDispatcher) {
        // Callers only suspend while the local call runs on llmDispatcher.
        LocalChatRequest(file, settings, messages, maxTokens)
    }
