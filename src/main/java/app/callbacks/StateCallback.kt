/*
 * Writes text(r, ms) into the status state. A success with 3 models in 420 ms reads «Ключ
 * работает: моделей 3 · 420 мс»; a failure shows only the exception message.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import app.markup.ModelInfo

/** Итог проверки ключа облачного сервиса (TimedFetch) — строкой в состояние статуса. */
class StateCallback(private val kind: Int, private val status: MutableState<Any?>) : (Result<List<ModelInfo>>, Long) -> Unit {
    override fun invoke(r: Result<List<ModelInfo>>, ms: Long) { status.value = text(r, ms) }

    companion object {
        fun text(r: Result<List<ModelInfo>>, ms: Long) = r.fold({ "Ключ работает: моделей ${it.size} · $ms мс" }, { "Не отвечает: ${it.message}" })
    }
}
