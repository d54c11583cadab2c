package com.belbetix.mathcanvas.model.curriculum

/**
 * Turns TeX-flavoured curriculum catalog text into styled Unicode spans, so
 * formulas can be shown without raw TeX commands.
 */
object CurriculumMathFormat {
    data class Span(
        val text: String,
        val style: Style = Style.NORMAL,
    )

    enum class Style {
        NORMAL,
        SUPERSCRIPT,
        SUBSCRIPT,
        BLACKBOARD,
        CALLIGRAPHIC,
        FRAKTUR,
    }

    // Text without any TeX marker is returned as a single plain span.
    private val QUICK_MARKER =
        Regex(
            "[\\$\\\\{}\\^_]|" +
                "(?:frac|sqrt|pmsqrt|mathbb|mathcal|mathfrak|mathrm|operatorname|pmod|" +
                "otimes|oplus|cong|equiv|mapsto|hbar|infty|betamathbb|abar|slog|" +
                "Sigma|Delta|Phi|Gamma|lambda|alpha|pi)\\b",
        )

    private val GREEK_NAMES =
        mapOf(
            "alpha" to "α", "beta" to "β", "gamma" to "γ", "delta" to "δ",
            "epsilon" to "ε", "varepsilon" to "ε", "zeta" to "ζ", "eta" to "η",
            "theta" to "θ", "iota" to "ι", "kappa" to "κ", "lambda" to "λ",
            "mu" to "μ", "nu" to "ν", "xi" to "ξ", "pi" to "π", "rho" to "ρ",
            "sigma" to "σ", "tau" to "τ", "phi" to "φ", "varphi" to "φ",
            "chi" to "χ", "psi" to "ψ", "omega" to "ω",
            "Gamma" to "Γ", "Delta" to "Δ", "Theta" to "Θ", "Lambda" to "Λ",
            "Xi" to "Ξ", "Pi" to "Π", "Sigma" to "Σ", "Phi" to "Φ",
            "Psi" to "Ψ", "Omega" to "Ω",
        )

    private val SYMBOL_COMMANDS =
        mapOf(
            "times" to "×", "cdot" to "·", "pm" to "±", "mp" to "∓",
            "div" to "÷", "circ" to "∘", "deg" to "°",
            "le" to "≤", "leq" to "≤", "ge" to "≥", "geq" to "≥", "ne" to "≠", "neq" to "≠",
            "equiv" to "≡", "cong" to "≅", "approx" to "≈", "sim" to "∼",
            "otimes" to "⊗", "oplus" to "⊕", "mapsto" to "↦",
            "to" to "→", "rightarrow" to "→", "leftarrow" to "←",
            "Rightarrow" to "⇒", "Leftrightarrow" to "⇔",
            "infty" to "∞", "ell" to "ℓ", "hbar" to "ℏ", "aleph" to "ℵ",
            "nabla" to "∇", "partial" to "∂", "forall" to "∀", "exists" to "∃",
            "in" to "∈", "notin" to "∉", "subset" to "⊂", "subseteq" to "⊆",
            "supset" to "⊃", "supseteq" to "⊇", "cup" to "∪", "cap" to "∩", "setminus" to "∖",
            "wedge" to "∧", "vee" to "∨", "sum" to "∑", "prod" to "∏", "int" to "∫",
            "langle" to "⟨", "rangle" to "⟩",
            "sin" to "sin", "cos" to "cos", "tan" to "tan", "log" to "log",
            "ln" to "ln", "exp" to "exp", "lim" to "lim", "gcd" to "gcd",
            "max" to "max", "min" to "min", "det" to "det", "dim" to "dim",
            "ker" to "ker", "mod" to "mod",
        ) + GREEK_NAMES

    private val BLACKBOARD_BMP =
        mapOf(
            "C" to "\u2102",
            "H" to "\u210d",
            "N" to "\u2115",
            "P" to "\u2119",
            "Q" to "\u211a",
            "R" to "\u211d",
            "Z" to "\u2124",
        )

    private val BLACKBOARD_SMP =
        mapOf(
            "A" to "\ud835\udd38",
            "B" to "\ud835\udd39",
            "D" to "\ud835\udd3b",
            "E" to "\ud835\udd3c",
            "F" to "\ud835\udd3d",
            "G" to "\ud835\udd3e",
            "I" to "\ud835\udd40",
            "J" to "\ud835\udd41",
            "K" to "\ud835\udd42",
            "L" to "\ud835\udd43",
            "M" to "\ud835\udd44",
            "O" to "\ud835\udd46",
            "S" to "\ud835\udd4a",
            "T" to "\ud835\udd4b",
            "U" to "\ud835\udd4c",
            "V" to "\ud835\udd4d",
            "W" to "\ud835\udd4e",
            "X" to "\ud835\udd4f",
            "Y" to "\ud835\udd50",
        )

    // Some script capitals live in the BMP; the remaining letters come from
    // the SMP script block.
    private val CALLIGRAPHIC_BMP =
        mapOf(
            "B" to "\u212c",
            "E" to "\u2130",
            "F" to "\u2131",
            "H" to "\u210b",
            "I" to "\u2110",
            "L" to "\u2112",
            "M" to "\u2133",
            "R" to "\u211b",
        )

    private val CALLIGRAPHIC_SMP =
        mapOf(
            "A" to "\ud835\udc9c",
            "C" to "\ud835\udc9e",
            "D" to "\ud835\udc9f",
            "G" to "\ud835\udca2",
            "J" to "\ud835\udca5",
            "K" to "\ud835\udca6",
            "N" to "\ud835\udca9",
            "O" to "\ud835\udcaa",
            "P" to "\ud835\udcab",
            "Q" to "\ud835\udcac",
            "S" to "\ud835\udcae",
            "T" to "\ud835\udcaf",
            "U" to "\ud835\udcb0",
            "V" to "\ud835\udcb1",
            "W" to "\ud835\udcb2",
            "X" to "\ud835\udcb3",
            "Y" to "\ud835\udcb4",
            "Z" to "\ud835\udcb5",
        )

    private val VULGAR_FRACTIONS =
        mapOf(
            ("1" to "2") to "½", ("1" to "3") to "⅓", ("2" to "3") to "⅔",
            ("1" to "4") to "¼", ("3" to "4") to "¾",
            ("1" to "5") to "⅕", ("2" to "5") to "⅖", ("3" to "5") to "⅗", ("4" to "5") to "⅘",
            ("1" to "6") to "⅙", ("5" to "6") to "⅚",
            ("1" to "8") to "⅛", ("3" to "8") to "⅜", ("5" to "8") to "⅝", ("7" to "8") to "⅞",
        )

    private val SUPERSCRIPT_SUBS =
        mapOf(
            '0' to "\u2080", '1' to "\u2081", '2' to "\u2082", '3' to "\u2083",
            '4' to "\u2084", '5' to "\u2085", '6' to "\u2086", '7' to "\u2087",
            '8' to "\u2088", '9' to "\u2089",
            '+' to "\u208a", '-' to "\u208b", '\u2212' to "\u208b",
            'i' to "\u1d62", 'n' to "\u2099", 'k' to "\u2096",
        )

    private val RE_DOLLAR_SQRT_GLUE = Regex("(\\\\sqrt\\{[^}]+\\})(?!d[a-z]\\b)([a-z]{2,}\\b)")
    private val RE_DOLLAR_THE_GLUE = Regex("\\bthe([0-9]+/[A-Za-z]+)")
    private val RE_PAREN_GREEK =
        Regex("([A-Za-z]+)\\((alpha|beta|gamma|delta|epsilon|lambda|kappa|omega|sigma|tau|phi|psi)\\)")
    private val RE_LAMBDA_OF = Regex("(?<!\\\\)\\blambda\\(([A-Za-z0-9]+)\\)")
    private val RE_GREEK_BEFORE_VAR =
        Regex("(?<!\\\\)\\b(alpha|beta|gamma|delta|epsilon|lambda|mu|nu|pi|rho|sigma|tau|phi|omega|Sigma|Phi|Gamma|Delta|Pi|Omega|Lambda|Theta)(?=\\s+[A-Z](?![a-z]))")
    private val RE_BARE_BRACE_CMD =
        Regex("(?<!\\\\)\\b(frac|cfrac|dfrac|tfrac|sqrt|mathbb|mathcal|mathfrak|mathbf|mathrm|operatorname|text|overline|underline|bar|hat|ddot|dot|tilde|vec|pmod)(?=\\{)")
    private val RE_BARE_OP_CMD =
        Regex("(?<!\\\\)\\b(otimes|oplus|cong|equiv|mapsto|approx|neq|leq|geq|infty|hbar)\\b")
    private val RE_BARE_SCRIPTED_SYM =
        Regex("(?<!\\\\)\\b(ell|nabla|aleph|alpha|beta|gamma|delta|epsilon|varepsilon|zeta|eta|theta|iota|kappa|lambda|mu|nu|xi|pi|rho|sigma|tau|phi|varphi|chi|psi|omega|Gamma|Delta|Theta|Lambda|Xi|Pi|Sigma|Phi|Psi|Omega)(?=[_\\^²ⁿ])")
    private val RE_BARE_BRACED_GREEK =
        Regex("(?<=\\{)(alpha|beta|gamma|delta|epsilon|varepsilon|zeta|eta|theta|iota|kappa|lambda|mu|nu|xi|pi|rho|sigma|tau|phi|varphi|chi|psi|omega|Gamma|Delta|Theta|Lambda|Xi|Pi|Sigma|Phi|Psi|Omega)(?=\\})")
    private val RE_TO_CMD = Regex("(\\\\hbar|\\bp)\\s+to\\s+(0|\\\\infty)\\b")
    private val RE_GE_NUM = Regex("(?<=[A-Za-z0-9}])\\s+ge\\s+(?=\\d)")
    private val RE_SIGMA_BETWEEN_VARS = Regex("(?<=[A-Z]\\s)Sigma(?=\\s+[A-Z])")
    private val RE_SUM_FORMULA = Regex("(\\s|^)sum(?=\\s+[a-z][_\\w]*\\s+|\\s*_)")
    private val RE_OPERATOR_GREEK =
        Regex("(?<=[=+−\\-*/(\\[,]|(?<![A-Za-z])\\d)(\\s*)(pi|lambda|alpha|beta|gamma|delta|epsilon|theta|mu|sigma|tau|phi|omega)(?=[\\s²ⁿ*/=+−\\-),;]|$)(?![-][a-z]{2,})")
    private val RE_PREFIX_SIGNS = Regex("-\\s*(?=\\\\(?:frac|cfrac|dfrac|tfrac|Delta)\\b)")
    private val RE_MATH_MINUS_EQ = Regex("(?<=[=≡(]|\\\\equiv|\\\\cong|\\\\le|\\\\ge|\\\\ne)\\s*-(?=[0-9\\\\])")
    private val RE_HYPHEN_BEFORE_PROSE = Regex("-(?=[a-z]{2,}\\b)")

    fun formatToSpans(raw: String): List<Span> {
        if (raw.isEmpty() || !QUICK_MARKER.containsMatchIn(raw)) return raw.takeIf { it.isNotEmpty() }?.let { listOf(Span(it)) }.orEmpty()
        val cleaned = repairCatalogText(raw)
        val spans = mutableListOf<Span>()
        emitSegment(cleaned, inMath = false, activeStyle = Style.NORMAL, out = spans)
        return mergeSpans(spans)
    }

    fun formatPlain(raw: String): String = formatToSpans(raw).joinToString("") { it.text }

    /**
     * Repairs source strings whose TeX has the delimiter or a leading
     * backslash missing.
     */
    internal fun repairCatalogText(raw: String): String {
        var text =
            raw
                .replace("\\(", "$")
                .replace("\\)", "$")
                .replace("\\[", "$")
                .replace("\\]", "$")
                .replace(")ande^{", ")\$ and \$e^{")
                .replace(")ande^", ")\$ and \$e^")
        // A radical glued to the following word gets its closing delimiter back.
        text =
            text.replace(RE_DOLLAR_SQRT_GLUE) {
                "${it.groupValues[1]}$ ${it.groupValues[2]}"
            }
        // A ratio glued to `the` gets a space and an opening delimiter.
        text = text.replace(RE_DOLLAR_THE_GLUE) { "the \$${it.groupValues[1]}" }
        return text
            .replace("pmsqrt{", "\\pm\\sqrt{")
            .replace("betamathbb{", "\\beta\\mathbb{")
            .replace("abar{", "a\\bar{")
            .replace(Regex("\\bslog\\(")) { "s \\log(" }
            .replace(Regex("([{\\s])([A-Za-z])log(?=\\s+[A-Za-z])")) {
                "${it.groupValues[1]}${it.groupValues[2]} \\log"
            }
            .replace("omega_1omega", "\\omega_1\\omega")
            .replace("inftyomega", "\\infty\\omega")
            .replace(RE_BARE_BRACE_CMD) {
                "\\${it.groupValues[1]}"
            }
            .replace(RE_BARE_OP_CMD) {
                "\\${it.groupValues[1]}"
            }
            .replace(RE_BARE_SCRIPTED_SYM) {
                "\\${it.groupValues[1]}"
            }
            .replace(RE_BARE_BRACED_GREEK) {
                "\\${it.groupValues[1]}"
            }
            .replace(RE_TO_CMD) {
                val variable = if (it.groupValues[1].startsWith("hbar")) "\\hbar" else it.groupValues[1]
                "$variable \\to ${it.groupValues[2]}"
            }
            .replace(RE_GE_NUM) { " \\ge " }
            .replace(Regex("(?<!\\\\)-Delta\\b")) { "-\\Delta" }
            .replace(RE_SIGMA_BETWEEN_VARS) {
                "\\Sigma"
            }
            // A bare `sum` that starts a formula becomes the summation command.
            .replace(RE_SUM_FORMULA) { "${it.groupValues[1]}\\sum" }
            .replace(RE_PAREN_GREEK) {
                "${it.groupValues[1]}(\\${it.groupValues[2]})"
            }
            .replace(RE_LAMBDA_OF) { "\\lambda(${it.groupValues[1]})" }
            .replace(RE_GREEK_BEFORE_VAR) {
                "\\${it.groupValues[1]}"
            }
            .replace(RE_OPERATOR_GREEK) {
                "${it.groupValues[1]}\\${it.groupValues[2]}"
            }
            .replace(RE_PREFIX_SIGNS) { "−" }
            .replace(RE_MATH_MINUS_EQ) { it.value.dropLast(1) + "−" }
    }

    private fun emitSegment(
        text: String,
        inMath: Boolean,
        activeStyle: Style,
        out: MutableList<Span>,
    ) {
        var i = 0
        while (i < text.length) {
            val ch = text[i]

            if (!inMath && ch == '$') {
                val close = findClosingDollar(text, i + 1)
                if (close > i) {
                    emitSegment(text.substring(i + 1, close), inMath = true, activeStyle, out)
                    i = close + 1
                    continue
                }
            }

            if (ch == '\\' && i + 1 < text.length && text[i + 1] == '$') {
                out += Span("$", activeStyle)
                i += 2
                continue
            }

            if (ch == '\\') {
                val name = scanCommandEnd(text, i + 1)
                if (name > i + 1) {
                    i = emitCommand(text.substring(i + 1, name), text, name, activeStyle, out)
                    continue
                }
                if (i + 1 < text.length) {
                    val escaped = text[i + 1]
                    out += Span(if (escaped in ",;: ") " " else if (escaped == '!') "" else escaped.toString(), activeStyle)
                    i += 2
                    continue
                }
            }

            if (ch == '{') {
                val close = findMatchingBrace(text, i)
                if (close > i) {
                    val inside = text.substring(i + 1, close)
                    if (inside.isNotEmpty()) {
                        emitSegment(inside, inMath = true, activeStyle, out)
                    }
                    i = close + 1
                    continue
                }
            }

            if (ch == '^' || ch == '_') {
                val isSup = ch == '^'
                val (arg, next) = readScriptArg(text, i + 1)
                if (isSup && arg.trim() == "\\circ") {
                    out += Span("°", activeStyle)
                    i = next
                    continue
                }
                if ((activeStyle == Style.SUPERSCRIPT || activeStyle == Style.SUBSCRIPT) && !isSup) {
                    // A subscript inside a script keeps the current style and
                    // uses Unicode subscript characters where available.
                    val local = mutableListOf<Span>()
                    emitSegment(arg, inMath = true, activeStyle, local)
                    local.forEach { span ->
                        out += Span(span.text.map { SUPERSCRIPT_SUBS[it] ?: it.toString() }.joinToString(""), activeStyle)
                    }
                    i = next
                    continue
                }
                val childStyle = when (activeStyle) {
                    Style.NORMAL -> if (isSup) Style.SUPERSCRIPT else Style.SUBSCRIPT
                    else -> activeStyle
                }
                emitSegment(arg, inMath = true, childStyle, out)
                i = next
                continue
            }

            if (ch == '-') {
                val isMathMinus =
                    if (inMath) {
                        !startsEnglishWordAfterHyphen(text, i)
                    } else {
                        looksLikeInlineMathMinus(text, i)
                    }
                // A math hyphen becomes U+2212 minus; a prose hyphen stays.
                out += Span(if (isMathMinus) "−" else "-", activeStyle)
                i += 1
                continue
            }

            out += Span(ch.toString(), activeStyle)
            i += 1
        }
    }

    private fun startsEnglishWordAfterHyphen(text: String, at: Int): Boolean {
        if (at + 1 >= text.length) return false
        return RE_HYPHEN_BEFORE_PROSE.matchesAt(text, at)
    }

    private fun looksLikeInlineMathMinus(text: String, at: Int): Boolean {
        if (startsEnglishWordAfterHyphen(text, at)) return false
        val before = text.getOrNull(at - 1)
        val after = text.getOrNull(at + 1) ?: return false

        // A hyphen right after a superscript, or between single spaces near
        // TeX markup, is treated as a minus sign.
        if ((before == '²' || before == 'ⁿ' || (at >= 2 && text[at - 2] == '^')) &&
            (after.isDigit() || after.isLetter())
        ) {
            val isUnderscoreIndex = before?.isDigit() == true && text.getOrNull(at - 2) == '_'
            if (!isUnderscoreIndex) return true
        }

        if (before != ' ' || after != ' ' || at < 2 || at + 2 >= text.length) return false

        val leftContext = text.substring(maxOf(0, at - 12), at)
        val rightContext = text.substring(at + 2, minOf(text.length, at + 14))
        val leftLooksAlgebraic =
            leftContext.trimEnd().lastOrNull()?.isUpperCase() == true &&
                (leftContext.trimEnd().length == 1 || leftContext.trimEnd()[leftContext.trimEnd().length - 2] == ' ')
        val inlineMath =
            leftContext.any { it in "^_{}\\" || it == '²' || it == 'ⁿ' } ||
                rightContext.any { it in "^_{}\\" || it == '²' || it == 'ⁿ' } ||
                (leftLooksAlgebraic && rightContext.startsWith("\\"))
        if (!inlineMath) return false

        val right = rightContext.firstOrNull()
        if (right != null && right.isDigit()) return true
        val rightVariable = rightContext.trim().firstOrNull()
        if (rightVariable == null || (!rightVariable.isLetter() && rightVariable != '\\')) return false

        // A spaced hyphen before a lowercase word of three or more letters
        // stays a hyphen.
        val rightWord = rightContext.trimStart().takeWhile { it.isLetter() }
        return !(rightWord.length > 2 && rightWord.all { it.isLowerCase() })
    }

    private fun emitCommand(
        cmd: String,
        text: String,
        afterCmd: Int,
        activeStyle: Style,
        out: MutableList<Span>,
    ): Int {
        when (cmd) {
            "mathbb" -> {
                val (arg, next) = readRequiredGroup(text, afterCmd)
                arg.forEach {
                    val key = it.toString()
                    val bmp = BLACKBOARD_BMP[key]
                    val smp = BLACKBOARD_SMP[key]
                    when {
                        bmp != null -> out += Span(bmp, activeStyle)
                        smp != null -> out += Span(smp, if (activeStyle == Style.NORMAL) Style.BLACKBOARD else activeStyle)
                        else -> out += Span(key, if (activeStyle == Style.NORMAL) Style.BLACKBOARD else activeStyle)
                    }
                }
                return next
            }
            "mathcal" -> {
                val (arg, next) = readRequiredGroup(text, afterCmd)
                arg.forEach {
                    val key = it.toString()
                    val bmp = CALLIGRAPHIC_BMP[key]
                    val smp = CALLIGRAPHIC_SMP[key]
                    when {
                        bmp != null -> out += Span(bmp, activeStyle)
                        smp != null -> out += Span(smp, if (activeStyle == Style.NORMAL) Style.CALLIGRAPHIC else activeStyle)
                        else -> out += Span(key, if (activeStyle == Style.NORMAL) Style.CALLIGRAPHIC else activeStyle)
                    }
                }
                return next
            }
            "mathfrak" -> {
                val (arg, next) = readRequiredGroup(text, afterCmd)
                out += Span(arg.map(::frakturChar).joinToString(""), if (activeStyle == Style.NORMAL) Style.FRAKTUR else activeStyle)
                return next
            }
            "mathbf", "mathrm", "operatorname", "text" -> {
                val (arg, next) = readRequiredGroup(text, afterCmd)
                emitSegment(arg, inMath = false, activeStyle, out)
                return next
            }
            "overline", "bar" -> return emitAccent(text, afterCmd, "\u0304", activeStyle, out)
            "underline" -> return emitAccent(text, afterCmd, "\u0332", activeStyle, out)
            "hat" -> return emitAccent(text, afterCmd, "\u0302", activeStyle, out)
            "tilde" -> return emitAccent(text, afterCmd, "\u0303", activeStyle, out)
            "vec" -> return emitAccent(text, afterCmd, "\u20d7", activeStyle, out)
            "dot" -> return emitAccent(text, afterCmd, "\u0307", activeStyle, out)
            "ddot" -> return emitAccent(text, afterCmd, "\u0308", activeStyle, out)
            "pmod" -> {
                val (arg, next) = readRequiredGroup(text, afterCmd)
                val last = out.lastOrNull()?.text?.lastOrNull()
                val needsSpace = last != null && !last.isWhitespace() && last != '('
                out += Span(if (needsSpace) " (mod " else "(mod ", activeStyle)
                emitSegment(arg, inMath = true, activeStyle, out)
                out += Span(")", activeStyle)
                return next
            }
            "sqrt" -> {
                var index = skipSpaces(text, afterCmd)
                if (index < text.length && text[index] == '[') {
                    val degreeEnd = text.indexOf(']', startIndex = index + 1).takeIf { it > index }
                    if (degreeEnd != null) {
                        val degree = text.substring(index + 1, degreeEnd).trim()
                        if (degree == "3") {
                            out += Span("\u221b", activeStyle)
                        } else {
                            // The root degree is shown as a superscript before
                            // the radical sign.
                            out += Span(degree, Style.SUPERSCRIPT)
                            out += Span("\u221a", activeStyle)
                        }
                        index = degreeEnd + 1
                    } else {
                        out += Span("\u221a", activeStyle)
                    }
                } else {
                    out += Span("\u221a", activeStyle)
                }
                val (arg, next) = readRequiredGroup(text, index)
                val inner = mutableListOf<Span>()
                emitSegment(arg, inMath = true, activeStyle, inner)
                val plain = inner.joinToString("") { it.text }
                val atomicRadicand =
                    plain.length <= 1 ||
                        (plain.length == 2 && plain.last() in "\u0304\u0302\u0308\u0307\u0303")
                if (atomicRadicand) out += inner else {
                    out += Span("(", activeStyle)
                    out += inner
                    out += Span(")", activeStyle)
                }
                return next
            }
            "frac", "cfrac", "dfrac", "tfrac" -> {
                val (numerator, afterNumerator) = readRequiredGroup(text, afterCmd)
                val (denominator, afterDenominator) = readRequiredGroup(text, afterNumerator)
                val numeratorText = renderInlinePlain(numerator)
                val denominatorText = renderInlinePlain(denominator)
                val glyph = VULGAR_FRACTIONS[numeratorText to denominatorText]
                if (glyph != null && activeStyle == Style.NORMAL) out += Span(glyph, activeStyle) else {
                    val numeratorParens = needsFractionParens(numeratorText)
                    val denominatorParens = needsFractionParens(denominatorText, denominator = true)
                    if (numeratorParens) out += Span("(", activeStyle)
                    emitSegment(numerator, inMath = true, activeStyle, out)
                    if (numeratorParens) out += Span(")", activeStyle)
                    out += Span("/", activeStyle)
                    if (denominatorParens) out += Span("(", activeStyle)
                    emitSegment(denominator, inMath = true, activeStyle, out)
                    if (denominatorParens) out += Span(")", activeStyle)
                }
                return afterDenominator
            }
            else -> {
                out += Span(SYMBOL_COMMANDS[cmd] ?: cmd, activeStyle)
                return afterCmd
            }
        }
    }

    private fun emitAccent(
        text: String,
        afterCmd: Int,
        combining: String,
        activeStyle: Style,
        out: MutableList<Span>,
    ): Int {
        val (arg, next) = readRequiredGroup(text, afterCmd)
        val inner = mutableListOf<Span>()
        emitSegment(arg, inMath = true, activeStyle, inner)
        // The combining mark follows every non-whitespace code point.
        inner.forEach { span ->
            val marked = buildString {
                span.text.codePoints().forEach {
                    appendCodePoint(it)
                    if (!Character.isWhitespace(it)) append(combining)
                }
            }
            out += Span(marked, span.style)
        }
        return next
    }

    private fun renderInlinePlain(raw: String): String {
        val scratch = mutableListOf<Span>()
        emitSegment(raw, inMath = true, Style.NORMAL, scratch)
        return scratch.joinToString("") { it.text }
    }

    private fun needsFractionParens(term: String, denominator: Boolean = false): Boolean {
        val trimmed = term.trim()
        return when {
            trimmed.isEmpty() -> false
            trimmed.any { it.isWhitespace() || it in "+−*/" } -> true
            trimmed.startsWith("−") || trimmed.startsWith("-") -> true
            denominator && trimmed.length > 1 -> true
            else -> false
        }
    }

    private fun frakturChar(c: Char): String =
        when {
            c in 'a'..'z' -> String(Character.toChars(0x1d51e + (c - 'a')))
            c == 'C' -> "\u212d"
            c == 'H' -> "\u210c"
            c == 'I' -> "\u2111"
            c == 'R' -> "\u211c"
            c == 'Z' -> "\u2128"
            c in 'A'..'Z' -> String(Character.toChars(0x1d504 + (c - 'A')))
            else -> c.toString()
        }

    private fun findClosingDollar(text: String, from: Int): Int {
        var i = from
        while (i < text.length) {
            // Escaped characters such as `\$` never close the formula.
            if (text[i] == '\\' && i + 1 < text.length) {
                i += 2
            } else if (text[i] == '$') {
                return i
            } else {
                i += 1
            }
        }
        return -1
    }

    private fun scanCommandEnd(text: String, from: Int): Int {
        // A command name is the run of letters after the backslash.
        var i = from
        while (i < text.length && text[i].isLetter()) i += 1
        return i
    }

    private fun skipSpaces(text: String, from: Int): Int {
        var i = from
        while (i < text.length && text[i] == ' ') i += 1
        return i
    }

    private fun readRequiredGroup(text: String, from: Int): Pair<String, Int> {
        val start = skipSpaces(text, from)
        if (start >= text.length) return "" to start
        if (text[start] == '{') {
            val close = findMatchingBrace(text, start)
            if (close > start) return text.substring(start + 1, close) to (close + 1)
        }
        if (text[start] == '\\') {
            val end = scanCommandEnd(text, start + 1)
            if (end > start + 1) return text.substring(start, end) to end
        }
        return text[start].toString() to (start + 1)
    }

    private fun readScriptArg(text: String, from: Int): Pair<String, Int> {
        if (from >= text.length) return "" to from
        if (text[from] == '{') {
            val close = findMatchingBrace(text, from)
            if (close > from) return text.substring(from + 1, close) to (close + 1)
        }
        if (text[from] == '\\') {
            val end = scanCommandEnd(text, from + 1)
            if (end > from + 1) return text.substring(from, end) to end
        }
        return text[from].toString() to (from + 1)
    }

    private fun findMatchingBrace(text: String, openIndex: Int): Int {
        var depth = 0
        var i = openIndex
        while (i < text.length) {
            when (text[i]) {
                '\\' -> i += 1
                '{' -> depth += 1
                '}' -> {
                    depth -= 1
                    if (depth == 0) return i
                }
            }
            i += 1
        }
        return -1
    }

    private fun mergeSpans(spans: List<Span>): List<Span> {
        if (spans.size <= 1) return spans
        val merged = mutableListOf<Span>()
        spans.forEach { span ->
            if (span.text.isEmpty()) return@forEach
            val last = merged.lastOrNull()
            if (last != null && last.style == span.style) {
                merged[merged.lastIndex] = last.copy(text = last.text + span.text)
            } else {
                merged += span
            }
        }
        return merged
    }
}
