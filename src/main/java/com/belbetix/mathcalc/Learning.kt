package com.belbetix.mathcalc

import java.math.BigInteger
import java.util.Random

/**
 * Machine-learning functions (activations, softmax, similarity, information theory)
 * and the learning commands (gradient descent, value iteration, policy evaluation).
 *
 * Activations are applied to a number or to every entry of an array. The vector and
 * information-theory results are checked against an independent form before they
 * are returned; a result that fails its check is refused rather than shown.
 */
internal object Learning {

    /** Name → inclusive arity. `entropy(p)` uses the natural log, `entropy(p, 2)`
     *  reads the same sum in the given base. */
    val FUNCTIONS: Map<String, IntRange> = mapOf(
        "sigmoid"    to 1..1,
        "relu"       to 1..1,
        "leakyrelu"  to 1..2,
        "softplus"   to 1..1,
        "gelu"       to 1..1,
        "softmax"    to 1..1,
        "logsumexp"  to 1..1,
        "cosinesimilarity" to 2..2,
        "entropy"          to 1..2,
        "crossentropy"     to 2..3,
        "kldivergence"     to 2..3,
        "mutualinformation" to 1..2,
    )

    /**
     * The name is the matched command word, and args holds one token list per argument, split by
     * callOf.
     */
    class Command(val name: String, val mode: Mode, internal val args: List<List<String>>)

    internal val COMMANDS: Map<String, Mode> = mapOf(
        "gradientdescent"  to Mode.GRADIENT_DESCENT,
        "valueiteration"   to Mode.VALUE_ITERATION,
        "policyevaluation" to Mode.POLICY_EVALUATION,
    )

    /** The default slope of leakyrelu below zero, 1/100. */
    private val LEAK: Expr = num(Rational.of(1L) / Rational.of(100L))

    /** The most gradient-descent steps that may be asked for. */
    private const val MOST_STEPS = 10000

    /** A gradient shorter than this counts as settled. */
    private const val SETTLED = 1e-10

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    /**
     * A leading backslash is ignored, and a name must be followed directly by "(".
     */
    internal fun isCall(text: String): Boolean {
        val t = text.trim().removePrefix("\\")
        return FUNCTIONS.keys.any { t.startsWith("$it(") }
    }

    /** Evaluate a named function on its arguments. */
    fun call(name: String, args: List<Expr>): Expr {
        // Arity is checked before any work is done, so a wrong argument count never reaches the
        // budget check.
        val arity = FUNCTIONS[name] ?: throw CalcException(Failure.UNKNOWN_FUNCTION)
        if (args.size !in arity) throw CalcException(Failure.ARGUMENTS)
        Budget.check()
        return when (name) {
            "sigmoid"   -> elementwise(args[0]) { sigmoid(it) }
            "relu"      -> elementwise(args[0]) { relu(it) }
            "leakyrelu" -> {
                val a = if (args.size > 1) args[1] else LEAK
                // One slope is used for every entry, so an array slope is refused.
                if (a is Expr.Mat) throw CalcException(Failure.ARGUMENTS)
                elementwise(args[0]) { leaky(it, a) }
            }
            "softplus"  -> elementwise(args[0]) { softplus(it) }
            "gelu"      -> elementwise(args[0]) { gelu(it) }
            "softmax"   -> softmax(args[0])
            "logsumexp" -> logSumExp(entries(args[0]))
            "cosinesimilarity" -> cosine(entries(args[0]), entries(args[1]))
            "entropy"   -> entropy(distribution(args[0]), base(args.getOrNull(1)))
            "crossentropy"     -> crossEntropy(distribution(args[0]), distribution(args[1]), base(args.getOrNull(2)))
            "kldivergence"     -> divergence(distribution(args[0]), distribution(args[1]), base(args.getOrNull(2)))
            "mutualinformation" -> mutualInformation(args[0], base(args.getOrNull(1)))
            else -> throw CalcException(Failure.UNKNOWN_FUNCTION)
        }
    }

    // ——— Elementwise ———

    /** Apply to a number or to every entry. */
    private fun elementwise(x: Expr, f: (Expr) -> Expr): Expr =
        if (x is Expr.Mat) LinAlg.matrix(x.rows.map { row -> row.map(f) })
        else f(x)

    /** A concrete real value, or null. */
    private fun real(e: Expr): Double? =
        if (symbols(e).isEmpty() && !hasI(e)) Numeric.value(e) else null

    /** The sign of an expression: 1, 0, −1, or null when it cannot be decided.
     *  Exact first, then floating point, then interval evaluation. */
    internal fun sign(e: Expr): Int? {
        // The checks run from cheapest to dearest. A value above 1e-6 in size is trusted from
        // floating point.
        rational(e)?.let { return it.signum }
        if (symbols(e).isNotEmpty() || hasI(e) || hasInfinity(e) || e is Expr.Mat) return null
        val v = Numeric.value(e) ?: return null
        if (Math.abs(v) > 1e-6) return if (v > 0) 1 else -1
        // Below 1e-6, a proven zero comes first. After that, a 256-bit interval decides only when
        // it lies wholly on one side of zero.
        if (Precise.nearZero(e, complex = false) == true) return 0
        return try {
            val ball = Precise.eval(e, 256, false, emptyMap()).re
            // An interval that straddles zero leaves the sign undecided.
            when { ball.isPositive() -> 1; ball.isNegative() -> -1; else -> null }
        } catch (x: CalcException) { null } catch (x: Imprecise) { null }
    }

    /** Above this, the forms are rewritten so that eˣ is not taken of a large x. */
    private const val LARGE = 30.0

    /** σ(x), computed in the direction that does not overflow. */
    internal fun sigmoid(x: Expr): Expr {
        val v = real(x)
        // For x = 1000, eˣ overflows a double but e⁻ˣ does not. The rewritten form 1/(1+e⁻ˣ)
        // equals eˣ/(1+eˣ).
        if (v != null && v > LARGE)
            return tidy(pow(add(Expr.ONE, exp(neg(x))), Expr.MINUS_ONE))
        return tidy(mul(exp(x), pow(add(Expr.ONE, exp(x)), Expr.MINUS_ONE)))
    }

    internal fun relu(x: Expr): Expr = when (sign(x)) {
        // A zero input is returned as it is, which is already max(0, x).
        1, 0  -> x
        -1    -> Expr.ZERO
        // The sign is unknown: ½(x + |x|) is max(0, x) for every x.
        else  -> tidy(mul(Expr.HALF, add(x, fn(Func.ABS, x))))
    }

    /** αx for x < 0, and x otherwise — written as one expression in |x|, which is
     *  the same function everywhere: ½((1+α)x + (1−α)|x|). */
    private fun leaky(x: Expr, a: Expr): Expr = when (sign(x)) {
        // The combined form checks out on both sides. With α = 1/100 and x = −2, ½(1.01·(−2) +
        // 0.99·2) = −0.02 = αx, and for x > 0 it gives x.
        1, 0  -> x
        -1    -> tidy(mul(a, x))
        else  -> tidy(mul(Expr.HALF, add(
            mul(add(Expr.ONE, a), x),
            mul(add(Expr.ONE, neg(a)), fn(Func.ABS, x)))))
    }

    /** ln(1+eˣ), via x + ln(1+e⁻ˣ) above the threshold for the same reason the
     *  sigmoid has a large-value branch. */
    internal fun softplus(x: Expr): Expr {
        val v = real(x)
        if (v != null && v > LARGE)
            return tidy(add(x, ln(add(Expr.ONE, exp(neg(x))))))
        return tidy(ln(add(Expr.ONE, exp(x))))
    }

    /** The exact GELU, ½x(1 + erf(x/√2)), not the tanh approximation. */
    internal fun gelu(x: Expr): Expr = tidy(mul(Expr.HALF, x,
        add(Expr.ONE, fn(Func.ERF, mul(x, pow(Expr.TWO, neg(Expr.HALF)))))))

    // ——— Vectors and softmax ———

    /** Read a row or column into a flat list. */
    private fun entries(v: Expr): List<Expr> {
        if (v !is Expr.Mat) throw CalcException(Failure.ARGUMENTS)
        return when {
            // Only a column or a row of at least two entries is a vector. A 1×1 matrix and a full
            // matrix are refused.
            v.columns == 1 && v.size >= 2 -> v.rows.map { it[0] }
            v.size == 1 && v.columns >= 2 -> v.rows[0]
            else -> throw CalcException(Failure.ARGUMENTS)
        }
    }

    /** softmax of a vector, or of each row of a matrix. */
    private fun softmax(z: Expr): Expr {
        if (z !is Expr.Mat) throw CalcException(Failure.ARGUMENTS)
        return when {
            z.columns == 1 && z.size >= 2 ->
                LinAlg.column(softmaxOf(z.rows.map { it[0] }))
            z.size == 1 && z.columns >= 2 ->
                LinAlg.matrix(listOf(softmaxOf(z.rows[0])))
            // For a full matrix, softmax is taken of each row separately.
            z.size >= 2 && z.columns >= 2 ->
                LinAlg.matrix(z.rows.map { softmaxOf(it) })
            else -> throw CalcException(Failure.ARGUMENTS)
        }
    }

    /**
     * For row (0, ln 3), the entries are 1/(1+3) = 1/4 and 1/(1/3+1) = 3/4. The exponent for the
     * largest entry is never positive.
     */
    private fun softmaxOf(row: List<Expr>): List<Expr> {
        // e^zᵢ / Σⱼ e^zⱼ, written as 1 / Σⱼ e^(zⱼ−zᵢ).
        val out = row.map { zi ->
            tidy(pow(
                add(row.map { exp(tidy(add(it, neg(zi)))) }),
                Expr.MINUS_ONE))
        }
        // The entries must sum to one, and every concrete entry must be positive.
        if (!isOne(add(out))) throw CalcException(Failure.UNSOLVED)
        // Only concrete real entries are tested here. An entry whose sign cannot be decided fails
        // just like a non-positive one.
        if (out.any { symbols(it).isEmpty() && !hasI(it) && sign(it)?.let { s -> s != 1 } != false })
            throw CalcException(Failure.UNSOLVED)
        return out
    }

    /** logsumexp, shifted by the max and checked against the unshifted form. */
    private fun logSumExp(z: List<Expr>): Expr {
        val values = z.map { real(it) }
        // When any entry has no real value, only the direct form is returned, with no shift and no
        // checks.
        if (values.any { it == null }) return tidy(ln(add(z.map { exp(it) })))
        // entries always yields at least two values, so a largest one exists.
        val m = z[values.indices.maxByOrNull { values[it]!! }!!]
        // max + ln Σ e^(z−max): the form with no overflow in it.
        val shifted = tidy(add(m, ln(add(z.map { exp(tidy(add(it, neg(m)))) }))))
        val direct = ln(add(z.map { exp(it) }))
        if (!same(shifted, direct)) throw CalcException(Failure.UNSOLVED)
        val lse  = Numeric.value(shifted) ?: throw CalcException(Failure.UNSOLVED)
        val hi   = values.map { it!! }.max()
        // The value lies between the max and the max plus ln n.
        if (lse < hi - 1e-9 * maxOf(1.0, Math.abs(hi)) ||
            lse > hi + Math.log(z.size.toDouble()) + 1e-9 * maxOf(1.0, Math.abs(hi)))
            throw CalcException(Failure.UNSOLVED)
        return shifted
    }

    // ——— Similarity ———

    /** cosinesimilarity(u, v) = ⟨u,v⟩ / (‖u‖₂‖v‖₂), checked against the law of
     *  cosines, (‖u‖² + ‖v‖² − ‖u−v‖²) / (2‖u‖‖v‖), and against |cos| ≤ 1. */
    private fun cosine(u: List<Expr>, v: List<Expr>): Expr {
        if (u.size != v.size) throw CalcException(Failure.SIZES)
        val uu = cosineDot(u, u)
        val vv = cosineDot(v, v)
        // A zero vector has no direction. An undecided sign is let through to the later checks.
        if (sign(uu) == 0 || sign(vv) == 0) throw CalcException(Failure.DIVISION_BY_ZERO)
        val c = tidy(mul(cosineDot(u, v), pow(mul(uu, vv), neg(Expr.HALF))))
        val d = u.indices.map { tidy(add(u[it], neg(v[it]))) }
        val law = mul(add(uu, vv, neg(cosineDot(d, d))),
            pow(mul(Expr.TWO, sqrt(uu), sqrt(vv)), Expr.MINUS_ONE))
        if (!same(c, law)) throw CalcException(Failure.UNSOLVED)
        // The small allowance over 1 absorbs rounding in the floating-point value.
        real(c)?.let { if (Math.abs(it) > 1.000000000001) throw CalcException(Failure.UNSOLVED) }
        return c
    }

    // ——— Information theory ———

    private fun distribution(p: Expr): List<Expr> {
        if (p !is Expr.Mat) throw CalcException(Failure.ARGUMENTS)
        val e = p.rows.flatten()
        // Array, infinite or complex entries are refused before any sign or sum is tested.
        if (e.any { it is Expr.Mat || hasInfinity(it) || hasI(it) })
            throw CalcException(Failure.ARGUMENTS)
        // Concrete entries must not be negative.
        if (e.any { symbols(it).isEmpty() && (sign(it) ?: -1) < 0 })
            throw CalcException(Failure.NOT_DISTRIBUTION)
        // The entries must sum to one.
        if (!isOne(add(e))) throw CalcException(Failure.NOT_DISTRIBUTION)
        return e
    }

    /** The logarithm's base: null for the natural log, otherwise a positive number
     *  other than 1. */
    private fun base(b: Expr?): Expr? {
        // Base e is the same as no base, so the natural log is used.
        if (b == null || b == Expr.E) return null
        if (b !is Expr.Mat && symbols(b).isEmpty()) {
            // An undecided sign counts as not positive.
            if (sign(b) != 1 || same(b, Expr.ONE))
                throw CalcException(Failure.UNDEFINED)    // ln b = 0 or undefined
            return b
        }
        // A symbolic or array base is not accepted.
        throw CalcException(Failure.ARGUMENTS)
    }

    /** ln y, or log_b y. */
    private fun log(y: Expr, b: Expr?): Expr =
        if (b == null) ln(y) else fn(Func.LOG, b, y)

    /** log_b y; a rational y is split into the logs of its numerator's and
     *  denominator's prime factors. */
    private fun logOf(y: Expr, b: Expr?): Expr {
        val frac = rational(y) ?: return tidy(log(y, b))
        // This is the (b, n) overload, which takes the base first. For y = 12/5 it gives 2·log 2 +
        // log 3 − log 5.
        return tidy(add(logOf(b, frac.num), neg(logOf(b, frac.den))))
    }

    /** Σ cᵢ log yᵢ, either grouped by equal yᵢ or with each log split into prime
     *  factors — whichever is shorter. */
    private fun weightedLogs(terms: List<Pair<Expr, Expr>>, b: Expr?): Expr {
        // Terms share a coefficient sum when they have the same yᵢ, for example Σ over (c, y)
        // pairs with equal y.
        val ratio = tidy(add(terms.groupBy({ it.second }, { it.first }).map { (y, cs) ->
            mul(tidy(add(cs)), tidy(log(y, b))) }))
        // A split that grows too long is not recovered from; any other failure
        // falls back to the grouped form.
        val differ = try { tidy(add(terms.map { (c, y) -> mul(c, logOf(y, b)) })) }
                     catch (e: CalcException) { if (e.failure == Failure.TOO_LONG) throw e; ratio }
        // On equal size the grouped form is kept.
        return if (size(differ) < size(ratio)) differ else ratio
    }

    /** Agreement at 24 seeded random points: false at the first disagreement, and
     *  true only if at least twelve points could be compared. */
    private fun everywhere(a: Expr, b: Expr): Boolean {
        if (a == b) return true
        val names = (symbols(a) + symbols(b)).toList()
        // The seed depends only on the letter list, so the same pair always gets the same points.
        val rng = Random(7919L + names.hashCode())
        var compared = 0
        repeat(24) {
            // Each letter takes a value in [−2.9863, 3.0137).
            val env = names.associateWith { (rng.nextDouble() * 2 - 1) * 3 + 0.0137 }
            val va = Verify.value(a, env)
            val vb = Verify.value(b, env)
            if (!(va.finite && vb.finite)) return@repeat     // out of domain: no comparison here
            if (!Verify.close(va, vb)) return false
            compared++
        }
        // Too few compared points prove nothing.
        return compared >= 12
    }

    /** True when any entry of any of the lists contains a letter. */
    private fun inLetters(vararg ds: List<Expr>): Boolean =
        ds.any { d -> d.any { symbols(it).isNotEmpty() } }

    /**
     * An entry with letters is never nought, so it always stays in the sums.
     */
    private fun isNought(e: Expr): Boolean =
        symbols(e).isEmpty() && sign(e) == 0

    /** −Σ pᵢ ln pᵢ / ln b, the unreduced form the entropies are checked against. */
    private fun plainEntropy(p: List<Expr>, b: Expr?): Expr =
        neg(add(p.filterNot(::isNought).map { mul(it, ln(it)) }))
            .let { mul(it, if (b != null) pow(ln(b), Expr.MINUS_ONE) else Expr.ONE) }

    /** −Σ pᵢ ln qᵢ / ln b, unreduced. */
    private fun plainCross(p: List<Expr>, q: List<Expr>, b: Expr?): Expr =
        neg(add(p.indices.filterNot { isNought(p[it]) }.map {
            mul(p[it], ln(q[it])) }))
            .let { mul(it, if (b != null) pow(ln(b), Expr.MINUS_ONE) else Expr.ONE) }

    /** ln b as a number, or 1 for the natural log or a base without a value. */
    private fun lnBase(b: Expr?): Double = b?.let { Numeric.value(it) }?.let { Math.log(it) } ?: 1.0

    /** entropy(p, b) = −Σ pᵢ log_b pᵢ, checked against the unreduced form and,
     *  where it has a value, against 0 ≤ H ≤ log_b n. */
    private fun entropy(p: List<Expr>, b: Expr?): Expr {
        if (inLetters(p)) {
            val s = tidy(neg(add(p.map { mul(it, log(it, b)) })))
            if (!everywhere(s, plainEntropy(p, b))) throw CalcException(Failure.UNSOLVED)
            return s
        }
        // Each term is paired as (p, 1/p) because −p ln p = p ln(1/p).
        val terms = p.filterNot(::isNought).map { it to tidy(pow(it, Expr.MINUS_ONE)) }
        val s = weightedLogs(terms, b)
        if (!same(s, plainEntropy(p, b))) throw CalcException(Failure.UNSOLVED)
        val shown = real(s)
        if (shown != null) {
            // n counts only the non-zero entries. For p = (1/2, 1/2) and b = 2, the cap is ln 2/ln
            // 2 = 1, and H reaches it.
            val cap = Math.log(terms.size.toDouble()) / lnBase(b)
            if (shown < -1e-12 || shown > cap + 1e-9 * maxOf(1.0, cap))
                throw CalcException(Failure.UNSOLVED)
        }
        return s
    }

    /** Equal sizes, and q is zero nowhere that p is not. */
    private fun covers(p: List<Expr>, q: List<Expr>) {
        if (p.size != q.size) throw CalcException(Failure.SIZES)
        // A positive pᵢ facing a zero qᵢ makes −pᵢ log qᵢ infinite.
        for (i in p.indices) if (!isNought(p[i]) && isNought(q[i]))
            throw CalcException(Failure.DIVERGES)
    }

    /** crossentropy(p, q) = −Σ pᵢ log_b qᵢ, checked against the unreduced form and
     *  as H(p) + D_KL(p‖q), and never below H(p). */
    private fun crossEntropy(p: List<Expr>, q: List<Expr>, b: Expr?): Expr {
        covers(p, q)
        if (inLetters(p, q)) {
            val s = tidy(neg(add(p.indices.map { mul(p[it], log(q[it], b)) })))
            if (!everywhere(s, plainCross(p, q, b))) throw CalcException(Failure.UNSOLVED)
            return s
        }
        // Each term is paired as (pᵢ, 1/qᵢ), since −pᵢ log qᵢ = pᵢ log(1/qᵢ).
        val s = weightedLogs(p.indices.filterNot { isNought(p[it]) }
            .map { p[it] to tidy(pow(q[it], Expr.MINUS_ONE)) }, b)
        if (!same(s, plainCross(p, q, b))) throw CalcException(Failure.UNSOLVED)
        // d is the unreduced KL divergence, Σ pᵢ ln(pᵢ/qᵢ), scaled to base b.
        val d = add(p.indices.filterNot { isNought(p[it]) }.map { mul(p[it],
            ln(mul(p[it], pow(q[it], Expr.MINUS_ONE)))) })
            .let { mul(it, if (b != null) pow(ln(b), Expr.MINUS_ONE) else Expr.ONE) }
        if (!same(s, add(plainEntropy(p, b), d))) throw CalcException(Failure.UNSOLVED)
        // Gibbs' inequality: H(p, q) ≥ H(p).
        val sv = real(s); val hv = real(plainEntropy(p, b))
        if (sv != null && hv != null && sv < hv - 1e-9 * maxOf(1.0, Math.abs(hv)))
            throw CalcException(Failure.UNSOLVED)
        return s
    }

    /** D_KL(p‖q) = Σ pᵢ log_b(pᵢ/qᵢ) = H(p,q) − H(p); exactly zero when p = q, and
     *  never negative. */
    private fun divergence(p: List<Expr>, q: List<Expr>, b: Expr?): Expr {
        covers(p, q)
        if (inLetters(p, q)) {
            val s = tidy(add(p.indices.map { i ->
                mul(p[i], add(log(p[i], b), neg(log(q[i], b)))) }))
            if (!everywhere(s, add(plainCross(p, q, b), neg(plainEntropy(p, b)))))
                throw CalcException(Failure.UNSOLVED)
            return s
        }
        val s = weightedLogs(p.indices.filterNot { isNought(p[it]) }
            .map { p[it] to tidy(mul(p[it], pow(q[it], Expr.MINUS_ONE))) }, b)
        if (!same(s, add(plainCross(p, q, b), neg(plainEntropy(p, b)))))
            throw CalcException(Failure.UNSOLVED)
        // Equal distributions must give zero.
        val equal = p.indices.all { same(p[it], q[it]) }
        // The exact and numeric zero tests are both tried before refusing.
        if (equal && !isZero(s) && !same(s, Expr.ZERO))
            throw CalcException(Failure.UNSOLVED)
        val sv = real(s)
        if (sv != null && sv < -1e-12) throw CalcException(Failure.UNSOLVED)
        // When p = q, an exact zero is returned in place of whatever form the sum took.
        return if (equal) Expr.ZERO else s
    }

    /** I(X;Y) = Σᵢⱼ p(x,y) log[ p(x,y) / (p(x)p(y)) ] from a joint distribution,
     *  checked as H(X) + H(Y) − H(X,Y) and never negative. */
    private fun mutualInformation(m: Expr, b: Expr?): Expr {
        if (m !is Expr.Mat || m.size < 2 || m.columns < 2) throw CalcException(Failure.SIZES)
        // A joint with letters is refused, because the check below needs concrete values.
        if (symbols(m).isNotEmpty()) throw CalcException(Failure.ARGUMENTS)
        val whole = distribution(m)
        // rows holds the marginal p(x), and cols holds the marginal p(y).
        val rows = m.rows.map { r -> tidy(add(r)) }
        val cols = (0 until m.columns).map { j -> tidy(add(m.rows.map { r -> r[j] })) }
        val gaps = ArrayList<Pair<Expr, Expr>>()
        var independent = true
        for (i in m.rows.indices) for (j in 0 until m.columns) {
            val v = m.rows[i][j]
            val prod = tidy(mul(rows[i], cols[j]))
            if (!same(v, prod)) independent = false
            // For [[1/2, 0], [0, 1/2]], both marginals are (1/2, 1/2). The two gaps are (1/2, 2),
            // which gives I = ln 2.
            if (!isNought(v)) gaps += v to tidy(mul(v, pow(prod, Expr.MINUS_ONE)))
        }
        // An independent joint carries no information.
        val s = if (independent) Expr.ZERO else weightedLogs(gaps, b)
        val check = add(plainEntropy(rows, b), plainEntropy(cols, b),
                               neg(plainEntropy(whole, b)))
        if (!same(s, check)) throw CalcException(Failure.UNSOLVED)
        val sv = real(s)
        if (sv != null && sv < -1e-12) throw CalcException(Failure.UNSOLVED)
        return s
    }

    // ——— ℓ_p norm ———

    /** ‖x‖_p = (Σ|xᵢ|ᵖ)^(1/p) for p ≥ 1, or the largest |xᵢ| for p = ∞. */
    fun pNorm(x: List<Expr>, p: Expr): Expr {
        if (x.isEmpty()) throw CalcException(Failure.ARGUMENTS)
        if (p == Expr.INF) {
            if (x.any { symbols(it).isNotEmpty() }) throw CalcException(Failure.ARGUMENTS)
            val mags = x.map { tidy(fn(Func.ABS, it)) }
            // Each magnitude must have a value. The first largest one is returned.
            return mags.maxByOrNull { Numeric.value(it) ?: throw CalcException(Failure.UNDEFINED) }!!
        }
        val pv = real(p) ?: throw CalcException(Failure.ARGUMENTS)
        // Below 1 the sum does not satisfy the triangle inequality, so it is no norm.
        if (pv < 1.0) throw CalcException(Failure.UNDEFINED)
        // p = 1 and p = 2 are given their short forms directly.
        if (p == Expr.ONE) return tidy(add(x.map { fn(Func.ABS, it) }))
        if (p == Expr.TWO) return tidy(sqrt(add(x.map { pow(fn(Func.ABS, it), Expr.TWO) })))
        return tidy(pow(
            add(x.map { pow(fn(Func.ABS, it), p) }),
            pow(p, Expr.MINUS_ONE)))
    }

    // ——— Commands (value iteration and policy evaluation live in Decisions) ———

    internal fun command(tokens: List<String>): Command? {
        val (name, args) = callOf(tokens, COMMANDS.keys) ?: return null
        return Command(name, COMMANDS.getValue(name), args)
    }

    /** `\operatorname{NAME}(arg, arg, …)` → name and the token lists of its arguments,
     *  split at commas on the call's own level. A thin space `\,` is not a comma. */
    internal fun callOf(tokens: List<String>, names: Set<String>): Pair<String, List<List<String>>>? {
        // \left and \right are dropped, so sized and plain brackets match alike.
        val t = tokens.filterNot { it == "\\left" || it == "\\right" }
        if (t.getOrNull(0) != "\\operatorname" || t.getOrNull(1) != "{") return null
        // close < 3 would leave no name token between "{" and "}".
        val close = t.indexOf("}"); if (close < 3) return null
        val name = t.subList(2, close).joinToString("")
        if (name !in names) return null
        // The call must take up the whole input, up to a final ")".
        if (t.getOrNull(close + 1) != "(" || t.last() != ")") return null
        var depth = 0
        val args = ArrayList<List<String>>(); var start = close + 2
        // Depth counts from the "(" after the name. Commas inside a nested bracket, such as a
        // vector, do not split.
        for (i in close + 1 until t.size) {
            val c = t[i]
            when (c) {
                "(", "{", "[", "\\{", "\\begin" -> depth++
                ")", "}", "]", "\\}", "\\end" -> depth--
            }
            // The call closed before the last token: something follows it.
            if (depth == 0 && i < t.size - 1) return null
            // Only a comma at the call's own level ends an argument.
            if (depth == 1 && c[0] == ',' && c != "\\,") { args += t.subList(start, i); start = i + 1 }
        }
        // The last argument runs up to, but not including, the final ")". An empty call "name()"
        // gives one empty argument.
        args += t.subList(start, t.size - 1)
        return name to args
    }

    internal fun work(c: Command, flags: Flags): Outcome {
        // An empty argument, including the one from "name()", is refused here.
        if (c.args.any { it.isEmpty() }) throw CalcException(Failure.ARGUMENTS)
        return when (c.name) {
            "valueiteration"   -> Decisions.valueIteration(c.args.map { argument(it, flags) })
            "policyevaluation" -> Decisions.policyEvaluation(c.args.map { argument(it, flags) })
            "gradientdescent"  -> descent(c.args, flags)
            else -> throw CalcException(Failure.UNREADABLE)
        }
    }

    internal fun argument(tokens: List<String>, flags: Flags): Expr {
        // Only a single bare expression is an argument.
        val st = Parser(tokens, flags).statements().singleOrNull()
            ?: throw CalcException(Failure.ARGUMENTS)
        // Relations and definitions are not values, so they are refused.
        if (st.relations.isNotEmpty() || st.definition != null) throw CalcException(Failure.ARGUMENTS)
        return Calculus.evaluate(st.sides.filterNotNull().singleOrNull()
            ?: throw CalcException(Failure.ARGUMENTS))
    }

    /** gradientdescent(f, start, rate, steps): the iterates as a table, the end point
     *  unless the iteration diverged, and the nearest exact minimum where one is found. */
    private fun descent(args: List<List<String>>, flags: Flags): Outcome {
        if (args.size != 4) throw CalcException(Failure.ARGUMENTS)
        val f = argument(args[0], flags)
        if (f is Expr.Mat || hasI(f)) throw CalcException(Failure.ARGUMENTS)
        // The variables are the function's own letters, in sorted order.
        val vars = symbols(f).toSortedSet().toList()
        if (vars.isEmpty() || vars.size > 6) throw CalcException(Failure.ARGUMENTS)
        val start = argument(args[1], flags)
        val p0: List<Expr> = if (vars.size == 1) {
            // A single variable needs a scalar start. Several variables need a row or column of
            // matching length.
            if (start is Expr.Mat) throw CalcException(Failure.SIZES); listOf(start)
        } else (start as? Expr.Mat)?.let(::entries)?.takeIf { it.size == vars.size }
            ?: throw CalcException(Failure.SIZES)
        val pv = p0.map { real(it) ?: throw CalcException(Failure.ARGUMENTS) }
        val eta = real(argument(args[2], flags))?.takeIf { it > 0.0 }
            ?: throw CalcException(Failure.ARGUMENTS)
        // steps must be an integer from 1 to MOST_STEPS.
        val steps = integer(argument(args[3], flags))
            ?.takeIf { it.signum() > 0 && it <= BigInteger.valueOf(MOST_STEPS.toLong()) }
            ?.toInt() ?: throw CalcException(Failure.ARGUMENTS)

        val grad = vars.map { tidy(Calculus.derivative(f, Expr.Sym(it))) }
        var p = pv
        val hist = ArrayList<List<Double>>()
        var done = false
        var blown = false
        // The range is inclusive, so up to steps + 1 rows are recorded. The last point is
        // evaluated but not moved.
        for (k in 0..steps) {
            Budget.check()
            val env = vars.indices.associate { vars[it] to p[it] }
            val fp = Numeric.eval(f, env)
            val g = grad.map { Numeric.eval(it, env) }
            val n = Math.sqrt(g.sumOf { it * it })
            // The row is recorded before the checks, so the step that blew up is kept in the
            // table.
            hist += listOf(k.toDouble()) + p + listOf(fp, n)
            if (!fp.isFinite() || !n.isFinite()) { blown = true; break }
            // A coordinate above 1e150 in size counts as divergence even while f is still finite.
            if (p.any { !it.isFinite() || Math.abs(it) > 1e150 }) { blown = true; break }
            if (n < SETTLED) { done = true; break }
            if (k == steps) break
            p = p.indices.map { p[it] - eta * g[it] }
        }

        // Long runs show their first fifty and last ten steps.
        val rows = if (hist.size <= 60) hist
                   else hist.take(50) + hist.takeLast(10)
        val cols = listOf("k") + vars.map { Format.name(it, true) + "_k" } + listOf("f", "|\\nabla f|")
        val table = Numerics.Table(Numerics.Method.GRADIENT_DESCENT, cols, rows, null)
        // A diverged run has no end point, and then no nearest minimum is sought.
        val final = p.takeUnless { blown }
        // The nearest exact minimum is offered within a time budget, or not at all.
        val nearest = if (final == null) null else try { Budget.within(1000) {
            nearestMinimum(f, vars, grad, final)
        } } catch (e: CalcException) { null } catch (e: ArithmeticException) { null }
        return Outcome.Descent(vars, table, final, done, nearest)
    }

    /** The point nearest p where every partial derivative vanishes and the Hessian is
     *  positive definite, taken from an exact solution of ∇f = 0, or null. */
    private fun nearestMinimum(f: Expr, vars: List<String>, grad: List<Expr>, p: List<Double>): CriticalPoint? {
        val syms = vars.map { Expr.Sym(it) }
        val candidates: List<Map<String, Expr>> = if (vars.size == 1) {
            Solve.equation(grad[0], Expr.ZERO, syms[0]).values.map { mapOf(vars[0] to it) }
        } else {
            // A partial derivative that is identically zero gives no equation. When all are zero,
            // there is no isolated point to offer.
            val eqs = grad.filterNot { isZero(it) }
            if (eqs.isEmpty()) return null
            (Solve.system(eqs, vars) ?: return null)
                .filter { s -> vars.all { s[it]?.let { e -> symbols(e).isEmpty() } ?: false } }
        }
        // Hessian once; its leading minors are checked per candidate.
        val h = syms.map { a -> syms.map { b -> tidy(Calculus.derivative(Calculus.derivative(f, a), b)) } }
        var best: CriticalPoint? = null
        var bestd = Double.POSITIVE_INFINITY
        for (s in candidates) {
            Budget.check()
            if (s.values.any { hasI(it) || hasInfinity(it) }) continue
            // The gradient is re-checked at each candidate, either as exactly zero or as provably
            // near zero.
            if (!grad.all { nearestMinimumAt(vars, s, it).let { v -> isZero(v) || Precise.nearZero(v, complex = false) == true } }) continue
            val hs = h.map { row -> row.map { nearestMinimumAt(vars, s, it) } }
            if (!positiveDefinite(hs)) continue
            // A coordinate with no value gives NaN, and such a candidate is skipped by the
            // finiteness test.
            val q = vars.map { Numeric.value(s.getValue(it)) ?: Double.NaN }
            val d = Math.sqrt(q.indices.sumOf { val x = q[it] - p[it]; x * x })
            // On a tie, the first candidate found is kept.
            if (!d.isFinite() || d >= bestd) continue
            bestd = d
            best = CriticalPoint(vars.associateWith { s.getValue(it) }, CriticalKind.MINIMUM,
                nearestMinimumAt(vars, s, f))
        }
        return best
    }

    /** Sylvester's criterion: every leading principal minor is positive. */
    private fun positiveDefinite(h: List<List<Expr>>): Boolean {
        for (k in 1..h.size) {
            val minor = LinAlg.det(LinAlg.matrix(h.take(k).map { it.take(k) }))
            // A minor whose sign cannot be decided counts as not positive.
            if (sign(tidy(minor)) != 1) return false
        }
        return true
    }

    /** e with every letter replaced by its value in s. */
    private fun nearestMinimumAt(vars: List<String>, s: Map<String, Expr>, e: Expr): Expr =
        tidy(vars.fold(e) { acc, n -> substitute(acc, Expr.Sym(n), s.getValue(n)) })

    private fun isOne(e: Expr): Boolean {
        // The test is exact first. Expressions with letters then go to random-point agreement, and
        // concrete ones to a precise zero test.
        val m = tidy(add(e, Expr.MINUS_ONE))
        if (isZero(m)) return true
        if (symbols(m).isNotEmpty()) return Verify.same(e, Expr.ONE)
        return Precise.nearZero(m, complex = hasI(m)) == true
    }

    private fun same(a: Expr, b: Expr): Boolean {
        val d = tidy(add(a, neg(b)))
        if (isZero(d)) return true
        if (symbols(d).isNotEmpty()) return Verify.same(a, b)
        return Precise.nearZero(d, complex = hasI(d)) == true
    }

    /** Σ aᵢbᵢ. */
    private fun cosineDot(a: List<Expr>, b: List<Expr>): Expr =
        tidy(add(a.indices.map { mul(a[it], b[it]) }))

    /** log_b n for a positive integer: Σ k·log_b q over the prime powers q^k of n
     *  when n is small enough to factor, else log_b n itself. */
    private fun logOf(b: Expr?, n: BigInteger): Expr {
        if (n == BigInteger.ONE) return Expr.ZERO
        // Only n of at most 40 bits, below about 1.1·10¹², is factored.
        val fs = if (n.bitLength() <= 40) Factor.primes(n) else null
        if (fs == null) return log(num(Rational.of(n)), b)
        return add(fs.map { (p, e) -> mul(num(e), log(num(Rational.of(p)), b)) })
    }
}
