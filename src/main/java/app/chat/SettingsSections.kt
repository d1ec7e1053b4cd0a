/*
 * Draws the settings sections, the home-screen mode selector and the download card for the Java
 * content classes. Edits go back through action objects such as SettingsUpdater,
 * ConnectionSettingsUpdater, DeviceModeSetter, ActionRunner and ActionDispatcher rather than into
 * state directly. Each section reads one Settings snapshot, and the update objects build a changed
 * copy of it for the view model.
 */
package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dictation.ActionDispatcher
import app.dictation.ChatViewModel
import app.dictation.Progress
import app.dictation.Settings
import app.dictation.UiState
import app.markup.Preset
import app.markup.ReleaseRepository
import app.screen.promptListEditor
import app.screen.providerFieldsSection
import app.screen.providerSetupSection
import app.screen.radioOption

// Разделы настроек, переключатель режима и карточка загрузки: их Java-лямбды (SettingsContent,
// DictationContent, CardContent) рисуют здесь, из готовых частей app/chat и app/screen.

private fun label(slot: R.a_2): @Composable () -> Unit = { slot.invoke(currentComposer, 0) }

/**
 * The row version passes its RowScope receiver as the slot's first argument, which fits
 * three-argument slots such as ButtonContent.e.
 */
private fun buttonLabel(slot: R.a_2): @Composable RowScope.() -> Unit = { slot.invoke(this, currentComposer, 0) }

/** Раздел настроек по номеру: 0 команды на кнопках, 1 промпты, 2 где мозг, 3 компьютер, 4 сервер, 5 облако. */
@Composable
fun settingsSection(variant: Int, vm: ChatViewModel, s: Settings) {
    // Any variant other than 0–4 falls to the cloud branch, so 5 and out-of-range numbers draw the
    // same thing.
    when (variant) {
        // The chips are cast to List<Preset>. Each edited list goes to SettingsUpdater variant 0,
        // built from snapshot s, and the third callback does nothing.
        0 -> @Suppress("UNCHECKED_CAST") promptListEditor(s.chips as List<Preset>, { SettingsUpdater(vm, s, 0).invoke(it) }, {})
        1 -> promptsSection(vm, s)
        // The list order fixes the index DeviceModeSetter receives: off 0, phone 1, pc 2, server
        // 3, cloud 4. Reordering the pairs changes what each option selects. An option is checked
        // only when brainMode equals its key exactly.
        2 -> listOf("off" to "Выключен", "phone" to "На телефоне", "pc" to "Компьютер в домашней сети", "server" to "Свой сервер", "cloud" to "Облачный сервис")
            .forEachIndexed { i, (mode, text) -> radioOption(text, s.brainMode == mode) { DeviceModeSetter(vm, s, i).b() } }
        // The PC fields come back through ConnectionSettingsUpdater variant 0, which replaces
        // pcBase, pcKey and pcModel in a copy of s. The server section below uses variant 1 for
        // its own three fields.
        3 -> providerFieldsSection(vm, s.pcBase, s.pcKey, s.pcModel, "http://192.168.1.10:8080/v1", "pc",
            "Нейронка на компьютере в домашней сети (GigaBrain или другой OpenAI-совместимый сервер).", true) { b, k, m -> ConnectionSettingsUpdater(vm, s, 0).e(b, k, m) }
        4 -> providerFieldsSection(vm, s.serverBase, s.serverKey, s.serverModel, "https://example.org/v1", "server",
            "Свой сервер с OpenAI-совместимым API.", true) { b, k, m -> ConnectionSettingsUpdater(vm, s, 1).e(b, k, m) }
        else -> {
            // Every known cloud service gets a radio option, checked by id, and picking one runs
            // ActionRunner 8 with that service. If the saved cloudService is unknown to
            // ReleaseRepository, the setup fields are not drawn.
            ReleaseRepository.all.forEach { p -> radioOption(p.title, s.cloudService == p.id) { ActionRunner(vm, 8, p).b() } }
            ReleaseRepository.find(s.cloudService)?.let { p ->
                providerSetupSection(vm, p, s.cloudBase, s.cloudKey, s.cloudModel) { b, k, m -> ConnectionSettingsUpdater(vm, s, 2).e(b, k, m) }
            }
        }
    }
}

/** «Промпты нейронке»: четыре поля; сохраняет SettingsAction, образец возвращает ActionDispatcher 14. */
@Composable
private fun promptsSection(vm: ChatViewModel, s: Settings) {
    // Each field's state is remembered with its stored text as the key. A saved or restored prompt
    // therefore replaces unsaved edits in that field on the next draw.
    val fields = listOf(StringResources.systemPrompt to s.promptSystem, StringResources.dictatedText to s.promptDictation,
        StringResources.selectedText to s.promptSelection, StringResources.communicationMode to s.promptChat)
        .map { (slot, text) -> slot to remember(text) { mutableStateOf(text) } }
    for ((slot, state) in fields) OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = label(slot), minLines = 2)
    // The destructuring follows the list order system, dictated, selected, chat, while
    // SettingsAction takes dictated, selected, chat, system. All four have the same type, so a
    // reordering on either side swaps prompts without any error.
    val (system, dictated, selected, chat) = fields.map { J.j0_2(it.second) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button({ SettingsAction(vm, s, dictated, selected, chat, system).b() }, content = buttonLabel(StringResources.saveActionButton))
        TextButton({ ActionDispatcher(vm, 14).invoke() }, content = buttonLabel(StringResources.restoreSampleButton))
    }
}

/** Режимы «Диктовка / Диктофон / Общение» в ряду сегментов; выбор — ActionRunner 4, подпись — PinIconContent 3. */
@Composable
fun modeSelector(scope: Any?, vm: ChatViewModel, state: State<*>) = with(scope as SingleChoiceSegmentedButtonRowScope) {
    // The order of the modes sets each segment's shape through itemShape(i, 3). A segment is
    // selected when UiState.mode equals that entry's d.
    val modes = listOf(p1.g_2("dictation", "Диктовка"), p1.g_2("dictaphone", "Диктофон"), p1.g_2("chat", "Общение"))
    modes.forEachIndexed { i, m ->
        SegmentedButton((state.value as UiState).mode == m.d, { ActionRunner(vm, 4, m).b() }, SegmentedButtonDefaults.itemShape(i, modes.size)) {
            PinIconContent(3, m).f(J.p_2.wrap(currentComposer), 0)
        }
    }
}

/** Карточка загрузки в настройках: что качается, сколько и «Отмена» (ActionDispatcher 6). */
@Composable
fun progressCard(progress: Progress, vm: ChatViewModel) = Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
    // Sizes appear in whole mebibytes by integer division: done 3,500,000 of total 10,485,760
    // shows "3 / 10 МБ". When total is 0 or less, as at the start of startDownload, only the label
    // shows.
    val mb = 1024 * 1024
    Text(progress.label + if (progress.total > 0) "  " + progress.done / mb + " / " + progress.total / mb + " МБ" else "")
    // The indicator receives a lambda rather than a value. The lambda casts
    // ProgressFraction(progress, 0).b() to Float each time it is read.
    LinearProgressIndicator({ ProgressFraction(progress, 0).b() as Float }, Modifier.fillMaxWidth())
    TextButton({ ActionDispatcher(vm, 6).invoke() }, content = buttonLabel(ComposableLambdas.cancelButtonLambda))
}
