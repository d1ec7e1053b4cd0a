package app.dictation

/** Загрузить модель; при ошибке записать её в лог. */
internal suspend fun modelLoadTask(viewModel: ChatViewModel) {
    // Failures are only logged and never reach the caller.
    runCatching { viewModel.loadRecognizer() }
        .onFailure { error -> viewModel.log(
            "модель не загрузилась: ${error.message}", LogLevel.ERROR
        ) }
}
