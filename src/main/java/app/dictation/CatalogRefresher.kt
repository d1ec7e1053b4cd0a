package app.dictation

import app.chat.StateSetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Обновляет каталог моделей в IO и передаёт итоговое сообщение получателю.
class CatalogRefresher(private val pending: StateSetter, private val state: ChatViewModel) {
    suspend fun refresh() {
        val target = pending
        val result = withContext(Dispatchers.IO) { ModelCatalogLoader(state).load() }
        target.set(result)
    }
}

private fun StateSetter.set(value: Any?) = invoke(value)
