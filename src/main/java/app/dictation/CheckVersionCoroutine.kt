/*
 * Checks for a newer build off the main thread and reports the outcome through the view model's
 * update status, latest build and update flag. A quiet run writes a status only when a newer build
 * is found.
 */
package app.dictation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkVersionCoroutine(viewModel: ChatViewModel, verbose: Boolean) {
    val result = withContext(Dispatchers.IO) { checkBuildCoroutine(viewModel) }
    val info = result.getOrNull()
    val latest = info?.buildNumber ?: 0
    when {
        result.isFailure -> if (verbose) viewModel.updateStatus.value = "Проверка обновлений: ${viewModel.formatError(result.exceptionOrNull()!!)}"
        info != null && latest > viewModel.installedBuild -> {
            // The flag is raised only when the found build differs from the one already stored, so
            // a repeat check that finds build 42 again does not raise it a second time.
            if (viewModel.latestBuild.value?.buildNumber != latest) viewModel.markUpdateAvailable(true)
            viewModel.latestBuild.value = info
            viewModel.updateStatus.value = "Доступна версия ${info.versionName} (сборка $latest)"
        }
        // Also reached when the installed build equals or exceeds the latest one.
        verbose -> viewModel.updateStatus.value = "Обновлений нет: у вас последняя сборка (${viewModel.version}, ${viewModel.installedBuild})"
    }
}

private suspend fun checkBuildCoroutine(vm: ChatViewModel): Result<app.markup.BuildInfo> = runJava(CheckUpdate(vm, null))

// Под этим именем проверку обновления запускает Java.
class CheckVersionCoroutine(private val vm: ChatViewModel, private val verbose: Boolean, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = checkVersionCoroutine(vm, verbose)
}
