/*
 * Turns typed shorthand into display text in one left-to-right pass of render: a backslash goes to
 * command, a ^ or _ goes to script, and any other position tries OPERATORS and otherwise copies
 * the character. command and script read their argument through group and pass it back into
 * render, so shorthand nested inside \frac, \sqrt or a script is rendered too. Each call builds
 * its own StringBuilder and passes it down, and every helper returns the index where render
 * resumes.
 */
package com.belbetix.mathcanvas.canvas

/**
 * Maths shorthand for typed text: `x^2` becomes x², `a_n` becomes aₙ, `\frac{a}{b}` becomes
 * a/b, `\sqrt{x}` becomes √x, `\alpha` becomes α, and `<=`, `>=`, `!=`, `->`, `=>`, `<=>`, `+-`
 * become ≤ ≥ ≠ → ⇒ ⇔ ±. Only the display changes; the typed text is kept as it is.
 */
object MathShorthand {

    /**
     * Looked up only after the commands that take arguments; names that map to themselves (sin,
     * log) or to an empty string (left, right) just lose the backslash, and the one-character keys
     * cover escapes such as \, and \\, which gives a line break.
     */
    private val COMMANDS: Map<String, String> = mapOf(
        "alpha" to "α", "beta" to "β", "gamma" to "γ", "delta" to "δ", "epsilon" to "ε",
        "varepsilon" to "ε", "zeta" to "ζ", "eta" to "η", "theta" to "θ", "vartheta" to "ϑ",
        "iota" to "ι", "kappa" to "κ", "lambda" to "λ", "mu" to "μ", "nu" to "ν", "xi" to "ξ",
        "pi" to "π", "rho" to "ρ", "sigma" to "σ", "tau" to "τ", "upsilon" to "υ", "phi" to "φ",
        "varphi" to "φ", "chi" to "χ", "psi" to "ψ", "omega" to "ω",
        "Gamma" to "Γ", "Delta" to "Δ", "Theta" to "Θ", "Lambda" to "Λ", "Xi" to "Ξ", "Pi" to "Π",
        "Sigma" to "Σ", "Phi" to "Φ", "Psi" to "Ψ", "Omega" to "Ω",
        "cdot" to "·", "times" to "×", "div" to "÷", "pm" to "±", "mp" to "∓",
        "le" to "≤", "leq" to "≤", "ge" to "≥", "geq" to "≥", "ne" to "≠", "neq" to "≠",
        "approx" to "≈", "equiv" to "≡", "sim" to "∼", "propto" to "∝", "infty" to "∞",
        "to" to "→", "rightarrow" to "→", "leftarrow" to "←", "Rightarrow" to "⇒",
        "Leftarrow" to "⇐", "Leftrightarrow" to "⇔", "iff" to "⇔", "implies" to "⇒",
        "in" to "∈", "notin" to "∉", "subset" to "⊂", "subseteq" to "⊆", "cup" to "∪",
        "cap" to "∩", "emptyset" to "∅", "forall" to "∀", "exists" to "∃", "neg" to "¬",
        "land" to "∧", "lor" to "∨", "int" to "∫", "oint" to "∮", "sum" to "∑", "prod" to "∏",
        "partial" to "∂", "nabla" to "∇", "angle" to "∠", "perp" to "⊥", "parallel" to "∥",
        "circ" to "°", "degree" to "°", "triangle" to "△", "ldots" to "…", "cdots" to "⋯",
        "sin" to "sin", "cos" to "cos", "tan" to "tan", "log" to "log", "ln" to "ln",
        "lim" to "lim", "left" to "", "right" to "", "," to " ", ";" to " ", "quad" to " ",
        "{" to "{", "}" to "}", "%" to "%", "\\" to "\n",
    )

    private val BLACKBOARD = mapOf('R' to "ℝ", 'N' to "ℕ", 'Z' to "ℤ", 'Q' to "ℚ", 'C' to "ℂ")

    /**
     * Each FROM string pairs position by position with its TO string, because script finds a
     * character's index in FROM and emits the TO character at that index, so both must keep the
     * same length with one UTF-16 unit per character.
     */
    private const val SUPER_FROM = "0123456789+-=()nixyabk"
    private const val SUPER_TO = "⁰¹²³⁴⁵⁶⁷⁸⁹⁺⁻⁼⁽⁾ⁿⁱˣʸᵃᵇᵏ"
    private const val SUB_FROM = "0123456789+-=()aeoxijkmnt"
    private const val SUB_TO = "₀₁₂₃₄₅₆₇₈₉₊₋₌₍₎ₐₑₒₓᵢⱼₖₘₙₜ"

    /** Longest first, so `<=>` is read before `<=` and `=>`. */
    private val OPERATORS = listOf(
        "<=>" to "⇔", "<=" to "≤", ">=" to "≥", "!=" to "≠", "->" to "→", "=>" to "⇒",
        "+-" to "±", "~=" to "≈",
    )

    fun render(text: String): String {
        val out = StringBuilder(text.length)
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                c == '\\' -> i = command(text, i, out)
                c == '^' || c == '_' -> i = script(text, i, out, if (c == '^') SUPER_FROM else SUB_FROM,
                    if (c == '^') SUPER_TO else SUB_TO, c)
                else -> {
                    // Tried at every plain position in list order, so the first match wins; text
                    // inside a \text group never reaches this check because that group is copied
                    // unrendered.
                    val op = OPERATORS.firstOrNull { text.startsWith(it.first, i) }
                    if (op != null) {
                        out.append(op.second)
                        i += op.first.length
                    } else {
                        out.append(c)
                        i++
                    }
                }
            }
        }
        return out.toString()
    }

    /** Renders the command starting at the backslash [start]; returns the index after it. */
    private fun command(text: String, start: Int, out: StringBuilder): Int {
        var i = start + 1
        if (i >= text.length) { out.append('\\'); return i }
        // A name is a run of letters (\alpha, \frac) or exactly one non-letter character (\, \{
        // \\), so \alpha2 reads as alpha followed by a plain 2.
        val name = if (text[i].isLetter()) {
            val from = i
            while (i < text.length && text[i].isLetter()) i++
            text.substring(from, i)
        } else {
            i++
            text.substring(i - 1, i)
        }
        when (name) {
            "frac", "dfrac", "tfrac" -> {
                // If either argument is missing, only \frac is written and rendering resumes right
                // after the name, so `\frac{a}` leaves {a} as ordinary text.
                val (a, afterA) = group(text, i) ?: return unknown(name, i, out)
                val (b, afterB) = group(text, afterA) ?: return unknown(name, i, out)
                // Each side is rendered and then parenthesised by wrap when it is more than one
                // symbol: `\frac{a+b}{2}` gives (a+b)/2.
                out.append(wrap(render(a))).append('/').append(wrap(render(b)))
                return afterB
            }
            "sqrt" -> {
                val (a, after) = group(text, i) ?: return unknown(name, i, out)
                out.append('√').append(wrap(render(a)))
                return after
            }
            "mathbb" -> {
                val (a, after) = group(text, i) ?: return unknown(name, i, out)
                out.append(a.map { BLACKBOARD[it] ?: it.toString() }.joinToString(""))
                return after
            }
            "text", "mathrm", "operatorname" -> {
                val (a, after) = group(text, i) ?: return unknown(name, i, out)
                out.append(a)
                return after
            }
        }
        // Unknown names come back with their backslash, so \foo stays \foo and rendering continues
        // after it.
        val symbol = COMMANDS[name] ?: return unknown(name, i, out)
        out.append(symbol)
        return i
    }

    private fun unknown(name: String, end: Int, out: StringBuilder): Int {
        out.append('\\').append(name)
        return end
    }

    /** A `{…}` group (nested braces allowed) at [start], with the index after it; null if none. */
    private fun group(text: String, start: Int): Pair<String, Int>? {
        var i = start
        while (i < text.length && text[i] == ' ') i++
        if (i >= text.length) return null
        // An argument may be a whole command, as in `\frac\alpha b`, which returns \alpha for
        // render to expand into α/b; a backslash in last place falls through and counts as one
        // character.
        if (text[i] == '\\' && i + 1 < text.length) {
            var j = i + 1
            if (text[j].isLetter()) { while (j < text.length && text[j].isLetter()) j++ } else j++
            return text.substring(i, j) to j
        }
        if (text[i] != '{') return text[i].toString() to i + 1
        // The opening brace sets depth to 1 and the group ends at the brace that brings it back to
        // 0, so `{a{b}c}` yields a{b}c; an unclosed group returns null.
        var depth = 0
        for (j in i until text.length) {
            if (text[j] == '{') depth++
            if (text[j] == '}') {
                depth--
                if (depth == 0) return text.substring(i + 1, j) to j + 1
            }
        }
        return null
    }

    /** Single symbols stand alone; anything longer is put in parentheses. */
    private fun wrap(s: String): String =
        if (s.length <= 1 || s.all { it.isLetterOrDigit() || it == '.' }) s else "($s)"

    /**
     * A ^ or _ script at [start]: a group or one character, written with the Unicode script
     * characters when every character has one, else kept as `^(…)`/`_(…)`.
     */
    private fun script(text: String, start: Int, out: StringBuilder, from: String, to: String, mark: Char): Int {
        // With no argument, at the end of the text or before an unclosed brace, only the mark is
        // written and the rest is read as plain text.
        val (raw, after) = group(text, start + 1) ?: run { out.append(mark); return start + 1 }
        // Rendered before the lookup, so `x^\alpha` expands to α first and, having no superscript
        // form, comes out as x^α.
        val body = render(raw)
        // All or nothing: `x^{10}` gives x¹⁰, but `x^{y/2}` has no script slash and is written as
        // x^(y/2); an empty group `x^{}` writes just the caret.
        if (body.isNotEmpty() && body.all { from.indexOf(it) >= 0 }) {
            body.forEach { out.append(to[from.indexOf(it)]) }
        } else {
            out.append(mark).append(wrap(body))
        }
        return after
    }
}
