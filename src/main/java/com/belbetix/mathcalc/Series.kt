package com.belbetix.mathcalc

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/** One-sided limits and Taylor polynomials from exact truncated power series.
 *
 *  Coefficients are kept as expressions rather than decimals, so a Taylor polynomial comes out as
 *  `1 - x^2/2` instead of `1.0000 - 0.5000*x^2`.
 *
 *  The variable is rewritten as `x = a + σ·t^q` (`x = σ·t^q` at zero, `x = σ·t^(−q)` at infinity),
 *  with `q` the lcm of the denominators of the fractional exponents of `x`, so those roots become
 *  integer powers of `t`. The symbol [L] stands for `ln t`.
 */
object Series {

    /**
     * The leading control character keeps this name apart from symbols typed as ordinary
     * identifiers.
     */
    val L = Expr.Sym("\u0001L")

    // ── Public entry points ─────────────────────────────────────────────────

    /** The limit of `e` as `x → a` (`a` may be `±∞`). A `side` of `+1`/`-1` approaches from that
     *  side; `null` requires both sides to agree. Null when no limit could be determined. */
    fun limit(e: Expr, x: Expr.Sym, a: Expr, side: Int?): Expr? {
        val q = rootDegree(e, x) ?: return null
        if (hasInfinity(a)) {                          // a point at infinity is necessarily one-sided
            val sign = if (a == Expr.INF) 1 else -1
            return oneSided(e, x, Place(null, sign, q))
        }
        if (side != null) return oneSided(e, x, Place(a, side, q))
        // Two-sided: only when both sides agree; a jump is refused rather than read from one side.
        val right = oneSided(e, x, Place(a, 1, q)) ?: return null
        val left = oneSided(e, x, Place(a, -1, q)) ?: return null
        // A one-sided answer is never returned for a two-sided request.
        return if (same(right, left)) right else null
    }

    /** Whether two one-sided limits agree: exactly, or numerically to a relative `1e-12`. */
    private fun same(a: Expr, b: Expr): Boolean {
        if (hasInfinity(a) || hasInfinity(b)) return a == b
        if (a == b) return true
        val x = Numeric.value(a) ?: return false
        val y = Numeric.value(b) ?: return false
        // The tolerance is relative, with a floor of 1 so that values near zero compare
        // absolutely.
        return abs(x - y) <= 1e-12 * max(1.0, abs(x))
    }

    /** Reads the leading term of the series at the place, trying increasing depths. */
    private fun oneSided(e: Expr, x: Expr.Sym, place: Place): Expr? {
        // A deeper truncation is tried only when the shallower one is all zero.
        for (n in listOf(6, 10, 16)) {
            Budget.check()
            val s = build(e, x, place, n) ?: return null
            val lead = leading(s) ?: continue           // identically zero to this depth: ask deeper
            val (k, c) = lead
            // The order is counted in powers of t, and t → 0⁺, so any positive power vanishes.
            if (k > 0) return Expr.ZERO                 // vanishes to positive order
            if (k == 0 && !has(c, L)) return Calculus.tidy(c)   // the limit is the constant term
            // A negative order, or a logarithmic term: infinite, with the sign of the dominant
            // coefficient; a sign that cannot be determined gives no answer.
            return when (dominantSign(c) ?: return null) {
                1 -> Expr.INF
                else -> neg(Expr.INF)
            }
        }
        return null
    }

    /** The Taylor polynomial of `e` at `a` through degree `n`, in powers of `(x - a)`. Null when its
     *  terms cannot be determined ([taylorTerms]). */
    fun taylor(e: Expr, x: Expr.Sym, a: Expr, n: Int): Expr? {
        val terms = taylorTerms(e, x, a, n) ?: return null
        val shift: Expr = if (isZero(a)) x else add(x, neg(a))
        if (terms.isEmpty()) return Expr.ZERO
        return add(terms.map { (c, k) -> mul(c, pow(shift, num(k))) })
    }

    /** The nonzero Taylor coefficients of `e` at `a` up to degree `n`, as `(coefficient, degree)`
     *  pairs. The series from both sides must agree term by term; null otherwise, or when the
     *  truncation is too short to reach degree `n`. */
    fun taylorTerms(e: Expr, x: Expr.Sym, a: Expr, n: Int): List<Pair<Expr, Int>>? {
        // Six extra terms leave room for cancellation in the leading coefficients before degree n.
        val plus = build(e, x, Place(a, 1, 1), n + 6) ?: return null
        val minus = build(e, x, Place(a, -1, 1), n + 6) ?: return null
        if (plus.c.any { has(it, L) }) return null     // a logarithmic term: no polynomial
        val terms = ArrayList<Pair<Expr, Int>>()
        // Starting at the lower order lets a pole on either side fail the comparison.
        var k = minOf(plus.v, minus.v)
        while (k <= n) {
            val up = plus.at(k)
            // The minus side substitutes x = a − t, so its t^k coefficient times (−1)^k is the
            // (x−a)^k coefficient. For f = x at 0 the plus side gives 1 and the minus side gives
            // −1, and the sign flip makes them agree.
            val antiUp = if (k % 2 == 0) minus.at(k) else neg(minus.at(k))
            if (!zero(add(up, neg(antiUp)))) return null
            // Past either truncation, at() returns zero, so the equality test above proves nothing
            // there.
            if (k >= plus.upto || k >= minus.upto) return null   // truncation too short for this degree
            if (!zero(up)) terms.add(Calculus.tidy(up) to k)
            k++
        }
        return terms
    }

    /** Whether `t` agrees with `e` near `a` to order `n`, checked numerically on both sides at two
     *  step sizes. Free variables other than `x` are set to several sample values, and then at least
     *  one probe must have been finite. */
    fun matches(
        e: Expr,
        t: Expr,
        x: Expr.Sym,
        a: Expr,
        n: Int,
    ): Boolean {
        val av = Numeric.value(a) ?: return false
        val others = ((symbols(e) + symbols(t)) - x.name).toList()
        // Each extra free variable is offset by 0.11·i, so no two get the same value in one
        // setting.
        val settings: List<Map<String, Double>> = if (others.isEmpty()) listOf(emptyMap())
        else listOf(0.37, 1.61, -0.73, 2.29).map { base ->
            others.withIndex().associate { (i, v) -> v to (base + 0.11 * i) }
        }

        return settings.all { env ->
            val compared = IntArray(1)
            (closeAt(e, t, x, av, n, 0.1, env, compared) || closeAt(e, t, x, av, n, 0.02, env, compared)) &&
                (others.isEmpty() || compared[0] > 0)
        }
    }

    /** Compares `e` and `t` at `av ± h` and `av ± h/2`: the gap must shrink at the rate of order
     *  `n + 1`. `compared` counts the sides where `e` was finite. */
    private fun closeAt(
        e: Expr,
        t: Expr,
        x: Expr.Sym,
        av: Double,
        n: Int,
        h: Double,
        env: Map<String, Double> = emptyMap(),
        compared: IntArray = IntArray(1),
    ): Boolean {
        for (sign in listOf(1.0, -1.0)) {
            val near = DoubleArray(2)
            val hs = doubleArrayOf(h, h / 2)
            for (i in 0 until 2) {
                val at = env + (x.name to (av + sign * hs[i]))
                val f = Numeric.eval(e, at)
                val g = Numeric.eval(t, at)
                // This test is false for both NaN and infinity, so either one marks this side as
                // not compared.
                if (!(abs(f) <= Double.MAX_VALUE)) { near[0] = Double.NaN; break }
                if (!(abs(g) <= Double.MAX_VALUE)) return false
                near[i] = abs(f - g)
            }
            if (!near[0].isNaN()) {
                compared[0]++
                val scale = max(1.0, abs(
                    Numeric.eval(e, env + (x.name to (av + sign * hs[1]))),
                ))
                // Floating noise: a gap below the resolution floor counts as agreement.
                if (!(near[1] <= 1e-11 * scale)) {
                    val ratio = near[1] / near[0]
                    // An error of order n+1 shrinks by 0.5^(n+1) when h halves, and a factor of 4
                    // allows slack. For n = 2 the ratio must be at most 1/8·4 = 0.5.
                    if (!(ratio <= 0.5.pow(n + 1) * 4.0)) return false
                }
            }
        }
        return true
    }

    // ── Fractional exponents are their own substitution ─────────────────────

    /** The lcm of the denominators of the non-integer rational exponents on powers of `x`, or `null`
     *  when it exceeds 12. */
    private fun rootDegree(e: Expr, x: Expr.Sym): Int? {
        fun visit(q: Int, u: Expr): Int = when {
            u is Expr.Pow && has(u.base, x) -> {
                val r = rational(u.exp)
                // For example, x^(1/2) and x^(1/3) together give q = lcm(2, 3) = 6, so t^3 and t^2
                // replace them.
                val exp = if (r != null && !r.isInteger) lcm(q, r.den.toInt()) else q
                visit(visit(exp, u.base), u.exp)
            }
            u is Expr.Add -> u.terms.fold(q, ::visit)
            u is Expr.Mul -> u.factors.fold(q, ::visit)
            u is Expr.Pow -> visit(visit(q, u.base), u.exp)
            u is Expr.Fn -> u.args.fold(q, ::visit)
            else -> q
        }
        val raw = visit(1, e)
        // Above 12 the expansion is not attempted, and the limit is null.
        return if (raw > 12) null else raw
    }

    private fun lcm(a: Int, b: Int): Int {
        var x = a; var y = b
        while (y != 0) { val t = x % y; x = y; y = t }
        // Dividing before multiplying keeps the intermediate value small. lcm(4, 6) = 4/2·6 = 12.
        return a / x * b
    }

    // ── Order and the dominant term ─────────────────────────────────────────

    /** The first non-vanishing coefficient: `(order, coefficient)`, or null when identically zero. */
    private fun leading(s: S): Pair<Int, Expr>? {
        // The order is the offset v plus the index of the first nonzero coefficient.
        for (k in s.c.indices) if (!zero(s.c[k])) return s.v + k to s.c[k]
        return null
    }

    /** Whether a coefficient is zero: identically, or a constant below `1e-9` that [Precise]
     *  confirms as zero. */
    private fun zero(c: Expr): Boolean {
        val e = Algebra.expand(c)
        if (isZero(e)) return true
        if (has(e, L) || symbols(e).isNotEmpty()) return false
        val v = Numeric.value(e) ?: return false
        // Only tiny constants reach the exact check, so larger ones skip the cost of [Precise].
        if (abs(v) > 1e-9) return false
        return Precise.nearZero(e) == true
    }

    /** The sign of a coefficient as `t → 0⁺`. A polynomial in `L = ln t` is dominated by its highest
     *  nonzero power, whose sign flips for an odd degree since `L → −∞`. Null when the sign cannot be
     *  determined. */
    private fun dominantSign(c: Expr): Int? {
        val lifted = Algebra.expand(c)
        if (!has(lifted, L)) return signOf(lifted)
        val powers = Solve.coefficientsIn(lifted, L) ?: return null
        val d = powers.indexOfLast { !zero(it) }
        if (d < 0) return null
        val lead = signOf(powers[d]) ?: return null
        // Because L → −∞, L^d takes the sign (−1)^d, which flips the leading coefficient's sign
        // for odd d.
        return if (d % 2 == 0) lead else -lead
    }

    private fun signOf(e: Expr): Int? {
        if (symbols(e).isNotEmpty()) return null
        val v = Numeric.value(e) ?: return null
        return if (v > 0) 1 else if (v < 0) -1 else null
    }

    // ── The ring ────────────────────────────────────────────────────────────

    private fun build(e: Expr, x: Expr.Sym, place: Place, n: Int): S? =
        try {
            // With q = 2, a depth of 6 becomes 12 powers of t, which is still 6 powers of x.
            Builder(x, place, n * place.q).of(e)       // depth counted in powers of t
        } catch (z: CalcException) {
            // Running too long is reported, not retried at another depth.
            if (z.failure == Failure.TOO_LONG) throw z
            // Any other failure means there is no series here.
            null
        } catch (z: ArithmeticException) { null }

    /** A point of approach: the point `a` (`null` for `±∞`), the side `σ` and the root degree `q`. */
    private class Place(val a: Expr?, val sigma: Int, val q: Int)

    /** A truncated series `Σ c[k]·t^(v+k)`; terms from `t^upto` on are unknown. */
    class S(val v: Int, val c: List<Expr>) {
        val upto: Int get() = v + c.size
        fun at(exponent: Int): Expr = c.getOrElse(exponent - v) { Expr.ZERO }
    }

    private class Builder(val x: Expr.Sym, val place: Place, val n: Int) {

        /** `x = a + σ·t^q`, `x = σ·t^q` at zero, or `x = σ·t^(−q)` at infinity. */
        private val xSeries: S = when {
            // At infinity, x = σ·t^(−q) grows as t → 0⁺.
            place.a == null -> exact(-place.q, 0 to num(place.sigma))
            isZero(place.a) -> exact(place.q, 0 to num(place.sigma))
            else -> exact(0, 0 to place.a, place.q to num(place.sigma))
        }

        /** A series of `n` coefficients starting at `t^v`, zero except the given ones. */
        private fun exact(v: Int, vararg c: Pair<Int, Expr>) =
            S(v, MutableList(n) { Expr.ZERO }.also { for ((k, e) in c) it[k] = e })

        fun of(e: Expr): S? {
            Budget.check()
            // Anything free of x, including other symbols, is a constant series.
            if (!has(e, x)) return exact(0, 0 to e)                 // constant in x
            return when (e) {
                is Expr.Sym -> xSeries                              // only x varies (others are scalars)
                is Expr.Add -> {
                    var sum: S? = null
                    for (t in e.terms) {
                        val s = of(t) ?: return null
                        sum = if (sum == null) s else plus(sum, s)
                    }
                    sum
                }
                is Expr.Mul -> {
                    var product: S? = null
                    for (f in e.factors) {
                        val s = of(f) ?: return null
                        product = if (product == null) s else times(product, s)
                    }
                    product
                }
                is Expr.Pow -> power(e)
                is Expr.Fn -> function(e)
                else -> null
            }
        }

        private fun power(e: Expr.Pow): S? {
            // e^E is expanded directly; a base raised to an exponent in x becomes e^(E·ln base).
            if (e.base == Expr.E) return exp(of(e.exp) ?: return null)
            // Here a^g is rewritten as e^(g·ln a).
            if (has(e.exp, x)) return exp(of(mul(e.exp, fn(Func.LN, e.base))) ?: return null)
            val r = rational(e.exp)
            // A non-rational exponent is handled as a symbolic power.
            if (r == null) return symbolicPow(of(e.base) ?: return null, e.exp)
            return pow(of(e.base) ?: return null, r)
        }

        private fun symbolicPow(p0: S, rr: Expr): S? {
            val p = normal(p0) ?: return null
            // Only an order-zero series with no logarithmic part can take a symbolic power.
            if (p.v != 0 || has(rr, L)) return null
            val a = p.c
            val first = when {
                // A unit constant term skips building 1^r.
                isOne(a[0]) -> Expr.ONE
                else -> {
                    val s = signOf(a[0])
                    if (s != 1) return null
                    pow(a[0], rr)
                }
            }
            val b = ArrayList<Expr>(); b.add(first)
            val inv = pow(a[0], Expr.MINUS_ONE)
            for (k in 1 until a.size) {
                var s = Expr.ZERO
                for (j in 1..k) {
                    // For b = a^r the recurrence is k·a0·b_k = Σ_{j=1..k} ((r+1)·j −
                    // k)·a_j·b_{k−j}, so each b_k is that sum divided by k·a0.
                    val factor = add(mul(add(rr, Expr.ONE), num(j)), num(-k.toLong()))
                    s = add(s, mul(factor, a[j], b[k - j]))
                }
                b.add(Algebra.expand(mul(num(Rational.ONE.div(Rational.of(k))), s, inv)))
            }
            return S(0, b)
        }

        private fun function(e: Expr.Fn): S? {
            if (e.f == Func.LOG && e.args.size == 2)
                // With two arguments, args[0] is the base: the value is ln of args[1] over ln of
                // args[0].
                return of(mul(fn(Func.LN, e.args[1]), pow(fn(Func.LN, e.args[0]), Expr.MINUS_ONE)))
            if (e.args.size != 1) return null
            val g = of(e.args[0]) ?: return null
            return when (e.f) {
                Func.LN -> ln(g)
                Func.ABS -> {
                    // |u| is u or −u by the sign of its leading coefficient.
                    val p = normal(g) ?: return null
                    // After normalization, c[0] is the leading coefficient, whose sign decides |u|
                    // near the point.
                    val sign = dominantSign(p.c[0]) ?: return null
                    if (sign > 0) p else scale(p, Expr.MINUS_ONE)
                }
                Func.SIGN, Func.FLOOR, Func.CEIL, Func.FACTORIAL, Func.GAMMA, Func.DIGAMMA, Func.ZETA -> null
                // Other functions: Taylor coefficients at the constant term, composed with the series.
                else -> analytic(e.f, g)
            }
        }

        private fun plus(a: S, b: S): S {
            val v = min(a.v, b.v)
            // Only powers below both truncations are known.
            return S(v, (v until min(a.upto, b.upto)).map { k -> Algebra.expand(add(a.at(k), b.at(k))) })
        }

        private fun times(a0: S, b0: S): S? {
            val a = normal(a0) ?: return lower(a0, b0)
            val b = normal(b0) ?: return lower(b0, a0)
            // Coefficient k needs the first k+1 terms of both factors, so the product is only as
            // long as the shorter one.
            val n = min(a.c.size, b.c.size)
            val out = (0 until n).map { k ->
                Algebra.expand(add((0..k).map { i -> mul(a.c[i], b.c[k - i]) }))
            }
            return S(a.v + b.v, out)
        }

        /** A factor that is all zero at this depth: the product is known to vanish up to the sum of
         *  the orders, and nothing beyond. */
        private fun lower(zeroish: S, other: S): S {
            // An all-zero factor is known to vanish only below its own upto. The product is
            // therefore known only below that plus the other factor's order, and has no known
            // coefficients.
            val low = normal(other)?.v ?: other.upto
            return S(zeroish.upto + low, emptyList())
        }

        private fun scale(a: S, k: Expr) = S(a.v, a.c.map { Algebra.expand(mul(k, it)) })

        /** Shift to the first nonzero coefficient, or return `null` for an identically zero
         *  truncation. */
        fun normal(p: S): S? {
            val k = p.c.indexOfFirst { !zero(it) }
            if (k < 0) return null
            return S(p.v + k, p.c.drop(k))
        }

        /** The series raised to a rational power: the order scales by `r` and must stay an integer. */
        private fun pow(a: S, r: Rational): S? {
            val pNull = normal(a)
            // A truncation that vanishes below t^upto, raised to r > 0, vanishes below t^(upto·r).
            // With upto 5 and r = 1/2, the first unknown power is ceil(2.5) = 3. A nonpositive r
            // of an unknown zero has no answer.
            if (pNull == null) return if (r.signum > 0) S(ceil(a.upto * r.toDouble()).toInt(), emptyList()) else null
            val valuation = Rational.of(pNull.v).times(r)
            // The order v·r must be an integer. For example, t^1 under r = 1/2 would need a
            // t^(1/2) term.
            if (!valuation.isInteger) return null        // a fractional order leaves the truncation
            val p = pNull
            val c = p.c
            if (!r.isInteger) {
                // A fractional power needs a positive constant term.
                val s = signOf(c[0])
                if (s != 1) return null
            }
            val rr = num(r)
            // The standard recurrence for the coefficients of a power of a series.
            val b = ArrayList<Expr>(); b.add(Calculus.tidy(pow(c[0], rr)))
            val inv = pow(c[0], Expr.MINUS_ONE)
            for (k in 1 until c.size) {
                var s = Expr.ZERO
                for (j in 1..k) {
                    // This is the same recurrence as in symbolicPow: k·a0·b_k = Σ ((r+1)·j −
                    // k)·a_j·b_{k−j}.
                    val factor = add(mul(add(rr, Expr.ONE), num(j)), num(-k.toLong()))
                    s = add(s, mul(factor, c[j], b[k - j]))
                }
                b.add(Algebra.expand(mul(num(Rational.ONE.div(Rational.of(k))), s, inv)))
            }
            return S(valuation.num.toInt(), b)
        }

        /** e^g. A negative order that survives normalization is refused. */
        private fun exp(g0: S): S? {
            // A negative order that turns out all zero leaves nothing known from t^0 on.
            val g = if (g0.v < 0) normal(g0) ?: return S(0, emptyList()) else g0
            if (g.v < 0) return null
            val a = (0 until g.upto).map { g.at(it) }
            if (a.isEmpty()) return S(0, emptyList())
            val b = ArrayList<Expr>(); b.add(Calculus.tidy(pow(Expr.E, a[0])))
            for (k in 1 until a.size) {
                var s = Expr.ZERO
                // Exp recurrence: b_k = (1/k)·Σ_{j=1..k} j·a_j·b_{k−j}, with b_0 = e^(a_0).
                for (j in 1..k) s = add(s, mul(num(j), a[j], b[k - j]))
                b.add(Algebra.expand(mul(num(Rational.ONE.div(Rational.of(k))), s)))
            }
            return S(0, b)
        }

        /** ln of `a0·t^v·(1 + …)` is `ln a0 + v·L + …`; the constant term must be positive. */
        private fun ln(g0: S): S? {
            val g = normal(g0) ?: return null
            val a = g.c
            val s = signOf(a[0])
            if (s != 1) return null
            val b = ArrayList<Expr>()
            // After normalization the series is a0·t^v·(1 + …), so the constant term picks up v·L.
            b.add(Algebra.expand(add(Calculus.tidy(fn(Func.LN, a[0])), mul(num(g.v), L))))
            val inv = pow(a[0], Expr.MINUS_ONE)
            for (k in 1 until a.size) {
                var s = Expr.ZERO
                // Ln recurrence: b_k = (a_k − (1/k)·Σ_{j=1..k−1} j·b_j·a_{k−j}) / a_0.
                for (j in 1 until k) s = add(s, mul(num(j), b[j], a[k - j]))
                b.add(Algebra.expand(mul(inv, add(a[k], mul(num(Rational.of(-1L).div(Rational.of(k))), s)))))
            }
            return S(0, b)
        }

        /**
         * `f` applied to a series: the Taylor coefficients of `f` at the constant term come from
         * [MoreFunctions.seriesAtZero] or from exact symbolic derivatives, and are composed with the
         * rest of the series.
         */
        private fun analytic(f: Func, g0: S): S? {
            val p = if (g0.v < 0) normal(g0) ?: return null else g0
            if (p.v < 0) return null
            if (p.c.isEmpty()) return null
            val y0 = p.at(0)
            // A logarithmic constant term has no point to expand about.
            if (has(y0, L)) return null
            // The series without its constant term.
            val rest = S(0, (0 until p.upto).map { if (it == 0) Expr.ZERO else p.at(it) })
            val first = rest.c.indexOfFirst { !zero(it) }
            // Here rest^k starts at t^(k·first), so ceil(size/first) powers cover the truncation.
            // With size 10 and first 3 that is 4.
            val depth = if (first <= 0) 1 else (rest.c.size + first - 1) / first
            val y = Expr.Sym("\u0001y")
            var fd: Expr = fn(f, y)
            val coeffs = ArrayList<Expr>()
            MoreFunctions.seriesAtZero(f, y0, depth)?.let { coeffs.addAll(it) }
            var fact = Rational.ONE
            var k = 0
            // Derivatives fill in until depth+1 coefficients f^(k)(y0)/k! are present.
            while (coeffs.size <= depth) {
                if (k > 0) {
                    fd = Calculus.tidy(Calculus.derivative(fd, y))
                    fact = fact.times(Rational.of(k))
                }
                val value = Calculus.tidy(substitute(fd, y, y0))
                // At a concrete point the coefficient must be finite and of moderate size.
                if (symbols(y0).isEmpty()) {
                    val finite = Numeric.value(value)
                    // At a concrete point, a non-finite coefficient or one above 1e12 gives up on
                    // the expansion.
                    if (finite == null || !(abs(finite) <= Double.MAX_VALUE) || abs(finite) > 1e12) return null
                }
                coeffs.add(mul(num(Rational.ONE.div(fact)), value))    // f^(k)(y0)/k!
                if (k == depth) break
                k++
            }
            // result = Σ f^(k)(y0)/k! · rest^k, truncated to the depth of the series.
            var out = S(0, listOf(coeffs[0]) + List(rest.c.size - 1) { Expr.ZERO })
            if (first <= 0) return out
            var gk = S(0, listOf(Expr.ONE) + List(rest.c.size - 1) { Expr.ZERO })
            for (i in 1..depth) {
                gk = times(gk, rest) ?: return null
                // Once a power of rest starts past the truncation, every higher power does too.
                if (gk.v >= rest.c.size) break
                out = plus(out, scale(gk, coeffs[i]))
            }
            return out
        }
    }
}
