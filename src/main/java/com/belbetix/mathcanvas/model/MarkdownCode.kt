package com.belbetix.mathcanvas.model

/**
 * Swaps Markdown code (fenced blocks and inline spans) for placeholders so
 * later passes over the text leave it untouched, then puts it back.
 *
 * Code is literal by definition, so this reproduces CommonMark rather than
 * inventing rules: a fence opens with three or more backticks/tildes and
 * closes with a run at least as long; an inline run closes with a run of the
 * *same* length; and a backtick fence may not carry a backtick in its info line.
 */
internal object MarkdownCode {

    /** `%%MDCODE<index>%%`, the stand-in for the code at [index]. */
    fun placeholder(index: Int): String = "%%MDCODE$index%%"

    val PLACEHOLDER: Regex = Regex("%%MDCODE(\\d+)%%")

    private val OPENING_FENCE = Regex("^ {0,3}(`{3,}|~{3,})(.*)$")
    /**
     * The lookarounds make the opening run maximal and the closing run exactly as long, so two
     * backticks never close inside a run of three; lazy matching takes the first such close.
     */
    private val INLINE_CODE = Regex("(?<!`)(`+)(?!`)([\\s\\S]*?[^`])\\1(?!`)")
    // A blank line, which a code span cannot cross.
    private val BLANK_LINE = Regex("\\n[ \\t]*\\n")

    class Protected(val text: String, val code: List<String>)

    fun protect(markdown: String): Protected {
        val code = mutableListOf<String>()
        val out = StringBuilder()
        val prose = StringBuilder()
        val lines = markdown.split('\n')
        var index = 0

        fun flushProse() {
            out.append(protectInline(prose.toString(), code))
            prose.setLength(0)
        }

        while (index < lines.size) {
            val opening = OPENING_FENCE.matchEntire(lines[index])
            // A backtick fence cannot carry a backtick in its info line.
            if (opening == null ||
                (opening.groupValues[1][0] == '`' && opening.groupValues[2].contains('`'))
            ) {
                prose.append(lines[index])
                // Split dropped the newlines; every line but the last gets one back, so a trailing
                // newline survives as an empty final line.
                if (index < lines.lastIndex) prose.append('\n')
                index += 1
                continue
            }
            flushProse()

            val fence = opening.groupValues[1]
            // Closes only on the same character, at least as many times as the opener, with
            // nothing after but spaces or tabs: an opener of four backticks needs four or more.
            val closing = Regex("^ {0,3}${Regex.escape(fence[0].toString())}{${fence.length},}[ \\t]*$")
            var end = index + 1
            while (end < lines.size && !closing.matches(lines[end])) end += 1
            // With no closing fence, end is lines.size and the body runs to end of input.
            val body = lines.subList(index + 1, end.coerceAtMost(lines.size))
                .joinToString("\n")
            out.append(lines[index])
            if (index < lines.lastIndex) out.append('\n')
            // An empty block adds no placeholder, so each placeholder index still equals its
            // position in the code list.
            if (end > index + 1) {
                out.append(placeholder(code.size))
                if (end < lines.size) out.append('\n')
                code.add(body)
            }
            // An opening fence with no matching close protects to end of input
            // rather than re-scanning the code as prose.
            if (end < lines.size) {
                out.append(lines[end])
                // The input's own newline; joining adds the rest.
                if (end < lines.lastIndex) out.append('\n')
            }
            // Skips the closing line; with no close, end equals lines.size and the loop stops.
            index = end + 1
        }
        flushProse()
        return Protected(out.toString(), code)
    }

    private fun protectInline(text: String, code: MutableList<String>): String =
        INLINE_CODE.replace(text) { match ->
            val contents = match.groupValues[2]
            if (BLANK_LINE.containsMatchIn(contents)) {
                // A code span cannot span a blank line.
                match.value
            } else {
                val ticks = match.groupValues[1]
                // One leading and trailing space is padding, not content, but
                // only when there is content: ` ` is a span, not two spaces.
                val value =
                    if (contents.length >= 2 && contents.first() == ' ' &&
                        contents.last() == ' ' && contents.isNotBlank()
                    ) {
                        contents.substring(1, contents.length - 1)
                    } else {
                        contents
                    }
                // Newlines inside a span read as spaces.
                code.add(value.replace('\n', ' '))
                "$ticks${placeholder(code.lastIndex)}$ticks"
            }
        }

    /**
     * Puts the code back in place of its placeholders, passed through [escape]
     * first. Placeholders with no matching code are left as they are.
     */
    fun restore(text: String, code: List<String>, escape: (String) -> String = { it }): String =
        PLACEHOLDER.replace(text) { match ->
            code.getOrNull(match.groupValues[1].toInt())?.let(escape) ?: match.value
        }
}
