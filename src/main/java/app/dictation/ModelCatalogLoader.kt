package app.dictation

import app.markup.ModelCatalog
import app.markup.ModelFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

// Тянем список моделей с сайта, разбираем и кладём в кэш — в файл и в память.
class ModelCatalogLoader(private val viewModel: ChatViewModel) {
    suspend fun load(): Any? = runCatching {
        val json = viewModel.fetch("https://catalog.example/models.json")
        val parsed = ModelCatalog.parse(json)
        if (parsed.isEmpty()) throw IOException("в каталоге на сайте нет моделей")
        File(viewModel.app().filesDir, "models-catalog.json").writeText(json, Charsets.UTF_8)
        ModelCatalog.cached = parsed
        withContext(Dispatchers.Main) { CatalogApplier(viewModel, parsed).invoke() }
        "Список с сайта: ${parsed.size} моделей"
    }.getOrElse { "Сайт не ответил (${viewModel.formatError(it)}) — список прежний" }
}

// Новый каталог — в список моделей на экране (в главном потоке).
class CatalogApplier(private val vm: ChatViewModel, private val list: List<ModelFile>) {
    fun invoke() { vm.modelFiles.value = list }
}
