package com.belbetix.mathcanvas.ui.katex

/**
 * Заменяет разделители \[..\] на блок $$..$$, а \(..\) — на $..$.
 */
internal fun normalizeMathDelimiters(markdown: String): String {
    var s = markdown
    // Lazy [\s\S]*? crosses newlines yet stops at the first closing delimiter; blank lines isolate
    // the block.
    s = s.replace(Regex("""\\\[([\s\S]*?)\\\]""")) { "\n\n\$\$" + it.groupValues[1] + "\$\$\n\n" }
    s = s.replace(Regex("""\\\(([\s\S]*?)\\\)""")) { "\$" + it.groupValues[1] + "\$" }
    return s
}

/** Оборачивает сырой LaTeX в блок $$, если формула ещё не начинается с разделителя. */
internal fun gradingFormulaMarkdown(latex: String): String {
    val trimmed = latex.trim()
    if (trimmed.isEmpty()) return trimmed
    // Already delimited input is returned untouched, avoiding nested delimiters.
    if (trimmed.startsWith("$") || trimmed.startsWith("\\(") || trimmed.startsWith("\\[")) {
        return trimmed
    }
    return "\n\n\$\$\n$trimmed\n\$\$\n\n"
}

/**
 * Sets the checked question that follows [heading] in [markdown] apart: a question written as
 * bare LaTeX becomes a display formula under the heading. A question with its own math delimiters
 * or without LaTeX commands stays as written.
 */
internal fun typesetCheckedQuestion(markdown: String, heading: String): String {
    val at = markdown.indexOf(heading)
    if (heading.isEmpty() || at < 0) return markdown
    val start = at + heading.length
    // The question runs to the end of its paragraph.
    val end = markdown.indexOf("\n\n", start).let { if (it < 0) markdown.length else it }
    val question = markdown.substring(start, end).trim()
    if (!LATEX_COMMAND.containsMatchIn(question) || MATH_DELIMITER.containsMatchIn(question)) return markdown
    return markdown.substring(0, start) + gradingFormulaMarkdown(question).trimEnd() + markdown.substring(end)
}

private val LATEX_COMMAND = Regex("""\\[A-Za-z]+""")
private val MATH_DELIMITER = Regex("""\$|\\\(|\\\[""")
