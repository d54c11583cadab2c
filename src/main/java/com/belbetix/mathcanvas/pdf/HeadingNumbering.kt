package com.belbetix.mathcanvas.pdf

/**
 * A depth for a heading we only know from its own text: "1.2.3 Eigenvalues" is depth 2, "Lecture 3"
 * is depth 0. Headings without a recognised number or keyword yield null.
 */
object HeadingNumbering {

    /** "1.2.3" → 2 · "4" → 0 · "10.1.2.3" → 3 */
    private val DECIMAL = Regex("""^(\d{1,3}(?:\.\d{1,3}){0,3})\.?\s+(?=\p{L})""")

    /** "B.1" → 1 · "A.2.1" → 2 — appendices and other lettered series. */
    private val LETTERED = Regex("""^([A-Z](?:\.\d{1,3}){1,3})\.?\s+(?=\p{L})""")

    /** Keyword openers. The group is the kind; a number follows ("Chapter 3", "Part II"). */
    private val KEYWORD = Regex(
        """^(chapter|kapitel|chapitre|cap[ií]tulo|capitolo|part|teil|partie|parte|section|abschnitt|""" +
            """lecture|vorlesung|lektion|unit|lesson)\s+""" +
            """(\d{1,3}(?:\.\d{1,3}){0,3}|[ivxlc]{1,6})\b""",
        RegexOption.IGNORE_CASE,
    )

    /** "§4.1" — section signs. */
    private val PARAGRAPH = Regex("""^§\s*(\d{1,3}(?:\.\d{1,3}){0,2})\b""")

    /** Unnumbered titles that are headings without doubt: "Appendix", "Annexe", "Anhang". */
    private val APPENDIX = Regex(
        """^(appendix|anhang|annexe|anexo|appendice)\b""",
        RegexOption.IGNORE_CASE,
    )

    /**
     * A line that is only a label, e.g. "Lecture 5" or "Chapter 3" on its own line, with no title.
     */
    fun isLabelOnly(text: String): Boolean = LABEL_ONLY.matches(text.trim())

    /**
     * "Section" is not a label keyword here, but the appendix words are. The number may be one
     * integer, a Roman numeral or one letter; IGNORE_CASE lets [A-Z] match lower case too. A
     * trailing "." or ":" is allowed.
     */
    private val LABEL_ONLY = Regex(
        """^(?:chapter|kapitel|chapitre|cap[ií]tulo|capitolo|part|teil|partie|parte|lecture|""" +
            """vorlesung|lektion|unit|lesson|appendix|anhang|annexe|anexo|appendice)""" +
            """(?:\s+(?:\d{1,3}|[ivxlc]{1,6}|[A-Z]))?\s*[.:]?$""",
        RegexOption.IGNORE_CASE,
    )

    /**
     * Patterns are tried in a fixed order on the trimmed text, and the first match wins.
     */
    fun parse(text: String): HeadingNumber? {
        val s = text.trim()
        // The lookahead needs a letter after the spaces, so "3 14" is not a heading. At most four
        // parts are matched, so depth tops out at 3.
        DECIMAL.find(s)?.let { return HeadingNumber(depth(it.groupValues[1])) }
        // This check is case-sensitive and needs at least one ".n", so "A Note" is never read as a
        // lettered heading.
        LETTERED.find(s)?.let { return HeadingNumber(depth(it.groupValues[1])) }
        KEYWORD.find(s)?.let { m ->
            // "Section 3.1" is a child of the chapter that opened it; "Lecture 3" starts one.
            val depth = if (m.groupValues[1].lowercase() in NESTED_KEYWORDS) depth(m.groupValues[2]) else 0
            return HeadingNumber(depth)
        }
        PARAGRAPH.find(s)?.let { return HeadingNumber(depth(it.groupValues[1])) }
        // Anchored by ^, so the word only counts at the start of the text.
        if (APPENDIX.containsMatchIn(s)) return HeadingNumber(0)
        // Null rather than depth 0, so callers can tell unrecognised text apart from a top-level
        // heading.
        return null
    }

    // "1.2.3" → 2. Roman numerals stay at the keyword's own depth.
    private fun depth(number: String): Int = number.count { it == '.' }

    // Keywords whose number carries the depth, e.g. "Section 3.1".
    private val NESTED_KEYWORDS = setOf("section", "abschnitt")
}
