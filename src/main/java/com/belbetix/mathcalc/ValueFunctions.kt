package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * Named functions evaluated to values: rounding, extremes, real and imaginary parts, the
 * conjugate, the argument, Beta and the orthogonal polynomials.
 */
internal object ValueFunctions {
    /** Name to allowed argument counts. */
    val NAMES: Map<String, IntRange> = mapOf(
        "round" to 1..2, "max" to 1..10000, "min" to 1..10000,
        "re" to 1..1, "im" to 1..1, "conj" to 1..1, "arg" to 1..1,
        "beta" to 2..2, "legendrep" to 2..2, "chebyshevt" to 2..2,
        "hermiteh" to 2..2, "laguerrel" to 2..2
    )

    private fun fail(f: Failure): Nothing = throw CalcException(f)

    fun call(name: String, args: List<Expr>, flags: Flags): Expr {
        val n = NAMES.getValue(name)
        // The count must be in the range for the name, and matrix arguments are refused for every
        // function.
        if (args.size !in n || args.any { it is Expr.Mat }) fail(Failure.ARGUMENTS)
        Budget.check()
        return when (name) {
            "round" -> round(args, flags)
            "max" -> extreme(args, true)
            "min" -> extreme(args, false)
            "re", "im" -> part(name, args[0])
            "conj" -> part("conj", args[0])
            "arg" -> argument(args[0], flags)
            "beta" -> beta(args[0], args[1])
            else -> OrthogonalPolynomials.at(name, args[0], args[1])
        }
    }

    /** A real constant, exact when possible. */
    private fun realNumber(e: Expr): Expr {
        if (symbols(e).isNotEmpty()) fail(Failure.ARGUMENTS)
        if (hasInfinity(e)) fail(Failure.UNDEFINED)
        if (!hasI(e)) return e
        val p = Complex.normal(e) ?: fail(Failure.UNDEFINED)
        val (re, im) = p
        // Only a vanishing imaginary part is accepted
        if (!isZero(Calculus.tidy(im))) fail(Failure.UNDEFINED)
        return Calculus.tidy(re)
    }

    /** Real sign of a constant, to whatever precision is needed, bounded. */
    internal fun sign(e: Expr): Int {
        if (isZero(e)) return 0
        rational(e)?.let { return it.signum }
        // Precision doubles from 64 to 16384 bits, nine attempts. A ball containing zero that is
        // not exactly zero forces another round.
        var prec = 64
        while (prec <= 16384) {
            try {
                val re = Precise.eval(e, prec, false, emptyMap()).re
                if (re.isExactZero()) return 0
                if (re.isPositive()) return 1
                if (re.isNegative()) return -1
            } catch (x: Imprecise) {
                // not enough precision yet
            }
            prec *= 2
            Budget.check()
        }
        fail(Failure.TOO_LONG)
    }

    /** Round to the given number of decimal places (default 0), ties away from zero. */
    private fun round(args: List<Expr>, flags: Flags): Expr {
        val x = realNumber(args[0])
        val digits = if (args.size == 2) {
            if (symbols(args[1]).isNotEmpty()) fail(Failure.ARGUMENTS)
            val k = integer(args[1]) ?: fail(Failure.ARGUMENTS)
            // The bound keeps 10^digits manageable and makes toInt exact.
            if (k.abs() > BigInteger.valueOf(1000)) fail(Failure.TOO_LARGE)
            k.toInt()
        } else {
            0
        }
        // x * 10^n, rounded half away from zero, producing integer / 10^n
        val scale = if (digits >= 0) Rational.of(BigInteger.TEN.pow(digits)) else
            Rational.of(BigInteger.ONE, BigInteger.TEN.pow(-digits))
        val scaled = mul(x, num(scale))
        val k = halfAwayFromZero(scaled)
        val result = Rational.of(k).div(scale)
        // Only a positive digit count with a fractional result is reported as decimal.
        if (digits > 0 && !result.isInteger) flags.decimals = true
        return num(result)
    }

    private fun halfAwayFromZero(y: Expr): BigInteger {
        val half = Rational.ONE.div(Rational.of(2))
        rational(y)?.let {
            val neg = it.signum < 0
            val shifted = it.abs().plus(half)
            // Shifted is non-negative, so integer division is the floor. For -2.5: 2.5 + 0.5 = 3,
            // giving -3. For 2.4: 2.9 floors to 2.
            val q = shifted.num.divide(shifted.den)
            return if (neg) q.negate() else q
        }
        // Irrational points: decide which integer by interval arithmetic, and only when
        // the interval sits clear of the tie
        var prec = 64
        while (prec <= 16384) {
            try {
                val b = Precise.eval(y, prec, false, emptyMap()).re
                // When every point has magnitude below a half, the answer is 0 whatever the sign,
                // including for intervals that contain zero.
                if (b.magUp() < BigFloat.HALF) return BigInteger.ZERO
                val neg = b.isNegative()
                // An interval that straddles zero but reaches past a half cannot be given a sign,
                // so it is retried at the next precision.
                val a = if (neg) b.unaryMinus() else if (b.isPositive()) b else throw Imprecise()
                val k = (a.lower + BigFloat.HALF).floor()
                val k0 = BigFloat.of(k)
                // Accept k only when the whole interval lies in [k - 1/2, k + 1/2). A tie at k -
                // 1/2 belongs to k, away from zero, and a tie at k + 1/2 belongs to k + 1.
                if (a.lower >= k0 - BigFloat.HALF && a.upper < k0 + BigFloat.HALF)
                    return if (neg) k.negate() else k
            } catch (x: Imprecise) {
                // keep going
            }
            prec *= 2
            Budget.check()
        }
        fail(Failure.TOO_LONG)
    }

    private fun extreme(args: List<Expr>, max: Boolean): Expr {
        val vals = args.map { realNumber(it) }
        var best = vals[0]
        for (v in vals.drop(1)) {
            val d = sign(v - best)
            // Strict comparison keeps the earliest of equal values.
            if ((max && d > 0) || (!max && d < 0)) best = v
        }
        return best
    }

    /** Re, Im and the conjugate by splitting into real and imaginary parts. */
    private fun part(name: String, z: Expr): Expr {
        val p = parts(z) ?: fail(Failure.NOT_POLYNOMIAL)
        val re = Calculus.tidy(p.first)
        val im = Calculus.tidy(p.second)
        // Splitting has to account for the whole argument
        if (!Verify.same(add(re, mul(Expr.I, im)), z)) fail(Failure.NOT_POLYNOMIAL)
        return when (name) {
            "re" -> re
            "im" -> im
            else -> Calculus.tidy(add(re, neg(mul(Expr.I, im))))    // conj
        }
    }

    /** Real and imaginary parts as expression pairs, or null when not expressible. */
    private fun parts(e: Expr): Pair<Expr, Expr>? {
        // Without i, an expression splits only when it is known real, as (e, 0).
        if (!hasI(e)) return if (real(e)) e to Expr.ZERO else null
        return when (e) {
            Expr.I -> Expr.ZERO to Expr.ONE
            is Expr.Add -> e.terms.map { parts(it) ?: return null }
                .let { ps -> add(ps.map { it.first }) to add(ps.map { it.second }) }
            is Expr.Mul -> {
                var acc = Expr.ONE to Expr.ZERO
                for (f in e.factors) {
                    val (a, b) = acc
                    val (c, d) = parts(f) ?: return null
                    // (a+bi)(c+di) = (ac - bd) + (ad + bc)i, folded across all factors.
                    acc = add(mul(a, c), neg(mul(b, d))) to add(mul(a, d), mul(b, c))
                }
                acc
            }
            is Expr.Pow -> {
                if (e.base == Expr.E) {
                    // e^(a+bi) = e^a (cos b + i sin b)
                    val (a, b) = parts(e.exp) ?: return null
                    val m = exp(a)
                    mul(m, fn(Func.COS, b)) to mul(m, fn(Func.SIN, b))
                } else {
                    // Small integer powers only
                    val n = integer(e.exp)?.takeIf { it.bitLength() < 8 }?.toInt() ?: return null
                    val (a0, b0) = parts(e.base) ?: return null
                    // Negative powers need the reciprocal of a+bi
                    val (a, b) = if (n < 0) {
                        // 1/(a+bi) = (a - bi)/(a^2 + b^2).
                        val d = pow(add(pow(a0, Expr.TWO), pow(b0, Expr.TWO)), Expr.MINUS_ONE)
                        mul(a0, d) to neg(mul(b0, d))
                    } else {
                        a0 to b0
                    }
                    var acc = Expr.ONE to Expr.ZERO
                    // n = 0 leaves acc at 1 + 0i.
                    repeat(Math.abs(n)) {
                        val (x, y) = acc
                        acc = add(mul(x, a), neg(mul(y, b))) to add(mul(x, b), mul(y, a))
                    }
                    acc
                }
            }
            else -> null
        }
    }

    /** Whether an expression is real when its symbols are. */
    private fun real(e: Expr): Boolean = when {
        // A constant counts when it evaluates; running out of time still fails
        isConstant(e) -> try {
            Precise.eval(e, 96, false, emptyMap())
            true
        } catch (x: CalcException) {
            // Running out of time must propagate, not be mistaken for "not real".
            if (x.failure == Failure.TOO_LONG) throw x
            false
        } catch (x: Imprecise) {
            false
        }
        else -> when (e) {
            is Expr.Num, is Expr.Real, is Expr.Sym -> true
            is Expr.Const -> e.kind == Constant.PI || e.kind == Constant.E
            is Expr.Add -> e.terms.all { real(it) }
            is Expr.Mul -> e.factors.all { real(it) }
            is Expr.Pow -> {
                // A power stays real for base e, an integer exponent, a rational exponent with an
                // odd denominator (an odd root), a non-negative base, or a constant base proven
                // positive.
                real(e.base) && real(e.exp) && (e.base == Expr.E || integer(e.exp) != null ||
                    (rational(e.exp)?.den?.testBit(0) == true) || nonNegative(e.base) ||
                    (isConstant(e.base) && try { sign(e.base) > 0 } catch (x: CalcException) {
                        if (x.failure == Failure.TOO_LONG) throw x
                        false
                    }))
            }
            is Expr.Fn -> e.f in REAL_ON_REALS && e.args.all { real(it) }
            else -> false
        }
    }

    private val REAL_ON_REALS: Set<Func> = setOf(
        Func.SIN, Func.COS, Func.TAN, Func.COT, Func.SEC, Func.CSC,
        Func.ATAN, Func.ACOT, Func.SINH, Func.COSH, Func.TANH, Func.COTH,
        Func.SECH, Func.CSCH, Func.ASINH, Func.ABS, Func.FLOOR, Func.CEIL, Func.SIGN,
        Func.ERF, Func.ERFC, Func.SI
    )

    /**
     * The principal argument in (-pi, pi], recorded as an angle ambiguity.
     * The argument of zero is undefined, and an angle that does not reproduce the point
     * from modulus and angle is refused.
     */
    private fun argument(z: Expr, flags: Flags): Expr {
        if (symbols(z).isNotEmpty()) fail(Failure.ARGUMENTS)
        val p = parts(z) ?: fail(Failure.NOT_POLYNOMIAL)
        val re = Calculus.tidy(p.first)
        val im = Calculus.tidy(p.second)
        val sr = sign(re)
        val si = sign(im)
        if (sr == 0 && si == 0) fail(Failure.UNDEFINED)
        // The branches give the principal value in (-pi, pi]. The negative real axis takes atan(0)
        // + pi = pi, and -1 - i takes atan(1) - pi = -3pi/4.
        val phi = Calculus.tidy(when {
            sr > 0 -> fn(Func.ATAN, Calculus.tidy(im / re))
            sr < 0 && si >= 0 -> add(fn(Func.ATAN, Calculus.tidy(im / re)), Expr.PI)
            sr < 0 -> add(fn(Func.ATAN, Calculus.tidy(im / re)), neg(Expr.PI))
            si > 0 -> mul(Expr.PI, Expr.HALF)
            else -> neg(mul(Expr.PI, Expr.HALF))
        })
        // The chosen point must actually be an argument: modulus-and-angle back to z
        val r = sqrt(add(pow(re, Expr.TWO), pow(im, Expr.TWO)))
        val back = listOf(add(mul(r, fn(Func.COS, phi)), neg(re)),
            add(mul(r, fn(Func.SIN, phi)), neg(im)))
        // Each residue passes if either the numeric test or symbolic verification shows it is
        // zero.
        if (back.any { Precise.nearZero(it) != true && !Verify.same(it, Expr.ZERO) })
            fail(Failure.NOT_POLYNOMIAL)
        flags.met.add(Ambiguity.ANGLES)
        if (flags.assumptions.degrees) {
            flags.degrees = true
            // Converts radians to degrees as phi * 180 / pi.
            return Calculus.tidy(mul(phi, num(Rational.of(180)), pow(Expr.PI, Expr.MINUS_ONE)))
        }
        return phi
    }

    /**
     * Beta[a,b] = Gamma[a]Gamma[b]/Gamma[a+b].
     * Small positive whole arguments reduce to a factorial over a product, and rationals
     * adding up to one to pi/sin. Numeric arguments are checked against the integral
     * definition by quadrature, symbolic ones against the Gamma form.
     */
    private fun beta(a: Expr, b: Expr): Expr {
        if (hasI(a) || hasI(b) || hasInfinity(a) || hasInfinity(b)) fail(Failure.UNDEFINED)
        val numbers = isConstant(a) && isConstant(b)
        // Nonpositive integer arguments are poles of a factor
        if (numbers) listOf(a, b, a + b).forEach { v ->
            if (sign(v) <= 0 && isWhole(v)) fail(Failure.UNDEFINED)
        }
        val result = when {
            whole(b) != null -> finite(a, whole(b)!!)
            whole(a) != null -> finite(b, whole(a)!!)
            // Reflection: Gamma(a)Gamma(1-a)/Gamma(1) = pi/sin(pi a). For a = 1/2 this gives pi.
            rational(a) != null && rational(b) != null && rational(a)!! + rational(b)!! == Rational.ONE ->
                Calculus.tidy(mul(Expr.PI, pow(fn(Func.SIN, mul(num(rational(a)!!), Expr.PI)), Expr.MINUS_ONE)))
            else -> Calculus.tidy(mul(fn(Func.GAMMA, a), fn(Func.GAMMA, b),
                pow(fn(Func.GAMMA, a + b), Expr.MINUS_ONE)))
        }
        if (numbers) checkBeta(result, a, b)
        else if (!Verify.same(result, mul(fn(Func.GAMMA, a), fn(Func.GAMMA, b),
                pow(fn(Func.GAMMA, a + b), Expr.MINUS_ONE)))) fail(Failure.UNSOLVED)
        return result
    }

    private fun isWhole(v: Expr): Boolean = rational(v)?.isInteger == true

    /** A small positive whole number, at most 100. */
    private fun whole(e: Expr): Int? =
        integer(e)?.takeIf { it.signum() > 0 && it <= BigInteger.valueOf(100) }?.toInt()

    /** Beta[x, n] for a positive whole n: the factorial of n-1 over x(x+1)...(x+n-1). */
    private fun finite(x: Expr, n: Int): Expr {
        if (isWhole(x) && rational(x)!!.signum <= 0) fail(Failure.UNDEFINED)
        // Example: Beta(x, 3) = 2!/(x(x+1)(x+2)), and for x = 1 that is 2/6 = 1/3.
        val product = mul((0 until n).map { add(x, num(it)) })
        if (isZero(product)) fail(Failure.UNDEFINED)
        // (n-1)! * Prod[x+k-1, k, n]^-1
        return Calculus.tidy(mul(num(Rational.of(Special.factorial(n.toLong() - 1))), pow(product, Expr.MINUS_ONE)))
    }

    /**
     * Checks Beta[a, b] for numeric arguments against the integral definition, computed by
     * quadrature in binary64: the signs must match and the logarithms agree to about six
     * significant figures, otherwise the result is declined.
     */
    private fun checkBeta(result: Expr, a: Expr, b: Expr) {
        val av = Numeric.value(a) ?: fail(Failure.UNDEFINED)
        val bv = Numeric.value(b) ?: fail(Failure.UNDEFINED)
        // Shift each parameter up to at least 1 by B(x, y) = B(x+1, y) (x+y)/x, keeping the
        // logarithm of the factors and their sign
        var x = av
        var y = bv
        var shiftLn = 0.0
        var negated = false             // whether the product of the factors is negative
        fun shift(by: Double) {
            shiftLn += Math.log(Math.abs(by))
            if (by < 0.0) negated = !negated
        }
        // The shifting factors can be negative for negative parameters. Only their log magnitude
        // and the parity of negative factors are kept. Example: B(1/2, 1/2) becomes B(3/2, 3/2) *
        // 2 * 4 = pi/8 * 8 = pi.
        while (x < 1.0) {
            shift((x + y) / x)
            x += 1.0
            Budget.check()
        }
        while (y < 1.0) {
            shift((x + y) / y)
            y += 1.0
            Budget.check()
        }
        // A point near the integrand's largest value, so the quadrature normalizes out its scale.
        val top = if (x + y > 2.0) (x - 1) / (x + y - 2) else 0.5
        // A zero exponent skips its logarithm, so a mode at t = 0 cannot produce 0 * ln(0) = NaN.
        // The coerceIn below keeps ln finite for other exponents.
        fun lnIntegrand(t: Double): Double =
            (if (x == 1.0) 0.0 else (x - 1) * Math.log(t)) + (if (y == 1.0) 0.0 else (y - 1) * Math.log(1 - t))
        val lnTop = lnIntegrand(top.coerceIn(1e-300, 0.9999999999999999))
        val rel = Quadrature.integrate({ t ->
            if (t <= 0.0 || t >= 1.0) 0.0 else Math.exp(lnIntegrand(t) - lnTop)
        }, 0.0, 1.0) ?: fail(Failure.UNSOLVED)
        if (rel <= 0.0) fail(Failure.UNSOLVED)
        // ln B = ln(shifting factors) + ln(integrand at top) + ln(normalized integral).
        val reference = shiftLn + lnTop + Math.log(rel)
        val sign = negated
        val ball = Precise.eval(result, 96, false, emptyMap()).re
        // The exact result must have a definite sign equal to the sign carried by the shifting
        // factors.
        if (ball.containsZero() || (ball.isNegative() != sign)) fail(Failure.UNSOLVED)
        val symbolic = BallMath.ln(if (ball.isNegative()) ball.unaryMinus() else ball, 64).toDouble()
        // The tolerance is relative to |reference| and becomes absolute 1e-6 when |reference| < 1.
        if (Math.abs(symbolic - reference) > (1e-6) * Math.max(1.0, Math.abs(reference))) fail(Failure.UNSOLVED)
    }
}
