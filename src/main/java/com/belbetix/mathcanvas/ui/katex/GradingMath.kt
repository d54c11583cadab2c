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
