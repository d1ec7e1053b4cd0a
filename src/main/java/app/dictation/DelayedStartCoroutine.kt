/*
 * After a five-second delay, loads the model catalog on the IO dispatcher, then launches a version
 * check without waiting for it.
 */
package app.dictation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.DelayedStartCoroutine() {
            delay(5000)
            withContext(Dispatchers.IO) { ModelCatalogLoader(this@DelayedStartCoroutine).load() }
            viewModelScope.launch { checkVersionCoroutine(this@DelayedStartCoroutine, false) }
        
}
