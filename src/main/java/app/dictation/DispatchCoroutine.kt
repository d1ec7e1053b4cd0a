package app.dictation

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * kind 0 expects Settings, 1 Settings, any other CloudCred; a mismatched subject fails the cast.
 */
private suspend fun DispatchCoroutine(kind: Int, subject: Any, probeMessages: List<ChatMessage>, maxTokens: Int): String = when (kind) {
        0 -> withContext(Dispatchers.IO) {
            BrainTestTask(subject as Settings, probeMessages, maxTokens)
        }
        1 -> withContext(Dispatchers.IO) {
            ModelTestTask(subject as Settings, probeMessages, maxTokens)
        }
        else -> {
            val cred = subject as CloudCred
            // A base still holding the ACCOUNT_ID placeholder fails before any request.
            if (cred.base.contains("ACCOUNT_ID")) throw IOException("в адресе не заполнен ACCOUNT_ID")
            withContext(Dispatchers.IO) { CloudCredTask(cred, probeMessages, maxTokens) }
        }
    }
