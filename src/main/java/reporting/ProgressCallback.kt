package reporting

// Ход долгой работы: этап, сколько сделано и сколько всего.
fun interface ProgressCallback {
    fun report(stage: String, done: Int, total: Int)
}
