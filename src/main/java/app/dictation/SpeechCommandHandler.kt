/*
 * Waits for the pending jobs, then decides what to do with the dictated text. A command is split
 * off at the last standalone filler match. In chat mode the result is only logged. A command goes
 * to the brain unless the brain is off, and auto-tidy sends the whole text with a preset.
 * Otherwise the dictaphone or plain result is logged, and empty text logs a warning.
 */
package app.dictation

import kotlinx.coroutines.joinAll

/** Обработка распознанного текста после ответа STT. */
internal suspend fun ChatViewModel.SpeechCommandHandler() {
        // The list is copied under the lock, so jobs added after this point are not awaited.
        val jobs = synchronized(pendingJobs) { pendingJobs.toList() }
        jobs.joinAll()
        val text = dictatedText
        if (text.isNotEmpty()) {
            // Последнее совпадение, перед которым не буква, делит текст на сам текст и команду.
            val argMatches = app.markup.TextRewriter.fillerRegex.findAll(text).filter { m ->
                val i = m.range.first
                val before = if (i > 0) text.substring(i - 1, i) else ""
                before.isEmpty() || !app.markup.TextRewriter.letterRegex.containsMatchIn(before)
            }.toList()
            var event: ReplyEvent? = null
            if (argMatches.isNotEmpty()) {
                val match = argMatches.last()
                val after = text.substring(match.range.last + 1).trim()
                var before = text.substring(0, match.range.first).trim()
                // Strips trailing commas and dashes together with the spaces before them; for
                // example, "buy milk, —" becomes "buy milk, " and then "buy milk".
                while (before.isNotEmpty() && before.last() in ",—-–") before = before.dropLast(1).trimEnd { app.util.isSpaceLike(it) }
                // A filler at the very start or end leaves one half empty, so no command is made.
                if (after.isNotEmpty() && before.isNotEmpty()) event = ReplyEvent(before, after)
            }
            val brainOff = currentSettings().brainMode == "off"

            if (isChatMode()) log("Надиктовано: ${app.screen.countWords(text)} сл. — «Отправить»", LogLevel.OK)
            else if (event != null && !brainOff) runBrainCommand(event.text, event.command)
            else if (event != null) log("Команда «${event.command}» — мозг выключен, включите его в настройках", LogLevel.WARN)
            else if (currentSettings().autoTidy && !brainOff) {
                // Uses the first user chip, or the first built-in preset when there are no chips.
                val preset = (currentSettings().chips as List<app.markup.Preset>).firstOrNull() ?: app.markup.TextRewriter.presets[0]
                runBrainCommand(text, preset.text)
            } else if (uiState.value.dictaphone) {
                log("Запись сохранена (${"%.0f".format(uiState.value.recSeconds)} с, ${uiState.value.parts} ч.), текст: ${app.screen.countWords(text)} сл. " +
                    if (speakerLabeling.value && speakerModelReady.value) "Подписать, кто говорит, — «В текст» у записи" else "Мозг 🧠 причешет его целиком", LogLevel.OK)
            } else
                log("Готово: ${app.screen.countWords(text)} сл.", LogLevel.OK)
        } else log(if (uiState.value.dictaphone) "Запись сохранена, речи в ней не услышал" else "Ничего не услышал", LogLevel.WARN)
}
