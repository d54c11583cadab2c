package com.belbetix.mathcalc

/**
 * Reads typed math and renders it as LaTeX.
 *
 *  - [read] turns typed text into a [Typed] value: command functions, a leading `d/dx`
 *    operator, or plain math rendered through [latex].
 *  - [latex] is the text-to-LaTeX renderer behind the previews.
 *  - [display] renders a [Typed] value as its preview.
 *
 * [read] falls back to plain [latex] when the input cannot be read.
 */
object TextInput {
    // Commands KaTeX does not know; the preview shows them as \operatorname.
    private val NOT_KATEX = Regex(
        """\\(arsinh|arcosh|artanh|arcoth|arcsec|arccsc|arccot|sech|csch|erfc|erf|lambertw|""" +
            """besselj|bessely|digamma|elliptick|elliptice|sgn)(?![A-Za-z])""",
    )

    /**
     * Arabic-Indic and Persian digits, and the Arabic decimal separator, become Western
     * digits and `.`; everything else is left unchanged.
     */
    internal fun westernDigits(text: String): String {
        if (text.none { it in '\u0660'..'\u0669' || it in '\u06F0'..'\u06F9' || it == '\u066B' }) return text
        return String(CharArray(text.length) { index ->
            when (val c = text[index]) {
                in '\u0660'..'\u0669' -> ('0' + (c - '\u0660'))
                in '\u06F0'..'\u06F9' -> ('0' + (c - '\u06F0'))
                '\u066B' -> '.'
                else -> c
            }
        })
    }

    // a comma in front of an initial condition such as `y(0)=1` or `y'=2`
    private val INITIAL_AFTER_COMMA =
        Regex(""",\s*(?=\p{L}(?:_\d)?'*\(\s*-?[0-9.,]+\s*\)\s*=|\p{L}(?:_\d)?'+\s*=)""")

    /** A read value rendered as its preview. */
    fun display(typed: Typed): String = shown(displayed(typed))

    /**
     * A name matches only when no letter follows it, so a longer command that starts with one of
     * these names is left alone.
     */
    private fun shown(latex: String): String =
        NOT_KATEX.replace(latex) { """\operatorname{${it.groupValues[1]}}""" }

    private fun displayed(typed: Typed): String =
        CommandFunctions.latex(typed) ?: when {
            typed.choice == null -> typed.latex
            // Example: units render as `5\,\text{km} \to \text{m}`.
            typed.choice.mode == Mode.UNITS ->
                "${typed.latex}" + """\,\text{${typed.choice.letter}} \to """ +
                    """\text{${typed.choice.point}}"""

            else -> {
                // A choice without a letter uses the expression's main letter, which is x by
                // default.
                val letter = typed.choice.letter ?: mainLetterOf(typed.latex)
                val name = Format.name(letter, true)
                when (typed.choice.mode) {
                    Mode.DERIVATIVE -> "\\frac{d}{d$name}\\left(${typed.latex}\\right)"
                    Mode.INTEGRAL -> "\\int ${typed.latex} \\, d$name"
                    else -> typed.latex
                }
            }
        }

    private val NUMBER_LIKE = Regex("""^[-+−]?([0-9]+([.,][0-9]+)?|pi|π|∞|inf|infinity)$""", RegexOption.IGNORE_CASE)
    private val TRAILING_D = Regex("""\s*\bd([A-Za-z])\s*$""")
    private val LETTER = Regex("""^[A-Za-z](_?\{?[0-9]+\}?)?$""")

    // a LaTeX command at the end of the output so far
    private val COMMAND_END = Regex("""\\[a-zA-Z]+$""")

    // Function names rendered as \operatorname when a bracket follows (lg also without one);
    // unknownName treats them as function names.
    internal val SECOND_NAMES = setOf(
        // inverse trigonometric and hyperbolic names
        "asin", "acos", "atan", "acot", "asec", "acsc",
        "asinh", "acosh", "atanh", "acoth", "asech", "acsch",
        "arcsinh", "arccosh", "arctanh", "arccoth",
        "lg", "tg", "ctg", "arctg", "arcctg",
        "productlog", "sign",
        // combinatorics and sequences
        "ncr", "choose", "perm", "fib", "moebius",
        // statistics
        "variance", "stdev",
    )

    // function names written with a capital
    private val CAPITAL_FUNCTIONS = setOf("Ei", "Si", "Ci")

    private val OPERATOR_NAME = Regex("""\\operatorname\{[A-Za-z]+\}""")

    private val CAPITAL_GREEK = setOf("\\Delta", "\\Omega", "\\Phi", "\\Psi", "\\Theta", "\\Lambda", "\\Sigma", "\\Gamma")

    /**
     * Lazy because WRAPPERS, FUNCTION_WORDS and GREEK_WORDS are declared further down. Object
     * properties initialise in declaration order, so an eager initialiser here would read them
     * while they are still null.
     */
    private val KNOWN_WORDS: Set<String> by lazy {
        FUNCTION_WORDS.keys + WRAPPERS + Discrete.NAMES.keys +
            CommandFunctions.NAMES + setOf("gamma", "log", "lim") +
            GREEK_WORDS + Learning.FUNCTIONS.keys + ValueFunctions.NAMES.keys
    }

    private val WRAPPERS = setOf("sqrt", "cbrt", "abs", "floor", "ceil")

    // function words rendered as their own LaTeX command (`\sin`, `\ln`, ...)
    private val FUNCTION_WORDS = mapOf(
        "sin" to "sin", "cos" to "cos", "tan" to "tan", "cot" to "cot", "sec" to "sec", "csc" to "csc",
        "sinh" to "sinh", "cosh" to "cosh", "tanh" to "tanh", "coth" to "coth", "sech" to "sech", "csch" to "csch",
        "arsinh" to "arsinh", "arcosh" to "arcosh", "artanh" to "artanh",
        "arcoth" to "arcoth", "arcsec" to "arcsec", "arccsc" to "arccsc",
        "bessely" to "bessely", "elliptick" to "elliptick", "elliptice" to "elliptice", "arcsin" to "arcsin", "arccos" to "arccos", "arctan" to "arctan",
        "arccot" to "arccot", "ln" to "ln", "log" to "log", "exp" to "exp", "erf" to "erf", "erfc" to "erfc", "zeta" to "zeta",
        "digamma" to "digamma", "lambertw" to "lambertw", "besselj" to "besselj", "sgn" to "sgn",
    )

    // Greek letter names typed as words
    private val GREEK_WORDS = setOf(
        "alpha", "beta", "gamma", "delta", "epsilon", "varepsilon", "zeta", "eta", "theta", "vartheta", "iota",
        "kappa", "lambda", "mu", "nu", "xi", "rho", "sigma", "tau", "upsilon", "phi", "varphi", "chi", "psi",
        "omega",
    )

    // Greek glyphs and the words they are read as
    private val GREEK_LETTERS = mapOf(
        'α' to "alpha", 'β' to "beta", 'γ' to "gamma", 'δ' to "delta", 'ε' to "epsilon", 'ζ' to "zeta",
        'η' to "eta", 'θ' to "theta", 'ι' to "iota", 'κ' to "kappa", 'λ' to "lambda", 'μ' to "mu",
        'ν' to "nu", 'ξ' to "xi", 'ρ' to "rho", 'σ' to "sigma", 'τ' to "tau", 'υ' to "upsilon",
        'φ' to "phi", 'χ' to "chi", 'ψ' to "psi", 'ω' to "omega",
        'Δ' to "Delta", 'Ω' to "Omega", 'Φ' to "Phi", 'Ψ' to "Psi", 'Θ' to "Theta", 'Λ' to "Lambda",
        'Σ' to "Sigma", 'Γ' to "Gamma",
    )

    /**
     * A value with a unit and a wanted unit as a unit conversion, or null when the value
     * does not start with a number or either unit is not known.
     */
    internal fun conversion(value: String, wanted: String): Typed? {
        // The number may have a decimal comma, an exponent or a fraction: `3,5 km` gives `3,5` and
        // `km`, and `1/2 h` gives `1/2` and `h`. A number with no unit does not match.
        val m = Regex("""^\s*(-?\d+(?:[.,]\d+)?(?:[eE][+-]?\d+)?(?:/\d+)?)\s*(\S.*?)\s*$""")
            .matchEntire(value) ?: return null
        val unit = unitText(m.groupValues[2]).takeIf(Units::known) ?: return null
        val target = unitText(wanted).takeIf(Units::known) ?: return null
        return Typed(latex(m.groupValues[1]), Choice(Mode.UNITS, unit, target))
    }

    /** Cleans a typed unit into one spelling: `\cdot`, `⋅` and `*` become `·`, `^2`/`^{-1}`
     *  become superscripts, and letters separated by spaces are multiplied (`m s` → `m·s`). */
    internal fun unitText(written: String): String {
        var t = written.trim().replace("\\cdot", "·").replace("\\,", " ").replace("⋅", "·").replace("*", "·")
        // Only a single digit, bare or braced and with an optional minus, becomes a superscript:
        // `m^2` becomes `m²` and `s^{-1}` becomes `s⁻¹`. `m^12` is left as typed.
        t = Regex("""\^(?:\{(-?\d)\}|(-?\d)(?!\d))""").replace(t) {
            val d = it.groupValues[1].ifEmpty { it.groupValues[2] }
            (if (d.startsWith("-")) "⁻" else "") + SUPERSCRIPT_DIGITS[d.last() - '0']
        }
        // no spaces around `·` and `/`; remaining spaces between letters are products
        t = Regex("""\s*([·/])\s*""").replace(t, "$1")
        // This runs after the `·` and `/` cleanup, so `kg m / s` becomes `kg·m/s`.
        t = Regex("""(?<=\p{L})\s+(?=\p{L})""").replace(t, "·")
        return t
    }

    /**
     * This is indexed by digit value, so index 3 gives `³`.
     */
    private val SUPERSCRIPT_DIGITS = "⁰¹²³⁴⁵⁶⁷⁸⁹"

    /** A bare letter or letter with index as typed — `x`, `n`, `C_1`, `C{1}` → `C_1`.
     *  Anything else is null. */
    internal fun letterOf(s: String?): String? {
        if (s == null) return null
        val t = s.trim().trimEnd('.', ',', '?')
        // `C{1}`, `C1` and `C_1` all give `C_1`, while `x` has no index and is returned as is.
        // Trailing `.`, `,` and `?` are dropped first, so `n?` gives `n`.
        return if (LETTER.matches(t)) t.replace(Regex("^([A-Za-z])_?\\{?([0-9]+)\\}?$"), "$1_$2") else null
    }

    /**
     * The exponent may not be followed by a digit or `.`, so `1e2.5` is not read as scientific
     * notation.
     */
    private val SCIENTIFIC = Regex("(\\d+(?:\\.\\d+)?|\\.\\d+)[eE]([+-]?\\d+)(?![\\d.])")

    /** The variable of an expression: x when it occurs, else the first symbol in order,
     *  else x. */
    internal fun mainLetterOf(latex: String): String {
        return try {
            val tokens = MathCalc.TOKEN.findAll(latex).map { it.value }.toList()
            val statements = Domain.complex { Parser(tokens).statements() }
            // This is a sorted set, so "first" means the alphabetically smallest name: symbols t
            // and a give a. x wins whenever it is present.
            val letters = statements.flatMap { st -> st.sides.filterNotNull().flatMap { symbols(it) } }.toSortedSet()
            when {
                letters.contains("x") -> "x"
                letters.isNotEmpty() -> letters.first()
                else -> "x"
            }
        } catch (_: CalcException) {
            "x"
        } catch (_: RuntimeException) {
            "x"
        } catch (_: StackOverflowError) {
            "x" // a recursion-depth blowup is a bad parse, not a crash
        }
    }

    // set operators; with one present, braces are set braces
    private val SET_OPERATIONS = listOf("∪", "∩", "∖", "\\cup", "\\cap", "\\setminus")

    // partial derivatives typed without braces: u_xx up to u_tttt
    private val PARTIAL_TYPED = Regex("""(?<![A-Za-z])u_([xyt]{2,4})(?![A-Za-z0-9])""")

    // d/dx or d^n/dx^n anywhere in the text, unlike the leading-only DD
    private val DD_ANYWHERE = Regex("(?<![A-Za-z0-9_\\\\])d(?:\\^([0-9]+))?\\s*/\\s*d([A-Za-z])(?:\\^([0-9]+))?(?![A-Za-z0-9])\\s*")

    // equality and comparisons
    private val RELATION = Regex("(?<![<>!-])(=|<|>|≤|≥|≠)(?![>])")

    // a log base subscript followed by a bracket
    private val LOG_BASE = Regex("_(\\{[^{}]+\\}|[A-Za-z0-9.]+)(?=\\s*(?:\\(|\\\\left\\())")

    // a leading d/dx or d^n/dx^n
    private val DD = Regex("^d(?:\\^([0-9]+))?\\s*/\\s*d([A-Za-z])(?:\\^([0-9]+))?(?![A-Za-z0-9])\\s*")

    private val ARROW = Regex("->|→|\\\\to")

    // a leading approach such as `x -> 0 `
    private val LEADING_APPROACH = Regex("""^\s*([A-Za-z])\s*(?:->|→)\s*(\S+)\s+""")

    /** Reads typed math into a [Typed] value; an input that cannot be read falls back to
     *  plain [latex]. */
    fun read(text: String): Typed {
        // Inverted marks are trimmed at the start and the Arabic question mark at the end, before
        // digits are converted. Blank input gives an empty Typed without reaching the parser.
        val trimmed = text.trim().trimStart('¿', '¡').trimEnd('؟').trim().let(::westernDigits)
        if (trimmed.isEmpty()) return Typed("")
        return try {
            readMath(trimmed)
        } catch (_: CalcException) {
            // an input that cannot be read is rendered as plain LaTeX
            Typed(latex(trimmed))
        } catch (_: RuntimeException) {
            Typed(latex(trimmed))
        } catch (_: StackOverflowError) {
            Typed(latex(trimmed))
        }
    }

    /** [read] with the fractions toggle set to [fractions]. */
    fun read(text: String, fractions: Boolean): Typed = read(text).copy(fractions = fractions)

    private fun readMath(written: String): Typed {
        // CommandFunctions.read is tried first, so its forms win over the derivative and plain
        // readings.
        CommandFunctions.read(written)?.let { return it }
        // with primes present, a comma before an initial condition separates lines
        val text = if (written.contains('\'')) {
            // Example: `y''+y=0, y(0)=1, y'(0)=0` becomes `y''+y=0; y(0)=1; y'(0)=0`, which latex
            // renders as cases. Without a prime, commas are left alone, so lists and points keep
            // them.
            INITIAL_AFTER_COMMA.replace(written, "; ")
        } else {
            written
        }
        return derivativeOperator(text) ?: Typed(latex(text))
    }

    private fun derivativeOperator(text: String): Typed? {
        // DD matches only at the start. `d/dx^2` gives order 1 and exponent 2, so it is rejected
        // below.
        val m = DD.find(text) ?: return null
        val order = m.groupValues[1].ifEmpty { "1" }
        val exponent = m.groupValues[3].ifEmpty { "1" }
        // unequal orders on top and bottom are not a derivative operator
        if (order != exponent) return null
        val letter = m.groupValues[2]
        val body = text.substring(m.range.last + 1).trim()
        // A bare `d/dx` falls back to plain latex, where DD_ANYWHERE renders it as \frac{d}{dx}.
        if (body.isEmpty()) return null
        // a relation means this is not a function to differentiate
        if (RELATION.containsMatchIn(body)) return null
        // higher orders are rendered as the written derivative
        if (order != "1") {
            // No Choice is set here, so display shows this fraction as it is. Only first order
            // carries Mode.DERIVATIVE and gets wrapped by displayed.
            return Typed(
                "\\frac{d^{$order}}{d$letter^{$order}}\\left(${latex(body)}\\right)",
            )
        }
        return Typed(latex(body), Choice(Mode.DERIVATIVE, letter))
    }

    /** A typed vector or list as a bracketed LaTeX list: `1,2,3` → `[1, 2, 3]`,
     *  `{1,2}` → `[1,2]`. Input starting with `(` or `[` is left as it is. */
    internal fun listLatex(main: String): String {
        val t = main.trim()
        if (t.startsWith("(") || t.startsWith("[")) return latex(t)
        if (t.startsWith("{")) {
            return latex("[" + t.removePrefix("{").removeSuffix("}") + "]")
        }
        // Spaces also separate items, so `1 2 3` and `1, 2, 3` both give `[1, 2, 3]`.
        val items = t.split(Regex(",\\s*|\\s+")).filter { it.isNotBlank() }
        if (items.size < 2) return latex(t) // one bare value is a value, not a vector
        return latex("[" + items.joinToString(", ") + "]")
    }

    /** Two or more typed points as a matrix, or as one bracketed point per line. */
    internal fun pointsLatex(main: String, matrix: Boolean): String {
        val pts = mutableListOf<List<String>>()
        fun scan(s: String) {
            var k = 0
            while (k < s.length) {
                if (s[k] != '(' && s[k] != '[') { k++; continue }
                // An unclosed bracket ends the scan, and points found before it are kept.
                val e = matching(s, k) ?: return
                val inside = s.substring(k + 1, e).trim()
                // Example: `((1,2),(3,4))` holds two bracketed coordinates and is scanned again
                // for them. `(1|2)` is one point, and a single coordinate without `|` is skipped.
                val coords = parts(inside, ',').map { it.trim() }
                // nested points are scanned for their own coordinates
                if (coords.size > 1 && coords.all { it.startsWith("(") || it.startsWith("[") }) scan(inside)
                // a point with commas, or its `a|b|c` spelling
                else if (coords.size > 1) pts.add(coords)
                else if (inside.contains('|')) pts.add(inside.split('|').map { it.trim() })
                k = e + 1
            }
        }
        scan(main)
        // Example: `(1,2) (3,4)` becomes `[[1, 2], [3, 4]]` as a matrix, or otherwise `[1, 2]; [3,
        // 4]`, which latex renders as cases.
        if (pts.size >= 2 && pts.none { row -> row.any { it.isEmpty() } }) {
            val rows = pts.map { it.joinToString(", ") }
            return if (matrix) {
                latex("[" + rows.joinToString(", ") { "[$it]" } + "]")
            } else {
                latex(rows.joinToString("; ") { "[$it]" }) // one point per line
            }
        }
        return latex(main)
    }

    /** Typed assignments (`a=5, b=7, c=10`) as one line each. Commas split only in front
     *  of `name =`, so values like `10,5` survive untouched. */
    internal fun triangleLatex(main: String): String {
        // Example: `a=5, b=10,5` becomes `a=5; b=10,5`. The name may be a Greek letter or a
        // backslash command such as `\alpha`.
        val sides = main.split(Regex("""\s*[,;]\s*(?=\\?[A-Za-z\u03b1-\u03c9\u0391-\u03a9]+\s*=)"""))
            .map { it.trim() }.filter { it.isNotEmpty() }
        return latex(sides.joinToString("; "))
    }

    /** Doubled brackets whose rows have equal, non-empty lengths become pmatrix
     *  environments; anything else is copied as it is. */
    internal fun matrices(text: String): String {
        val out = StringBuilder()
        var k = 0
        while (k < text.length) {
            val open = text[k]
            val next = text.getOrNull(k + 1)
            // a doubled bracket, or one spaced like "[ [", of square brackets or braces
            val isMatrix = (open == '[' || open == '{') && next != null &&
                (next == open || (next.isWhitespace() && text.substring(k + 1).trimStart().startsWith(open)))
            // Example: `[[1,2],[3,4]]` becomes `\begin{pmatrix}1&2\\3&4\end{pmatrix}`. A failed
            // match copies only the outer bracket, and scanning goes on at the next character.
            if (isMatrix) {
                val close = if (open == '[') ']' else '}'
                // closing counts only this bracket kind, unlike matching, which counts all three
                // kinds as one depth.
                val end = closing(text, k, open, close)
                if (end != null) {
                    val rows = parts(text.substring(k + 1, end), ',').map { it.trim() }
                    if (rows.all { it.startsWith(open) && it.endsWith(close) }) {
                        val cells = rows.map { r -> parts(r.substring(1, r.length - 1), ',').map { latex(it.trim()) } }
                        if (cells.isNotEmpty() && cells.all { c -> c.size == cells[0].size && c.all { it.isNotEmpty() } }) {
                            out.append("\\begin{pmatrix}").append(cells.joinToString("\\\\") { it.joinToString("&") }).append("\\end{pmatrix}")
                            k = end + 1
                            continue
                        }
                    }
                }
            }
            out.append(open)
            k++
        }
        return out.toString()
    }

    /**
     * Depth starts at the opening bracket itself, so the first close that brings it back to 0 is
     * the match. The result is null when the bracket is unclosed.
     */
    private fun closing(s: String, at: Int, open: Char, close: Char): Int? {
        var depth = 0
        for (j in at until s.length) {
            if (s[j] == open) depth++
            if (s[j] == close && --depth == 0) return j
        }
        return null
    }

    /** Splits on [separator] only at bracket depth 0, so a matrix row is never cut apart. */
    private fun parts(s: String, separator: Char): List<String> {
        val out = mutableListOf<String>()
        var depth = 0
        var start = 0
        for (i in s.indices) {
            // All three bracket kinds share one depth, and empty input gives one empty part.
            // Example: `1,(2,3)` gives `1` and `(2,3)`.
            when (s[i]) { '(', '[', '{' -> depth++; ')', ']', '}' -> depth--; else -> {} }
            if (s[i] == separator && depth == 0) {
                out.add(s.substring(start, i))
                start = i + 1
            }
        }
        out.add(s.substring(start))
        return out
    }

    fun latex(math00: String): String {
        // `_(...)` subscripts become `_{...}`, and typed partials like `u_xx` become `u_{xx}`
        val math0 = PARTIAL_TYPED.replace(
            Regex("""_\(([^()]*)\)""").replace(math00, "_{$1}"), "u_{$1}"
        )
        // with a set operation present, braces are set braces and are escaped for LaTeX
        val math = if (math0.contains('{') && SET_OPERATIONS.any { it in math0 } &&
                !math0.replace(" ", "").contains("{{")) {
            // Example: `{1,2}∪{3}` becomes ` \{ 1,2 \} ∪ \{ 3 \} `. Text containing `{{` is left
            // for matrices.
            math0.replace("{", " \\{ ").replace("}", " \\} ")
        } else {
            math0
        }
        // `;`-separated lines render as cases
        val sides = parts(math, ';').map { it.trim() }.filter { it.isNotEmpty() }
        // A `;` inside brackets does not split, since parts tracks depth. Each line goes through
        // latex again.
        if (sides.size > 1) return "\\begin{cases}" + sides.joinToString("\\\\") { latex(it) } + "\\end{cases}"
        // doubled brackets may be matrices; the text around them is rendered on its own
        if (math.replace(" ", "").let { it.contains("[[") || it.contains("{{") }) {
            val withMatrices = matrices(math)
            // When no doubled bracket forms a matrix, the whole text is rendered plain.
            if (withMatrices != math) {
                return withMatrices.split("\\begin{pmatrix}").mapIndexed { index, part ->
                    if (index == 0) latexPlain(part) else {
                        // 13 is the length of `\end{pmatrix}`, so the matrix keeps its closing
                        // command and only the text after it goes through latexPlain. The cells
                        // were already rendered by matrices.
                        val end = part.indexOf("\\end{pmatrix}") + 13
                        "\\begin{pmatrix}" + part.substring(0, end) + latexPlain(part.substring(end))
                    }
                }.joinToString("")
            }
        }
        return latexPlain(math)
    }

    private fun latexPlain(math: String): String {
        // glyphs first, then `\left(`/`\right)` flattened, then typed d/dx forms as fractions
        val safeStripped = replaceSymbols(math).replace("\\left(", "(").replace("\\right)", ")")
        val s = DD_ANYWHERE.replace(safeStripped) { m ->
            val order = m.groupValues[1].ifEmpty { "1" }
            val exponent = m.groupValues[3].ifEmpty { "1" }
            val letter = m.groupValues[2]
            // Example: `d^2/dx^2 y` becomes `\frac{d^{2}}{dx^{2}} y`. `d^2/dx y` has unequal
            // orders and is copied as typed.
            if (order != exponent) m.value else if (order == "1") "\\frac{d}{d$letter} " else "\\frac{d^{$order}}{d$letter^{$order}} "
        }
        val out = StringBuilder()
        var i = 0
        fun emit(s: String) {
            // a command followed by a letter needs a space, or both read as one command
            if (out.isNotEmpty() && COMMAND_END.containsMatchIn(out) && s.firstOrNull()?.isLetter() == true) {
                out.append(' ')
            }
            out.append(s)
        }
        while (i < s.length) {
            val c = s[i]
            if (c.isWhitespace()) {
                out.append(' ')
                i++
                continue
            }
            if (c == '\\') {
                // a LaTeX command is copied as a unit; a non-letter escape is two characters
                var j = i + 1
                // Example: `\alpha` is copied whole, while `\{` and `\,` are two-character
                // escapes.
                while (j < s.length && (s[j] in 'a'..'z' || s[j] in 'A'..'Z')) j++
                if (j == i + 1 && j < s.length) j++
                val operatorName = OPERATOR_NAME.matchAt(s, i)
                if (operatorName != null) {
                    emit(operatorName.value)
                    i = operatorName.range.last + 1
                } else {
                    emit(s.substring(i, j))
                    i = j
                }
                continue
            }
            if (c.isDigit() || c == '.') {
                // scientific notation only where a number starts, not inside a word or number
                val sci = if ((i != 0 && (s[i - 1].isLetterOrDigit() || s[i - 1] == '.' || s[i - 1] == '_')) || SCIENTIFIC.matchAt(s, i) == null) null else SCIENTIFIC.matchAt(s, i)
                if (sci != null) {
                    emit("(${sci.groupValues[1]} \\cdot 10^{${sci.groupValues[2]}})")
                    i = sci.range.last + 1
                    continue
                }
            }
            if (c in 'a'..'z' || c in 'A'..'Z') {
                var j = i
                while (j < s.length && (s[j] in 'a'..'z' || s[j] in 'A'..'Z')) j++
                val word = s.substring(i, j)
                i = wordAt(word, s, j, ::emit)
                continue
            }
            if (c == '^' || (c == '*' && s.getOrNull(i + 1) == '*')) {
                i += if (c == '^') 1 else 2
                val (content, e) = exponentAt(s, i)
                // The exponent is rendered recursively and always braced: `x**2` becomes `x^{2}`.
                emit("^{${latex(content)}}")
                i = e
                continue
            }
            if (c == '_') {
                val n1 = s.getOrNull(i + 1)
                // `_12` becomes `_{12}`. A single digit is copied as it is, since LaTeX already
                // reads it as one subscript.
                if (n1 != null && n1.isDigit()) {
                    val n2 = s.getOrNull(i + 2)
                    // a subscript of several digits is braced as a whole
                    if (n2 != null && n2.isDigit()) {
                        var j = i + 1
                        while (j < s.length && s[j].isDigit()) j++
                        emit("_{" + s.substring(i + 1, j) + "}")
                        i = j
                        continue
                    }
                }
            }
            if (c == '<' && s.getOrNull(i + 1) == '>') { emit("\\ne "); i += 2; continue }
            if (c == '!' && s.getOrNull(i + 1) == '=') { emit("\\ne "); i += 2; continue }
            if (c == '-' && s.getOrNull(i + 1) == '>') { emit("\\to "); i += 2; continue }
            if (c == '°') { emit("^{\\circ}"); i += 1; continue }
            // This must stay after the `**` check above, or `x**2` would render as two \cdot signs
            // instead of an exponent.
            if (c == '*') { emit("\\cdot "); i += 1; continue }
            // a percent sign has to be escaped in LaTeX
            if (c == '%') { emit("\\%"); i += 1; continue }
            // a comma is followed by exactly one space
            if (c == ',') {
                // Both `1,2` and `1,   2` become `1, 2`.
                emit(", ")
                i += 1
                while (i < s.length && s[i] == ' ') i++
                continue
            }
            emit(c.toString())
            i++
        }
        // collapse runs of spaces
        return out.toString().replace(" {2,}".toRegex(), " ").trim()
    }

    private fun wordAt(word: String, s: String, start: Int, emit: (String) -> Unit): Int {
        var i = start
        val lower = word.lowercase()
        val after = s.substring(i).trimStart()
        val bracketFollows = after.startsWith("(") || after.startsWith("\\left(")
        // Example: `log2(x)` becomes `\log_{2}`, and the bracket is then read as usual.
        if (lower == "log" && i < s.length && s[i].isDigit()) {
            var j = i
            while (j < s.length && s[j].isDigit()) j++
            emit("\\log_{" + s.substring(i, j) + "}")
            return j
        }
        // a log base written as a subscript in front of a bracket
        if (lower == "log" && i + 1 < s.length && (s[i] == '_') && LOG_BASE.matchAt(s, i) != null) {
            // Both `log_{a+1}(x)` and `log_10(x)` reach here, and the base goes through latex.
            val m = LOG_BASE.matchAt(s, i)!!
            val base = latex(m.groupValues[1].removeSurrounding("{", "}"))
            emit("\\log_{$base}")
            return m.range.last + 1
        }
        // Without a bracket only digits are taken: `log_2 x` becomes `\log_{2}`.
        if (lower == "log" && i + 1 < s.length && (s[i] == '_') && s[i + 1].isDigit()) {
            var j = i + 1
            while (j < s.length && s[j].isDigit()) j++
            emit("\\log_{" + s.substring(i + 1, j) + "}")
            return j
        }
        if (lower in WRAPPERS) {
            val (content, e) = argumentAt(s, i)
            if (content == null) { emit(word); return i } // no argument: the word stays as written
            val c = latex(content)
            emit(
                when (lower) {
                    "sqrt" -> "\\sqrt{$c}"
                    "cbrt" -> "\\sqrt[3]{$c}"
                    "abs" -> "\\left|$c\\right|"
                    "floor" -> "\\lfloor $c\\rfloor "
                    else -> "\\lceil $c\\rceil "
                },
            )
            return e
        }
        when {
            // Branch order matters here. `gamma(` is the gamma function, while a bare `gamma`
            // falls through to the Greek letter below. `beta(` stays a plain word rather than
            // becoming the letter β.
            lower == "gamma" && bracketFollows -> emit("\\Gamma") // the gamma function
            word in CAPITAL_FUNCTIONS && bracketFollows -> emit("\\operatorname{$word}")
            lower == "beta" && bracketFollows -> emit("beta")
            word == "Gamma" -> emit("\\Gamma ")
            lower in SECOND_NAMES && (bracketFollows || lower == "lg") -> emit("\\operatorname{$lower}")
            // Several of these, such as erf, sgn and besselj, are not KaTeX commands. display
            // rewrites them to \operatorname through NOT_KATEX, while plain latex output keeps the
            // bare command.
            lower in FUNCTION_WORDS -> emit("\\" + FUNCTION_WORDS[lower]!!)
            // names followed by a bracket are function calls, not products of letters
            bracketFollows && Learning.FUNCTIONS.containsKey(lower) -> emit("\\operatorname{$lower}")
            bracketFollows && lower in CommandFunctions.NAMES -> emit("\\operatorname{$lower}")
            // This keeps the typed case, unlike the branches above, which use the lowercase name.
            bracketFollows && unknownName(lower) -> emit("\\operatorname{$word}")
            lower == "pi" -> emit("\\pi ")
            lower == "inf" || lower == "infinity" || lower == "oo" -> emit("\\infty ")
            // lowercase Greek words
            word in GREEK_WORDS -> emit("\\$word ")
            // capital Greek words that KaTeX knows as commands
            lower in GREEK_WORDS && word[0].isUpperCase() && "\\$word" in CAPITAL_GREEK -> emit("\\$word ")
            // A one-letter word followed by digits is indexed: `x12` becomes `x_{12}`.
            word.length == 1 && i < s.length && s[i].isDigit() -> {
                var j = i
                while (j < s.length && s[j].isDigit()) j++
                emit("${word}_{" + s.substring(i, j) + "}")
                return j
            }
            else -> emit(word)
        }
        return i
    }

    private fun exponentAt(s: String, start: Int): Pair<String, Int> {
        var i = start
        while (i < s.length && s[i] == ' ') i++
        if (i >= s.length) return "" to i
        if (s[i] == '(' || s[i] == '{') {
            // An unclosed bracket takes the rest of the text as the exponent.
            val close = matching(s, i) ?: return s.substring(i + 1) to s.length
            var content = s.substring(i + 1, close)
            i = close + 1
            // a bracketed exponent with its own power: `^(a)^b` keeps both levels
            if (i < s.length && s[i] == '^') {
                val (inner, e) = exponentAt(s, i + 1)
                // Example: `x^(a)^b` gives the content `(a)^(b)`, which renders as `x^{(a)^{b}}`.
                content = "(" + content + ")^(" + inner + ")"
                i = e
            }
            return content to i
        }
        // Example: in `2^3^2` this reads `3` and recurses for `^(2)`, giving `2^{3^{2}}`. A sign
        // is taken with the number, so `x^-2` gives `^{-2}`.
        val paren = i
        if (s[i] == '-' || s[i] == '+') i++ // x^-2 reads exactly as on paper
        if (i < s.length && (s[i].isDigit() || s[i] == '.')) while (i < s.length && (s[i].isDigit() || s[i] == '.')) i++
        else if (i < s.length && s[i].isLetter()) while (i < s.length && s[i].isLetter()) i++
        else if (i < s.length && s[i] == '\\') { i++; while (i < s.length && s[i].isLetter()) i++ } // a command: x^\alpha
        else if (i < s.length) i++ // a single symbol: x ^ n
        var content = s.substring(paren, i)
        if (i < s.length && s[i] == '^') {
            val (inner, e) = exponentAt(s, i + 1)
            content = content + "^(" + inner + ")"
            i = e
        }
        return content to i
    }

    /**
     * This returns [start] unchanged when no argument is found, so the caller resumes before any
     * skipped spaces. `sqrt2x` reads `2x`, and an unclosed `(` takes the rest of the text.
     */
    private fun argumentAt(s: String, start: Int): Pair<String?, Int> {
        var i = start
        while (i < s.length && s[i] == ' ') i++
        if (i >= s.length) return null to start
        if (s[i] == '(') {
            val close = matching(s, i) ?: return s.substring(i + 1) to s.length
            return s.substring(i + 1, close) to close + 1
        }
        val paren = i
        // a bare argument: letters, digits and dots
        while (i < s.length && (s[i].isLetterOrDigit() || s[i] == '.')) i++
        if (i == paren) return null to start
        return s.substring(paren, i) to i
    }

    /** The index of the bracket that closes the one at [open] (`()`, `{}` and `[]` all
     *  count), or null. */
    private fun matching(s: String, open: Int): Int? {
        var depth = 0
        for (k in open until s.length) {
            if (s[k] == '(' || s[k] == '{' || s[k] == '[') depth++
            if (s[k] == ')' || s[k] == '}' || s[k] == ']') if (--depth == 0) return k
        }
        return null
    }

    /** Typed math glyphs as the ASCII and LaTeX spellings that latexPlain reads. */
    private fun replaceSymbols(math: String): String {
        val b = StringBuilder()
        var idx = 0
        while (idx < math.length) {
            // Words are padded with spaces so that `2π` reads as `2 pi ` and does not join a
            // neighbouring word. Greek glyphs become their names the same way.
            when (val c = math[idx]) {
                '¬' -> b.append(" \\neg ")
                '²' -> b.append("^2")
                '³' -> b.append("^3")
                '\u00B7', '\u2219', '\u22C5' -> b.append('*')
                '¹' -> b.append("^1")
                '×' -> b.append(" \\times ")
                '÷', '\u2215' -> b.append('/')
                'π' -> b.append(" pi ")
                '\u2013', '\u2014', '\u2212' -> b.append('-')
                '⁰' -> b.append("^0")
                '⁴' -> b.append("^4")
                '⁵' -> b.append("^5")
                '⁶' -> b.append("^6")
                '⁷' -> b.append("^7")
                '⁸' -> b.append("^8")
                '⁹' -> b.append("^9")
                '→' -> b.append("->")
                '↔', '⇔' -> b.append(" \\Leftrightarrow ")
                '⇒' -> b.append(" \\Rightarrow ")
                '∅' -> b.append(" \\emptyset ")
                '\u2216' -> b.append(" \\setminus ")
                '√' -> b.append("sqrt")
                '∛' -> b.append("cbrt")
                '∞' -> b.append(" inf ")
                '∧' -> b.append(" \\land ")
                '∨' -> b.append(" \\lor ")
                '∩' -> b.append(" \\cap ")
                '∪' -> b.append(" \\cup ")
                '≠' -> b.append("!=")
                '≡' -> b.append(" \\equiv ")
                '≤' -> b.append("<=")
                '≥' -> b.append(">=")
                '⊕' -> b.append(" \\oplus ")
                else -> { val greek = GREEK_LETTERS[c]; if (greek != null) b.append(' ').append(greek).append(' ') else b.append(c) }
            }
            idx++
        }
        return b.toString()
    }

    // Whether a word followed by a bracket is a function name the tables here do not
    // already render: not a known word, and not a known word with one or two extra
    // letters in front.
    private fun unknownName(lower: String): Boolean {
        if (lower in SECOND_NAMES) return true
        // Names under three letters stay bare, so `ab(` is not a function, except for `re` and
        // `im`.
        if (lower.length < 3 && lower !in setOf("re", "im")) return false // short math letters stay bare
        if (lower in Discrete.NAMES || lower in KNOWN_WORDS) return false
        // A known word with one or two extra letters in front gives false, as in `xsin`, so it is
        // emitted as typed. `abcsin`, with three extra letters, counts as a name.
        if (KNOWN_WORDS.any { lower.endsWith(it) && (lower.length - it.length) in 1..2 }) return false
        return true
    }
}
