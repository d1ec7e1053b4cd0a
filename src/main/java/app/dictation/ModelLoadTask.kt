package app.dictation

/** Загрузить модель; при ошибке записать её в лог. */
internal suspend fun modelLoadTask(uiUpdateFunction: ChatViewModel) {
    // Failures are only logged and never reach the caller.
    runCatching { uiUpdateFunction.loadModel() }
        .onFailure { error -> uiUpdateFunction.log(
            "модель не загрузилась: ${error.message}", LogLevel.ERROR
        ) }
}
