package app.dictation

// Ошибка подготовки распознавателя здесь не важна.
internal suspend fun ChatViewModel.GuardedInvokeCoroutine() {
                                                // Every failure is swallowed, so the caller goes on
                                                // either way.
                                                runCatching { loadRecognizer() }
                                            
}
