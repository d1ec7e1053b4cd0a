package media

/** Проверка отмены долгой работы: true — пора остановиться. */
typealias CancelCheck = () -> Any?

fun CancelCheck.get(): Any? = invoke()
