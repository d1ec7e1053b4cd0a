package app.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.chat.ActionButtonContent
import app.chat.MainContent
import app.dictation.ChatViewModel
import app.dictation.Settings

// Части экрана настроек (screenScaffold): панель и содержимое — это Java-лямбды app.chat.

/** Верхняя панель с кнопкой «назад» (ActionButtonContent 1). */
@Composable
fun SettingsTopBar(onBack: () -> Unit) {
    ActionButtonContent(object : functions.Function0 { override fun invoke(): Any? = onBack() }, 1).invoke(J.p_2.wrap(currentComposer), 0)
}

/** Прокручиваемые разделы настроек (MainContent 1); state — состояние экрана, которое читают разделы. */
@Composable
fun SettingsContent(padding: PaddingValues, settings: Settings, state: State<*>, vm: ChatViewModel, onNavigate: (() -> Unit)?) {
    MainContent(settings, J.j0_2(state as MutableState<*>), vm, onNavigate?.let { C1.a_2 { it() } }).e(padding, J.p_2.wrap(currentComposer), 0)
}
