/*
 * Converts pasted plain text or LaTeX into a MathField whose root row holds typeset MathItem
 * boxes, with the cursor placed after the last item. text() decides units mode for the whole
 * paste, splits it with splitLines, and runs one TextReader per line, joining lines with a
 * LINE_BREAK glyph; latex() first rewrites single-letter operatorname forms in named() and then
 * runs one LatexReader. Both readers are hand-written recursive scanners over a string with a
 * mutable index i: every helper expects i at the start of its construct and leaves it just past
 * it. An unclosed bracket rewinds to just after its opener and becomes a single glyph, so
 * malformed input degrades to glyphs. LatexReader starts fresh readers for matrix cells and
 * environment rows.
 */
package com.belbetix.mathcanvas.ui.calculator.editor

import com.belbetix.mathcalc.Mode
import com.belbetix.mathcalc.TextInput

/**
 * Parse free-typed text and LaTeX into the editor-world item tree, so a
 * pasted expression shows up typeset instead of as one flat line of characters.
 *
 * Text input is shaped token by token: fractions, powers, indices, brackets,
 * roots and named functions become boxes. When [TextInput.read] picks units
 * mode (or the text is a `constant(name, …)` definition), `/` stays a plain
 * glyph, so `m/s^2` is not turned into a fraction.
 *
 * LaTeX input is shaped from the syntax itself: fractions, roots, powers,
 * integrals/sums/matrices and named functions become boxes; unknown
 * commands keep their `\name` spelling.
 *
 * Text split at `;` (outside brackets) or at newlines becomes separate lines
 * only when every part contains a relation (`=`, `≡`, `<`, `>`, `≤`, `≥`,
 * `≠`); otherwise the whole paste stays on a single line.
 */
object MathImport {

    /**
     * Units mode is decided once, from the whole trimmed text, before any line splitting;
     * TextInput.read is used only for its chosen mode, and any exception it throws counts as
     * not-units.
     */
    fun text(text: String): MathField {
        val t = text.trim()
        // Units mode, or a constant definition carrying a unit.
        val units = runCatching { TextInput.read(t).choice?.mode == Mode.UNITS }
            .getOrDefault(false) || CONSTANT_IN_UNIT.matches(t)
        // Yields either several relation lines or one line with newlines turned into spaces.
        val lines = splitLines(t)
        val items = mutableListOf<MathItem>()
        // Each line after the first is preceded by a LINE_BREAK glyph, so the result is one flat
        // row, not nested rows.
        lines.forEachIndexed { index, line ->
            if (index > 0) items += MathItem.Glyph(LINE_BREAK)
            // A fresh TextReader per line starts at position zero; every line shares the units
            // flag computed for the whole paste.
            items += TextReader(line, units).all()
        }
        return end(MathRow(items))
    }

    /**
     * named() runs on the raw string, so LatexReader only ever sees the long function names; for
     * example, \operatorname{J}_{n}(x) reaches the reader as \operatorname{besselj}(n, x).
     */
    fun latex(latex: String): MathField =
        end(MathRow(LatexReader(named(latex.trim())).all()))

    /**
     * matches() needs the whole trimmed text to fit, e.g. constant(g, 9.81 m/s^2); any parenthesis
     * after the comma prevents a match.
     */
    private val CONSTANT_IN_UNIT = Regex("""constant\(\s*[a-z]+\s*,[^()]*\)""")

    /** Single-letter `\operatorname`s are renamed to their function families;
     *  `J`/`Y` move their subscript into the argument list as the order. */
    private val LETTER_FUNCTIONS = mapOf(
        "J" to "besselj", "Y" to "bessely", "W" to "lambertw",
        "K" to "elliptick", "E" to "elliptice",
    )
    /**
     * Captures the letter, the subscript body (without nested braces) and the opening bracket; the
     * replacement puts the name, the bracket, then the subscript and ", ", so the order becomes
     * the first argument.
     */
    private val INDEXED =
        Regex("""\\operatorname\{([JY])\}_\{([^{}]*)\}\s*(\\left\(|\()""")
    /**
     * Only W, K and E are renamed here without touching their argument; J and Y without a
     * subscript are left as \operatorname{J} or \operatorname{Y}.
     */
    private val LETTER = Regex("""\\operatorname\{([WKE])\}""")

    /**
     * Used as glyph text by both readers and by text() to mark a line split inside the single row.
     */
    const val LINE_BREAK = "\n"

    /**
     * Checked by substring on the raw text, before `<=` or `>=` are turned into signs, so `<=`
     * counts through `<`.
     */
    private val RELATIONS = listOf("=", "≡", "<", ">", "≤", "≥", "≠")

    /**
     * Text input lowercases a word before this lookup; in LaTeX it matches both `\name` commands
     * and bare letter runs.
     */
    internal val NAMED = setOf(
        "sin", "cos", "tan", "ln", "log", "exp", "arcsin", "arccos", "arctan", "lim",
    )

    /**
     * Only the text reader uses this, on whole letter words; LaTeX Greek goes through
     * LatexReader.COMMANDS.
     */
    private val GREEK = mapOf(
        "pi" to "π", "theta" to "θ", "alpha" to "α", "beta" to "β",
        "gamma" to "γ", "lambda" to "λ", "mu" to "μ", "sigma" to "σ",
        "phi" to "φ", "omega" to "ω", "delta" to "δ", "epsilon" to "ε",
        "rho" to "ρ", "tau" to "τ",
    )

    /** Two-letter runs (units and short words) that stay whole instead of
     *  being split into single-letter variables. */
    private val SHORT_WORDS = setOf(
        "km", "cm", "mm", "nm", "mi", "ft", "yd", "in", "kg", "mg", "lb", "oz", "st", "ha",
        "ml", "dl", "cl", "ms", "ns", "hp", "PS", "eV", "kJ", "kW", "MW", "kN", "kB", "MB",
        "GB", "TB", "au", "ly", "pt", "qt", "kn", "Pa", "to", "of", "as", "at", "on", "by",
        "is", "or", "if", "de", "da", "en", "et", "ou", "di", "ve", "lg", "mod", "um", "bei",
        "um", "ab",
    )

    /**
     * INDEXED must run before LETTER; LETTER has no J or Y, so every LETTER_FUNCTIONS.getValue
     * lookup hits a key the regex can capture.
     */
    private fun named(latex: String): String =
        INDEXED.replace(latex) { m ->
            "\\operatorname{" + LETTER_FUNCTIONS.getValue(m.groupValues[1]) + "}" +
                m.groupValues[3] + m.groupValues[2] + ", "
        }.let { replaced ->
            LETTER.replace(replaced) { m ->
                "\\operatorname{" + LETTER_FUNCTIONS.getValue(m.groupValues[1]) + "}"
            }
        }

    /**
     * An empty path addresses the root row, and an offset equal to the item count places the
     * cursor after the last item.
     */
    private fun end(root: MathRow): MathField =
        MathField(root, MathCursor(emptyList(), root.items.size))

    /**
     * Splits at top-level `;` and at every newline, trims the parts and keeps them only if there
     * are at least two and each contains a relation.
     */
    private fun splitLines(t: String): List<String> {
        val parts = mutableListOf<String>()
        // One counter covers all three bracket kinds without pairing them, so `(]` nets to zero;
        // surplus closers drive it negative, after which `;` no longer splits.
        var depth = 0
        val current = StringBuilder()
        for (c in t) {
            when (c) {
                '(', '[', '{' -> depth++
                ')', ']', '}' -> depth--
            }
            // `&&` binds tighter than `||`: a newline splits at any depth, `;` only at depth 0.
            // Example: `x=1; f(a;b)=2` gives `x=1` and `f(a;b)=2`.
            if (c == ';' && depth == 0 || c == '\n') {
                parts += current.toString()
                current.setLength(0)
            } else {
                current.append(c)
            }
        }
        parts += current.toString()
        // Blank parts are dropped, so `a=1;;` or a trailing newline leaves a single part and falls
        // back to one line.
        val lines = parts.map { it.trim() }.filter { it.isNotEmpty() }
        // The fallback keeps semicolons in the text and turns only newlines into spaces.
        if (lines.size < 2) return listOf(t.replace('\n', ' '))
        // One part without a relation keeps everything on one line: `x=1` followed by a line `y`
        // becomes the single line `x=1 y`.
        return if (lines.all { l -> RELATIONS.any { l.contains(it) } }) lines
        else listOf(t.replace('\n', ' '))
    }

    /**
     * Reads one line of typed text; units turns off the `/` fraction rule so slashes stay glyphs.
     */
    private class TextReader(val s: String, val units: Boolean) {
        /**
         * Shared scan position, advanced by every helper; row(), atom() and bracket() nest by
         * calling each other on the same index.
         */
        var i = 0

        /**
         * The stop predicate never fires, so this reads to the end of the line.
         */
        fun all(): List<MathItem> = row { false }

        /**
         * The stop predicate is tested only between items, so a closer inside a nested bracket is
         * consumed by that bracket's own row and does not end this one.
         */
        fun row(stop: (Char) -> Boolean): List<MathItem> {
            val out = mutableListOf<MathItem>()
            while (i < s.length && !stop(s[i])) {
                val c = s[i]
                // A whitespace run becomes at most one space item, and none at the start of a row.
                if (c.isWhitespace()) {
                    while (i < s.length && s[i].isWhitespace()) i++
                    if (out.isNotEmpty() && out.last() != SPACE) out += SPACE
                    continue
                }
                // The exponent comes from script(), so `x^(n+1)` gets n+1 without its parentheses.
                if (c == '^') {
                    i++
                    out += MathItem.Power(MathRow(script()))
                    continue
                }
                // Indices are read without scripts, so in `x_1^2` the `^2` is read afterwards by
                // this loop as a separate Power after the Index.
                if (c == '_') {
                    i++
                    out += MathItem.Index(MathRow(script(false)))
                    continue
                }
                // The numerator is pulled back out of what is already in out, and the denominator
                // is one atom with its scripts. Example: `2x/3y` gives Fraction(2x, 3) followed by
                // y.
                if (c == '/' && !units) {
                    i++
                    val numerator = takeOperand(out)
                    val denominator = atom().toMutableList()
                    // A function name in the denominator takes its argument along.
                    val last = denominator.lastOrNull()
                    // For `1/sin(x)^2` the atom yields only the glyph sin; this branch adds the
                    // (x) group and then the ^2, so all three sit in the denominator.
                    if (last is MathItem.Glyph && last.text.length > 1 && last.text.first().isLetter() &&
                        i < s.length && s[i] == '('
                    ) {
                        bracket('(', ')', BracketKind.ROUND)?.let { denominator += it }
                        while (i < s.length && (s[i] == '^' || s[i] == '_')) {
                            val power = s[i++] == '^'
                            denominator += if (power) MathItem.Power(MathRow(script()))
                            else MathItem.Index(MathRow(script(false)))
                        }
                    }
                    // Factorial marks after the denominator join it, so `1/n!` puts n! under the
                    // bar.
                    while (i < s.length && s[i] == '!') {
                        i++
                        denominator += MathItem.Glyph("!")
                    }
                    // A lone pair of round brackets on either side is removed: `(a+b)/2` shows a+b
                    // over 2.
                    out += MathItem.Fraction(MathRow(unwrap(numerator)), MathRow(unwrap(denominator)))
                    continue
                }
                // Characters atomAt does not recognise, such as `+`, `=` or a stray `)`, are
                // consumed one at a time as glyphs.
                out += atomAt() ?: run {
                    i++
                    listOf(MathItem.Glyph(c.toString()))
                }
            }
            return out
        }

        /**
         * Reads what follows `^` or `_`: a parenthesised group (its contents only), or an optional
         * sign plus one atom.
         */
        private fun script(powers: Boolean = true): List<MathItem> {
            if (i < s.length && s[i] == '(') {
                val group = bracket('(', ')', BracketKind.ROUND) ?: return emptyList()
                return (group as? MathItem.Brackets)?.inside?.items ?: listOf(group)
            }
            // A leading sign stays inside the script, so `e^-x` keeps the minus in the exponent.
            val sign = if (i < s.length && (s[i] == '-' || s[i] == '+')) {
                listOf<MathItem>(MathItem.Glyph(s[i++].toString()))
            } else emptyList()
            // With powers on, atom() itself consumes any following `^` and `_`, so `2^3^4` nests
            // the 4 as a power inside the exponent 3.
            val a = atom(powers)
            val more = if (powers && i < s.length && s[i] == '^') {
                i++
                listOf<MathItem>(MathItem.Power(MathRow(script())))
            } else emptyList()
            return sign + a + more
        }

        /**
         * Skips only plain spaces; if nothing is recognised it takes any one character, and at the
         * end of input it returns an empty list.
         */
        private fun atom(scripts: Boolean = true): List<MathItem> {
            while (i < s.length && s[i] == ' ') i++
            val a = atomAt()
                ?: if (i < s.length) listOf(MathItem.Glyph(s[i++].toString())) else emptyList()
            val out = ArrayList<MathItem>(a)
            while (scripts && i < s.length && (s[i] == '^' || s[i] == '_')) {
                val power = s[i++] == '^'
                out += if (power) MathItem.Power(MathRow(script()))
                else MathItem.Index(MathRow(script(false)))
            }
            return out
        }

        /**
         * Returns null without moving i when the character starts nothing it recognises, leaving
         * row() to emit it.
         */
        private fun atomAt(): List<MathItem>? {
            if (i >= s.length) return null
            val c = s[i]
            // A dot counts only when a digit follows, so in `3.` the dot is not part of the
            // number.
            if (c.isDigit() || c == '.' && i + 1 < s.length && s[i + 1].isDigit()) {
                val start = i
                while (i < s.length &&
                    (s[i].isDigit() || s[i] == '.' && i + 1 < s.length && s[i + 1].isDigit())
                ) i++
                // Exponent notation: 1e5, 2.5e-3
                if (i + 1 < s.length && s[i] == 'e') {
                    // The `e` is taken only when a digit follows it or its sign: `2.5e-3` is one
                    // number, while in `2ex` the `e` starts a word.
                    var k = i + 1
                    if (k < s.length && (s[k] == '-' || s[k] == '+')) k++
                    if (k < s.length && s[k].isDigit()) {
                        i = k
                        while (i < s.length && s[i].isDigit()) i++
                    }
                }
                // The number becomes one glyph per character, e.g. 2, ., 5, e, -, 3.
                return s.substring(start, i).map { MathItem.Glyph(it.toString()) }
            }
            return when {
                c == '(' -> listOfNotNull(bracket('(', ')', BracketKind.ROUND))
                c == '[' -> listOfNotNull(bracket('[', ']', BracketKind.SQUARE))
                // The opener and closer are the same character, so the group ends at the next `|`;
                // `|a|b|` reads as |a|, b and then a lone bar.
                c == '|' -> listOfNotNull(bracket('|', '|', BracketKind.ABS))
                c.isLetter() -> word()
                // `°C` and `°F` become one glyph; a bare `°` falls through to the last branch.
                c == '°' && i + 1 < s.length && (s[i + 1] == 'C' || s[i + 1] == 'F') -> {
                    i += 2
                    listOf(MathItem.Glyph("°" + s[i - 1]))
                }
                else -> {
                    // Two-character operators are checked before the single `*` and minus cases,
                    // so `->` becomes an arrow instead of a minus and `>`.
                    val two = s.substring(i, minOf(s.length, i + 2))
                    SIGNS[two]?.let {
                        i += 2
                        return listOf(MathItem.Glyph(it))
                    }
                    // `*` is shown as a middle dot and U+2212 as an ASCII hyphen; anything else
                    // returns null.
                    when (c) {
                        '*' -> { i++; listOf(MathItem.Glyph("·")) }
                        '\u2212' -> { i++; listOf(MathItem.Glyph("-")) }
                        else -> null
                    }
                }
            }
        }

        /** A bracketed group, or the bare opening glyph when it never closes. */
        private fun bracket(open: Char, close: Char, kind: BracketKind): MathItem? {
            // On failure, i is reset just after the opener, so the contents are read again at the
            // outer level and the inner result is discarded.
            val start = i
            i++
            val inside = row { it == close }
            // Only trailing spaces need trimming here: row() never adds a space at the start of a
            // row.
            if (i < s.length && s[i] == close) {
                i++
                return MathItem.Brackets(MathRow(inside.dropLastWhile { it == SPACE }), kind)
            }
            i = start + 1
            return MathItem.Glyph(open.toString())
        }

        /**
         * A run of letters, with digits appended only in the cases below, is then classified into
         * roots, names, Greek letters, single letters or products.
         */
        private fun word(): List<MathItem> {
            val start = i
            while (i < s.length && s[i].isLetter()) i++
            var name = s.substring(start, i)
            // Trailing digits belong to the name only at the end or before `(`.
            if (name.length >= 2) {
                // Digits join a name of two or more letters only at the end of the line or before
                // `(`: `log10(x)` keeps log10, but in `ab12+1` the 12 is read again as a number.
                val digitsStart = i
                while (i < s.length && s[i].isDigit()) i++
                if (i > digitsStart && (i >= s.length || s[i] == '(')) {
                    name += s.substring(digitsStart, i)
                } else {
                    i = digitsStart
                }
            }
            // Lowercase is used for matching, so `SIN` and `Sqrt` are recognised.
            val lower = name.lowercase()
            val bracketFollows = i < s.length && s[i] == '('
            // inner() reads the following round group and returns its contents as the radicand.
            if (lower == "sqrt" && bracketFollows) {
                return listOf(MathItem.Root(MathRow(inner())))
            }
            if (lower == "cbrt" && bracketFollows) {
                // cbrt gives a root with the fixed degree 3.
                return listOf(MathItem.Root(MathRow(inner()), MathRow(listOf(MathItem.Glyph("3")))))
            }
            if (lower == "abs" && bracketFollows) {
                return listOf(MathItem.Brackets(MathRow(inner()), BracketKind.ABS))
            }
            // Named functions are matched with or without a following bracket; their argument is
            // read later as an ordinary item.
            if (lower in NAMED) return listOf(MathItem.Glyph(lower))
            // Greek names followed by `(` are not converted, so `beta(x)` falls through and keeps
            // beta as one word.
            if (lower in GREEK && !bracketFollows) return listOf(MathItem.Glyph(GREEK.getValue(lower)))
            if (name.length == 1) return listOf(MathItem.Glyph(name))
            // Two ASCII letters that are not a known word read as a product.
            if (name.length == 2 && name !in SHORT_WORDS &&
                name.all { it in 'a'..'z' || it in 'A'..'Z' } && !bracketFollows
            ) {
                // For example, `xy` becomes x and y, while `km`, or `Ax` before a bracket, stays
                // one glyph.
                return name.map { MathItem.Glyph(it.toString()) }
            }
            // Longer runs, e.g. `speed`, stay one glyph.
            return listOf(MathItem.Glyph(name))
        }

        /**
         * The contents of the following round group, or empty if it does not close.
         */
        private fun inner(): List<MathItem> =
            (bracket('(', ')', BracketKind.ROUND) as? MathItem.Brackets)?.inside?.items ?: emptyList()

        /** Removes and returns the trailing items that form a fraction's numerator. */
        private fun takeOperand(out: MutableList<MathItem>): List<MathItem> {
            // Scans backwards from the end over consecutive operand items; a space, an operator
            // glyph or a Big item stops the scan.
            var start = out.size
            while (start > 0 && part(out[start - 1])) {
                start--
                if (out[start] is MathItem.Brackets && start > 0) {
                    // A function name is a multi-letter glyph that part() does not accept, so it
                    // is pulled in explicitly: in `sin(x)/2` the numerator is sin(x).
                    val before = out[start - 1]
                    if (before is MathItem.Glyph && before.text.length > 1 && before.text.first().isLetter()) {
                        start--
                    }
                }
            }
            // The slice is copied before removing items, because subList is a view of out.
            val taken = out.subList(start, out.size).toList()
            // Removing from the end drops exactly the items that were taken. Example: out 1, +, 2,
            // x becomes 1, + and returns 2, x.
            repeat(taken.size) { out.removeAt(out.size - 1) }
            return taken
        }

        /**
         * Single letters, digits, dots, `!`, `%` and every box except Big count; a multi-letter
         * glyph counts only if it is listed in MathField.GREEK_NAMES.
         */
        private fun part(item: MathItem): Boolean = when (item) {
            is MathItem.Glyph ->
                item.text.length == 1 && (item.text[0].isLetterOrDigit() || item.text == ".") ||
                    item.text in MathField.GREEK_NAMES ||
                    item.text == "!" || item.text == "%"
            is MathItem.Power, is MathItem.Index, is MathItem.Brackets,
            is MathItem.Root, is MathItem.Fraction, is MathItem.Box -> true
            is MathItem.Big -> false
        }

        /**
         * Only a sole round group is opened up; `(a)(b)` or a square group stays as it is.
         */
        private fun unwrap(items: List<MathItem>): List<MathItem> {
            val only = items.singleOrNull()
            return if (only is MathItem.Brackets && only.kind == BracketKind.ROUND) only.inside.items
            else items
        }

        /**
         * SPACE is a single shared instance that the space checks in row() compare against.
         */
        companion object {
            val SPACE = MathItem.Glyph(" ")
            val SIGNS = mapOf(
                "<=" to "≤", ">=" to "≥", "!=" to "≠", "->" to "→", "=>" to "⇒",
            )
        }
    }

    /**
     * Reads LaTeX by the same position-based scheme; the top flag decides how `\\` breaks lines
     * and whether a stray `}` or `\end` ends reading.
     */
    private class LatexReader(val s: String) {
        var i = 0

        /**
         * Top level reads to the end: a stray `}` becomes a glyph and `\end` reaches command(),
         * where it keeps its `\end` spelling.
         */
        fun all(): List<MathItem> = items(top = true)

        /**
         * Read items until [closer] (if given), `\right` (when [untilRight]),
         * `\end` or a bare `}` below top level —— the end stays unconsumed for the caller.
         */
        private fun items(
            top: Boolean = false,
            untilRight: Boolean = false,
            closer: Char? = null,
        ): List<MathItem> {
            // Also the entry point for every braced group, plain bracket and `\left` body, each
            // with its own stopping rule.
            val out = mutableListOf<MathItem>()
            while (i < s.length) {
                val c = s[i]
                // A `}` ends every nested level and stays unconsumed for whichever caller opened
                // the group; at top level it is kept as a glyph.
                if (c == '}' && !top) break
                if (closer != null && c == closer) break
                if (untilRight && s.startsWith("\\right", i)) break
                if (s.startsWith("\\end", i) && !top) break
                when {
                    // Group contents are spliced into this row without a box; the closing brace is
                    // consumed only if present.
                    c == '{' -> {
                        i++
                        out += items()
                        if (i < s.length && s[i] == '}') i++ // close group
                    }
                    // The argument is one character, one command or a braced group: `x^10` raises
                    // only the 1, and the 0 follows as a glyph.
                    c == '^' -> { i++; out += power(argument()) }
                    c == '_' -> { i++; out += MathItem.Index(MathRow(argument())) }
                    // The current top flag is passed on so `\\` can choose between a line break
                    // and `;`.
                    c == '\\' -> out += command(top)
                    // Matched brackets become bracket boxes; unmatched ones stay glyphs.
                    c == '(' -> out += plain('(', ')', BracketKind.ROUND)
                    c == '[' -> out += plain('[', ']', BracketKind.SQUARE)
                    c == '|' -> out += plain('|', '|', BracketKind.ABS)
                    // In environments `&` is handled earlier; this covers ampersands met during
                    // ordinary reading.
                    c == '&' -> { i++; out += MathItem.Glyph(",") } // stray column mark
                    // Collapse whitespace runs into a single space glyph.
                    c.isWhitespace() -> {
                        // As in the text reader, a whitespace run becomes at most one space item,
                        // and none at the start of a row.
                        while (i < s.length && s[i].isWhitespace()) i++
                        if (out.isNotEmpty() && out.last() != SPACE) out += SPACE
                    }
                    // Asterisks are shown as a middle dot, as in the text reader.
                    c == '*' -> { i++; out += MathItem.Glyph("·") }
                    c == '°' && i + 1 < s.length && (s[i + 1] == 'C' || s[i + 1] == 'F') -> {
                        i += 2
                        out += MathItem.Glyph("°" + s[i - 1])
                    }
                    // Example: `abc` stays whole, `xy` splits, `km` stays whole, and bare `sin`
                    // (no backslash) splits into s, i, n, because it is in NAMED and not a short
                    // word.
                    c.isLetter() -> {
                        // Letter runs of three or more that are not named
                        // functions, and the short words, stay whole; the
                        // rest split into single-letter glyphs.
                        val start = i
                        while (i < s.length && s[i].isLetter()) i++
                        val run = s.substring(start, i)
                        out += when {
                            run.length >= 3 && run.lowercase() !in NAMED ->
                                listOf<MathItem>(MathItem.Glyph(run))
                            run in SHORT_WORDS -> listOf<MathItem>(MathItem.Glyph(run))
                            else -> run.map { MathItem.Glyph(it.toString()) }
                        }
                    }
                    else -> { i++; out += MathItem.Glyph(c.toString()) }
                }
            }
            return out
        }

        /** `^\circ` is a degree sign, not a power. */
        private fun power(exp: List<MathItem>): MathItem =
            if (exp.size == 1 && (exp[0] as? MathItem.Glyph)?.text == "∘") MathItem.Glyph("°")
            else MathItem.Power(MathRow(exp))

        /**
         * Spaces are skipped, but not other whitespace; a braced group is flattened and its
         * closing brace consumed, so `\frac12` reads 1 and then 2.
         */
        private fun argument(): List<MathItem> {
            while (i < s.length && s[i] == ' ') i++ // `x ^ 2` and `\frac 1 2`
            if (i >= s.length) return emptyList()
            return when (s[i]) {
                '{' -> { i++; items().also { if (i < s.length && s[i] == '}') i++ } }
                '\\' -> command(top = false)
                else -> { val c = s[i]; i++; listOf<MathItem>(MathItem.Glyph(c.toString())) }
            }
        }

        /**
         * The same fallback as the text bracket: without the closer, i goes back to just after the
         * opener and the opener becomes a glyph. A `}` inside also stops items(), because this
         * call is not top level.
         */
        private fun plain(open: Char, close: Char, kind: BracketKind): List<MathItem> {
            val start = i
            i++
            val inside = items(closer = close)
            return if (i < s.length && s[i] == close) {
                i++
                listOf(MathItem.Brackets(MathRow(inside), kind))
            } else {
                i = start + 1
                listOf(MathItem.Glyph(open.toString()))
            }
        }

        /**
         * Called with i on the backslash; returns the items for one command and any arguments it
         * reads.
         */
        private fun command(top: Boolean): List<MathItem> {
            i++ // the backslash
            if (i >= s.length) return emptyList()
            // Control symbols, such as `\,` or `\{`, are a single non-letter character.
            if (!s[i].isLetter()) {
                val c = s[i]
                i++
                if ((c == '{' || c == '}') && i < s.length && s[i] == ' ') i++ // `\{ x }`, `\} max`
                return when (c) {
                    // `\\` breaks the line at top level, `;` inside groups.
                    '\\' -> listOf(MathItem.Glyph(if (top) LINE_BREAK else ";"))
                    '{' -> listOf(MathItem.Glyph("{"))
                    '}' -> listOf(MathItem.Glyph("}"))
                    ',', ';', ':', '!', '>', ' ' -> emptyList() // spacing only
                    '%' -> listOf(MathItem.Glyph("%"))
                    else -> listOf(MathItem.Glyph(c.toString()))
                }
            }
            // The name is the letter run after the backslash; one following space is dropped so
            // `\sqrt x` takes x as its argument.
            val start = i
            while (i < s.length && s[i].isLetter()) i++
            val name = s.substring(start, i)
            if (i < s.length && s[i] == ' ') i++ // `\sqrt x`

            // Font and text wrappers: a group of plain glyphs becomes one word.
            if (name in setOf(
                    "mathbf", "mathit", "mathrm", "textrm", "operatorname", "text"
                )
            ) {
                // A wrapper's argument made only of glyphs collapses to one word: `\text{if}`
                // becomes if, and `\operatorname{besselj}` becomes besselj.
                val inside = argument()
                val word = inside.joinToString("") { (it as? MathItem.Glyph)?.text ?: "" }
                // An empty argument or one holding a box, e.g. `\mathbf{x^2}`, is returned item by
                // item without joining.
                val allGlyphs = word.isNotEmpty() && inside.all { it is MathItem.Glyph }
                return if (allGlyphs) listOf(MathItem.Glyph(word)) else inside
            }
            // Limit hints produce nothing; limits are read only right after `\int`, `\sum` or
            // `\prod`.
            if (name == "limits") return emptyList()
            // The box body is kept as raw text.
            if (name == "box") return listOf(MathItem.Box(MathRow(), rawGroup()))
            // The `\left` delimiter and the matching `\right` are consumed inside left().
            if (name == "left") return left()
            // The top flag is passed on so environment rows become line breaks only at top level.
            if (name == "begin") return environment(top)
            // Delimiter and style hints without content of their own.
            if (name == "right" || name == "nolimits" || name == "displaystyle") return emptyList()
            // Both widths map to one space glyph.
            if (name == "quad" || name == "qquad") return listOf(MathItem.Glyph(" "))
            // `\frac` reads two arguments, numerator first; `\pmod` splices its argument after
            // `mod` without parentheses.
            return when (name) {
                "frac", "dfrac", "tfrac" ->
                    listOf(MathItem.Fraction(MathRow(argument()), MathRow(argument())))
                "mod", "bmod", "pmod" ->
                    listOf(MathItem.Glyph(" "), MathItem.Glyph("mod"), MathItem.Glyph(" ")) +
                        if (name == "pmod") argument() else emptyList()
                "int", "sum", "prod" -> {
                    // The integrand or summand is not read here; it follows as ordinary items.
                    val kind = when (name) {
                        "int" -> BigKind.INTEGRAL
                        "sum" -> BigKind.SUM
                        else -> BigKind.PRODUCT
                    }
                    var lower = emptyList<MathItem>()
                    var upper = emptyList<MathItem>()
                    // Two passes accept `_` and `^` in either order, so `\sum_{i=1}^{n}` and
                    // `\int^b_a` both fill the lower and upper rows.
                    repeat(2) {
                        while (i < s.length && s[i] == ' ') i++
                        if (i < s.length && s[i] == '_') { i++; lower = argument() }
                        else if (i < s.length && s[i] == '^') { i++; upper = argument() }
                    }
                    listOf(MathItem.Big(kind, MathRow(lower), MathRow(upper)))
                }
                "sqrt" -> {
                    // Only square brackets give an index.
                    val degree = if (i < s.length && s[i] == '[') {
                        // The degree is read up to `]`, and the bracket is consumed when present:
                        // `\sqrt[3]{x}` has degree 3.
                        i++
                        items(closer = ']').also { if (i < s.length && s[i] == ']') i++ }
                    } else null
                    val radicand = MathRow(argument())
                    // Without a bracketed index the degree is null, giving a plain square root.
                    listOf(MathItem.Root(radicand, degree?.let(::MathRow)))
                }
                // Symbols first, then named functions; anything else keeps
                // its `\name` spelling.
                else -> COMMANDS[name]?.let { listOf(MathItem.Glyph(it)) }
                    ?: if (name in NAMED) listOf(MathItem.Glyph(name))
                    else if (name in FUNCTIONS) listOf(MathItem.Glyph(name))
                    else listOf(MathItem.Glyph("\\" + name))
            }
        }

        /** The text of a `{…}` group with nested braces, taken verbatim. */
        private fun rawGroup(): String {
            // Only spaces may come before the brace; with no `{` it returns empty and consumes
            // nothing.
            while (i < s.length && s[i] == ' ') i++
            if (i < s.length && s[i] == '{') {
                var depth = 0
                val start = i + 1
                while (i < s.length) {
                    // depth starts at 0, so the opening brace makes it 1, and the loop stops on
                    // the `}` that brings it back to 0.
                    if (s[i] == '{') depth++
                    if (s[i] == '}') {
                        depth--
                        if (depth == 0) break
                    }
                    i++
                }
                // With an unclosed group, i reaches the end and the text runs to the end of input.
                val text = s.substring(start, minOf(i, s.length))
                // Steps past the closing brace so reading resumes after the group.
                if (i < s.length) i++
                return text
            }
            return ""
        }

        /**
         * Reads `\left` delimiter, body and the `\right` delimiter; set braces become glyphs, and
         * other delimiters give a bracket box.
         */
        private fun left(): List<MathItem> {
            while (i < s.length && s[i] == ' ') i++
            val kind = when {
                // A null kind marks set braces, emitted below as visible glyphs rather than a box.
                s.startsWith("\\{", i) -> { i += 2; null }     // set braces stay visible
                s.startsWith("\\lbrace", i) -> { i += 7; null }
                s.startsWith("\\langle", i) -> { i += 7; BracketKind.ROUND }
                s.startsWith("\\lvert", i) -> { i += 6; BracketKind.ABS }
                i < s.length && s[i] == '(' -> { i++; BracketKind.ROUND }
                i < s.length && s[i] == '[' -> { i++; BracketKind.SQUARE }
                i < s.length && s[i] == '|' -> { i++; BracketKind.ABS }
                // A `.` delimiter and any unrecognised delimiter both yield a round bracket.
                i < s.length && s[i] == '.' -> { i++; BracketKind.ROUND } // invisible side
                else -> BracketKind.ROUND
            }
            // The body also stops at a bare `}` or `\end`, since this call is not top level.
            val inside = items(untilRight = true)
            // The `\right` side is not checked against the opener: `\left(x\right]` still gives a
            // round box.
            if (s.startsWith("\\right", i)) {
                i += 6
                while (i < s.length && s[i] == ' ') i++
                when {
                    s.startsWith("\\}", i) -> i += 2           // closes the set
                    s.startsWith("\\|", i) -> i += 2
                    s.startsWith("\\rbrace", i) -> i += 7
                    s.startsWith("\\rangle", i) -> i += 7
                    s.startsWith("\\rvert", i) -> i += 6
                    // Any other single character after `\right`, such as `)`, `]`, `|` or `.`, is
                    // taken as its delimiter.
                    i < s.length -> i++ // swallow the delimiter matching \left
                }
            }
            // Example: `\left\{x\right\}` gives the glyphs {, x and }, while
            // `\left(\frac12\right)` gives a round box around the fraction.
            return if (kind == null) // set braces as plain glyphs
                listOf<MathItem>(MathItem.Glyph("{")) + inside + MathItem.Glyph("}")
            else listOf(MathItem.Brackets(MathRow(inside), kind))
        }

        private fun environment(top: Boolean): List<MathItem> {
            // The name is the argument's glyph text: `{pmatrix}` reads as one letter run, so the
            // name is pmatrix.
            val name = argument().joinToString("") { (it as? MathItem.Glyph)?.text ?: "" }
            // Collect the body up to the matching \end.
            val body = buildString {
                // Counts nested `\begin`s so the body ends only at the `\end` that matches this
                // one.
                var depth = 0
                while (i < s.length) {
                    if (s.startsWith("\\begin", i)) depth++
                    if (s.startsWith("\\end", i)) {
                        if (depth == 0) break else depth--
                    }
                    append(s[i])
                    i++
                }
            }
            // The name after `\end` is read and discarded, not compared with the opening name.
            if (s.startsWith("\\end", i)) { i += 4; argument() } // consume {name}
            // Rows are split at `\\` on the raw body; empty rows, such as after a trailing `\\`,
            // are dropped.
            val rows = body.split("\\\\").map { it.trim() }.filter { it.isNotEmpty() }
            // Any name ending in matrix qualifies. Example: `\begin{pmatrix}1&2\\3&4\end{pmatrix}`
            // gives a square box holding [1, 2], [3, 4].
            return if (name.endsWith("matrix")) {
                val matrixRows = buildList<MathItem> {
                    rows.forEachIndexed { index, row ->
                        if (index > 0) {
                            add(MathItem.Glyph(",")) // matrix-row separators
                            add(SPACE)
                        }
                        // Each cell is read by a fresh top-level reader, so cells cannot affect
                        // each other's position.
                        val cells = row.split('&').map { LatexReader(it.trim()).all() }
                        val inside = buildList<MathItem> {
                            cells.forEachIndexed { n, cell ->
                                if (n > 0) { add(MathItem.Glyph(",")); add(SPACE) }
                                addAll(cell)
                            }
                        }
                        add(MathItem.Brackets(MathRow(inside), BracketKind.SQUARE))
                    }
                }
                // vmatrix: bars around the square grid.
                if (name == "vmatrix") {
                    listOf(MathItem.Brackets(MathRow(listOf(
                        MathItem.Brackets(MathRow(matrixRows), BracketKind.SQUARE))),
                        BracketKind.ABS))
                } else listOf(MathItem.Brackets(MathRow(matrixRows), BracketKind.SQUARE))
            } else buildList<MathItem> {
                // Other environments: one line per row, column marks dropped.
                rows.forEachIndexed { index, row ->
                    if (index > 0) add(MathItem.Glyph(if (top) LINE_BREAK else ";"))
                    // Each row is read by a fresh top-level reader; its separator is a line break
                    // at top level and `;` inside groups.
                    addAll(LatexReader(row.replace("&", "")).all())
                }
            }
        }

        companion object {
            /**
             * A separate shared space instance for this reader's collapse check and matrix
             * separators.
             */
            val SPACE = MathItem.Glyph(" ")

            /**
             * Looked up before NAMED and FUNCTIONS; `\circ` gives ∘, which power() turns into a
             * degree sign after `^`.
             */
            val COMMANDS = mapOf(
                "pi" to "π", "theta" to "θ", "alpha" to "α", "beta" to "β",
                "gamma" to "γ", "lambda" to "λ", "mu" to "μ", "sigma" to "σ",
                "varphi" to "φ", "phi" to "φ", "omega" to "ω", "delta" to "δ",
                "epsilon" to "ε", "varepsilon" to "ε", "rho" to "ρ", "tau" to "τ",
                "zeta" to "ζ", "eta" to "η", "kappa" to "κ", "nu" to "ν",
                "xi" to "ξ", "chi" to "χ", "psi" to "ψ",
                "Gamma" to "Γ", "Delta" to "Δ", "Theta" to "Θ", "Lambda" to "Λ",
                "Sigma" to "Σ", "Phi" to "Φ", "Psi" to "Ψ", "Omega" to "Ω", "Pi" to "Π",
                "infty" to "∞", "cdot" to "·", "times" to "×", "div" to "÷", "pm" to "±",
                "le" to "≤", "leq" to "≤", "ge" to "≥", "geq" to "≥",
                "ne" to "≠", "neq" to "≠", "to" to "→", "rightarrow" to "→",
                "partial" to "∂", "circ" to "∘", "equiv" to "≡",
                "cup" to "∪", "cap" to "∩", "setminus" to "∖",
                "land" to "∧", "wedge" to "∧", "lor" to "∨", "vee" to "∨",
                "neg" to "¬", "lnot" to "¬",
                "Rightarrow" to "⇒", "implies" to "⇒",
                "Leftrightarrow" to "⇔", "iff" to "⇔",
                "oplus" to "⊕", "approx" to "≈", "in" to "∈", "prime" to "'",
                "ldots" to "…", "dots" to "…", "cdots" to "…", "degree" to "°",
            )

            /**
             * These names lose the backslash; `\max` shows as max, and names in no list keep their
             * `\name` spelling.
             */
            val FUNCTIONS = setOf(
                "sinh", "cosh", "tanh", "cot", "sec", "csc", "arccot",
                "det", "gcd", "max", "min", "sgn",
            )
        }
    }
}
