package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.canvas.MathShorthand

/** Formats study content as Discord Markdown. */
object DiscordMarkdown {

    /**
     * Discord gives Markdown characters their own meaning, so every mark is
     * backslash-escaped. A backslash that is already followed by a mark or by
     * another backslash is kept together with that character as it is.
     */
    fun escape(text: String): String {
        val out = StringBuilder(text.length + 8)
        var i = 0
        while (i < text.length) {
            val c = text[i]
            if (c == '\\' && i + 1 < text.length && (text[i + 1] in MARKS || text[i + 1] == '\\')) {
                out.append(c).append(text[i + 1])
                i += 2
                continue
            }
            if (c in MARKS) out.append('\\')
            out.append(c)
            i++
        }
        return out.toString()
    }

    /**
     * Replaces each `$$…$$`, `$…$`, `\[…\]` or `\(…\)` formula with its
     * rendered shorthand, collapsing runs of spaces, then turns `\$` into `$`.
     */
    fun math(text: String): String {
        return FORMULA.replace(text) { m ->
            val body = m.groupValues.drop(1).first { it.isNotEmpty() }
            SPACES.replace(MathShorthand.render(body.trim()), " ")
        }.replace("\\$", "$")
    }

    /** Cuts [text] to at most [max] characters, preferring a word boundary. */
    fun cut(text: String, max: Int): String {
        if (text.length <= max) return text
        val cut = text.substring(0, max - 1)
        val space = cut.lastIndexOf(' ')
        return ((if (space >= max / 2) cut.substring(0, space) else cut).trimEnd()) + "\u2026"
    }

    private const val MARKS = "*_~|`"

    private val FORMULA = Regex(
        "(?<!\\\\)\\$\\$(.+?)(?<!\\\\)\\$\\$|" +
            "(?<!\\\\)\\$(.+?)(?<!\\\\)\\$|" +
            "\\\\\\[(.+?)\\\\]|" +
            "\\\\\\((.+?)\\\\\\)",
        RegexOption.DOT_MATCHES_ALL,
    )

    private val SPACES = Regex(" {2,}")
}
