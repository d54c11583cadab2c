/*
 * Maps token ids to LaTeX text, where an id is its index in a JSON string array that parse scans
 * by hand. decode joins tokens directly, skipping PAD and BOS and stopping at EOS.
 */
package com.belbetix.mathreader

/**
 * The decoder vocabulary, read from a plain JSON string array without a JSON library.
 */
class Vocab(val tokens: List<String>) {
    fun decode(ids: List<Int>): String = buildString {
        for (id in ids) {
            if (id == EOS) break
            if (id == PAD || id == BOS) continue
            val token = tokens[id]
            // A letter right after a command name would run into it, so separate them.
            if (isNotEmpty() && COMMAND_AT_END.containsMatchIn(this) && token.first().isAsciiLetter()) {
                append(' ')
            }
            append(token)
        }
    }

    companion object {
        const val PAD = 0
        const val BOS = 1
        const val EOS = 2

        private val COMMAND_AT_END = Regex("""\\[a-zA-Z]+$""")
        private fun Char.isAsciiLetter() = this in 'a'..'z' || this in 'A'..'Z'

        /**
         * Scanning starts after the first '['. Commas, whitespace and any other characters between
         * strings are skipped up to the next quote or ']'.
         */
        fun parse(json: String): Vocab {
            val tokens = mutableListOf<String>()
            var i = json.indexOf('[') + 1
            while (true) {
                while (i < json.length && json[i] != '"' && json[i] != ']') i++
                if (i >= json.length || json[i] == ']') return Vocab(tokens)
                val token = StringBuilder()
                i++
                while (json[i] != '"') {
                    if (json[i] != '\\') {
                        token.append(json[i++])
                        continue
                    }
                    // After a backslash, the listed escapes become control characters, and any
                    // other character is kept as it is.
                    when (val c = json[++i]) {
                        'n' -> token.append('\n')
                        't' -> token.append('\t')
                        'r' -> token.append('\r')
                        'b' -> token.append('\b')
                        'f' -> token.append('\u000C')
                        'u' -> {
                            token.append(json.substring(i + 1, i + 5).toInt(16).toChar())
                            i += 4
                        }
                        else -> token.append(c) // \" and \\
                    }
                    i++
                }
                tokens.add(token.toString())
                i++
            }
        }
    }
}
