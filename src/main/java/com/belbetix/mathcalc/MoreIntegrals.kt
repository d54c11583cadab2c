/*
 * Tries a fixed, ordered list of antiderivative rules on one integrand and returns the first
 * candidate whose derivative checks out against the integrand. Most rules follow one path: they
 * spot a shape (hyperbolic calls, one radicand, inverse trig of x, circular functions of one
 * linear argument, a quadratic square root), rewrite the integrand in the shared private symbol T,
 * integrate there through inT or the general rules, and substitute T back in terms of x. A rule
 * declines by returning null. Only of checks the candidates, so a rule may return a wrong or
 * partial antiderivative without harm.
 */
package com.belbetix.mathcalc

import com.belbetix.mathcalc.Algebra.Kernels
import com.belbetix.mathcalc.Algebra.expand
import com.belbetix.mathcalc.Expr.Add
import com.belbetix.mathcalc.Expr.Companion.HALF
import com.belbetix.mathcalc.Expr.Companion.MINUS_ONE
import com.belbetix.mathcalc.Expr.Companion.ONE
import com.belbetix.mathcalc.Expr.Companion.PI
import com.belbetix.mathcalc.Expr.Companion.TWO
import com.belbetix.mathcalc.Expr.Companion.ZERO
import com.belbetix.mathcalc.Expr.Fn
import com.belbetix.mathcalc.Expr.Mul
import com.belbetix.mathcalc.Expr.Pow
import com.belbetix.mathcalc.Expr.Sym
import java.math.BigInteger

/**
 * Extra antiderivative rules: conjugate-radical quotients, hyperbolic
 * integrands, fractional powers, inverse-trig substitutions, Bioche's rules,
 * Euler and Weierstrass substitutions. Every candidate is proven by
 * differentiating it back.
 */
object MoreIntegrals {

    // Fresh variable that the substitutions integrate in.
    private val T = Sym("\u0001s")

    /**
     * Antiderivative of [e] from the extra rules, each proven by a diff round trip, or null.
     *
     * @param e the integrand.
     * @param x the variable it is integrated in.
     */
    fun of(e: Expr, x: Sym): Expr? {
        // Order decides which antiderivative is returned when several rules would verify.
        // RischNorman::of sits in the list between bioche and euler.
        val m: List<(Expr, Sym) -> Expr?> =
            listOf(::conjugate, ::hyperbolic, ::fractionalRoots, ::inverseTrig, ::bioche, RischNorman::of, ::euler, ::weierstrass)
        for (rule in m) {
            // The budget is checked before each rule, not only inside the rules.
            Budget.check()
            val f = try {
                rule(e, x)
            } catch (z: CalcException) {
                // A TOO_LONG failure aborts the whole search. Any other calculation failure only
                // means this rule declines.
                if (z.failure == Failure.TOO_LONG) throw z
                null
            } catch (_: ArithmeticException) {
                null
            } ?: continue
            // Every candidate is proven by differentiation before it may be returned.
            if (Verify.same(Calculus.diff(f, x), e)) return f
        }
        // Reached when every rule declined or no candidate passed the derivative check.
        return null
    }

    /**
     * A product with a factor `1/(a + b)` whose terms hold a square root of x:
     * multiplying by the conjugate `a - b` turns the denominator into
     * `a² - b²`, and the result is integrated by the rules.
     */
    internal fun conjugate(e: Expr, x: Sym): Expr? {
        // A lone integrand counts as a one-factor product, so a bare 1/(a + b) also matches.
        val factors = if (e is Mul) e.factors else listOf(e)
        // Picks the first factor (a + b)^(-1) with exactly two terms, at least one of them a
        // square root in x as conjugateRoot judges it.
        val di = factors.indexOfFirst { f ->
            f is Pow && f.exp == MINUS_ONE && f.base.let { b ->
                b is Add && b.terms.size == 2 && b.terms.any { conjugateRoot(x, it) }
            }
        }
        if (di < 0) return null
        val u = (factors[di] as Pow).base as Add
        val a = u.terms[0]
        val b = u.terms[1]
        // a² − b², expanded; for a = 1, b = x^(1/2) this is 1 − x.
        val conj = expand(add(mul(a, a), neg(mul(b, b))))
        // If conj is zero or still carries a radical there is no saving step --- decline.
        if (conj.isZero() || conjugateRoot(x, conj)) return null
        // Only the chosen factor is dropped; every other factor is kept as is.
        val others = factors.filterIndexed { i2, _ -> i2 != di }
        // others·(a − b)/(a² − b²) equals the original, since (a − b)/(a² − b²) = 1/(a + b). It is
        // expanded so the rules see a sum of simple terms.
        val dmwc = expand(mul(others + listOf(add(a, neg(b)), pow(conj, MINUS_ONE))))
        // May be null or unverified; of performs the check.
        return Calculus.integrateByRules(dmwc, x)
    }

    /** Antiderivative of [e] in [t]: tidied, then by the rules, else as a rational function; null if neither works. */
    private fun inT(e: Expr, t: Sym): Expr? {
        val clean = try {
            // If tidying fails for any reason other than TOO_LONG, the untidied expression is
            // integrated instead.
            Calculus.tidy(e)
        } catch (z: CalcException) {
            if (z.failure == Failure.TOO_LONG) throw z
            e
        }
        // The rational-function integrator runs only when the general rules return null.
        return Calculus.integrateByRules(clean, t) ?: RationalIntegral.of(clean, t)
    }

    // ---- Hyperbolic functions: rewrite into e^(±u), then integrate --------
    //
    // The rewritten integrand may itself be a quotient `1/(e^x+1)`, so it
    // falls back to RischNorman --- and every result is proven by
    // differentiation against the original hyperbolic integrand.

    internal fun hyperbolic(e: Expr, x: Sym): Expr? {
        // Set when at least one hyperbolic call is rewritten. walk maps the children first, so
        // inner calls are rewritten before outer ones.
        var changed = false
        fun walk(t: Expr): Expr {
            val inner = mapChildren(t) { walk(it) }
            // Only one-argument calls whose argument holds x are rewritten; sinh(2) stays as it
            // is.
            if (inner is Fn && inner.args.size == 1 && has(inner.args[0], x)) {
                val u = inner.args[0]
                when (inner.f) {
                    // sinh u = (e^u − e^(−u))/2 and cosh u = (e^u + e^(−u))/2.
                    Func.SINH -> { changed = true; return mul(HALF, add(exp(u), neg(exp(neg(u))))) }
                    Func.COSH -> { changed = true; return mul(HALF, add(exp(u), exp(neg(u)))) }
                    // tanh u = (e^(2u) − 1)/(e^(2u) + 1).
                    Func.TANH -> {
                        changed = true
                        return mul(
                            add(exp(mul(TWO, u)), MINUS_ONE),
                            pow(add(exp(mul(TWO, u)), ONE), MINUS_ONE),
                        )
                    }
                    else -> {}
                }
            }
            return inner
        }
        val rewritten = walk(e)
        // With no hyperbolic call in x, the integrand is unchanged and the rule declines.
        if (!changed) return null
        // RischNorman handles the exponential quotients the general rules miss.
        return Calculus.integrateByRules(rewritten, x) ?: RischNorman.of(rewritten, x)
    }

    // ---- Fractional powers: substitute t = (u)^(1/n) ----------------------

    internal fun fractionalRoots(e: Expr, x: Sym): Expr? {
        // Collects, in traversal order and with repeats, every power of an x-dependent base with a
        // non-integer rational exponent.
        val roots = mutableListOf<Pow>()
        fun collect(t: Expr) {
            // The test runs before the recursion, so nested roots are collected too. For sqrt(x +
            // sqrt(x)) the two bases differ, and the check below declines.
            if (t is Pow && has(t.base, x)) rational(t.exp).let { if (it != null && !it.isInteger) roots += t }
            when (t) {
                is Add -> t.terms.forEach(::collect)
                is Mul -> t.factors.forEach(::collect)
                is Pow -> { collect(t.base); collect(t.exp) }
                is Fn -> t.args.forEach(::collect)
                else -> {}
            }
        }
        collect(e)
        if (roots.isEmpty()) return null
        val u = roots[0].base
        if (roots.any { it.base != u }) return null                 // one radicand only
        // u must be a rational function of x alone, with no kernels.
        val k0 = Kernels()
        // Splits u into numerator and denominator polynomials; k0 gathers any kernels the split
        // needed.
        val pair = Algebra.fraction(u, k0) ?: return null
        val (un, ud) = pair
        // The unknowns together must be exactly {x}, so radicands with other symbols or no x are
        // refused.
        if (!k0.isEmpty() || (un.unknowns + ud.unknowns) != setOf(x.name)) return null
        if (un.degreeIn(x.name) > 1 || ud.degreeIn(x.name) > 1) return null       // only (a x + b)/(c x + d)
        // Reads u = (a x + b)/(c x + d), with a missing term read as zero. u = x gives a = 1, b =
        // 0, c = 0, d = 1.
        val a = un.terms[Monomial.of(x.name)] ?: Rational.ZERO
        val b = un.constant
        val c = ud.terms[Monomial.of(x.name)] ?: Rational.ZERO
        val d = ud.constant
        // ad − bc = 0 makes u constant in x, and the inverse below would not exist.
        if (a.times(d).minus(b.times(c)).signum == 0) return null                // u is constant
        // n = least common denominator of the root exponents; keep it bounded.
        var n = BigInteger.ONE
        // Exponents 1/2 and 1/3 give n = 6, so u^(1/2) and u^(1/3) become t³ and t².
        for (r in roots) n = lcm(n, rational(r.exp)!!.den)
        // Exponents with a common denominator above 12 are refused.
        if (n > BigInteger.valueOf(12L)) return null
        val nn = n.toLong()
        // x = (d t^n - b) / (a - c t^n).
        val tn = pow(T, num(nn))
        // Solving t^n = (a x + b)/(c x + d) for x; for u = x with n = 2 this is just t².
        val xt = mul(add(mul(num(d), tn), num(b.unaryMinus())), pow(add(num(a), mul(num(c.unaryMinus()), tn)), MINUS_ONE))
        // Every u^(j/n) is a rational power of t; substitute, then multiply by dx/dt.
        val s = fractionalRootsReplace(u, nn, x, xt, e)
        val integrand = mul(s, Calculus.diff(xt, T))
        // The integrand must hold no x before it is integrated in t.
        if (has(integrand, x)) return null
        val f = inT(integrand, T) ?: return null
        // Back in x: t = u^(1/n).
        val uexpr = if (ud.isConstant) {
            Algebra.toExpr(un.times(Rational.ONE.div(ud.constant)), k0)
        } else {
            mul(Algebra.toExpr(un, k0), pow(Algebra.toExpr(ud, k0), MINUS_ONE))
        }
        // Back in x by t = u^(1/n).
        return substitute(f, T, pow(uexpr, num(Rational.ONE.div(Rational.of(nn)))))
    }

    // ---- Inverse trig: substitute x = sin u or x = tan u ----------------

    internal fun inverseTrig(e: Expr, x: Sym): Expr? {
        // Records which inverse trig functions of x occur; SIGN is only a marker.
        val inv = mutableSetOf<Func>()
        fun collect(t: Expr) {
            if (t is Fn && t.f in setOf(Func.ASIN, Func.ACOS, Func.ATAN, Func.ACOT) && has(t.args[0], x)) {
                if (t.args[0] != x) inv += Func.SIGN               // marks an argument other than x itself
                inv += t.f
            }
            when (t) {
                is Add -> t.terms.forEach(::collect)
                is Mul -> t.factors.forEach(::collect)
                is Pow -> { collect(t.base); collect(t.exp) }
                is Fn -> t.args.forEach(::collect)
                else -> {}
            }
        }
        collect(e)
        // Declines when there are none or any argument is not x itself, e.g. asin(2x).
        if (inv.isEmpty() || Func.SIGN in inv) return null
        // Mixing families, such as asin with atan, makes both flags false, and the rule declines.
        val hasSine = inv.all { it == Func.ASIN || it == Func.ACOS }
        val hasTan = inv.all { it == Func.ATAN || it == Func.ACOT }
        if (!hasSine && !hasTan) return null
        val u = T
        // 1 − x² and 1 + x², expanded so they compare equal to the expanded radicands in
        // inverseTrigReplace.
        val arg1 = expand(add(ONE, neg(pow(x, TWO))))
        val argTan = expand(add(ONE, pow(x, TWO)))
        // dx/du: for x = sin u this is cos u; for x = tan u, sec² u is written as cos(u)^(−2).
        val du = if (hasSine) fn(Func.COS, u) else pow(fn(Func.COS, u), num(-2L))
        val replaced = mul(inverseTrigReplace(x, hasSine, u, arg1, hasTan, argTan, e), du)
        if (has(replaced, x)) return null
        // Same tidy fallback as inT.
        val su = try { Calculus.tidy(replaced) } catch (z: CalcException) { if (z.failure == Failure.TOO_LONG) throw z else replaced }
        val f = Calculus.integrateByRules(su, u) ?: RischNorman.of(su, u) ?: return null
        // u written in x: asin x or atan x; acos and acot were already written through π/2 − u.
        val back = if (hasSine) fn(Func.ASIN, x) else fn(Func.ATAN, x)
        val root = if (hasSine) sqrt(arg1) else sqrt(argTan)
        // Substitutes u = back, then turns trig calls of back into algebra, e.g. cos(asin x) into
        // sqrt(1 − x²).
        return inverseTrigWritten(back, hasSine, x, root, substitute(f, u, back))
    }

    // ---- Bioche's rules: circular integrands, then t = tan(u) ----------

    internal fun bioche(e: Expr, x: Sym): Expr? {
        val setup = trigSetup(e, x) ?: return null
        val (scale, u, replaced) = setup
        // A fresh symbol for cos u. Writing sin u = t·c and cos u = c makes t = tan u.
        val c = Sym("\u0001c")
        val in2 = replaced(mul(T, c), c)
        val k0 = Kernels()
        // Both parts must be polynomials in t and c with no kernels.
        val pair = Algebra.fraction(in2, k0) ?: return null
        val (pn, pd) = pair
        if (!k0.isEmpty()) return null
        // Every power of c in one polynomial must share one parity. For sin u/cos u both parts are
        // a single c¹, parity 1.
        val tn = biocheParity(c, pn) ?: return null
        val td = biocheParity(c, pd) ?: return null
        // Matching parities let the common c^tn cancel, leaving only even powers of c. These
        // become powers of 1 + t², since c² = 1/(1 + t²).
        if (tn != td) return null
        // P/Q · (1/scale) · 1/(1 + t²), because dt = scale·(1 + t²)·dx when t = tan(scale·x + x0).
        val decahedron = mul(
            biocheInTan(c, tn, pn),
            pow(biocheInTan(c, tn, pd), MINUS_ONE),
            num(Rational.ONE.div(scale)),
            pow(add(ONE, pow(T, TWO)), MINUS_ONE),
        )
        if (has(decahedron, x)) return null
        val f = inT(decahedron, T) ?: return null
        // Back in x by t = tan u.
        return substitute(f, T, fn(Func.TAN, u))
    }

    /**
     * Trig functions of integer multiples of one argument `u = scale·x + x0`:
     * returns scale, u and a rewriter that writes each of them in terms of a
     * given sin u and cos u.
     */
    private fun trigSetup(e: Expr, x: Sym): Triple<Rational, Expr, (Expr, Expr) -> Expr>? {
        val args = mutableListOf<Expr>()
        var other = false
        fun collect(t: Expr) {
            when {
                // Branch order matters: trig calls of x are taken first, and any other function of
                // x marks the integrand as not purely circular.
                t is Fn && t.f in TRIG && t.args.size == 1 && has(t.args[0], x) -> args += t.args[0]
                t is Fn && t.args.any { has(it, x) } -> other = true
                t is Pow && has(t.exp, x) -> other = true
                // Non-integer powers of x, or a bare x outside a trig call, also refuse the setup.
                t is Pow && has(t.base, x) && rational(t.exp)?.isInteger != true -> other = true
                t == x -> other = true
                else -> when (t) {
                    is Add -> t.terms.forEach(::collect)
                    is Mul -> t.factors.forEach(::collect)
                    is Pow -> collect(t.base)
                    else -> {}
                }
            }
        }
        collect(e)
        if (args.isEmpty() || other) return null
        // Each argument must be linear with rational coefficients, read as constant then
        // x-coefficient.
        val coeffs = args.map { arg ->
            Solve.coefficientsIn(expand(arg), x)
                ?.takeIf { it.size == 2 && it.all { c0 -> rational(c0) != null } } ?: return null
        }
        // Arguments 4x and 6x give scale 2; 2x and 3x give scale 1.
        var scale = rational(coeffs[0][1])!!.abs()                    // gcd of the x-coefficients
        for (cs in coeffs) scale = gcd(scale, rational(cs[1])!!.abs())
        if (scale.signum == 0) return null
        // x0 is the first argument's constant divided by its multiple of scale. Arguments 2x + 2
        // and x + 1 give scale 1, x0 = 1, u = x + 1.
        val x0 = rational(coeffs[0][0])!! / (rational(coeffs[0][1])!! / scale)
        for (cs in coeffs) {
            val frac = rational(cs[1])!! / scale
            // Each multiple k must be an integer with |k| ≤ 6, the size of the tables in write,
            // and each argument must equal k·u.
            if (!frac.isInteger || frac.num.abs() > BigInteger.valueOf(6L)) return null
            if (rational(cs[0])!! != x0 * frac) return null           // must be frac·(scale·x + x0)
        }
        val u = add(mul(num(scale), x), num(x0))
        // Fills sin(ku) and cos(ku) by the angle-addition formulas, from sin u and cos u given as
        // arguments.
        val write: (Expr, Expr) -> Expr = { s, c0 ->
            // sin(ku) and cos(ku) for |k| <= 6, against sin u = s, cos u = c0.
            val sn = HashMap<Int, Expr>().also { it[0] = ZERO; it[1] = s }
            val cs: HashMap<Int, Expr> = HashMap<Int, Expr>().also { it[0] = ONE; it[1] = c0 }
            for (k in 2..6) {
                sn[k] = add(mul(sn[k - 1]!!, c0), mul(cs[k - 1]!!, s))
                cs[k] = add(mul(cs[k - 1]!!, c0), neg(mul(sn[k - 1]!!, s)))
            }
            fun go(t: Expr): Expr {
                if (t is Fn && t.f in TRIG && t.args.size == 1 && has(t.args[0], x)) {
                    val cf = Solve.coefficientsIn(expand(t.args[0]), x)!!
                    // k comes from the call's x-coefficient; negative k uses sin(−k·u) = −sin(k·u)
                    // and cos(−k·u) = cos(k·u).
                    val k = (rational(cf[1])!! / scale).num.toInt()
                    fun sin(i: Int) = if (i >= 0) sn[i]!! else neg(sn[-i]!!)
                    val sk = sin(k)
                    val ck = cs[kotlin.math.abs(k)]!!
                    return when (t.f) {
                        Func.SIN -> sk
                        Func.COS -> ck
                        Func.TAN -> mul(sk, pow(ck, MINUS_ONE))
                        Func.COT -> mul(ck, pow(sk, MINUS_ONE))
                        Func.SEC -> pow(ck, MINUS_ONE)
                        else -> pow(sk, MINUS_ONE)
                    }
                }
                // Subtrees without x are returned unchanged.
                if (!has(t, x)) return t
                return mapChildren(t) { go(it) }
            }
            go(e)
        }
        return Triple(scale, u, write)
    }

    /** The parity shared by every power of [c] in [p], else null. */
    private fun biocheParity(c: Sym, p: Polynomial): Int? {
        // For c³ + c·t² the parities are {1}, so 1 is returned. For c² + c the list is {0, 1}, so
        // null.
        val parities = p.terms.keys.map { it.power(c.name) % 2 }.distinct()
        return parities.singleOrNull()
    }

    /**
     * For each term, the power of c is lowered by the shared parity t, and c^cp becomes (1 +
     * t²)^(−cp/2). Other variables are rebuilt as plain powers. For example, c² with t = 0 gives
     * (1 + t²)^(−1).
     */
    private fun biocheInTan(c: Sym, t: Int, p: Polynomial): Expr = add(p.terms.map { (m, k) ->
        val cp = m.power(c.name) - t
        // The even part of the power of c becomes (1+t²)^(-cp/2).
        mul(
            num(k),
            pow(add(ONE, pow(T, TWO)), num(-(cp / 2).toLong())),
            *m.powers.filter { it.first != c.name }.map { pow(Sym(it.first), num(it.second)) }.toTypedArray(),
        )
    })

    /**
     * lcm(4, 6) = 4/2·6 = 12.
     */
    private fun lcm(a: BigInteger, b: BigInteger): BigInteger = a / a.gcd(b) * b

    // ---- Euler substitutions: integrate over a conic -------------------

    internal fun euler(e: Expr, x: Sym): Expr? {
        // Same collection as fractionalRoots.
        val roots = mutableListOf<Pow>()
        fun collect(t: Expr) {
            if (t is Pow && has(t.base, x)) rational(t.exp).let { if (it != null && !it.isInteger) roots += t }
            when (t) {
                is Add -> t.terms.forEach(::collect)
                is Mul -> t.factors.forEach(::collect)
                is Pow -> { collect(t.base); collect(t.exp) }
                is Fn -> t.args.forEach(::collect)
                else -> {}
            }
        }
        collect(e)
        if (roots.isEmpty()) return null
        val q = roots[0].base
        // Every root must be a half-integer power of one q, e.g. q^(1/2), q^(−1/2), q^(3/2).
        if (roots.any { it.base != q || rational(it.exp)!!.den != BigInteger.valueOf(2L) }) return null
        // q must be quadratic with rational coefficients, read as c, b, a for q = a x² + b x + c.
        val qc = Solve.coefficientsIn(expand(q), x)?.takeIf { it.size == 3 && it.all { c0 -> rational(c0) != null } }
            ?: return null
        val cc = rational(qc[0])!!
        val bb = rational(qc[1])!!
        val aa = rational(qc[2])!!
        // With a = 0, q is linear, and this rule declines.
        if (aa.signum == 0) return null
        // Three substitutions, chosen by the sign of a and the real roots of q.
        val xt: Expr; val yt: Expr; val k: Expr; val backx: Expr
        run {
            if (aa.signum > 0) {                                            // first:  sqrt = sqrt(a)·(t - x)
                // From q/a = (t − x)²: x = (t² − γ)/(β + 2t) and y = t − x = (t² + βt + γ)/(β +
                // 2t), and back t = x + sqrt(q)/k.
                val beta = bb / aa
                val gamma = cc / aa
                val den = pow(add(num(beta), mul(TWO, T)), MINUS_ONE)
                xt = mul(add(pow(T, TWO), num(gamma.unaryMinus())), den)
                yt = mul(add(pow(T, TWO), mul(num(beta), T), num(gamma)), den)
                k = sqrt(num(aa))
                backx = add(x, mul(sqrt(q), pow(k, MINUS_ONE)))
            } else {
                // For a < 0, a rational square root of a positive discriminant gives two rational
                // roots.
                val disc = bb * bb - Rational.of(4L) * aa * cc
                val rt = disc.root(2)
                if (rt != null && disc.signum > 0) {
                    val x0 = (bb.unaryMinus() - rt) / (Rational.of(2L) * aa)
                    val x1 = (bb.unaryMinus() + rt) / (Rational.of(2L) * aa)
                    // Ordered so lo < hi; q = −a·(x − lo)(hi − x).
                    val (lo, hi) = if (x0 < x1) x0 to x1 else x1 to x0
                    val den = pow(add(ONE, pow(T, TWO)), MINUS_ONE)
                    // With sqrt(q) = k·(x − lo)·t: hi − x = (x − lo)·t², so x = (hi + lo·t²)/(1 +
                    // t²) and y = (hi − lo)·t/(1 + t²).
                    xt = mul(add(num(hi), mul(num(lo), pow(T, TWO))), den)
                    yt = mul(num(hi - lo), T, den)
                    k = sqrt(num(aa.unaryMinus()))
                    backx = mul(
                        sqrt(q),
                        pow(mul(k, add(x, num(lo.unaryMinus()))), MINUS_ONE),
                    )
                } else {                                                    // constant term positive
                    // Reached when a < 0 and the roots are not distinct rationals. This needs c >
                    // 0, else the rule declines.
                    if (cc.signum <= 0) return null
                    val a = aa / cc
                    val b = bb / cc
                    val den = pow(add(num(a), neg(pow(T, TWO))), MINUS_ONE)
                    // From q/c = (x·t + 1)²: x = (2t − b)/(a − t²) with a, b divided by c, and
                    // back t = (sqrt(q)/k − 1)/x.
                    xt = mul(add(mul(TWO, T), num(b.unaryMinus())), den)
                    yt = add(mul(xt, T), ONE)
                    k = sqrt(num(cc))
                    backx = mul(add(mul(sqrt(q), pow(k, MINUS_ONE)), MINUS_ONE), pow(x, MINUS_ONE))
                }
            }
        }
        // Rewrite the integrand with sqrt(q) = k·y and substitute for x.
        fun repl(t: Expr): Expr {
            if (t is Pow && t.base == q && rational(t.exp) != null) {
                // 2m is an integer because every exponent on q has denominator 2; q^(−1/2) becomes
                // k^(−1)·y^(−1).
                val nn = rational(t.exp)!! * Rational.of(2L)            // q^m = k^(2m)·y^(2m)
                return mul(pow(k, num(nn)), pow(yt, num(nn)))
            }
            if (t == x) return xt
            if (!has(t, x)) return t
            return mapChildren(t, ::repl)
        }
        // Multiplies by dx/dt so the result is an integrand in t.
        val integrand = mul(repl(e), Calculus.diff(xt, T))
        if (has(integrand, x)) return null
        val f = inT(integrand, T) ?: return null
        return substitute(f, T, backx)
    }

    // ---- Weierstrass: t = tan(u/2), rationalising any rational trig ----

    internal fun weierstrass(e: Expr, x: Sym): Expr? {
        val args = mutableListOf<Expr>()
        var other = false
        fun collect(t: Expr) {
            when {
                // Unlike trigSetup, a bare x is not flagged here; it would survive the rewrite,
                // and the x check below declines.
                t is Fn && t.f in TRIG && t.args.size == 1 && has(t.args[0], x) -> args += t.args[0]
                t is Fn && t.args.any { has(it, x) } -> other = true
                t is Pow && has(t.exp, x) -> other = true
                t is Pow && has(t.base, x) && rational(t.exp)?.isInteger != true -> other = true
                else -> when (t) {
                    is Add -> t.terms.forEach(::collect)
                    is Mul -> t.factors.forEach(::collect)
                    is Pow -> collect(t.base)
                    else -> {}
                }
            }
        }
        collect(e)
        if (args.isEmpty() || other) return null
        val coeffs = args.map { arg ->
            Solve.coefficientsIn(expand(arg), x)
                ?.takeIf { it.size == 2 && it.all { c0 -> rational(c0) != null } }
                ?: return null
        }
        // Same scale, x0 and |k| ≤ 6 checks as in trigSetup.
        var scale = rational(coeffs[0][1])!!.abs()
        for (cs in coeffs) scale = gcd(scale, rational(cs[1])!!.abs())
        if (scale.signum == 0) return null
        val x0 = rational(coeffs[0][0])!! / (rational(coeffs[0][1])!! / scale)
        val ks = mutableListOf<Int>()
        for (cs in coeffs) {
            val frac = rational(cs[1])!! / scale
            if (!frac.isInteger || frac.num.abs() > BigInteger.valueOf(6L)) return null
            if (rational(cs[0])!! != x0 * frac) return null
            ks += frac.num.toInt()
        }
        if (ks.isEmpty()) return null
        val u = add(mul(num(scale), x), num(x0))
        val den = pow(add(ONE, pow(T, TWO)), MINUS_ONE)
        // With t = tan(u/2): sin u = 2t/(1 + t²) and cos u = (1 − t²)/(1 + t²).
        val s = mul(TWO, T, den)
        val c = mul(add(ONE, neg(pow(T, TWO))), den)
        val sn = HashMap<Int, Expr>().also { it[0] = ZERO; it[1] = s }
        val cs: HashMap<Int, Expr> = HashMap<Int, Expr>().also { it[0] = ONE; it[1] = c }
        // Higher multiples by angle addition, as in trigSetup.
        for (k in 2..6) {
            sn[k] = add(mul(sn[k - 1]!!, c), mul(cs[k - 1]!!, s))
            cs[k] = add(mul(cs[k - 1]!!, c), neg(mul(sn[k - 1]!!, s)))
        }
        fun sinOf(i: Int) = if (i >= 0) sn[i]!! else neg(sn[-i]!!)
        fun cosOf(i: Int) = cs[kotlin.math.abs(i)]!!
        fun go(t: Expr): Expr {
            if (t is Fn && t.f in TRIG && t.args.size == 1 && has(t.args[0], x)) {
                val cf = Solve.coefficientsIn(expand(t.args[0]), x)!!
                val k = (rational(cf[1])!! / scale).num.toInt()
                val sk = sinOf(k)
                val ck = cosOf(k)
                return when (t.f) {
                    Func.SIN -> sk
                    Func.COS -> ck
                    Func.TAN -> mul(sk, pow(ck, MINUS_ONE))
                    Func.COT -> mul(ck, pow(sk, MINUS_ONE))
                    Func.SEC -> pow(ck, MINUS_ONE)
                    else -> pow(sk, MINUS_ONE)                      // CSC
                }
            }
            if (!has(t, x)) return t
            return mapChildren(t) { go(it) }
        }
        // dx = 2/(scale·(1 + t²)) dt, since u = scale·x + x0.
        val replaced = mul(go(e), num(Rational.of(2L).div(scale)), den)
        if (has(replaced, x)) return null
        val f = inT(replaced, T) ?: return null
        // Back in x by t = tan(u/2).
        return substitute(f, T, fn(Func.TAN, mul(HALF, u)))
    }

    // ---- helpers ---------------------------------------------------

    private fun gcd(p: Rational, q: Rational): Rational {
        // A zero argument returns the other, so the zero-initialised scale loop works.
        if (p.signum == 0) return q
        if (q.signum == 0) return p
        // gcd(p, q) = gcd(p.num·q.den, q.num·p.den)/(p.den·q.den); gcd(1/2, 1/3) = gcd(3, 2)/6 =
        // 1/6.
        val n = p.num.multiply(q.den).gcd(q.num.multiply(p.den))
        return Rational.of(n, p.den * q.den)
    }

    /**
     * The six circular functions that trigSetup and weierstrass rewrite; CSC takes the else branch
     * there.
     */
    private val TRIG = setOf(Func.SIN, Func.COS, Func.TAN, Func.COT, Func.SEC, Func.CSC)

    // ---- Conjugate rule helper ----

    private fun conjugateRoot(x: Sym, t: Expr): Boolean {
        // Only the node itself and, for a product, its direct factors are inspected, so 3·sqrt(x)
        // counts and a sum holding a root does not.
        if (!has(t, x)) return false
        if (t is Pow && t.exp == HALF) return true
        if (t is Mul && t.factors.any { it is Pow && it.exp == HALF && has(it.base, x) }) return true
        return false
    }

    // ---- Fractional powers helpers ----

    private fun fractionalRootsReplace(u: Expr, nn: Long, x: Sym, xt: Expr, t: Expr): Expr = when {
        // Any rational power of u becomes a power of t; with n = 6, u^(1/2) → t³ and u² → t¹².
        t is Pow && t.base == u && rational(t.exp) != null -> {
            val r = rational(t.exp)!!
            pow(T, num(r * Rational.of(nn)))
        }
        // Any x outside a power of u becomes xt.
        t == x -> xt
        !has(t, x) -> t
        else -> mapChildren(t) { fractionalRootsReplace(u, nn, x, xt, it) }
    }

    // ---- Inverse trig helpers ----

    private fun inverseTrigReplace(
        x: Sym,
        hasSine: Boolean,
        u: Sym,
        arg1: Expr,
        hasTan: Boolean,
        argTan: Expr,
        t: Expr,
    ): Expr {
        if (!has(t, x)) return t
        // x = sin u or x = tan u.
        if (t == x) return if (hasSine) fn(Func.SIN, u) else fn(Func.TAN, u)
        // The arguments were checked to be x itself, so asin x and atan x are exactly u.
        if (t is Fn && (t.f == Func.ASIN || t.f == Func.ATAN)) return u
        if (t is Fn && (t.f == Func.ACOS || t.f == Func.ACOT)) {
            // acos x = π/2 − asin x and acot x = π/2 − atan x.
            return add(mul(HALF, PI), neg(u))
        }
        if (t is Pow) {
            val r = rational(t.exp)
            if (r != null && !r.isInteger) {
                val e2 = expand(t.base)
                // (1 − x²)^r with x = sin u becomes cos(u)^(2r), taking cos u ≥ 0 as holds for u =
                // asin x; r = 1/2 gives cos u.
                if (hasSine && e2 == arg1 && r.den == BigInteger.valueOf(2L)) {
                    return pow(fn(Func.COS, u), num(r * Rational.of(2L)))
                }
                // 1 + tan² u = cos(u)^(−2), so (1 + x²)^r becomes cos(u)^(−2r).
                if (hasTan && e2 == argTan && r.den == BigInteger.valueOf(2L)) {
                    return pow(fn(Func.COS, u), num(r.unaryMinus() * Rational.of(2L)))
                }
                // Other non-integer powers are rewritten inside.
                return mapChildren(t) { inverseTrigReplace(x, hasSine, u, arg1, hasTan, argTan, it) }
            }
        }
        return mapChildren(t) { inverseTrigReplace(x, hasSine, u, arg1, hasTan, argTan, it) }
    }

    private fun inverseTrigWritten(back: Expr, hasSine: Boolean, x: Sym, root: Expr, t: Expr): Expr {
        // Children first, so nested calls are rewritten before their parents.
        val inner = mapChildren(t) { inverseTrigWritten(back, hasSine, x, root, it) }
        if (inner is Fn && inner.args.size == 1 && inner.args[0] == back) {
            // For asin: sin = x, cos = sqrt(1 − x²). For atan: sin = x/sqrt(1 + x²), cos =
            // 1/sqrt(1 + x²).
            val (s, c) = if (hasSine) {
                x to root
            } else {
                mul(x, pow(root, MINUS_ONE)) to pow(root, MINUS_ONE)
            }
            return when (inner.f) {
                Func.SIN -> s
                Func.COS -> c
                Func.TAN -> mul(s, pow(c, MINUS_ONE))
                Func.COT -> mul(c, pow(s, MINUS_ONE))
                Func.SEC -> pow(c, MINUS_ONE)
                Func.CSC -> pow(s, MINUS_ONE)
                else -> inner
            }
        }
        // Every other node is kept, with its rewritten children.
        return inner
    }
}
