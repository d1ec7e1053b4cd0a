package app.markup

/**
 * ChatMessage с именованными аргументами (рассуждение — thinking): так его собирает разговор с
 * ассистентом. Лишний параметр только разводит подпись с конструктором.
 */
fun ChatMessage(role: String, content: String, thinking: String, unused: Unit = Unit) = ChatMessage(role, content, thinking)
