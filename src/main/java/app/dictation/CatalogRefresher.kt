package app.dictation

import app.chat.StateSetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Обновляет каталог моделей в IO и передаёт итоговое сообщение получателю.
class CatalogRefresher(private val target: StateSetter, private val viewModel: ChatViewModel) {
    suspend fun refresh() {
        val result = withContext(Dispatchers.IO) { ModelCatalogLoader(viewModel).load() }
        target.set(result)
    }
}

private fun StateSetter.set(value: Any?) = invoke(value)
