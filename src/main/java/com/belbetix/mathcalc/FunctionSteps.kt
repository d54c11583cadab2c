package com.belbetix.mathcalc

import androidx.compose.runtime.internal.StabilityInferred
import java.math.BigInteger

/**
 * Worked steps for base conversions and for `gcd` or `lcm` of two polynomials, built from
 * the calculation that has already been made.
 */
@StabilityInferred(parameters = 1)
object FunctionSteps {

    /** The most digits, or divisions, that are narrated. */
    private const val MOST = 40

    /** Reads `gcd` or `lcm` out of the call as it was typed, taking its arguments apart. */
    private val GCD_CALL = Regex(
        """^\\?(gcd|lcm)\s*(?:\\left)?\((.*?)(?:\\right)?\)$""",
        RegexOption.DOT_MATCHES_ALL,
    )

    /**
     * The narrated derivation, or `null` when this call has fewer than two steps to show.
     *
     * @param latex the call as LaTeX.
     */
    fun of(c: Calculation, latex: String): List<Step>? = try {
        // Only base conversions, FROM_BASE values and expressions are narrated; every other
        // outcome gets no steps.
        when (val o = c.outcome) {
            is Outcome.InBase -> toBase(c, latex, o)

            is Outcome.Value ->
                if (c.mode == Mode.FROM_BASE) fromBase(c, latex) else null

            is Outcome.Expression -> polynomialGcd(c, latex)

            else -> null
        }?.takeIf { it.size >= 2 }
    } catch (_: CalcException) {
        // A failure while narrating gives no steps instead of failing the calculation.
        null
    } catch (_: ArithmeticException) {
        null
    }

    private fun step(shown: String, key: StepKey, vararg args: String): Step =
        Step(Steps.tidy(shown), StepText(key, args.toList()))

    /** The call as rendered by [CommandFunctions], or as given when it cannot be rendered. */
    private fun call(latex: String, c: Calculation): String =
        CommandFunctions.latex(Typed(latex, c.choice)) ?: latex

    /** Dividing out `value == n · base + r` until the quotient is zero. */
    private fun toBase(c: Calculation, latex: String, o: Outcome.InBase): List<Step>? {
        // Each division yields one digit, so the digit count bounds the divisions.
        if (o.digits.length > MOST) return null
        val out = ArrayList<Step>()
        val b = BigInteger.valueOf(o.base.toLong())
        out += step(call(latex, c), StepKey.START)

        // The sign appears only in the final line; zero needs no division and gives just two
        // steps.
        var m = o.value.abs()
        while (m.signum() > 0) {
            val (q, r) = m.divideAndRemainder(b)
            // For example, 6 in base 2 gives 6 = 3·2+0, 3 = 1·2+1, 1 = 0·2+1.
            out += step("$m = $q \\cdot ${o.base} + $r", StepKey.BASE_DIVIDE, "${o.base}")
            m = q
        }
        out += step("${o.value} = ${o.digits}_{${o.base}}", StepKey.BASE_REMAINDERS, "${o.base}")
        return out
    }

    /** Expanding the digits into powers of the base. */
    private fun fromBase(c: Calculation, latex: String): List<Step>? {
        val numeral = c.choice?.letter ?: return null
        val base = c.choice?.point?.toIntOrNull() ?: return null
        val negative = numeral.startsWith("-")
        // The sign is dropped so exponents count digits only; a negative sum is bracketed instead.
        val digits = numeral.removePrefix("-")
        if (digits.length > MOST) return null
        val n = (c.outcome as Outcome.Value).value as? Num.Exact ?: return null

        // A digit's value is its index in 0–9A–Z, so "1A" in base 16 reads 1·16^1 + 10·16^0.
        val sum = digits.mapIndexed { i, d ->
            "${"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(d)} \\cdot $base^{${digits.length - 1 - i}}"
        }.joinToString(" + ")
        return listOf(
            step(call(latex, c), StepKey.START),
            step(
                "${numeral}_{$base} = ${if (negative) "-\\left($sum\\right)" else sum}",
                StepKey.BASE_PLACE_VALUES, "$base",
            ),
            step("${numeral}_{$base} = ${n.r}", StepKey.RESULT),
        )
    }

    /**
     * The successive divisions behind `gcd` or `lcm` of two polynomials in a single variable.
     */
    private fun polynomialGcd(c: Calculation, latex: String): List<Step>? {
        val m = GCD_CALL.matchEntire(latex.trim()) ?: return null
        val lcm = m.groupValues[1] == "lcm"
        // Anything other than exactly two non-empty arguments gets no steps.
        val args = split(m.groupValues[2]) ?: return null
        if (args.size != 2) return null

        val exprs = args.map { read(it) ?: return null }
        val names = exprs.flatMap { it.symbols() }.toSet()
        // Exactly one variable across both arguments; constants alone give no steps.
        if (names.size != 1) return null
        val x = Expr.Sym(names.first())
        val ps = exprs.map { PolynomialGcd.coefficients(it, x) ?: return null }
        if (ps.any { it.isEmpty() }) return null

        val divisions = PolynomialGcd.divisions(ps[0], ps[1])
        // No divisions, or more than MOST of them, means nothing is narrated.
        if (divisions.isEmpty() || divisions.size > MOST) return null

        val out = ArrayList<Step>()
        out += step(
            "\\operatorname{${m.groupValues[1]}}\\left(${f(x, c, ps[0])}, ${f(x, c, ps[1])}\\right)",
            StepKey.START,
        )
        for (d in divisions) {
            // A zero remainder is written as no added term.
            val rest = if (d.remainder.isEmpty()) "" else " + ${g(x, c, d.remainder)}"
            out += step(
                "${f(x, c, d.a)} = ${g(x, c, d.quotient)} \\cdot ${g(x, c, d.b)}$rest",
                StepKey.GCD_DIVIDE,
            )
        }
        val gcd = PolynomialGcd.gcd(ps)
        out += step("\\gcd = ${f(x, c, gcd)}", StepKey.GCD_LAST)

        if (lcm) {
            val p = PolynomialGcd.lcm(ps)
            out += step(
                "\\operatorname{lcm} = \\frac{${g(x, c, ps[0])} \\cdot ${g(x, c, ps[1])}}" +
                    "{${f(x, c, gcd)}} = ${f(x, c, p)}",
                StepKey.LCM_PRODUCT,
            )
        }
        return out
    }

    /** The arguments split at their top-level commas, or `null` when one of them is empty. */
    private fun split(inner: String): List<String>? {
        val out = ArrayList<String>()
        var depth = 0
        val b = StringBuilder()
        for (c in inner) {
            // Nesting depth keeps commas inside brackets, as in gcd(f(a,b), x), from splitting
            // arguments.
            when (c) { '(', '[', '{' -> depth++; ')', ']', '}' -> depth-- }
            if (c == ',' && depth == 0) { out += b.toString(); b.setLength(0) } else b.append(c)
        }
        out += b.toString()
        // An empty argument, as in "a,,b", rejects the whole call.
        return out.map { it.trim() }.takeIf { it.all { a -> a.isNotEmpty() } }
    }

    private fun read(latex: String): Expr? = try {
        val p = Parser(MathCalc.TOKEN.findAll(latex).map { it.value }.toList()).statements()
        // Only a single statement with a single side is read.
        p.singleOrNull()?.sides?.singleOrNull()?.let { Calculus.evaluate(it) }
    } catch (_: CalcException) { null }

    private fun f(x: Expr.Sym, c: Calculation, p: List<Rational>): String =
        Format.expr(Poly.expr(p, x), c, true)

    /** A factor in a product: bracketed when written flat it would not read as one factor. */
    private fun g(x: Expr.Sym, c: Calculation, p: List<Rational>): String {
        val s = f(x, c, p)
        // Any sum, difference or leading minus is bracketed, so "x + 1" becomes \left(x +
        // 1\right).
        return if (" + " !in s && " - " !in s && !s.startsWith("-")) s
        else "\\left($s\\right)"
    }
}
