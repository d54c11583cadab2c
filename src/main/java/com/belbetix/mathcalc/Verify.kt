package com.belbetix.mathcalc

import java.util.Random

/**
 * Numerical safety net. Randomized tests cannot *prove* two expressions equal — but
 * they CAN catch most mistakes: pick random values, evaluate both, and flag any case
 * where the results disagree beyond a tolerance.
 */
object Verify {
    private const val TRIES = 14
    private const val TOLERANCE = 1e-8

    /**
     * True when [a] and [b] agree at every sampled point where both are finite, and
     * enough such points exist for the comparison to mean something.
     */
    fun same(a: Expr, b: Expr): Boolean {
        // A proven disagreement rejects immediately. Otherwise equality is accepted only when
        // enough finite sample points were actually compared.
        if (differenceAt(a, b) != null) return false
        return comparable(a, b)
    }

    /**
     * True when [candidate] may be returned in place of [original]: the two are [same],
     * and no sampled point where the original is finite makes the candidate non-finite.
     */
    fun replaces(original: Expr, candidate: Expr): Boolean {
        // Structurally equal expressions are accepted even when they could never be compared
        // numerically.
        if (original == candidate) return true
        if (!same(original, candidate)) return false
        val symbols = (original.symbols() + candidate.symbols()).toList()
        val cx = original.hasI() || candidate.hasI()
        val rng = Random(31L * symbols.hashCode() + 29)
        // Without symbols every sample would be identical, so one evaluation suffices.
        repeat(if (symbols.isEmpty()) 1 else TRIES * 6) { attempt ->
            val env = symbols.associateWith { randomPoint(rng, attempt) }
            // Rejects candidates whose domain is narrower than the original's at any sampled
            // point.
            if (value(original, env, cx).finite && !value(candidate, env, cx).finite) return false
        }
        return true
    }

    /**
     * A sample point where [a] and [b] are both finite but differ beyond the tolerance,
     * or null when no such point is found.
     */
    fun differenceAt(a: Expr, b: Expr): Map<String, Double>? {
        if (a == b) return null
        val symbols = (a.symbols() + b.symbols()).toList()
        val cx = a.hasI() || b.hasI()
        val rng = Random(31L * symbols.hashCode() + 17)
        repeat(if (symbols.isEmpty()) 1 else TRIES * 6) { attempt ->
            val env = symbols.associateWith { randomPoint(rng, attempt) }
            val va = value(a, env, cx)
            val vb = value(b, env, cx)
            if (va.finite && vb.finite && !close(va, vb)) return env
        }
        return null
    }

    /**
     * A sample point where exactly one of [a] and [b] is finite, or null when none is
     * found. The probe is supporting evidence, never a proof by itself; absence of
     * evidence must not be treated as permission to rewrite.
     */
    fun domainDifferenceAt(a: Expr, b: Expr): Map<String, Double>? {
        if (a == b) return null
        val symbols = (a.symbols() + b.symbols()).toList()
        val cx = a.hasI() || b.hasI()
        val rng = Random(31L * symbols.hashCode() + 23)
        repeat(TRIES * 6) { attempt ->
            val env = symbols.associateWith { randomPoint(rng, attempt) }
            if (value(a, env, cx).finite != value(b, env, cx).finite) return env
        }
        return null
    }

    private fun comparable(a: Expr, b: Expr): Boolean {
        if (a == b) return true
        // Expressions with operators or infinity are never treated as comparable.
        if (a.hasOp() || b.hasOp() || a.hasInfinity() || b.hasInfinity()) return false
        val symbols = (a.symbols() + b.symbols()).toList()
        // The seed matches differenceAt, so for the same symbols this counts finiteness at exactly
        // the points where disagreement was looked for.
        val rng = Random(31L * symbols.hashCode() + 17)
        val cx = a.hasI() || b.hasI()
        if (symbols.isEmpty()) return value(a, emptyMap(), cx).finite && value(b, emptyMap(), cx).finite
        var compared = 0
        repeat(TRIES * 6) { attempt ->
            val env = symbols.associateWith { randomPoint(rng, attempt) }
            if (value(a, env, cx).finite && value(b, env, cx).finite) compared++
            if (compared >= TRIES) return true
        }
        // When fewer than 14 points were finite, at least 7 are still required.
        return compared >= TRIES / 2
    }

    private fun randomPoint(rng: Random, attempt: Int): Double {
        val range = if (attempt < TRIES * 2) 3.0 else 9.0
        // Samples are centred at 0.0137 rather than 0, in [-3, 3] for the first 28 attempts and in
        // [-9, 9] after that. For example, a draw of 0.75 gives 0.5 * 3 + 0.0137 = 1.5137.
        return (rng.nextDouble() * 2 - 1) * range + 0.0137
    }

    internal fun close(a: Cx, b: Cx): Boolean {
        // The tolerance is absolute below magnitude 1 and relative above it. For example, 1e6 and
        // 1e6 + 0.005 are close, because the allowance is 1e-8 * 1e6 = 0.01.
        val scale = maxOf(1.0, a.abs, b.abs)
        return (a - b).abs <= TOLERANCE * scale
    }

    /** Evaluate [e] at [env]; over the complex numbers when [cx] is set, otherwise
     *  through the real evaluator. */
    private fun value(e: Expr, env: Map<String, Double>, cx: Boolean): Cx =
        if (cx) value(e, env) else Cx(Numeric.eval(e, env))

    /** Complex evaluation; unbound symbols, infinity and operators give NaN. */
    internal fun value(e: Expr, env: Map<String, Double>): Cx = when (e) {
        is Expr.Num    -> Cx(e.value.toDouble())
        is Expr.Real   -> Cx(e.value)
        is Expr.Sym    -> env[e.name]?.let { Cx(it) } ?: Cx.NAN
        is Expr.Const  -> when (e.kind) {
            Constant.PI -> Cx(Math.PI)
            Constant.E  -> Cx(kotlin.math.E)
            Constant.I  -> Cx(0.0, 1.0)
            Constant.INF -> Cx.NAN   // ±∞ is not a finite probe point
        }
        is Expr.Add    -> e.terms.fold(Cx(0.0)) { acc, t -> acc + value(t, env) }
        is Expr.Mul    -> e.factors.fold(Cx(1.0)) { acc, f -> acc * value(f, env) }
        is Expr.Pow    -> power(e, env)
        is Expr.Fn     -> function(e.f, e.args.map { value(it, env) })
        is Expr.Op, is Expr.Mat -> Cx.NAN
    }

    private fun power(p: Expr.Pow, env: Map<String, Double>): Cx {
        val base = value(p.base, env)
        val exp = rational(p.exp)
        // Requiring bitLength below 31 keeps toInt exact and keeps abs from overflowing, since
        // -2^31 is excluded.
        if (exp != null && exp.isInteger && exp.num.bitLength() < 31) {
            // Exponentiation by squaring for small integer exponents.
            var out = Cx(1.0)
            var b = if (exp.num.signum() < 0) Cx(1.0) / base else base
            var n = kotlin.math.abs(exp.num.toInt())
            while (n > 0) {
                if (n and 1 == 1) out *= b
                b *= b
                n = n shr 1
            }
            return out
        }
        // Odd-denominator roots of negative reals stay real.
        if (exp != null && base.isReal && base.re < 0.0 && exp.den.testBit(0)) {
            val magnitude = Math.pow(-base.re, exp.toDouble())
            return Cx(if (exp.num.testBit(0)) -magnitude else magnitude)
        }
        return base.pow(value(p.exp, env))
    }

    private fun function(f: Func, a: List<Cx>): Cx {
        // For single-argument functions the last argument is the only one. For LOG, a[0] is the
        // base and z is the argument.
        val z = a.last()
        val one = Cx(1.0)
        return when (f) {
            Func.SIN -> z.sin()
            Func.COS -> z.cos()
            Func.TAN -> z.sin() / z.cos()
            Func.COT -> z.cos() / z.sin()
            Func.SEC -> one / z.cos()
            Func.CSC -> one / z.sin()
            Func.SINH -> (z.exp() - (-z).exp()) / Cx(2.0)
            Func.COSH -> (z.exp() + (-z).exp()) / Cx(2.0)
            Func.TANH -> (z.exp() - (-z).exp()) / (z.exp() + (-z).exp())
            Func.LN -> if (z.abs == 0.0) Cx.NAN else z.ln()
            Func.LOG -> if (z.abs == 0.0 || a[0].abs == 0.0) Cx.NAN else z.ln() / a[0].ln()
            Func.ABS -> Cx(z.abs)
            else -> if (z.isReal)
                Cx(Numeric.function(f, a.map { it.re }))
            else Cx.NAN
        }
    }
}
