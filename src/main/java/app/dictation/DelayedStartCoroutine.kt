package app.dictation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun ChatViewModel.DelayedStartCoroutine() {
            // Catalog loading starts five seconds later, on the IO dispatcher.
            delay(5000)
            withContext(Dispatchers.IO) { ModelCatalogLoader(this@DelayedStartCoroutine) }
            // Launched separately, so this returns without waiting for the version check.
            viewModelScope.launch { CheckVersionCoroutine(this@DelayedStartCoroutine, false) }
        
}
