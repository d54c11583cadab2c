package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.abs

/**
 * Writes expressions as plain text or as LaTeX.
 */
class Write(private val style: Style, private val latex: Boolean) {

    /** One expression. */
    fun expr(e: Expr): String = when (e) {
        is Expr.Add   -> sum(e)
        is Expr.Mul   -> product(e.factors)
        is Expr.Pow   -> if (negativeExponent(e)) product(listOf(e)) else power(e)
        is Expr.Num   -> number(e.value)
        is Expr.Real  -> real(e.value)
        is Expr.Sym   -> Format.name(e.name, latex)
        is Expr.Const -> when (e.kind) {
            Constant.PI  -> if (latex) "\\pi" else "π"
            Constant.E   -> "e"
            Constant.I   -> "i"
            Constant.INF -> if (latex) "\\infty" else "∞"
        }
        is Expr.Fn    -> function(e)
        is Expr.Op    -> operation(e)
        is Expr.Mat   -> matrix(e)
    }

    /**
     * In plain text a one-column matrix prints as a tuple such as (1, 2).
     */
    private fun matrix(m: Expr.Mat): String = if (latex) {
        val body = m.rows.joinToString(" \\\\ ") { r -> r.joinToString(" & ") { expr(it) } }
        "\\begin{pmatrix}$body\\end{pmatrix}"
    } else if (m.columns == 1) {
        "(" + m.rows.joinToString(", ") { expr(it[0]) } + ")"
    } else {
        "[" + m.rows.joinToString(", ") { r -> "[" + r.joinToString(", ") { expr(it) } + "]" } + "]"
    }

    private fun operation(o: Expr.Op): String {
        val v = Format.name(o.variable.name, latex)
        // A sum body is bracketed for the integral, limit, sum and product forms. The derivative
        // wraps the unbracketed body in its own brackets.
        val body = expr(o.body).let { if (o.body is Expr.Add) paren(it) else it }
        return when (o.kind) {
            OpKind.DERIVATIVE -> {
                // The derivative order defaults to 1, and to 1 again when it isn't an integer.
                val n = (o.a ?: Expr.ONE).let { it.integer()?.toInt() ?: 1 }
                if (latex) {
                    val op = if (n == 1) "\\frac{d}{d$v}"
                             else "\\frac{d^{$n}}{d$v^{$n}}"
                    "$op${paren(expr(o.body))}"
                } else {
                    val op = if (n == 1) "d/d$v" else "d^$n/d$v^$n"
                    "$op(${expr(o.body)})"
                }
            }
            OpKind.INTEGRAL -> {
                // Bounds are written only when both are present.
                val bounds = if (o.a != null && o.b != null)
                    if (latex) "_{${expr(o.a)}}^{${expr(o.b)}}"
                    else "_(${expr(o.a)})^(${expr(o.b)})" else ""
                if (latex) "\\int$bounds $body\\,d${v}" else "∫$bounds $body d$v"
            }
            OpKind.LIMIT -> {
                // The sign of b picks a one-sided limit: negative gives "-", positive gives "+".
                // Plain text drops the braces, so the result reads x → 0-.
                val side = when (o.b?.rational()?.signum) {
                    -1 -> "^{-}"; 1 -> "^{+}"; else -> ""
                }
                val point = expr(o.a ?: Expr.ZERO)
                if (latex) "\\lim_{$v \\to $point$side} $body"
                else "lim($v → $point${side.replace("^{", "").replace("}", "")}) $body"
            }
            OpKind.SUM, OpKind.PRODUCT -> {
                val sign = if (o.kind == OpKind.SUM)
                    (if (latex) "\\sum" else "Σ") else (if (latex) "\\prod" else "Π")
                // Without limits the range runs from 1 to ∞.
                val from = expr(o.a ?: Expr.ONE)
                val to   = expr(o.b ?: Expr.INF)
                if (latex) "${sign}_{$v=$from}^{$to} $body"
                else       "$sign($v=$from..$to) $body"
            }
        }
    }

    // Sum and Difference

    private fun sum(e: Expr.Add): String {
        val out = StringBuilder()
        displayOrder(e.terms).forEachIndexed { n, t ->
            val negative = isNegative(t)
            // A negative term is printed as its magnitude after " - ", so x + (-3) reads x - 3. A
            // magnitude that is a sum is bracketed.
            val magnitude = if (negative) neg(t) else t
            val body = expr(magnitude).let { if (magnitude is Expr.Add) paren(it) else it }
            when {
                n == 0     -> out.append(if (negative) "-$body" else body)
                negative   -> out.append(" - ").append(body)
                else       -> out.append(" + ").append(body)
            }
        }
        return out.toString()
    }

    /**
     * Textbook order of the terms of a sum: terms containing k last, higher degree
     * first, subtracted terms of low degree after the others, then by their powers.
     */
    private fun displayOrder(terms: List<Expr>): List<Expr> {
        val constant = terms.all { it.symbols().isEmpty() }

        // Terms containing k sort after all the others.
        val order = compareBy<Expr> { if (it.has(K)) 1 else 0 }
            .thenByDescending {
                // In a sum with no symbols, plain numbers come first, then other terms without i,
                // then terms with i.
                if (constant) (if (it is Expr.Num) 2.0 else if (!it.hasI()) 1.0 else 0.0)
                else degree(it)
            }
            .thenBy { if (isNegative(it) && degree(it) <= 1.0) 1 else 0 } // subtracted terms after the others
            .thenComparator { a, b ->
                val qa = a.splitCoefficient().second
                val qb = b.splitCoefficient().second
                // Terms that aren't monomials fall back to the general Order.
                lexicographic(qa, qb) ?: Order.compare(qa, qb)
            }
        return terms.sortedWith(order)
    }

    /**
     * Compares two monomials variable by variable in alphabetical order, higher
     * powers first. Returns null if either isn't a product of variable powers.
     */
    private fun lexicographic(a: Expr, b: Expr): Int? {
        val pa = powers(a) ?: return null
        val pb = powers(b) ?: return null
        // A variable missing from one term counts there as power 0.
        for (v in (pa.keys + pb.keys).sorted()) {
            // pb is compared with pa so that higher powers come first. x^2·y against x·y^3 gives
            // -1, so x^2·y comes first.
            val c = (pb[v] ?: 0).compareTo(pa[v] ?: 0)
            if (c != 0) return c
        }
        return 0
    }

    /**
     * Numbers get -1000 so they sort after every other term under the descending order.
     */
    private fun degree(t: Expr): Double = when (t) {
        is Expr.Num, is Expr.Real -> -1000.0     // numbers sort last
        is Expr.Const    -> 0.0
        is Expr.Sym      -> 1.0
        is Expr.Pow      -> if (t.base is Expr.Sym) t.exp.rational()?.toDouble() ?: 0.5 else 0.5
        is Expr.Mul      -> t.factors.fold(0.0) { acc, f ->
            acc + if (f.isNumber) 0.0 else degree(f).coerceAtLeast(0.0) }
        else -> 0.5                              // functions and the like
    }

    // Multiplication and Division
    private fun negativeExponent(p: Expr.Pow): Boolean {
        val c = p.exp.rational()
        // A symbolic exponent counts as negative only when it is a product with a negative leading
        // factor.
        return if (c != null) c.signum < 0
        else p.exp is Expr.Mul && isNegative(p.exp)   // a symbolic exponent such as -2*k
    }

    private fun product(factors: List<Expr>): String {
        var coef = Rational.ONE
        var reCoef: Double? = null
        val top = ArrayList<Expr>()
        val below = ArrayList<Expr>()
        for (f in factors) {
            when {
                f is Expr.Num  -> coef *= f.value
                f is Expr.Real -> reCoef = (reCoef ?: 1.0) * f.value
                // The exponent is negated so the factor sits on the bottom with a positive power,
                // e.g. x^-2 is written as x^2 under the bar.
                f is Expr.Pow && negativeExponent(f) ->    // a^-1 goes on the bottom
                    below += pow(f.base, neg(f.exp))
                else                      -> top += f
            }
        }
        val sign = if ((coef.signum < 0) != ((reCoef ?: 1.0) < 0)) "-" else ""
        coef = coef.abs()
        val reMagnitude = reCoef?.let { abs(it) }
        // A fractional coefficient on symbol-free factors is written as one fraction, e.g. 3/2 and
        // π give 3π/2. When the numerator is 1 only the factors go on top, giving π/2.
        if (below.isEmpty() && reMagnitude == null && !coef.isInteger &&
            top.isNotEmpty() && top.all { it.symbols().isEmpty() }) {
            val above = joinFactors(if (coef.num == BigInteger.ONE) "" else coef.num.toString(), top)
            val bottom = coef.den.toString()
            return sign + if (latex) "\\frac{$above}{$bottom}"
                          else "${grouped(above, 1, denominator = false)}/$bottom"
        }

        if (below.isEmpty() && reMagnitude == null)
            return sign + joinFactors(
                when {
                    // A unit coefficient is left out, so the result reads x and not 1x.
                    coef == Rational.ONE -> ""
                    else -> Format.coefficient(coef, style, latex, top.isEmpty())
                },
                top)

        // A decimal coefficient absorbs the rational one, e.g. 0.5 with 3/4 prints 0.375.
        if (below.isEmpty())   // a decimal coefficient is multiplied out
            return sign + joinFactors(
                reMagnitude?.let { real(it * coef.toDouble()) }
                    ?: if (coef == Rational.ONE) "" else Format.coefficient(coef, style, latex, top.isEmpty()),
                top)

        // With factors below the bar, the numerator gets the coefficient's numerator, multiplied
        // by any decimal coefficient, and the denominator gets its denominator. For 3/(2x), n is
        // "3", d is "2" and the plain text is "3/(2x)".
        val n = reMagnitude?.let { real(it * coef.num.toDouble()) }
            ?: if (coef.num == BigInteger.ONE) "" else coef.num.toString()
        val d = if (coef.den == BigInteger.ONE) "" else coef.den.toString()
        // An empty numerator is written as 1, so x^-1 gives 1/x.
        return sign + if (latex) "\\frac{${barPart(n, top).ifEmpty { "1" }}}{${barPart(d, below)}}"
                      else "${grouped(barPart(n, top).ifEmpty { "1" }, 1, denominator = false)}/" +
                           grouped(barPart(d, below), below.size + if (coef.den == BigInteger.ONE) 0 else 1)
    }

    /**
     * Brackets around a side of a plain-text fraction when it holds a space outside
     * brackets, starts with a minus, or is a denominator of several factors.
     */
    private fun grouped(s: String, count: Int, denominator: Boolean = true): String {
        var depth = 0
        var open = false           // a space outside any bracket
        for (c in s) when (c) {
            ' ' -> if (depth == 0) open = true
            '(' -> depth++
            ')' -> depth--
        }
        // The count only matters for a denominator. "2x" built from two pieces becomes "(2x)" so
        // the division covers both.
        return if (!open && !s.startsWith("-") && (!denominator || count <= 1)) s else "($s)"
    }

    /** A bracket group with no numerator sits flat so the display fraction has a bar. */
    private fun barPart(number: String, factors: List<Expr>): String =
        if (latex && number.isEmpty() && factors.size == 1 && factors[0] is Expr.Add)
            expr(factors[0])
        else joinFactors(number, factors)

    /** A number followed by its factors in display order. */
    private fun joinFactors(number: String, factors: List<Expr>): String {
        val out = StringBuilder(number)
        val ordered = factors.sortedWith(
            compareBy<Expr> { factorRank(it) }
                .thenBy     { bracketKey(it).first }     // lower degree first
                .thenBy     { bracketKey(it).second }    // ... then the smaller root
                .thenBy     { bracketKey(it).third }
                .thenComparator { a, b -> coefficientOrder(a, b) }
                .thenComparator { a, b -> Order.compare(a, b) }
        )
        for (f in ordered) {
            val text = factorText(f)
            when {
                out.isEmpty()                             -> {}
                // A digit after earlier text gets a dot so numbers don't run together, e.g. 2·3
                // rather than 23.
                text.first().isDigit()                    -> out.append(if (latex) " \\cdot " else "·")
                out.last().isDigit() && (text.first() == '.') -> out.append(if (latex) " \\cdot " else "·")
                // In plain text a function name after a letter or digit gets a dot, giving
                // x·sin(x). The bars of abs already separate it from what comes before.
                !latex && f is Expr.Fn && f.f != Func.ABS &&
                          out.last().isLetterOrDigit()         -> out.append('·')
                else                                      -> {}
            }
            // A letter written straight after a trailing LaTeX command would lengthen the
            // command's name, since "\pi" followed by "x" reads as "\pix", so a space is put
            // between them.
            if (latex && text.first().isLetter() && COMMAND_END.containsMatchIn(out)) out.append(' ')
            out.append(text)
        }
        return out.toString()
    }

    /** (degree, |root| of a linear factor, root sign or number of terms) of a bracket factor. */
    private fun bracketKey(f: Expr): Triple<Int, Double, Int> {
        return when (val b = if (f is Expr.Pow) f.base else f) {
            is Expr.Add -> {
                val v = b.symbols().let { v -> if (v.isEmpty()) null
                    else Expr.Sym(if (v.contains("x")) "x" else v.first()) } ?: return Triple(0, 0.0, b.terms.size)
                val c = Solve.coefficientsIn(b, v)
                // For a linear factor the key holds its root -c0/c1, with any other variables set
                // to 1. (x-2) gives (1, 2.0, 0) and (x+3) gives (1, 3.0, 1), so (x-2) comes before
                // (x+3).
                if (c != null && c.size - 1 == 1) {
                    val vars = b.symbols() - v.name
                    val r = Numeric.eval(neg(c[0]) / c[1], vars.associateWith { 1.0 })
                    return if (r.isFinite()) Triple(1, abs(r), if (r > 0) 0 else 1)
                           else Triple(1, Double.MAX_VALUE, b.terms.size)
                }
                // A bracket that isn't a polynomial gets degree 98, so it sorts after the
                // polynomials.
                Triple((c?.size ?: 99) - 1, Double.MAX_VALUE, b.terms.size)
            }
            else -> Triple(0, 0.0, 0)
        }
    }

    /** Compares two bracket factors by their coefficients, leading first. */
    private fun coefficientOrder(a: Expr, b: Expr): Int {
        val ca = coefficients(a) ?: return 0
        val cb = coefficients(b) ?: return 0
        // When one list is a prefix of the other, the shorter list comes first.
        for ((p, q) in ca.zip(cb)) if (p != q) return p.compareTo(q)
        return ca.size.compareTo(cb.size)
    }

    private fun factorRank(f: Expr): Int = when {
        // k is placed before every other factor. Constants come before symbols, and numeric roots
        // such as sqrt(2) follow the symbols.
        f == K                -> -1
        f is Expr.Const       -> 0
        f is Expr.Sym         -> 1
        f is Expr.Pow && f.base is Expr.Sym -> 1
        f is Expr.Pow && (f.base is Expr.Num || f.base is Expr.Const) -> 2   // sqrt(2)
        f is Expr.Fn          -> 3
        f is Expr.Pow         -> 3
        else                  -> 4
    }

    /** A sum is bracketed when it stands as a factor. */
    private fun factorText(f: Expr): String = when (f) {
        is Expr.Add -> paren(expr(f))
        else        -> expr(f)
    }

    private fun power(p: Expr.Pow): String {
        // A unit fraction is a root, in LaTeX as in the printed text.
        val c = p.exp.rational()
        // Only exponents of the form 1/n become roots. x^(1/3) prints as ∛x, while x^(1/5) prints
        // as x^(1/5) in plain text.
        if (c != null && c.num == BigInteger.ONE && c.den.bitLength() < 31) {   // the root index must fit in an Int
            val n = c.den.toInt()
            val body = expr(p.base)
            if (latex) return if (n == 2) "\\sqrt{$body}" else "\\sqrt[$n]{$body}"
            val inner = if (simple(p.base)) body else "($body)"
            return when (n) { 2 -> "√$inner"; 3 -> "∛$inner"; 4 -> "∜$inner"
                              else -> "$inner^(1/$n)" }
        }
        // sin^2(x) reads the way it is written, instead of wearing a bracket around the square
        val b = p.base
        // Only positive integer powers take the sin^2(x) form. Negative powers are already sent to
        // product by expr.
        if (b is Expr.Fn && c != null && c.isInteger && c.signum > 0 &&
            b.f in SQUARED_FUNCTIONS) {
            val arg = expr(b.args[0])
            return if (latex) "${b.f.latex}^{${c.num}}($arg)" else "${b.f.text}^${c.num}($arg)"
        }

        val rawBase = expr(p.base)
        val base = if (needsBrackets(p.base)) paren(rawBase) else rawBase
        val exp = expr(p.exp)
        return if (latex) "$base^{$exp}"
               else if (simpleExponent(p.exp)) "$base^$exp" else "$base^($exp)"
    }

    /**
     * A base that is a sum, product or power, a negative or fractional number, or a
     * function other than abs, floor and ceil is wrapped in brackets.
     */
    private fun needsBrackets(b: Expr): Boolean = when (b) {
        is Expr.Add  -> true
        is Expr.Mul  -> true
        is Expr.Pow  -> true
        is Expr.Num  -> b.value.signum < 0 || !b.value.isInteger   // negative, or a fraction
        is Expr.Real -> b.value < 0
        is Expr.Fn   -> b.f != Func.ABS && b.f != Func.FLOOR && b.f != Func.CEIL
        else         -> false
    }

    /** A simple enough base that it needs no brackets (x^3, pi^2, 2^x, not x+1)  */
    private fun simple(e: Expr): Boolean =
        e is Expr.Sym || e is Expr.Const || (e is Expr.Num && e.value.isInteger && e.value.signum >= 0)
    /** Exponents written without brackets: non-negative integers, symbols and constants. */
    private fun simpleExponent(e: Expr): Boolean =
        e is Expr.Num && e.value.isInteger && e.value.signum >= 0 || e is Expr.Sym || e is Expr.Const

    // Functions

    private fun function(f: Expr.Fn): String {
        // For one-argument functions the first and last arguments are the same. log and the Bessel
        // functions put their base or order first.
        val a = expr(f.args.last())   // the last argument; a base or order comes first
        return when (f.f) {
            Func.ABS -> if (latex) "\\left|$a\\right|" else "|$a|"
            Func.FLOOR -> if (latex) "\\lfloor $a\\rfloor" else "floor($a)"
            Func.CEIL  -> if (latex) "\\lceil $a\\rceil" else "ceil($a)"
            // A factorial is bracketed unless its argument is simple: 5! but (x+1)!.
            Func.FACTORIAL -> "${if (simple(f.args[0])) a else paren(a)}!"
            Func.LOG -> {
                val base = expr(f.args[0])
                if (latex) "\\log_{$base}\\left($a\\right)"
                else "log_${if (simple(f.args[0])) base else "($base)"}($a)"
            }
            Func.BESSELJ -> {
                val order = expr(f.args[0])
                if (latex) "\\operatorname{J}_{$order}\\left($a\\right)" else "besselj($order, $a)"
            }
            Func.BESSELY -> {
                val order = expr(f.args[0])
                if (latex) "\\operatorname{Y}_{$order}\\left($a\\right)" else "bessely($order, $a)"
            }
            else -> if (latex) "${f.f.latex}\\left($a\\right)" else "${f.f.text}($a)"
        }
    }

    // Numbers
    fun number(r: Rational): String = "${if (r.signum < 0) "-" else ""}${Format.coefficient(r.abs(), style, latex, true)}"
    fun real(d: Double): String = Format.decimal(BigDecimal(d), style, latex)

    // Brackets

    private fun paren(s: String): String {
        if (!latex) return "($s)"
        // \left and \right are used only around tall content such as fractions and roots.
        val tall = TALL.any { it in s }
        return if (tall) "\\left($s\\right)" else "($s)"
    }

    /** var^power factors, or null if it isn't purely monomials. */
    private fun powers(t: Expr): Map<String, Int>? {
        val out = HashMap<String, Int>()
        for (f in if (t is Expr.Mul) t.factors else listOf(t))
            when {
                // Repeated variables add up, so x·x^2 gives x to the power 3.
                f is Expr.Sym -> out[f.name] = (out[f.name] ?: 0) + 1
                f is Expr.Pow && f.base is Expr.Sym -> {
                    val n = f.exp.integer()
                    // the power must be a positive Int
                    if (n == null || n.signum() <= 0 || n.bitLength() >= 31) return null
                    out[f.base.name] = (out[f.base.name] ?: 0) + n.toInt()
                }
                else -> return null
            }
        return out
    }

    /** Coefficients in the main variable, leading first; null if not a polynomial. */
    private fun coefficients(f: Expr): List<Double>? {
        val b = (if (f is Expr.Pow) f.base else f) as? Expr.Add ?: return null
        val v = b.symbols().let { if (it.isEmpty()) null
                                  else Expr.Sym(if (it.contains("x")) "x" else it.first()) } ?: return null
        val vars = b.symbols() - v.name
        // Other variables are set to 1 before the coefficients are evaluated. The list is
        // reversed, so x^2+3x+2 gives [1, 3, 2].
        return Solve.coefficientsIn(b, v)?.map { Numeric.eval(it, vars.associateWith { 1.0 }) }?.asReversed()
    }

    companion object {
        /** Whether a term is written with a leading minus sign. */
        fun isNegative(t: Expr): Boolean = when (t) {
            is Expr.Num  -> t.value.signum < 0
            is Expr.Real -> t.value < 0.0
            is Expr.Mul  -> isNegative(t.factors[0])
            else         -> false
        }

        /** LaTeX commands that make a bracketed group tall. */
        private val TALL = listOf("\\frac", "\\sqrt", "\\sum", "\\int", "\\prod")

        /**
         * Matches only when the text ends in a backslash followed by letters.
         */
        private val COMMAND_END = Regex("\\\\[a-zA-Z]+\$")

        /**
         * Functions whose positive integer powers are written as sin^2(x)
         * instead of bracketing the function.
         */
        private val SQUARED_FUNCTIONS = setOf(
            Func.SIN, Func.COS, Func.TAN, Func.COT, Func.SEC, Func.CSC,
            Func.SINH, Func.COSH, Func.TANH, Func.COTH, Func.SECH, Func.CSCH)
    }
}
