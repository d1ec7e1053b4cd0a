package app.dictation

import kotlinx.coroutines.flow.update

/**
 * Обратные вызовы с моделью. 2 — доля (0..1, -1 — неизвестно) разбора звукового файла [payload] в
 * ход загрузки; 3 — ошибка [payload] в сводку сервиса при проверке моделей; 5 — переключатель
 * «Высокий контраст» к виду [payload].
 */
class ErrorAction(private val vm: ChatViewModel, private val kind: Int, private val payload: Any?) : C1.c_2 {
    override fun h(value: Any?): Any = if (kind == 2) {
        val fraction = value as Double
        vm.uiState.update { it.copy(progress = Progress(if (fraction < 0) 0 else (fraction * 1000).toLong(), if (fraction < 0) 0 else 1000, payload as String)) }
    } else if (kind == 5) {
        vm.updateAppearance(AppearanceSettings.copy(payload as AppearanceSettings, null, value as Boolean, 0, 5))
    } else {
        ModelTestSummary.copy(value as ModelTestSummary, null, vm.formatError(payload as Throwable), null, null, 55)
    }
}

/** Уведомления в сводку сервиса при проверке моделей: 5 — в адресе не заполнен ACCOUNT_ID. */
class UiNotifyAction(private val kind: Int) : C1.c_2 {
    override fun h(value: Any?): Any = ModelTestSummary.copy(value as ModelTestSummary, null, "в адресе не заполнен ACCOUNT_ID", null, null, 55)
}
