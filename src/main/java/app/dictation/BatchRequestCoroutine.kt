package app.dictation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

private suspend fun ChatViewModel.BatchRequestCoroutine(scope: CoroutineScope, items: ArrayList<Triple<String, *, suspend () -> String>>) {
        // Probes run concurrently; brainTestRunning clears only after all of them finish.
        items.map { (query, _, block) -> scope.launch { TimedRequestCoroutine(block, query) } }.joinAll()
        brainTestRunning.value = false
    }

// Под этим именем проверку мозгов запускает Java.
class BatchRequestCoroutine(private val vm: ChatViewModel, private val items: ArrayList<*>, c: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = @Suppress("UNCHECKED_CAST") vm.BatchRequestCoroutine(scope, items as ArrayList<Triple<String, *, suspend () -> String>>)
}
