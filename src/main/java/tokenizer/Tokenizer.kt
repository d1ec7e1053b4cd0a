package tokenizer

/** SentencePiece vocabulary read from the bytes of a `.model` file (a protobuf ModelProto). */
class Tokenizer(bytes: ByteArray) {
    /** Pieces in id order: field 1 of the model, each with its text in field 1. */
    val vocabulary: List<String> = fields(bytes).filter { it.first == 1 }
        .map { piece -> String(fields(piece.second).first { it.first == 1 }.second) }

    /** Joins the pieces; the word mark U+2581 becomes a space. */
    fun decode(ids: IntArray): String = ids.joinToString("") { vocabulary[it] }.replace('\u2581', ' ').trim()
}

/** Length-delimited fields of a protobuf message as (field number, bytes); others are skipped. */
private fun fields(b: ByteArray): List<Pair<Int, ByteArray>> {
    val out = ArrayList<Pair<Int, ByteArray>>()
    var p = 0
    fun varint(): Long {
        var value = 0L
        var shift = 0
        while (true) {
            val x = b[p++].toInt()
            value = value or ((x and 0x7f).toLong() shl shift)
            if (x >= 0) return value
            shift += 7
        }
    }
    while (p < b.size) {
        val key = varint().toInt()
        when (key and 7) {
            0 -> varint()
            1 -> p += 8
            5 -> p += 4
            2 -> { val n = varint().toInt(); out.add((key ushr 3) to b.copyOfRange(p, p + n)); p += n }
        }
    }
    return out
}
