package com.belbetix.mathcanvas.model

/**
 * Pure text edits behind the toolbar: each returns the new text and the
 * selection to show afterwards.
 */
internal object MarkdownEdits {

    class Edit(val text: String, val selectionStart: Int, val selectionEnd: Int)

    /** Wraps the selection in [prefix]/[suffix]; an empty selection inserts [placeholder]. */
    fun wrap(
        text: String,
        start: Int,
        end: Int,
        prefix: String,
        suffix: String,
        placeholder: String = "",
    ): Edit {
        val s = start.coerceIn(0, text.length)
        val e = end.coerceIn(s, text.length)
        val selected = text.substring(s, e).ifEmpty { placeholder }
        val next = text.substring(0, s) + prefix + selected + suffix + text.substring(e)
        val newStart = s + prefix.length
        /**
         * Example: "ab" selected 0..2 with "**" becomes "**ab**" selected 2..4, the text inside
         * the markers.
         */
        return Edit(next, newStart, newStart + selected.length)
    }

    /**
     * Prefixes every selected line with [prefix]. A cursor mid-word still means
     * "this line": it expands to the whole line.
     */
    fun prefixLines(text: String, start: Int, end: Int, prefix: String): Edit {
        val s = start.coerceIn(0, text.length)
        val e = end.coerceIn(s, text.length)
        // At s = 0 the search starts at -1, finds nothing and gives lineStart 0.
        val lineStart = text.lastIndexOf('\n', s - 1) + 1
        // A selection ending at column zero of the next line does not include
        // that line.
        val anchor = if (e > s && text[e - 1] == '\n') e - 1 else e
        val lineEnd = text.indexOf('\n', anchor).let { if (it < 0) text.length else it }
        val block = text.substring(lineStart, lineEnd)
        val lines = block.split('\n')
        // Lines that already start with the prefix are kept as they are, so repeating the action
        // does not double it.
        val prefixed = lines.map { if (it.startsWith(prefix)) it else prefix + it }
        val firstShift = prefixed.first().length - lines.first().length
        val delta = prefixed.sumOf { it.length } - lines.sumOf { it.length }
        val next = text.substring(0, lineStart) + prefixed.joinToString("\n") +
            text.substring(lineEnd)
        // Carry the user's selection along rather than collapsing it: the start
        // shifts by its own line's prefix, the end by all the prefixes added.
        return Edit(next, s + firstShift, e + delta)
    }
}
