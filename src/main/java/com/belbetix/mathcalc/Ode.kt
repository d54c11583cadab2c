package com.belbetix.mathcalc

import com.belbetix.mathcalc.Expr.Companion.E
import com.belbetix.mathcalc.Expr.Companion.MINUS_ONE
import com.belbetix.mathcalc.Expr.Companion.ONE
import com.belbetix.mathcalc.Expr.Companion.TWO
import com.belbetix.mathcalc.Expr.Companion.ZERO
import kotlin.math.abs

/**
 * Ordinary differential equations in one unknown function y of x. The
 * integration constant of a first-order family is the symbol "C"; higher-order
 * families use "C_1", "C_2", ...
 *
 * A solution is y = f(x) (explicit) or F(x, y) = 0 with C inside F (implicit).
 * Verification substitutes it back into the equation and tests the residual
 * against 0.
 */
object Ode {

    /** The derivative marker symbol standing for y' ... y(k) in an equation. */
    fun marker(y: String, k: Int): Expr.Sym = Expr.Sym(y + "'".repeat(k))

    /** Highest derivative order of y present (markers as standalone symbols). */
    fun order(e: Expr, y: String): Int {
        return symbols(e)
            .filter { it.startsWith(y) && it.drop(y.length).all { ch -> ch == '\'' } }
            .maxOfOrNull { it.length - y.length } ?: 0
    }

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    // ============================================================================================
    //   the equation, solved
    // ============================================================================================

    /** y = f(x)  (explicit) or  F(x, y) = 0  (implicit). */
    class Solution(
        val explicit: Expr?,           // y = f(x)
        val implicit: Expr?,           // F(x, y) = 0
        val constants: List<String>,   // integration constant names, in order
        val method: Method,
    )

    enum class Method {
        INTEGRATION, SEPARABLE, LINEAR, BERNOULLI, HOMOGENEOUS, EXACT,
        CONSTANT_COEFFICIENTS, CAUCHY_EULER,
    }

    private fun constantSymbol(k: Int?): Expr.Sym = Expr.Sym(if (k == null) "C" else "C_$k")

    /** Solves by order; the result is verified against the original equation.
     *  Null when no method succeeds. */
    fun solve(equation: Expr, y: String, x: String): Solution? {
        val n = order(equation, y)
        // Order 0 means no derivative of y appears, so there is nothing to solve.
        if (n == 0) return null
        val raw = if (n == 1) firstOrder(equation, y, x)
        else linearConstant(equation, y, x, n) ?: cauchyEuler(equation, y, x, n)
        // Every candidate is re-checked against the original equation before it is returned.
        return raw?.takeIf { holds(equation, it, y, x) }
    }

    // ============================================================================================
    //   the residual check
    // ============================================================================================

    /**
     * Does the solution satisfy the equation? Explicit f: substitute
     * y^(k) := f^(k), expand and test the residual for zero. Implicit F = 0,
     * first order only: implicit differentiation supplies the slope, and the
     * residual is then sampled at points on the curve.
     */
    fun holds(equation: Expr, s: Solution, y: String, x: String): Boolean {
        val xs = Expr.Sym(x); val n = order(equation, y)
        val f = s.explicit
        if (f != null) {
            var e = equation; var d: Expr = f
            // d starts as f and is differentiated after each substitution, so marker k receives
            // f^(k). The derivative made on the last pass is never used.
            for (k in 0..n) {
                e = substitute(e, marker(y, k), d)
                d = Calculus.derivative(d, xs)
            }
            val r = tidy(Algebra.expand(e))
            return LinAlg.isNull(r) || Verify.same(r, ZERO)
        }
        val g = s.implicit ?: return false
        if (n != 1) return false
        val ys = Expr.Sym(y)
        // Implicit differentiation of G(x, y) = 0 gives y' = -G_x/G_y. For G = x² + y² - C the
        // slope is -x/y.
        val slope = tidy(neg(Calculus.derivative(g, xs)).div(Calculus.derivative(g, ys)))
        val e = tidy(substitute(equation, marker(y, 1), slope))
        return sampledOnCurve(e, g, x, y, s.constants)
    }

    /** Residual ≈ 0 at sampled points ON the curve (y in g=0, by Newton from
     *  y = 0.6). At least two finite residuals are required. */
    private fun sampledOnCurve(
        e: Expr, g: Expr, x: String, y: String, constants: List<String>,
    ): Boolean {
        var checked = 0
        // Four x values times two constant values give eight samples. Every integration constant
        // gets the same value in a sample.
        for (xv in listOf(0.37, 0.71, 1.13, 1.61)) for (cv in listOf(0.5, 1.3)) {
            val env = HashMap<String, Double>()
            env[x] = xv; for (k in constants) env[k] = cv
            var yv = 0.6; var ok = false
            for (iter in 0 until 60) {
                env[y] = yv
                val gv = Numeric.eval(g, env)
                // Forward difference with h = 1e-6 estimates ∂g/∂y for the Newton step. A zero or
                // non-finite slope or value abandons this sample.
                val dv: Double; run {
                    val h = 1e-6; env[y] = yv + h
                    dv = (Numeric.eval(g, env) - gv) / h
                }
                if (!gv.isFinite() || !dv.isFinite() || dv == 0.0) break
                val next = yv - gv / dv
                if (abs(next - yv) < 1e-12) { yv = next; ok = true; break }
                yv = next
            }
            // Samples where Newton does not converge, or where the residual is not finite, are
            // skipped rather than failed. Any finite residual above 1e-6 rejects the solution.
            if (!ok) continue
            env[y] = yv
            val r = Numeric.eval(e, env)
            if (!r.isFinite()) continue
            if (abs(r) > 1e-6) return false
            checked++
        }
        // Requiring two usable samples keeps a curve that Newton never reached from passing by
        // default.
        return checked >= 2
    }

    // ============================================================================================
    //   first order; each strategy's candidate is checked with holds()
    // ============================================================================================

    private fun firstOrder(equation: Expr, y: String, x: String): Solution? {
        val xs = Expr.Sym(x); val ys = Expr.Sym(y)
        val y1 = marker(y, 1)

        // Exactness is tested on the whole equation before solving for y', since solving could
        // lose the M + N·y' shape.
        firstOrderOk(equation, y, x, exact(equation, ys, xs, y1))?.let { return it }

        val sols = Solve.equation(equation, ZERO, y1)
        // Only a single branch for y' is handled. Several roots give null.
        val f0 = sols.values.singleOrNull() ?: return null
        val f = tidy(f0)
        if (has(f, y1)) return null

        if (!has(f, ys))                                               // y' = g(x)
            return Calculus.antiderivative(f, xs)?.let {
                Solution(tidy(it + constantSymbol(null)), null, listOf("C"), Method.INTEGRATION)
            }
        // When ∂f/∂y is free of y, f is linear in y, so linear is tried before separable.
        if (!has(tidy(Calculus.derivative(f, ys)), ys)) {              // f linear in y
            firstOrderOk(equation, y, x, linear(f, ys, xs))?.let { return it }
        }
        firstOrderOk(equation, y, x, separable(f, ys, xs))?.let { return it }
        firstOrderOk(equation, y, x, linear(f, ys, xs))?.let { return it }
        firstOrderOk(equation, y, x, bernoulli(f, ys, xs))?.let { return it }
        firstOrderOk(equation, y, x, homogeneous(f, ys, xs))?.let { return it }
        return null
    }

    /** f = g(x) h(y): tries f, its factored form and its expansion, splitting
     *  e^(a+b) into e^a e^b, and gathers the y-free and the y factors. Null when
     *  some factor mixes x and y in every form. */
    private fun splitProduct(f: Expr, ys: Expr.Sym, xs: Expr.Sym): Pair<Expr, Expr>? {
        val candidate = Algebra.factor(f)?.first ?: f
        val candidates = listOf(f, candidate, tidy(Algebra.expand(f)))
        for (form in candidates) {
            var factors = if (form is Expr.Mul) form.factors else listOf(form)
            if (factors.any { has(it, xs) && has(it, ys) })
                factors = factors.flatMap { u ->
                    val arg = (u as? Expr.Pow)?.exp
                    // e^(a+b) is split into e^a·e^b only when some factor mixes x and y. For
                    // example, e^(x+y) becomes e^x·e^y.
                    if (u is Expr.Pow && u.base == E && arg is Expr.Add) arg.terms.map { exp(it) }
                    else listOf(u)
                }
            if (factors.any { has(it, xs) && has(it, ys) }) continue
            val g = factors.filter { !has(it, ys) }.mul()
            val h = factors.filter { has(it, ys) }.mul()
            return g to h
        }
        return null
    }

    /** Separable: split, divide, antiderivatives, explicit at the top if possible. */
    private fun separable(f: Expr, ys: Expr.Sym, xs: Expr.Sym): Solution? {
        val (g, h) = splitProduct(f, ys, xs) ?: return null
        val hInv = tidy(h pow MINUS_ONE)
        val left = Calculus.antiderivative(hInv, ys) ?: return null
        val right = Calculus.antiderivative(g, xs) ?: return null
        // When left/ln|y| is a nonzero constant k, left is k·ln|y|, so ln|y| = right/k + const and
        // y = C·e^(right/k) absorbs both the sign and e^const into C. For y' = x·y: h = y, left =
        // ln|y|, k = 1, right = x²/2, giving y = C·e^(x²/2).
        val k = Calculus.tidy(left / ln(fn(Func.ABS, ys)))
        if (!has(k, ys) && !isZero(k)) {
            val ys2 = tidy(mul(constantSymbol(null), exp(tidy(right / k))))
            return Solution(ys2, null, listOf("C"), Method.SEPARABLE)
        }
        // Otherwise the answer is left - right - C = 0, made explicit only when exactly one y
        // solves it.
        val imp = tidy(left - right - constantSymbol(null))
        val sols = Solve.equation(imp, ZERO, ys).values
        return if (sols.size == 1) Solution(tidy(sols[0]), null, listOf("C"), Method.SEPARABLE)
        else Solution(null, imp, listOf("C"), Method.SEPARABLE)
    }

    /** Linear: P = -∂f/∂y, Q = f at y = 0; integrating factor via Calculus.
     *  y = (C + ∫μQ) / μ. */
    private fun linear(f: Expr, ys: Expr.Sym, xs: Expr.Sym): Solution? {
        // f = Q - P·y, so P = -∂f/∂y and Q = f at y = 0. For y' = 1 - 2y: P = 2, Q = 1, μ =
        // e^(2x), y = (e^(2x)/2 + C)/e^(2x).
        val p = tidy(Calculus.derivative(f, ys))
        if (has(p, ys)) return null
        val P = tidy(neg(p))
        val Q = tidy(substitute(f, ys, ZERO))
        val I = Calculus.antiderivative(P, xs) ?: return null
        // Any constant multiple of an integrating factor still works, and |u| is ±u, so e^(ln|x|)
        // = |x| can be used as x.
        val mu = tidy(withoutAbs(tidy(exp(I))))
        val Qs = if (isZero(Q)) ZERO else
            Calculus.antiderivative(tidy(mu * Q), xs) ?: return null
        return Solution(tidy((Qs + constantSymbol(null)) / mu), null, listOf("C"), Method.LINEAR)
    }

    /** Replaces every |u| by u, giving the sign-free integrating factor. */
    private fun withoutAbs(e: Expr): Expr = when {
        e is Expr.Fn && e.f === Func.ABS -> withoutAbs(e.args[0])
        else -> mapChildren(e) { withoutAbs(it) }
    }

    /** Rewrites trig products as sums when that gives a smaller expression. */
    private fun shortTrig(e: Expr): Expr {
        if (!TrigForms.has(e)) return e
        val prod = tidy(Algebra.expand(TrigForms.productsToSums(Algebra.expand(e))))
        // The sum form is kept only when it is strictly smaller.
        return if (size(prod) < size(e)) prod else e
    }

    // ---- Bernoulli -----------------------------------------------------------------------------

    /**
     * y' + P(x) y = Q(x) y^n: multiply by y^(1-n), substitute v = y^(1-n), solve
     * the linear v' + (1-n) P v = (1-n) Q via Calculus mu, y = v^(1/(1-n)).
     */
    private fun bernoulli(f: Expr, ys: Expr.Sym, xs: Expr.Sym): Solution? {
        val expFactors = tidy(Algebra.expand(f))
        val pFactor = (expFactors as? Expr.Mul)?.factors?.firstOrNull { it is Expr.Add }
        val terms = when {
            expFactors is Expr.Add -> expFactors.terms
            // A product holding a sum is distributed: the remaining factors multiply each term of
            // that sum.
            pFactor != null ->
                (expFactors.factors.filter { it !== pFactor })
                    .mul().let { rest -> (pFactor as Expr.Add).terms.map { tidy(Algebra.expand(mul(rest, it))) } }
            else -> listOf(expFactors)
        }
        var p: Expr = ZERO; var q: Expr = ZERO; var n: Rational? = null
        for (t in terms) {
            val fs = if (t is Expr.Mul) t.factors else listOf(t)
            // Each term must carry exactly one factor with y, either y or y^k with rational k.
            val pw = fs.firstOrNull { has(it, ys) } ?: return null
            if (fs.count { has(it, ys) } != 1) return null
            val k = when {
                pw == ys -> Rational.ONE
                pw is Expr.Pow && pw.base == ys -> rational(pw.exp) ?: return null
                else -> return null
            }
            val rest = fs.filter { it !== pw }.mul()
            if (has(rest, ys)) return null
            // Terms in y¹ build -P. Every other exponent feeds Q and must equal the one seen
            // before, so n is never 1 below and 1 - n is never 0.
            if (k == Rational.ONE) p -= rest
            else { if (n != null && n != k) return null; n = k; q += rest }
        }
        val nVal = n ?: return null
        if (nVal == Rational.ZERO) return null                 // exponent 0: linear, already covered
        val scale = Rational.ONE - nVal
        // Auxiliary unknown for the substituted equation. Its name must differ from x and from
        // every symbol in f.
        val v = Expr.Sym("\u0001v")
        // For y' = y + x·y²: p = -1, q = x, n = 2, scale = -1, so v' = -x - v, which matches v =
        // 1/y.
        val vEq = tidy(mul(num(scale), add(neg(mul(p, v)), q)))           // (1-n)(Q - P v)
        val lin = linear(vEq, v, xs) ?: return null
        val vs = lin.explicit ?: return null
        // y = v^(1/(1-n)); for n = 2 this is y = 1/v.
        return Solution(tidy(vs pow num(Rational.ONE / scale)), null, listOf("C"), Method.BERNOULLI)
    }

    // ---- homogeneous ---------------------------------------------------------------------------

    /**
     * y' = F(y/x): only when f(tx, ty) = f(x, y) is verified do we substitute
     * v = y/x, giving x v' = F(v) - v, separable. Solved for y when possible,
     * otherwise implicit with v replaced by y/x.
     */
    private fun homogeneous(f: Expr, ys: Expr.Sym, xs: Expr.Sym): Solution? {
        val t = Expr.Sym("\u0001t")
        // Replacing x by t·x and y by t·y must leave f unchanged. Otherwise f is not degree-0
        // homogeneous.
        val scaled = substitute(substitute(f, xs, mul(t, xs)), ys, mul(t, ys))
        if (!Verify.same(scaled, f)) return null
        val v = Expr.Sym("\u0001v")
        val fv = tidy(substitute(f, ys, mul(v, xs)))      // F(v) with y = v x
        // After y = v·x, any remaining x means f is not a function of y/x alone.
        if (has(fv, xs)) return null                      // not a function of y/x alone
        val rhs = tidy(fv - v)                            // x v' = F(v) - v
        if (isZero(rhs)) return null                      // F(v) = v: nothing to separate
        // ∫dv/(F(v) - v) = ln|x| + C, written as left - ln|x| - C = 0 with v := y/x.
        val left = Calculus.antiderivative(tidy(rhs pow MINUS_ONE), v) ?: return null
        // (left - ln|x| - C) with v := y/x
        val imp = tidy(substitute(left - ln(fn(Func.ABS, xs)) - constantSymbol(null), v, ys / xs))
        val sols = Solve.equation(imp, ZERO, ys).values
        return if (sols.size == 1) Solution(tidy(sols[0]), null, listOf("C"), Method.HOMOGENEOUS)
        else Solution(null, imp, listOf("C"), Method.HOMOGENEOUS)
    }

    // ---- exact ---------------------------------------------------------------------------------

    /** M + N y' = 0: exact iff d/dy M == d/dx N; potential phi with phi_x = M,
     *  phi_y = N, answered implicitly as phi - C = 0. */
    private fun exact(equation: Expr, ys: Expr.Sym, xs: Expr.Sym, y1: Expr.Sym): Solution? {
        val e = tidy(Algebra.expand(equation))
        // N is the coefficient of y'. N must be free of y', so the equation is linear in y'. M is
        // what remains at y' = 0.
        val n = tidy(Calculus.derivative(e, y1))
        if (has(n, y1) || isZero(n)) return null
        if (!has(n, ys) && !has(n, xs)) return null
        val m = tidy(substitute(e, y1, ZERO))
        if (!has(m, ys) || !has(n, xs)) return null
        // Exactness test M_y = N_x.
        if (!Verify.same(Calculus.derivative(m, ys), Calculus.derivative(n, xs))) return null
        val phiX = Calculus.antiderivative(m, xs) ?: return null
        // h'(y) = N - ∂(∫M dx)/∂y must not depend on x. Otherwise no potential of the form φ_x +
        // h(y) exists.
        val residue = tidy(n - Calculus.derivative(phiX, ys))
        if (has(residue, xs)) return null
        val h = if (isZero(residue)) ZERO
        else Calculus.antiderivative(residue, ys) ?: return null
        val phi = tidy(phiX + h)
        return Solution(null, tidy(phi - constantSymbol(null)), listOf("C"), Method.EXACT)
    }

    private fun firstOrderOk(equation: Expr, y: String, x: String, s: Solution?): Solution? =
        s?.takeIf { holds(equation, it, y, x) }

    // ============================================================================================
    //   linear with constant coefficients
    // ============================================================================================

    /** The equation as sum aₖ·y⁽ᵏ⁾ = g(x) (each aₖ free of y and its derivatives). */
    private fun linearCoefficients(equation: Expr, y: String, n: Int): Pair<List<Expr>, Expr>? {
        val e = tidy(Algebra.expand(equation))
        val ms = (0..n).map { marker(y, it) }
        val a = ms.map { tidy(Calculus.derivative(e, it)) }
        // Every coefficient must be free of all markers, so the equation is linear in y and its
        // derivatives.
        if (a.any { c -> ms.any { has(c, it) } }) return null
        // With the markers set to 0, e keeps only its y-free part, and g is its negation. For y''
        // + y - x this gives g = x.
        val g = tidy(neg(ms.fold(e) { acc, m -> substitute(acc, m, ZERO) }))
        return a to g
    }

    /** Homogeneous y⁽ⁿ⁾ + a(n-1) y⁽ⁿ⁻¹⁾ + ... = 0 via the characteristic
     *  polynomial; non-homogeneous adds the particular part by variation of
     *  parameters (order 2 only). */
    private fun linearConstant(equation: Expr, y: String, x: String, n: Int): Solution? {
        val (coeffs, g) = linearCoefficients(equation, y, n) ?: return null
        // Constant coefficients only: no symbol of any kind may appear.
        if (coeffs.any { symbols(it).isNotEmpty() }) return null
        val xs = Expr.Sym(x); val r = Expr.Sym("\u0001r")
        // Characteristic polynomial Σ a_k r^k. For y'' - 3y' + 2y = 0 this is r² - 3r + 2, with
        // roots 1 and 2, giving C_1·e^x + C_2·e^(2x).
        val ch = tidy(coeffs.indices.map { k -> mul(coeffs[k], r pow num(k)) }.add())
        val basis = basisFromRoots(ch, r, n, xs) { root, power, xv ->
            mul(xv pow num(power), exp(mul(root, xv)))
        } ?: return null
        val homogeneous = basis.mapIndexed { k, b -> mul(constantSymbol(k + 1), b) }.add()
        val particular = when {
            isZero(g) -> ZERO
            else -> shortTrig(variationOfParameters(basis, coeffs[n], g, xs) ?: return null)
        }
        val y = tidy(homogeneous + particular)
        return Solution(y, null, basis.indices.map { "C_${it + 1}" }, Method.CONSTANT_COEFFICIENTS)
    }

    /** Fundamental set from the roots of p by multiplicity: roots give
     *  x^j e^(rx) (real) / x^j e^(ax) cos bx, sin bx (complex pairs). Null when
     *  the roots are numeric or the basis does not have exactly n functions. */
    private fun basisFromRoots(
        p: Expr, r: Expr.Sym, n: Int, xs: Expr.Sym,
        real: (Expr, Int, Expr.Sym) -> Expr,
    ): List<Expr>? {
        val sols = Solve.equation(p, ZERO, r); if (sols.numeric) return null
        fun multiplicity(root: Expr): Int {
            var m = 0; var d = p
            // Multiplicity is the number of successive derivatives of p that vanish at the root,
            // capped at n.
            while (m < n && LinAlg.isNull(tidy(substitute(d, r, root)))) { m++; d = Calculus.derivative(d, r) }
            return m
        }
        val out = ArrayList<Expr>()
        for (root in sols.values) {
            val m = multiplicity(root)
            for (j in 0 until m) out.add(real(root, j, xs))
        }
        for (root in sols.complex) {
            val (a, b0) = Complex.parts(root) ?: return null
            val b = b0 ?: return null
            // Only the root with positive imaginary part of each conjugate pair is used. The cos
            // and sin pair already covers its conjugate.
            if ((Numeric.value(b) ?: return null) <= 0.0) continue   // the conjugate with b <= 0 is skipped
            val m = multiplicity(root)
            for (j in 0 until m) {
                val front = mul(xs pow num(j), exp(mul(a, xs)))
                out.add(tidy(mul(front, fn(Func.COS, mul(b, xs)))))
                out.add(tidy(mul(front, fn(Func.SIN, mul(b, xs)))))
            }
        }
        return if (out.size == n) out.map { tidy(it) } else null
    }

    /** y_p = -y1·∫(y2 g/(a_n W)) + y2·∫(y1 g/(a_n W)) for the fundamental pair. */
    private fun variationOfParameters(basis: List<Expr>, lead: Expr, g: Expr, xs: Expr.Sym): Expr? {
        // Variation of parameters is done only for second order.
        if (basis.size != 2) return null
        val y1 = basis[0]; val y2 = basis[1]
        val w = tidy(y1 * Calculus.derivative(y2, xs) - Calculus.derivative(y1, xs) * y2)
        // A zero Wronskian means the pair is not fundamental, so no particular part can be formed.
        if (isZero(w)) return null
        val u1 = Calculus.antiderivative(tidy((neg(y2 * g)) / (lead * w)), xs) ?: return null
        val u2 = Calculus.antiderivative(tidy((y1 * g) / (lead * w)), xs) ?: return null
        return tidy(Algebra.expand(u1 * y1 + u2 * y2))
    }

    // ============================================================================================
    //   Cauchy-Euler, x²y'' + bx y' + cy = 0
    // ============================================================================================

    /** Substitute x = e^t, x²y'' + bxy' + cy = 0 becomes u'' + (b-1)u' + cu = 0:
     *  roots make x^r, ln x powers, and x^a cos(b ln x), x^a sin(b ln x). */
    private fun cauchyEuler(equation: Expr, y: String, x: String, n: Int): Solution? {
        if (n != 2) return null
        val (coeffs, g) = linearCoefficients(equation, y, n) ?: return null
        val xs = Expr.Sym(x)
        // x²·y'' and x·y' must have constant coefficients once divided by x² and x. For x²·y'' -
        // 2y = 0: r(r - 1) - 2 has roots 2 and -1, so y = C_1·x² + C_2/x.
        val a2 = tidy(coeffs[2] / (xs pow TWO)); val a1 = tidy(coeffs[1] / xs); val a0 = coeffs[0]
        if (listOf(a2, a1, a0).any { symbols(it).isNotEmpty() }) return null
        // Only the homogeneous Cauchy-Euler equation is handled.
        if (!isZero(g)) return null
        val r = Expr.Sym("\u0001r")
        val ch = tidy(a2 * r * (r - ONE) + a1 * r + a0)
        val sols = Solve.equation(ch, ZERO, r); if (sols.numeric) return null
        val basis = ArrayList<Expr>()
        val lnx = ln(xs)
        when (sols.values.size) {
            // A single real root is treated as a repeated root, so the second solution is x^r·ln
            // x.
            1 -> { basis.add(xs pow sols.values[0]); basis.add(mul(xs pow sols.values[0], lnx)) }
            2 -> for (rv in sols.values) basis.add(xs pow rv)
            else -> {
                val root = sols.complex.firstOrNull { c ->
                    val b = Complex.parts(c)?.second
                    (if (b != null) (Numeric.value(b) ?: 0.0) else 0.0) > 0.0
                } ?: return null
                val (a, b) = Complex.parts(root) ?: return null
                basis.add(mul(xs pow a, fn(Func.COS, mul(b!!, lnx))))
                basis.add(mul(xs pow a, fn(Func.SIN, mul(b, lnx))))
            }
        }
        if (basis.size != 2) return null
        val y = tidy(basis.mapIndexed { k, b -> mul(constantSymbol(k + 1), tidy(b)) }.add())
        return Solution(y, null, listOf("C_1", "C_2"), Method.CAUCHY_EULER)
    }

    // ============================================================================================
    //   initial conditions
    // ============================================================================================

    /** The condition y⁽ᵏ⁾(at) = value. */
    class Condition(val k: Int, val at: Expr, val value: Expr)

    /** Explicit candidates only; the constant count must match the conditions.
     *  The constants are solved from the conditions, then the particular solution
     *  is re-verified against the equation and the conditions. */
    fun withConditions(
        equation: Expr, s: Solution, conditions: List<Condition>, y: String, x: String,
    ): Solution? {
        val f0 = s.explicit ?: return null
        val f = f0
        /**
         * One condition per integration constant. Extra or missing conditions give null.
         */
        if (conditions.size != s.constants.size) return null
        val xs = Expr.Sym(x)
        val eqs = conditions.map { c ->
            var d = f
            for (i in 0 until c.k) d = Calculus.derivative(d, xs)
            tidy(substitute(d, xs, c.at) - c.value)
        }
        /**
         * Only a unique assignment of the constants is accepted.
         */
        val map = Solve.system(eqs, s.constants)?.singleOrNull() ?: return null
        var particular = f
        for ((name, value) in map) particular = substitute(particular, Expr.Sym(name), value)
        /**
         * All constants are substituted, so none remain in the result.
         */
        val result = Solution(tidy(particular), null, emptyList(), s.method)
        if (!holds(equation, result, y, x)) return null
        /**
         * The conditions are checked again on the tidied particular solution.
         */
        val ok = conditions.all { c ->
            var d = result.explicit!!
            for (i in 0 until c.k) d = Calculus.derivative(d, xs)
            LinAlg.isNull(tidy(substitute(d, xs, c.at) - c.value))
        }
        return if (ok) result else null
    }
}
