package app.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

/** Прокручиваемые разделы настроек (MainContent 1) по свежим настройкам из state; разделы читают ещё и состояние экрана. */
@Composable
fun SettingsContent(padding: PaddingValues, settings: Settings, state: State<*>, vm: ChatViewModel, onNavigate: (() -> Unit)?) {
    val ui = remember(vm) { mutableStateOf<Any?>(vm.uiState.value) }
    LaunchedEffect(vm) { vm.uiState.collect { ui.value = it } }
    MainContent(state.value as Settings, J.j0_2(ui), vm, onNavigate?.let { C1.a_2 { it() } }).e(r.Z_2(padding), J.p_2.wrap(currentComposer), 0)
}
