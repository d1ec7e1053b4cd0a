package ui

import android.webkit.WebView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ClipboardManager
import app.chat.MainContent
import app.chat.ScreenContentLambda
import app.markup.HttpLogEntry
import core.RecordingStore
import kotlinx.coroutines.delay

// Экран «Отладчик ИИ» (MiscUtilsKt.AiDebuggerScreen): панель и список — это Java-лямбды app.chat.

/** Панель: «Отладчик ИИ · N» и «назад» или «Обмен №id» и возврат к списку (ScreenContentLambda 0). */
@Composable
fun DebuggerTopBar(selected: HttpLogEntry?, entries: MutableState<List<HttpLogEntry>>, onBack: () -> Unit, selectedId: MutableState<Long?>) {
    ScreenContentLambda(selected, J.j0_2(entries), C1.a_2 { onBack() }, J.j0_2(selectedId)).f(J.p_2.wrap(currentComposer), 0)
}

/** Кнопки «копировать»/«очистить», подробности выбранного обмена или список (MainContent 0). */
@Composable
fun DebuggerContent(padding: PaddingValues, selected: HttpLogEntry?, clipboard: ClipboardManager, entries: MutableState<List<HttpLogEntry>>, selectedId: MutableState<Long?>) {
    val clip = object : t0.e0_2, ClipboardManager by clipboard {}
    MainContent(selected, clip, J.j0_2(entries), J.j0_2(selectedId)).e(r.Z_2(padding), J.p_2.wrap(currentComposer), 0)
}

/** Журнал пополняется без оповещений, поэтому список перечитывается раз в полсекунды, пока экран открыт. */
suspend fun observeHttpLog(entries: MutableState<List<HttpLogEntry>>) {
    while (true) {
        entries.value = synchronized(RecordingStore.lock) { RecordingStore.entries.toList() }
        delay(500)
    }
}

/** Масштаб текста редактора в процентах, 50–300: это делает TextZoomJob. */
fun applyTextZoom(webView: WebView, textZoom: Int) {
    app.chat.TextZoomJob(webView, textZoom, null).k(p1.n_2.a)
}
