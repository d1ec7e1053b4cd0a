/*
 * Routes a probe request by kind: 0 runs a brain test task and 1 a model test task, both on the IO
 * dispatcher, and any other kind treats the subject as a cloud credential. The class exposes this
 * as a no-argument suspend function that returns the reply string, and the private wrappers pass
 * each Java task object to runJava.
 */
package app.dictation

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DispatchCoroutine(kind: Int, subject: Any, probeMessages: List<ChatMessage>, maxTokens: Int): String = when (kind) {
        0 -> withContext(Dispatchers.IO) {
            BrainTestTask(subject as Settings, probeMessages, maxTokens)
        }
        1 -> withContext(Dispatchers.IO) {
            ModelTestTask(subject as Settings, probeMessages, maxTokens)
        }
        else -> {
            val cred = subject as CloudCred
            // A base address that still contains ACCOUNT_ID fails with an IOException before any
            // request is made.
            if (cred.base.contains("ACCOUNT_ID")) throw IOException("в адресе не заполнен ACCOUNT_ID")
            withContext(Dispatchers.IO) { CloudCredTask(cred, probeMessages, maxTokens) }
        }
    }

// Под этим именем цели «компьютер», «сервер» и облачные строит Java; вид — последним.
class DispatchCoroutine(private val subject: Any, private val messages: List<ChatMessage>, private val maxTokens: Int, c: kotlin.coroutines.Continuation<*>?, private val kind: Int) : suspend () -> String {
    override suspend fun invoke() = DispatchCoroutine(kind, subject, messages, maxTokens)
}

private suspend fun BrainTestTask(s: Settings, m: List<ChatMessage>, n: Int): String = runJava(BrainTestTask(s, m, n, null))
private suspend fun ModelTestTask(s: Settings, m: List<ChatMessage>, n: Int): String = runJava(ModelTestTask(s, m, n, null))
private suspend fun CloudCredTask(c: CloudCred, m: List<ChatMessage>, n: Int): String = runJava(CloudCredTask(c, m, n, null))
