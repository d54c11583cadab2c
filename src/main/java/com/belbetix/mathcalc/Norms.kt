package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

/**
 * The norm and the condition number.
 *
 * Everything here either comes out exact, or comes out as a certified range,
 * or it is refused.
 */
internal object Norms {

    /** The values of p accepted for a matrix norm. */
    val MATRIX = setOf("1", "2", "\\infty", "F")

    private const val PREC = 256

    /** Checks the input and returns the work that computes the chosen norm or condition number. */
    internal fun work(statements: List<Statement>, c: Choice): Iterative.Work {
        // Exactly one statement is accepted, with one side and no relation.
        val desc = statements.singleOrNull() ?: throw CalcException(Failure.ARGUMENTS)
        if (desc.relations.isNotEmpty() || desc.sides.size != 1 || desc.sides[0] == null)
            throw CalcException(Failure.ARGUMENTS)
        val e = Calculus.evaluate(desc.sides[0]!!)
        // Only a matrix or a vector has a norm.
        val m = e as? Expr.Mat ?: throw CalcException(Failure.ARGUMENTS)
        val p = c.point ?: "2"
        // A whole p is allowed only for the norm of a one-column matrix. The condition number
        // takes only 1, 2, ∞ and F.
        val ok = p in MATRIX || (c.mode != Mode.CONDITION && m.columns == 1 && wholeP(p) != null)
        if (!ok) throw CalcException(Failure.ARGUMENTS)
        return Iterative.Work(listOf(c)) {
            val point = it.point ?: "2"
            if (it.mode == Mode.NORM) norm(m, point) else condition(m, point)
        }
    }

    /** A whole p from 3 to 100 for the vector norm, or null. */
    private fun wholeP(p: String): Int? {
        val n = p.toIntOrNull() ?: return null
        return if (n in 3..100) n else null
    }

    /** The norm itself. A vector accepts 1, 2, ∞, F or a whole p from 3 to 100; a matrix
     * accepts only 1, 2, ∞ and F, and refuses the rest. */
    fun norm(m: Expr.Mat, p: String): Outcome {
        if (hasI(m)) throw CalcException(Failure.UNSOLVED)
        // A one-column matrix takes the vector route before the matrix-p check, because a vector
        // also accepts a whole p.
        if (m.columns == 1) return vectorNorm(m.rows.map { it[0] }, p)
        if (p !in MATRIX) throw CalcException(Failure.ARGUMENTS)
        // This throws unless every entry is a symbol-free finite number.
        numbers(m)
        if (p == "2") {
            val (exact, ball) = spectral(m)
            return outcome(exact, ball)
        }
        // 1, ∞ and F are certified by the double.
        return outcome(checked(matrixNorm(m, p), doubleNorm(m, p)), null)
    }

    /** The condition number: “kappa”, certified. */
    fun condition(m: Expr.Mat, p: String): Outcome {
        if (p !in MATRIX) throw CalcException(Failure.ARGUMENTS)
        // The condition number needs a square matrix.
        if (m.size != m.columns) throw CalcException(Failure.SIZES)
        if (hasI(m)) throw CalcException(Failure.UNSOLVED)
        numbers(m)
        // A singular matrix has no inverse, and its condition number is refused.
        if (LinAlg.isNull(LinAlg.det(m))) throw CalcException(Failure.SINGULAR)

        if (p == "2") {
            val a = fractions(m)
            val ata = gram(a)
            val chi = Iterative.characteristic(ata)
            val top = bracket(chi)
            // The reversed characteristic polynomial, scaled by its constant term, has
            // the reciprocal roots, so its largest root is 1/lambda_min without an inverse.
            val d0 = chi[0]
            val reversed = List(chi.size) { k -> chi[chi.size - 1 - k].div(d0) }
            val bottom = bracket(reversed)
            // lambda_max times 1/lambda_min, whose square root is sigma_max/sigma_min. For A =
            // diag(3, 1), A^T A has eigenvalues 9 and 1, giving 9·1 = 9 and a root of 3.
            val radicand = top.mul(bottom, PREC)
            val ball = BallMath.sqrt(radicand, PREC)
            // The exact value, when there is one.
            val exact = exactCondition(m, a, ata)
            return outcome(exact, ball)
        }

        val inverse = LinAlg.inverse(m)
        val exact = Calculus.tidy(mul(matrixNorm(m, p), matrixNorm(inverse, p)))
        val d = doubleNorm(m, p) * doubleNorm(inverse, p)
        return outcome(checked(exact, d), null)
    }

    // ---- vectors -------------------------------------------------------------

    private fun vectorNorm(v: List<Expr>, p: String): Outcome {
        val symbolic = v.any { symbols(it).isNotEmpty() }
        val whole = wholeP(p)
        if (p !in MATRIX && whole == null) throw CalcException(Failure.ARGUMENTS)
        // A symbol's sign is unknown, so the absolute values cannot be taken: the
        // norms 1, ∞ and p are refused. The 2-norm and the Frobenius norm, which
        // do not take them, stand.
        if (symbolic) {
            if (p == "2" || p == "F")
                return Outcome.Expression(LinAlg.norm(LinAlg.column(v)))
            throw CalcException(Failure.UNSOLVED)
        }
        // A value that is not a finite double has no double to certify against.
        if (v.any { val d = Numeric.value(it); d == null || !d.isFinite() })
            throw CalcException(Failure.UNSOLVED)
        // |a| rather than a^2 or a^p: a negative component must contribute its size
        // and nothing else.
        val terms = v.map { Numeric.value(it)!! }.map { Math.abs(it) }
        val exact = when (p) {
            "\\infty" -> largest(v.map { absolute(it) })
            "1" -> Calculus.tidy(add(v.map { absolute(it) }))
            "2", "F" -> LinAlg.norm(LinAlg.column(v))
            else -> {
                val s = add(v.map { pow(absolute(it), num(whole!!)) })
                Calculus.tidy(pow(s,
                    num(Rational.of(BigInteger.ONE, BigInteger.valueOf(whole!!.toLong())))))
            }
        }
        val d = when (p) {
            "\\infty" -> terms.max()
            "1" -> terms.sum()
            "2", "F" -> Math.sqrt(terms.fold(0.0) { a, x -> a + x * x })
            else -> Math.pow(terms.fold(0.0) { a, x -> a + Math.pow(x, whole!!.toDouble()) },
                1.0 / whole!!)
        }
        return outcome(checked(exact, d), null)
    }

    // ---- the exact matrix norms ---------------------------------------------

    /** The exact matrix norm, with no check against a double. */
    fun exactNorm(m: Expr.Mat, p: String): Expr = matrixNorm(m, p)

    private fun matrixNorm(m: Expr.Mat, p: String): Expr = when (p) {
        "1" -> largest((0 until m.columns).map { j ->
            Calculus.tidy(add(m.rows.map { absolute(it[j]) }))
        })
        "\\infty" -> largest(m.rows.map { r -> Calculus.tidy(add(r.map { absolute(it) })) })
        else -> Calculus.tidy(sqrt(add(m.rows.flatten().map {
            pow(it, Expr.TWO)
        })))
    }

    /** The norm in doubles. Every entry must resolve to a number. */
    private fun doubleNorm(m: Expr.Mat, p: String): Double {
        // A single unresolved entry refuses the double, and with it the certification.
        val values = m.rows.map { r ->
            r.map { Numeric.value(it) ?: throw CalcException(Failure.UNSOLVED) }
        }
        return when (p) {
            "1" -> (0 until m.columns).maxOf { j -> values.sumOf { Math.abs(it[j]) } }
            "\\infty" -> values.maxOf { r -> r.sumOf { Math.abs(it) } }
            else -> Math.sqrt(values.flatten().sumOf { it * it })
        }
    }

    // ---- shared machinery ----------------------------------------------------

    private fun absolute(e: Expr) = Calculus.tidy(fn(Func.ABS, e))

    /** The largest of several expressions, by a sign that must actually be known.
     * A symbol's sign is not, so nothing is chosen between symbols. */
    private fun largest(values: List<Expr>): Expr {
        var k = values[0]
        for (x in values.drop(1)) {
            // An unknown sign, as between symbols, refuses the whole norm rather than guessing.
            val s = Iterative.signOf(Calculus.tidy(x - k))
                ?: throw CalcException(Failure.UNSOLVED)
            // On a tie the earlier value is kept, because only a strictly positive difference
            // replaces it.
            if (s > 0) k = x
        }
        return k
    }

    /** An exact answer the double has not agreed with was not a proof, whatever it
     * looked like. */
    private fun checked(exact: Expr, d: Double): Expr {
        val v = Numeric.value(exact) ?: throw CalcException(Failure.UNSOLVED)
        // The tolerance is relative above 1 and absolute below it. At d = 1000 it allows 1e-6, and
        // at d = 0.001 it allows 1e-9.
        if (Math.abs(v - d) > 1e-9 * Math.max(1.0, Math.abs(d)))
            throw CalcException(Failure.UNSOLVED)
        return exact
    }

    private fun numbers(m: Expr.Mat) {
        if (symbols(m).isNotEmpty()) throw CalcException(Failure.UNSOLVED)
        if (m.rows.any { r -> r.any {
            val d = Numeric.value(it); d == null || !d.isFinite()
        } })
            throw CalcException(Failure.UNSOLVED)
    }

    private fun fractions(m: Expr.Mat): List<List<Rational>> = m.rows.map { r ->
        r.map { rational(it) ?: throw CalcException(Failure.UNSOLVED) }
    }

    /** A^T A, exactly. */
    private fun gram(a: List<List<Rational>>): List<List<Rational>> {
        // The result is columns × columns.
        val n = a[0].size
        return List(n) { i ->
            List(n) { j ->
                var s = Rational.ZERO
                // (A^T A)_ij = Σ_k a_ki·a_kj, summed over the rows of A.
                for (k in a.indices) s = s + a[k][i] * a[k][j]
                s
            }
        }
    }

    private fun bracket(c: List<Rational>): Ball {
        // A characteristic polynomial that is a pure x^n has only the root zero,
        // which is settled here rather than bracketed.
        if (c.dropLast(1).all { it.signum == 0 }) return Ball.ZERO
        val coefficients = c.map { Ball.of(it, PREC) }
        val (lo, hi) = Iterative.spectralBracket(coefficients) ?: throw CalcException(Failure.UNSOLVED)
        return Ball.span(lo, hi)
    }

    // ---- the 2-norm ----------------------------------------------------------

    /** ‖A‖₂: the square root of the largest eigenvalue of A^T A, as a certified range,
     * together with the exact value when one is found and lies in that range. */
    fun spectral(m: Expr.Mat): Pair<Expr?, Ball> {
        val a = fractions(m)
        val ata = gram(a)
        val top = BallMath.sqrt(bracket(Iterative.characteristic(ata)), PREC)
        // The symmetric route starts above 2×2, because a 2×2 is settled by the closed form.
        // Squareness is checked before symmetric indexes a[j][i].
        val exact: Expr? = (a.size > 2 && a.size == a[0].size && symmetric(a))
            .let { if (it) eigenModuli(m)?.let { moduli -> largest(moduli) } else null }
            ?: largestEigenvalue(ata)?.let { Calculus.tidy(sqrt(it)) }
        // An exact value outside the certified range is dropped, and only the range is kept.
        return exact?.takeIf { Iterative.within(it, top.lower, top.upper) } to top
    }

    private fun symmetric(a: List<List<Rational>>): Boolean =
        (a.indices).all { i -> (a.indices).all { j -> a[i][j] == a[j][i] } }

    /** The moduli of the eigenvalues, or null when they cannot all be found.
     * A [Failure.TOO_LONG] is passed on rather than swallowed. */
    private fun eigenModuli(m: Expr.Mat): List<Expr>? {
        val eig = try {
            LinAlg.eigen(m)
        } catch (e: CalcException) {
            // A time limit must stop the whole calculation. Any other failure only leaves no exact
            // value.
            if (e.failure == Failure.TOO_LONG) throw e
            null
        } ?: return null
        // A modulus that cannot be found returns null from eigenModuli as a whole, not just from
        // the map.
        return eig.map { Iterative.modulus(it.value) ?: return null }
    }

    /** The largest eigenvalue of A^T A: for a 2×2 the larger root of x² − tr·x + det,
     * otherwise from [LinAlg.eigen] when every eigenvalue is real. */
    private fun largestEigenvalue(ata: List<List<Rational>>): Expr? {
        if (ata.size != 2) {
            val eig = try {
                LinAlg.eigen(Expr.Mat(ata.map { r -> r.map { num(it) } }))
            } catch (e: CalcException) {
                // Any other failure only leaves no exact value.
                if (e.failure == Failure.TOO_LONG) throw e
                null
            } ?: return null
            // Complex eigenvalues cannot be ordered, so no exact value is given.
            if (eig.any { hasI(it.value) }) return null
            return largest(eig.map { it.value })
        }
        val tr = ata[0][0] + ata[1][1]
        val det = ata[0][0] * ata[1][1] - ata[0][1] * ata[1][0]
        // (tr + sqrt(tr² − 4·det)) / 2, tidied.
        val disc = tr * tr - Rational.of(4) * det
        // For A^T A = [[2,0],[0,1]], tr = 3 and det = 2, so disc = 1 and the larger root is (3 +
        // 1)/2 = 2.
        return Calculus.tidy(mul(
            num(Rational.of(BigInteger.ONE, BigInteger.valueOf(2))),
            add(num(tr), sqrt(num(disc)))))
    }

    // ---- the exact condition number ------------------------------------------

    /**
     * σmax(A) / σmin(A), exactly, or null when it cannot be found.
     */
    private fun exactCondition(m: Expr.Mat, a: List<List<Rational>>, ata: List<List<Rational>>): Expr? {
        if (a.size > 2 && symmetric(a)) {
            // A symmetric matrix's singular values are the moduli of its own
            // eigenvalues.
            val moduli = eigenModuli(m) ?: return null
            val smallest = moduli.reduce { x, y ->
                val s = Iterative.signOf(Calculus.tidy(y - x)) ?: return null
                if (s < 0) y else x
            }
            return Algebra.rationalize(Calculus.tidy(largest(moduli) / smallest))
        }
        // For a 2×2, σmax·σmin = |det A|, so σmax / σmin = σmax² / |det A|.
        if (a.size == 2) {
            val s1 = largestEigenvalue(ata) ?: return null
            // For a 2×2, sigma_max·sigma_min = |det A|. For A = diag(3, 1), s1 = 9 and |det| = 3,
            // so kappa = 3.
            val det = (a[0][0] * a[1][1] - a[0][1] * a[1][0]).abs()
            return Calculus.tidy(s1 / num(det))
        }
        // Otherwise the square root of the largest over the smallest eigenvalue of A^T A.
        val eig = try {
            LinAlg.eigen(Expr.Mat(ata.map { r -> r.map { num(it) } }))
        } catch (e: CalcException) {
            if (e.failure == Failure.TOO_LONG) throw e
            null
        } ?: return null
        if (eig.any { hasI(it.value) }) return null
        val big = largest(eig.map { it.value })
        val smallest = eig.map { it.value }.reduce { x, y ->
            val s = Iterative.signOf(Calculus.tidy(y - x)) ?: return null
            if (s < 0) y else x
        }
        // Every eigenvalue of A^T A is positive here, so the quotient is defined.
        return Calculus.tidy(sqrt(big / smallest))
    }

    // ---- the answer ------------------------------------------------------------

    /** An exact answer, when it came out and the range agrees with it; else the range
     * alone — certified, and nothing more is claimed of it. */
    private fun outcome(exact: Expr?, ball: Ball?) : Outcome {
        // An exact value that disagrees with the range is dropped, not trusted, and the range
        // alone is answered.
        if (exact == null || (ball != null && !Iterative.within(exact, ball.lower, ball.upper))) {
            if (ball == null) throw CalcException(Failure.UNSOLVED)
            val d = certifiedDouble(ball) ?: throw CalcException(Failure.UNSOLVED)
            // The range's answer is shown only as its certified double.
            return Outcome.Value(Num.Approx(d), exact = Expr.Real(d))
        }
        return when (exact) {
            is Expr.Num -> Outcome.Value(Num.Exact(exact.value))
            else -> {
                val d = Precise.double(exact)
                    ?: throw CalcException(Failure.UNSOLVED)
                // What is shown is rationalised first.
                val shown = Algebra.rationalize(exact)
                Outcome.Value(Num.Approx(d),
                    exact = if (MathCalc.niceExact(shown)) shown else Expr.Real(d))
            }
        }
    }

    /** The ball's midpoint as a double, only when it rounds to the same 10 significant
     * digits that the range pins. */
    private fun certifiedDouble(ball: Ball): Double? {
        val digits = Precise.decimal(ball, 10) as? Decimal.Digits ?: return null
        // Digits d1d2… with exponent e stand for d1.d2… × 10^e, so the scale is length − 1 − e.
        // For "1234567890" with exponent 2, the scale is 7, giving 123.4567890.
        var value = BigDecimal(BigInteger(digits.digits), digits.digits.length - 1 - digits.exponent)
        if (digits.negative) value = value.negate()
        val d = ball.mid.toDouble()
        // BigDecimal(d) holds the double's exact binary value. compareTo ignores scale, so 1.0 and
        // 1.000 count as equal, which equals would not.
        return if (BigDecimal(d).round(MathContext(10)).compareTo(value) == 0) d else null
    }
}
