package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * Rendering of expressions, outcomes and numbers, either as TeX or as
 * plain text with Unicode symbols.
 */
object Format {

    const val DIGITS = 10
    const val MAX_DIGITS = 1000
    const val MAX_FRACTION_DIGITS = 40

    /** TeX when [latex] is set, plain text otherwise. */
    fun expr(e: Expr, c: Style, latex: Boolean): String = Write(c, latex).expr(e)

    fun result(o: Outcome.Expression, c: Style, latex: Boolean): String {
        val x = Write(c, latex)
        val series = o.series
        val body = if (series != null && series.isNotEmpty()) {
            // A series around a point that is not a plain symbol is written
            // in a stand-in symbol, which is then replaced by the bracketed
            // expansion point.
            val h = o.seriesIn ?: Expr.ZERO
            val tau = Expr.Sym("\u03f0")
            val shift = if (latex) "\\left(" + x.expr(h) + "\\right)" else "(" + x.expr(h) + ")"
            series.withIndex().joinToString("") { (i, ct) ->
                val cv = ct.first
                val v = ct.second
                val neg = Write.isNegative(cv)
                // The magnitude is written and the sign moves into the separator, so no "+ -"
                // appears.
                val a = if (neg) neg(cv) else cv
                val texTerm = if (h is Expr.Sym) {
                    x.expr(mul(a, pow(h, num(v))))
                } else {
                    x.expr(mul(a, pow(tau, num(v)))).replace(name(tau.name, latex), shift)
                }
                when {
                    i == 0 -> if (neg) "-" + texTerm else texTerm
                    neg -> " - " + texTerm
                    else -> " + " + texTerm
                }
            }
        } else x.expr(o.result)
        // A remainder term takes precedence over the constant of integration.
        val rem = o.remainder?.let { σ -> (if (latex) """ + O\left(""" else " + O(") + x.expr(σ) + (if (latex) """\right)""" else ")") }
            ?: if (o.plusC) " + C" else ""
        return body + rem
    }

    /** A value, shown with its ≈ decimal when it is a real finite constant. */
    fun value(e: Expr, c: Style, latex: Boolean): String {
        if (e is Expr.Num) return write(Num.Exact(e.value), c, latex)
        val approx = if (latex) "\\approx " else "≈ "
        // Expressions that are not constant, or that contain i or infinity, get no approximation.
        if (!isConstant(e) || hasI(e) || hasInfinity(e)) return expr(e, c, latex)
        val v = Numeric.value(e) ?: return expr(e, c, latex)
        // The arbitrary-precision decimal where available; Real values and
        // failed evaluations fall back to the double.
        val arbitrary = (if (e is Expr.Real) null else Precise.decimal(e)) ?: BigDecimal(v)
        // When the exact form is judged nice it is shown before the approximation. Otherwise only
        // the approximation appears.
        return if (e !is Expr.Real && MathCalc.niceExact(e)) "${expr(e, c, latex)} $approx${decimal(arbitrary, c, latex)}"
        else "$approx${decimal(arbitrary, c, latex)}"
    }

    /** A solution set or domain as user-facing mathematical intervals. */
    fun intervals(s: IntervalSet, c: Style, latex: Boolean): String {
        val x = name(s.variable, latex)
        val le = if (latex) """\le""" else "≤"
        val inSet = if (latex) """\in""" else "∈"
        if (s.empty) return if (latex) """\emptyset""" else "∅"
        if (s.all) return if (latex) "$x \\in \\mathbb{R}" else "$x ∈ ℝ"
        if (s.intervals.size == 1) {
            val iv = s.intervals[0]
            val lo = iv.lower?.let { expr(it, c, latex) + if (iv.lowerClosed) " $le " else " < " }.orEmpty()
            val hr = iv.upper?.let { (if (iv.upperClosed) " $le " else " < ") + expr(it, c, latex) }.orEmpty()
            // Identical bounds print as the point itself.
            if (iv.lower != null && iv.lower == iv.upper) return "$x = ${expr(iv.lower, c, latex)}"
            return (lo + x + hr).trim()
        }
        val inf = if (latex) """\infty""" else "∞"
        val union = if (latex) " \\cup " else " ∪ "
        return "$x $inSet " + s.intervals.joinToString(union) { iv ->
            if (iv.lower != null && iv.lower == iv.upper) {
                val point = expr(iv.lower, c, latex)
                // A degenerate interval prints as a one-point set inside the union.
                if (latex) "\\{$point\\}" else "{$point}"
            } else {
                "${if (iv.lowerClosed) "[" else "("}${iv.lower?.let { expr(it, c, latex) } ?: "-$inf"}, ${iv.upper?.let { expr(it, c, latex) } ?: inf}${if (iv.upperClosed) "]" else ")"}"
            }
        }
    }

    /**
     * An angle in degrees. A family in [K] prints as its value at k = 0
     * plus or minus k times the step between neighbouring members.
     */
    fun angle(e: Expr, c: Style, latex: Boolean): String {
        val deg = if (latex) "^{\\circ}" else "°"
        if (!has(e, K)) return expr(e, c, latex) + deg
        // The step is the value at k = 1 minus the value at k = 0, which assumes the family is
        // linear in k. For example, 30 + 180k prints as 30° + k·180°.
        val d = Solve.simplifyValue(substitute(e, K, Expr.ZERO))
        val step = Solve.simplifyValue(substitute(e, K, Expr.ONE).minus(d))
        val dot = if (latex) " \\cdot " else "·"
        // A negative step is printed as its magnitude after " - k", so a step of -360 prints as "
        // - k·360°".
        val neg = Write.isNegative(step)
        val magnitude = expr(if (neg) neg(step) else step, c, latex) + deg
        return expr(d, c, latex) + deg + (if (neg) " - k" else " + k") + dot + magnitude
    }

    /** The TeX source of a literal. */
    fun latex(n: Num, c: Style): String = write(n, c, latex = true)

    /** The plain-text form of a literal. */
    fun text(n: Num, c: Style): String = write(n, c, latex = false)

    /** A number's readable form, with ≈ when it is an approximation. */
    private fun write(n: Num, c: Style, latex: Boolean): String {
        val approx = if (latex) "\\approx " else "≈ "
        val r = (n as? Num.Exact)?.r
            // Without an exact rational the value always answers with ≈.
            ?: return approx + decimal(BigDecimal(n.double), c, latex)
        if (r.isInteger) {
            val digits = r.num.abs().toString()
            // Integers of up to 15 digits print as they are. Up to MAX_DIGITS they also get a
            // rounded decimal, and beyond that only the decimal.
            return if (digits.length <= 15) r.num.toString()
            else if (digits.length <= MAX_DIGITS) "${r.num} ${approx}${decimal(BigDecimal(r.num), c, latex)}"
            else approx + decimal(BigDecimal(r.num), c, latex)
        }
        // A combined length over MAX_FRACTION_DIGITS skips the fraction and rounds to DIGITS
        // significant digits.
        if (r.num.abs().toString().length + r.den.toString().length > MAX_FRACTION_DIGITS)
            return approx + decimal(BigDecimal(r.num).divide(BigDecimal(r.den), MathContext(DIGITS)), c, latex)
        // A numerator or denominator longer than 15 digits prints as a
        // rounded decimal instead of a fraction.
        if (r.num.abs().toString().length > 15 || r.den.toString().length > 15)
            return approx + decimal(BigDecimal(r.num).divide(BigDecimal(r.den), MathContext(DIGITS, RoundingMode.HALF_UP)), c, latex)
        // Division without a MathContext throws on a non-terminating quotient, so it runs only
        // when the rational terminates.
        val terminating = if (r.terminates) BigDecimal(r.num).divide(BigDecimal(r.den)) else null
        // A terminating expansion is shown only when it has at most DIGITS
        // places and is not smaller than 1e-6.
        val dec = terminating
            ?.takeIf { it.stripTrailingZeros().scale() <= DIGITS && it.abs() >= BigDecimal("1e-6") }
            ?.let { decimal(it, c, latex, exact = true) }
        val decimal = decimal(BigDecimal(r.toDouble()), c, latex)
        // The exact decimal wins when decimals are asked for or fractions are off. Decimals
        // without fractions fall back to ≈. Otherwise the fraction is followed by = or ≈.
        return when {
            dec != null && (c.decimals || !c.fractions) -> dec
            c.decimals && !c.fractions -> approx + decimal
            else -> fraction(r, latex) + (if (dec != null) " = $dec" else " $approx$decimal")
        }
    }

    fun polynomial(p: Polynomial, c: Style, latex: Boolean): String {
        if (p.isZero) return "0"
        val out = StringBuilder()
        p.sorted.forEachIndexed { i, (m, a) ->
            val neg = a.signum < 0
            // The first term carries a bare minus sign, while later terms use spaced separators.
            if (i == 0) { if (neg) out.append('-') } else out.append(if (neg) " - " else " + ")
            val magnitude = a.abs()
            when {
                // A constant term shows its coefficient even when it is 1, and shows it
                // unbracketed.
                m == Monomial.ONE -> out.append(coefficient(magnitude, c, latex, alone = true))
                // A unit coefficient is left out in front of a variable part.
                magnitude == Rational.ONE -> out.append(monomial(m, latex))
                else -> out.append(coefficient(magnitude, c, latex, alone = false)).append(monomial(m, latex))
            }
        }
        return out.toString()
    }

    /** A factored polynomial as its constant followed by the product of its factors. */
    fun product(p: Product, c: Style, latex: Boolean): String {
        if (p.factors.isEmpty()) return number(p.constant, c, latex)
        // A trivial product prints only its first factor's polynomial, with no constant.
        if (p.trivial) return polynomial(p.factors[0].first, c, latex)
        val factors = p.factors.joinToString("") { (f, m) ->
            val core = if (f.size == 1) polynomial(f, c, latex) else "(${polynomial(f, c, latex)})"
            when {
                m == 1 -> core
                latex -> "$core^{$m}"
                else -> "$core^$m"
            }
        }
        val coefficient = when {
            p.constant == Rational.ONE -> ""
            p.constant == -Rational.ONE -> "-"
            else -> (if (p.constant.signum < 0) "-" else "") + coefficient(p.constant.abs(), c, latex, alone = false)
        }
        return coefficient + factors
    }

    fun primes(p: Outcome.Primes, latex: Boolean): String =
        (if (p.n.signum() < 0) "-" else "") +
            p.factors.joinToString(if (latex) " \\cdot " else " · ") { (prime, k) ->
                when {
                    k == 1 -> prime.toString()
                    latex -> "$prime^{$k}"
                    else -> "$prime^$k"
                }
            }

    /**
     * A variable name for display: the part after the first `_` becomes a
     * braced subscript, except that plain text keeps purely numeric
     * subscripts as typed.
     */
    fun name(v: String, latex: Boolean): String {
        val i = v.indexOf('_')
        if (i < 0) return v
        val tail = v.substring(i + 1)
        // In plain text, x_1 stays as typed. A non-numeric tail is braced, so x_ab becomes x_{ab}.
        if (!latex && tail.all { it.isDigit() }) return v
        return "${v.substring(0, i)}_{$tail}"
    }

    private fun monomial(m: Monomial, latex: Boolean): String =
        m.powers.joinToString("") { (v, k) ->
            name(v, latex) + (if (k == 1) "" else if (latex) "^{$k}" else "^$k")
        }

    /** A non-negative coefficient; [alone] leaves a plain-text fraction unbracketed. */
    fun coefficient(r: Rational, c: Style, latex: Boolean, alone: Boolean): String {
        if (r.isInteger) return r.num.toString()
        // A coefficient turns into a decimal only in decimals-without-fractions style, and only if
        // it terminates within DIGITS places.
        if (c.decimals && !c.fractions && r.terminates) {
            // This division is exact and so relies on the terminates check above.
            val exact = BigDecimal(r.num).divide(BigDecimal(r.den))
            if (exact.stripTrailingZeros().scale() <= DIGITS) return decimal(exact, c, latex, exact = true)
        }
        return if (latex) "\\frac{${r.num}}{${r.den}}"
        else if (alone) "${r.num}/${r.den}"
        else "(${r.num}/${r.den})"
    }

    private fun number(r: Rational, c: Style, latex: Boolean): String =
        (if (r.signum < 0) "-" else "") + coefficient(r.abs(), c, latex, alone = true)

    private fun fraction(r: Rational, latex: Boolean): String {
        val sign = if (r.signum < 0) "-" else ""
        return if (latex) "$sign\\frac{${r.num.abs()}}{${r.den}}"
        else "$sign${r.num.abs()}/${r.den}"
    }

    /**
     * A decimal, rounded to [DIGITS] significant digits unless [exact];
     * very small or large magnitudes use scientific notation.
     */
    fun decimal(x: BigDecimal, c: Style, latex: Boolean, exact: Boolean = false): String {
        val rounded = if (exact) x else x.round(MathContext(DIGITS))
        // Only magnitudes in [1e-6, 1e15) and zero print positionally. Anything else switches to
        // mantissa times a power of ten.
        val plain = rounded.abs() >= BigDecimal("1e-6") && rounded.abs() < BigDecimal("1e15") || rounded.signum() == 0
        val s = if (plain) {
            rounded.stripTrailingZeros().toPlainString()
        } else {
            val mantissa = rounded.unscaledValue().toString().trimStart('-')
            // The exponent counts where the decimal point sits relative to the first digit. For
            // example, 1.234E-7 has unscaled value 1234 and scale 10, so 4 - 1 - 10 = -7, and it
            // prints as 1.234 · 10^-7.
            val exponent = mantissa.length - 1 - rounded.scale()
            // Trailing zeros are dropped from the mantissa. An all-zero mantissa keeps a single 0.
            val digits = mantissa.trimEnd('0').ifEmpty { "0" }
            val m = if (digits.length > 1) "${digits[0]}." + digits.substring(1) else digits
            val sign = if (rounded.signum() < 0) "-" else ""
            if (latex) "$sign$m \\cdot 10^{$exponent}" else "$sign$m · 10^$exponent"
        }
        // In TeX the comma is braced so math mode does not add space after it as punctuation.
        val point = if (c.decimalComma) (if (latex) "{,}" else ",") else "."
        return s.replace(".", point).let { if (it == "-0") "0" else it }
    }
}
