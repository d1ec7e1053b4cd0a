package app.dictation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update

/**
 * Обратные вызовы по видам. 1 — ход загрузки (скачано, всего) в состояние экрана [owner] с подписью
 * [target]; 2 — ответ модели (Result, мс): [owner] — флаг «жду», [target] — поле ответа.
 */
class UiUpdateFunction(private val owner: Any, private val kind: Int, private val target: Any) : C1.e_2, C1.Function2 {
    @Suppress("UNCHECKED_CAST")
    override fun f(a: Any?, b: Any?): Any {
        if (kind == 1) {
            (owner as ChatViewModel).uiState.update { it.copy(progress = Progress(a as Long, b as Long, target as String)) }
        } else {
            (owner as MutableState<Any?>).value = false
            (target as MutableState<Any?>).value = replyText(a as Result<String>, b as Long)
        }
        return Unit
    }

    override fun invoke(a: Any?, b: Any?) = f(a, b)

    companion object {
        fun replyText(r: Result<String>, ms: Long) = r.fold({ "$it\n\n(${"%.1f".format(ms / 1000.0)} с)" }, { "Ошибка: ${it.message}" })
    }
}
