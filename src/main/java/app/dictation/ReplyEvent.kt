package app.dictation

/**
 * Ответ мозга и разговор, из которого он вышел (его продолжает «Продолжай»), либо пара
 * «надиктованный текст — команда» после слова «Писарь».
 */
class ReplyEvent(@JvmField var answer: String, @JvmField val messages: List<ChatMessage>) {
    @JvmField var command = ""

    constructor(text: String, command: String) : this(text, emptyList()) {
        this.command = command
    }

    var text by ::answer
}
