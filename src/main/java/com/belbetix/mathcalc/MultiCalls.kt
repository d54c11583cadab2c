package com.belbetix.mathcalc

/**
 * Multi-argument calls written as `\operatorname{name}\left(a, b, ...\right)`: integrals in polar,
 * cylindrical and spherical coordinates, line and surface integrals, flux, directional derivative,
 * tangent plane and the Fourier transforms. Each name takes one of the argument counts in COUNTS.
 * Arguments are split at top-level commas, so a comma inside a nested call or vector never splits.
 */
object MultiCalls {

    private val COUNTS: Map<String, Set<Int>> = mapOf(
        "polarintegral" to setOf(7),
        "cylindricalintegral" to setOf(10),
        "sphericalintegral" to setOf(10),
        "lineintegral" to setOf(5),
        "surfaceintegral" to setOf(8),
        "flux" to setOf(5, 8),
        "directionalderivative" to setOf(3),
        "tangentplane" to setOf(2),
        "fouriertransform" to setOf(1, 2),
        "invfouriertransform" to setOf(1, 2)
    )

    val NAMES = COUNTS.keys

    /** Builds the call from the typed arguments when their count fits the function and none is
     *  empty, else null. */
    fun read(f: CommandFunctions.Function, args: List<String>): Typed? {
        val sizes = COUNTS[f.name] ?: return null
        if (args.size !in sizes) return null
        val pieces = args.map { TextInput.latex(it).trim() }
        // An argument that is empty after conversion makes the whole call unreadable.
        if (pieces.any { it.isEmpty() }) return null
        return Typed(call(f.name, pieces), Choice(f.mode!!))
    }

    /** Builds a 2- or 3-fold iterated integral from groups of (variable, lower, upper), innermost
     *  first. Null when a variable is not a single distinct letter or a bound is its own variable. */
    fun iterated(formula: String, params: List<String>): Typed? {
        if (params.size != 6 && params.size != 9) return null
        val groups = params.chunked(3)
        val letters = groups.map {
            val s = TextInput.letterOf(it[0]) ?: return null
            if (s.length != 1) return null
            s
        }
        if (letters.toSet().size != letters.size) return null
        var body = TextInput.latex(formula).trim()
        for ((i, g) in groups.withIndex()) {
            // A bound that is exactly its own variable is rejected. A bound that only mentions it
            // is still allowed.
            if (g.drop(1).any { it.trim() == letters[i] }) return null
            // Each group wraps the body built so far, so the first group becomes the innermost
            // integral. With groups (x,0,1),(y,0,2) the result is `\int_{0}^{2} \int_{0}^{1} f \,
            // dx \, dy`.
            body = "\\int_{${TextInput.latex(g[1]).trim()}}^{${TextInput.latex(g[2]).trim()}} " +
                    "$body \\, d${letters[i]}"
        }
        return Typed(body)
    }

    private fun call(name: String, pieces: List<String>) =
        "\\operatorname{$name}\\left(${pieces.joinToString(", ")}\\right)"

    /** The engine call for typed input: a call is re-joined from its split arguments; without a
     *  choice, nested integrals become an integral call. */
    fun latex(typed: Typed): String? {
        val l = typed.latex.trim()
        // With no choice, the input is a typed iterated integral.
        if (typed.choice == null) return nestedCall(l)     // typed iterated integrals
        return split(l)?.let { (name, pieces) -> call(name, pieces) }
    }

    /** Reads `\int_{lo}^{hi} ... body \, dx` nested 2 or 3 deep into an integral call. */
    private fun nestedCall(latex: String): String? {
        val groups = ArrayList<List<String>>()
        var s = latex.trim()
        while (s.startsWith("\\int_{")) {
            val lo = group(s, 5) ?: return null
            if (s.getOrNull(lo.second) != '^') return null
            val hi = group(s, lo.second + 1) ?: return null
            val m = DIFFERENTIAL.find(s) ?: return null
            // The differential must begin at or after the end of the upper bound, so a `d` letter
            // that overlaps the bounds rejects the input.
            if (m.range.first < hi.second) return null
            groups.add(listOf(m.groupValues[1], lo.first, hi.first))
            // Peels one layer. The outer integral is read first, so groups are collected outermost
            // first.
            s = s.substring(hi.second, m.range.first).trim()
        }
        if (groups.size !in 2..3) return null
        // Reversed so the groups run innermost first, the order `iterated` takes. A 2-deep
        // integral gives 7 arguments: the body, then two (variable, lower, upper) groups.
        return call("integral", listOf(s) + groups.reversed().flatten())
    }

    private val DIFFERENTIAL = Regex("""\s*\\,\s*d([A-Za-z])$""")

    /** The braced group starting at [at] and the index just past its closing brace. */
    private fun group(s: String, at: Int): Pair<String, Int>? {
        if (s.getOrNull(at) != '{') return null
        var depth = 0
        for (k in at until s.length) {
            if (s[k] == '{') depth++
            if (s[k] == '}' && --depth == 0) return s.substring(at + 1, k) to k + 1
        }
        return null
    }

    private val CALL = Regex("""^\\operatorname\{([a-z]+)\}\\left\((.*)\\right\)$""", RegexOption.DOT_MATCHES_ALL)

    /** Splits a call into its name and its top-level arguments; null unless the name is one of
     *  these calls. */
    fun split(latex: String): Pair<String, List<String>>? {
        val m = CALL.matchEntire(latex.trim()) ?: return null
        val name = m.groupValues[1]
        if (name !in NAMES) return null
        val inner = m.groupValues[2]
        val out = ArrayList<String>()
        var depth = 0
        var start = 0
        for (k in inner.indices) {
            // All bracket kinds share one depth counter, so a comma inside any nesting never
            // splits.
            when (inner[k]) { '(', '[', '{' -> depth++; ')', ']', '}' -> depth-- }
            if (inner[k] == ',' && depth == 0) { out.add(inner.substring(start, k).trim()); start = k + 1 }
        }
        // The last argument is always added, so an empty argument list gives one empty piece,
        // which `calculate` rejects.
        out.add(inner.substring(start).trim())
        return name to out
    }

    /** Evaluates a call within the time budget; failures become a failed outcome. */
    fun calculate(latex: String, choice: Choice?, millis: Long, fractions: Boolean, assumptions: Assumptions): Calculation? {
        val (name, pieces) = split(latex) ?: return null
        val flags = Flags(assumptions).also { if (fractions) it.fractions = true }
        val function = CommandFunctions.ALL.first { it.name == name }
        val shown = Choice(function.mode!!)
        val outcome = try {
            // The count is checked inside the try so a wrong count becomes a failed outcome rather
            // than null.
            if (pieces.size !in COUNTS.getValue(name) || pieces.any { it.isEmpty() })
                throw CalcException(Failure.ARGUMENTS)
            Budget.within(millis) { Reader(pieces, flags).work(name) }
        } catch (e: CalcException) {
            Outcome.Failed(e.failure)
        } catch (e: ArithmeticException) {
            Outcome.Failed(Failure.UNDEFINED)
        } catch (e: StackOverflowError) {
            Outcome.Failed(Failure.TOO_LARGE)
        }
        return Calculation(outcome, flags.decimalComma, flags.decimals, flags.fractions,
            listOf(shown), shown, false, assumptions, flags.met.toSet())
    }

    /** Reads `\varphi` as [Multiple.PHI]. */
    fun canonical(e: Expr): Expr =
        if ("\\varphi" in symbols(e)) substitute(e, Expr.Sym("\\varphi"), Multiple.PHI) else e

    /** A value when [v] has no symbols, no i and no infinity (exact for numbers, approximate
     *  otherwise with a nice exact form when there is one), else the expression. */
    fun valueOf(v: Expr): Outcome {
        // Checked first, so anything with symbols, i or infinity is returned unevaluated.
        if (symbols(v).isNotEmpty() || hasI(v) || hasInfinity(v)) return Outcome.Expression(v)
        if (v is Expr.Num) return Outcome.Value(Num.Exact(v.value))
        if (v is Expr.Real) return Outcome.Value(Num.Approx(v.value))
        val d = Precise.double(v) ?: throw CalcException(Failure.UNDEFINED)
        val shown = Algebra.rationalize(v)
        return Outcome.Value(Num.Approx(d), exact = if (MathCalc.niceExact(shown)) shown else null)
    }

    /**
     * Reads the call's arguments by position, each one parsed as a single expression.
     */
    class Reader(val pieces: List<String>, val flags: Flags) {

        fun expr(k: Int, letters: Set<String> = emptySet()): Expr {
            val st = statement(k, letters)
            // Exactly one non-null side is allowed, so an equation or an empty side is an argument
            // failure.
            if (st.sides.size != 1 || st.sides[0] == null) throw CalcException(Failure.ARGUMENTS)
            return canonical(Calculus.evaluate(st.sides[0]!!))
        }

        fun statement(k: Int, letters: Set<String> = emptySet()): Statement {
            val tokens = MathCalc.TOKEN.findAll(pieces[k]).map { it.value }.toList()
            val ll = Parser(tokens, flags, 1, letters).statements()
            // Exactly one statement is allowed, and it may not be a definition.
            if (ll.size != 1 || ll[0].definition != null) throw CalcException(Failure.ARGUMENTS)
            return ll[0]
        }

        fun letter(k: Int): Expr.Sym {
            val e = try {
                expr(k)
            } catch (x: CalcException) {
                // Any parse failure of a letter argument is reported as an argument failure.
                throw CalcException(Failure.ARGUMENTS)
            }
            return e as? Expr.Sym ?: throw CalcException(Failure.ARGUMENTS)
        }

        fun vector(k: Int, sizes: Set<Int>, letters: Set<String> = emptySet()): List<Expr> {
            val m = expr(k, letters) as? Expr.Mat ?: throw CalcException(Failure.ARGUMENTS)
            // Non-matrices fail as arguments. A wrong shape or length fails as sizes.
            if (!LinAlg.isVector(m) || m.size !in sizes) throw CalcException(Failure.SIZES)
            return m.rows.map { it[0] }
        }

        fun work(name: String): Outcome = when (name) {
            "polarintegral" -> coordinates(Multiple.System.POLAR)
            "cylindricalintegral" -> coordinates(Multiple.System.CYLINDRICAL)
            "sphericalintegral" -> coordinates(Multiple.System.SPHERICAL)
            "lineintegral" -> VectorCalculus.line(this, flux = false)
            "surfaceintegral" -> VectorCalculus.surface(this, flux = false)
            "flux" -> if (pieces.size == 5) VectorCalculus.line(this, flux = true)
                      else VectorCalculus.surface(this, flux = true)
            "directionalderivative" -> VectorCalculus.directional(this)
            "tangentplane" -> VectorCalculus.tangentPlane(this)
            "invfouriertransform" -> FourierTransform.call(this, inverse = true)
            "fouriertransform" -> FourierTransform.call(this, inverse = false)
            else -> throw CalcException(Failure.ARGUMENTS)
        }

        private fun coordinates(system: Multiple.System): Outcome {
            // The variable letters sit at positions 1, 4, 7, after the integrand. A 7-argument
            // polar call gives 2 groups, a 10-argument call gives 3.
            val groups = (1 until pieces.size step 3).map(::letter)
            if (groups.map { it.name }.toSet().size != groups.size) throw CalcException(Failure.ARGUMENTS)
            // polar and cylindrical take their angle from the letters; spherical always uses θ
            val angle = if (system != Multiple.System.SPHERICAL) {
                // The first θ or φ among the letters is taken as the angle.
                groups.firstOrNull { it == Multiple.THETA || it == Multiple.PHI }
                    ?: throw CalcException(Failure.ARGUMENTS)
            } else Multiple.THETA
            val names = groups.map { it.name }.toSet()
            // The letters must be exactly the system's set for that angle, in any order.
            if (names != Multiple.letters(system, angle).map { it.name }.toSet())
                throw CalcException(Failure.ARGUMENTS)
            val f = expr(0, names)
            val ranges = groups.indices.map {
                // Group i has its bounds at 3i+2 and 3i+3, so group 0 uses pieces 2 and 3.
                Multiple.Range(groups[it], expr(3 * it + 2, names), expr(3 * it + 3, names))
            }
            // bounds may not use the cartesian letters
            val forbidden = Multiple.cartesian(system, angle).map { it.first.name }.toSet()
            if (ranges.any { r -> (symbols(r.lo) + symbols(r.hi)).any { it in forbidden } })
                throw CalcException(Failure.ARGUMENTS)
            return valueOf(Multiple.answer(Multiple.integrate(f, ranges, system, angle)))
        }
    }
}
