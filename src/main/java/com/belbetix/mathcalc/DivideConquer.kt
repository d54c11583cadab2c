package com.belbetix.mathcalc

import kotlin.math.ln
import kotlin.math.pow

/** Divide-and-conquer recurrences: the Master Theorem and the Akra–Bazzi method, read from
 *  LaTeX ("T(n) = 2T(n/2) + n") and analysed.
 *
 *  Every subproblem size must be b_i·n with 0 < b_i < 1; this is checked while reading, and
 *  floors and ceilings around a size are dropped. */
object DivideConquer {

    // ──────────────────────────────────────────────────────────────────────────────────────
    // The recurrence, as data
    // ──────────────────────────────────────────────────────────────────────────────────────

    /** T(n) = Σ aᵢ·T(bᵢ·n) + f(n), the subproblem sizes as fractions of the input. */
    class Recurrence(
        val function: String,
        val variable: String,
        val terms: List<Pair<Rational, Rational>>,   // (aᵢ, bᵢ)
        val f: Expr,
    )

    enum class Method { MASTER, AKRA_BAZZI }

    /** One checked size base^k and the ratio of the recurrence's value there to the closed form. */
    data class Sample(val base: Expr, val k: Int, val ratio: Decimal)

    /** case: Master 1/2/3 (Akra-Bazzi leaves it null).
     *  integral: the order of Akra-Bazzi's integral. order is the closed form both methods conclude. */
    data class Analysis(
        val method: Method,
        val function: String,
        val variable: String,
        val terms: List<Pair<Expr, Expr>>,           // (aᵢ, bᵢ)
        val driving: Expr,
        val drivingOrder: Pair<Expr, Expr>?,         // (e, e') with f ~ n^e·log n^e'
        val critical: Expr?,                         // p = log_{1/b}(Σ aᵢ); Master with several
                                                     // different sizes proposes none
        val criticalDigits: Decimal? = null,         // digits of p when it has no rational form
        val case: Int? = null,
        val gap: Gap? = null,
        val regularity: Expr? = null,
        val integral: Expr? = null,
        val order: Expr? = null,
        val samples: List<Sample> = emptyList(),
    )

    /** Why the Master Theorem gives no answer. */
    enum class Gap { BETWEEN_CASES_1_AND_2, SEVERAL_SIZES }

    /** Rejects input that is not a divide-and-conquer recurrence. */
    private fun bad(): Nothing = throw CalcException(Failure.NOT_DIVIDE_AND_CONQUER)

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    // ──────────────────────────────────────────────────────────────────────────────────────
    // Reading
    // ──────────────────────────────────────────────────────────────────────────────────────

    /** Reads "T(n) = …" where the function and the variable are different single letters.
     *  [flags] is passed on to the parse of the right side and of each argument. */
    internal fun read(latex: String, flags: Flags): Recurrence {
        // Turning \left( and \right) into bare brackets lets closing() and topLevel() match them
        // as ordinary '(' and ')'.
        val l = latex.replace("\\left(", "(").replace("\\right)", ")")
            .replace("\\left\\lfloor", "\\lfloor").replace("\\right\\rfloor", "\\rfloor")
            .replace("\\left\\lceil", "\\lceil").replace("\\right\\rceil", "\\rceil")
            .trim()
        // Exactly one '=' outside brackets is required. None or several is unreadable, not merely
        // "not a recurrence".
        val eq = topLevel(l, '=').singleOrNull() ?: throw CalcException(Failure.UNREADABLE)
        val left = l.substring(0, eq).replace(" ", "")
        val m = Regex("""^([A-Za-z])\(([A-Za-z])\)$""").matchEntire(left) ?: bad()
        val (name, n) = m.destructured
        if (name == n) bad()
        val right = l.substring(eq + 1)
        // replace every recursive call by a placeholder symbol and collect its argument
        val out = StringBuilder()
        val args = ArrayList<String>()
        var i = 0
        while (i < right.length) {
            val c = right[i]
            // A letter after another letter or a backslash belongs to a word or a command such as
            // \sin, so it is not taken as a call.
            if (c.toString() == name && (right.getOrNull(i - 1)?.isLetter() != true)
                && right.getOrNull(i - 1) != '\\'
            ) {
                var j = i + 1
                while (j < right.length && right[j] == ' ') j++
                if (j < right.length && right[j] == '(') {
                    val close = closing(right, j) ?: throw CalcException(Failure.UNREADABLE)
                    args.add(right.substring(j + 1, close))
                    // The placeholder T_{901}, T_{902}, … is numbered by call order. It must match
                    // the symbols built from the same 901 offset below, or no coefficient is
                    // found.
                    out.append(" ${name}_{${900 + args.size}} "); i = close + 1; continue
                }
            }
            out.append(c); i++
        }
        if (args.isEmpty()) bad()
        val x = Expr.Sym(n)
        val f0 = parse(out.toString(), flags)
        val ts = args.indices.map { Expr.Sym("${name}_${901 + it}") }
        val terms = ArrayList<Pair<Rational, Rational>>()
        for ((idx, a) in args.withIndex()) {
            var arg = parse(a, flags)
            // Only an outermost floor or ceiling is dropped. One nested deeper stays and fails the
            // ratio test below.
            if (arg is Expr.Fn && (arg.f == Func.FLOOR || arg.f == Func.CEIL)) arg = arg.args[0]
            val b = rational(tidy(mul(arg, pow(x, Expr.MINUS_ONE)))) ?: bad()
            // The argument must be exactly b·n with 0 < b < 1. For n/2 this gives b = 1/2, and a
            // remainder such as n/2 + 1 is rejected.
            if (!isZero(tidy(add(arg, neg(mul(num(b), x))))) || b.signum <= 0 || b >= Rational.ONE) bad()
            // the coefficient of a call is the derivative by its placeholder, a positive constant
            val coefficient = tidy(Calculus.derivative(f0, ts[idx]))
            if (symbols(coefficient).isNotEmpty()) bad()
            val c = rational(coefficient) ?: bad()
            if (c.signum <= 0) bad()
            terms.add(c to b)
        }
        // f is the right side with every call set to zero
        var f = f0; for (s in ts) f = substitute(f, s, Expr.ZERO)
        f = tidy(f)
        // The placeholders are already zero, so any symbol left other than the variable means an
        // unknown.
        if (symbols(f).any { it != n }) bad()   // f may depend on the variable only
        // Calls of equal size are merged by adding their coefficients: T(n/2) + T(n/2) becomes (2,
        // 1/2). The result is ordered by descending b.
        val shown = terms.groupBy { it.second }
            .map { (b, g) -> g.fold(Rational.ZERO) { s, p -> s + p.first } to b }
            .sortedByDescending { it.second }
        return Recurrence(name, n, shown, f)
    }

    /** One expression, with no relation or definition, evaluated and tidied. */
    private fun parse(latex: String, flags: Flags): Expr {
        val toks = MathCalc.TOKEN.findAll(latex).map { it.value }.toList()
        val st = Parser(toks, flags).statements().singleOrNull() ?: throw CalcException(Failure.UNREADABLE)
        if (st.relations.isNotEmpty() || st.definition != null) throw CalcException(Failure.UNREADABLE)
        val side = st.sides.filterNotNull().singleOrNull() ?: throw CalcException(Failure.UNREADABLE)
        return tidy(Calculus.evaluate(side))
    }

    /** indices of [c] outside every bracket: "=" must not be taken out of x^{a=b}. */
    private fun topLevel(s: String, c: Char): List<Int> {
        val out = ArrayList<Int>(); var depth = 0
        for ((i, x) in s.withIndex()) {
            when (x) { '(', '[', '{' -> depth++; ')', ']', '}' -> depth--; else -> {} }
            if (x == c && depth == 0) out.add(i)
        }
        // Any inequality sign rejects the whole input, even inside brackets.
        if (Regex("""\\(le|ge|ne|leq|geq|neq)\b|[<>≤≥≠]""").containsMatchIn(s))
            throw CalcException(Failure.UNREADABLE)   // an inequality is not a recurrence
        return out
    }

    /** Index of the ')' that closes the '(' at [open], or null. */
    private fun closing(s: String, open: Int): Int? {
        var depth = 0
        for (k in open until s.length) {
            if (s[k] == '(') depth++
            if (s[k] == ')' && --depth == 0) return k
        }
        return null
    }

    /** The order of f as (e, e') with f ~ n^e · (log n)^e' and e' rational, or null when f is zero. */
    private fun orderOf(f: Expr, n: String): Pair<Expr, Rational>? {
        if (isZero(f)) return null
        val m = Asymptotics.leading(f, n)
        // A negative or zero leading coefficient means f is not eventually positive, which both
        // methods assume.
        if (Asymptotics.signOf(m.c) <= 0) bad()
        var e = Expr.ZERO; var e2 = Rational.ZERO
        for ((s, k) in m.exponent) when (s) {
            Asymptotics.Scale.level(1) -> e = k
            Asymptotics.Scale.level(2) -> e2 = rational(k) ?: throw CalcException(Failure.UNSOLVED)
            else -> throw CalcException(Failure.UNSOLVED)   // any other scale is not handled
        }
        return e to e2
    }

    private fun log2(e: Expr) = fn(Func.LOG, num(2), e)
    private fun power(n: Expr, p: Expr, q: Rational) = tidy(mul(pow(n, p), pow(log2(n), num(q))))

    // ──────────────────────────────────────────────────────────────────────────────────────
    // The Master Theorem (a single sub-size)
    // ──────────────────────────────────────────────────────────────────────────────────────

    fun master(r: Recurrence): Analysis {
        val n = Expr.Sym(r.variable)
        val terms = r.terms.map { (a, b) -> num(a) to num(b) }
        val fOrder = orderOf(r.f, r.variable)
        val shownF = fOrder?.let { (e, e2) -> e to num(e2) }
        if (r.terms.size > 1)
            return Analysis(Method.MASTER, r.function, r.variable, terms, r.f, shownF, null,
                gap = Gap.SEVERAL_SIZES)
        val (aRat, bRat) = r.terms.single()
        val p = Rational.ONE / bRat
        // The logarithm has base 1/b. For a = 2, b = 1/2 this is log_2 2 = 1.
        val critical = tidy(fn(Func.LOG, num(p), num(aRat)))   // log_b a, in terms of 1/b
        lateinit var case: Pair<Int, Expr>                  // (case number, closed form)
        var regularity: Expr? = null
        if (fOrder == null)                                  // f = 0
            case = 1 to tidy(pow(n, critical))
        else {
            val (e, e2) = fOrder
            val cmp = comparePower(e, aRat, p, critical)    // sign(e − log_b a)
            if (cmp < 0) {
                case = 1 to tidy(pow(n, critical))
            } else if (cmp == 0 && e2.signum >= 0) {
                // Case 2 raises the log power by one: with e' = 0, 2T(n/2) + n gives n·log n.
                case = 2 to power(n, critical, e2 + Rational.ONE)
            } else if (cmp == 0)
                // e = log_b a with a negative power of log n: between cases 1 and 2
                return Analysis(Method.MASTER, r.function, r.variable, terms, r.f, shownF,
                    critical, gap = Gap.BETWEEN_CASES_1_AND_2)
            else {
                // regularity: a·b^(−e) must be below 1
                val c0 = tidy(mul(num(aRat), pow(num(p), neg(e))))
                if (Asymptotics.signOf(add(Expr.ONE, neg(c0))) <= 0) throw CalcException(Failure.UNSOLVED)
                regularity = c0
                case = 3 to power(n, e, e2)
            }
        }
        val (caseN, order) = case
        return Analysis(Method.MASTER, r.function, r.variable, terms, r.f, shownF, critical,
            case = caseN, regularity = regularity, order = order,
            samples = masterCheck(aRat, p, r.f, order, r.variable))
    }

    /** sign(e − log_b a), exact where both sides allow it. */
    private fun comparePower(e: Expr, a: Rational, p: Rational, critical: Expr): Int {
        val er = rational(e) ?: return Asymptotics.signOf(add(e, neg(critical)))
        val cr = rational(critical)
        if (cr != null) return er.compareTo(cr)
        // The values are used only after the 30-bit check below passes.
        val (en, ed) = er.num.toInt() to er.den.toInt()
        if (er.num.bitLength() > 30 || er.den.bitLength() > 30)
            return Asymptotics.signOf(add(e, neg(critical)))
        // b^(u/v) against a, as b^u against a^v
        val pp = p.pow(en) ?: return Asymptotics.signOf(add(e, neg(critical)))
        val aa = a.pow(ed) ?: return Asymptotics.signOf(add(e, neg(critical)))
        return pp.compareTo(aa)
    }

    /** Runs the recurrence at n = b^k and requires its ratio to the closed form to level off;
     *  returns that ratio at the sample sizes. */
    private fun masterCheck(
        a: Rational, p: Rational, f: Expr, order: Expr, n: String,
    ): List<Sample> {
        val prec = 160
        // spp is chosen so that (1/b)^spp is about 2^1024. For b = 1/2, spp = 1024; for b = 1/4,
        // spp = 512. It is kept within 64..1024.
        val bits = ln(p.toDouble()) / ln(2.0)
        val spp = (1024 / bits).toInt().coerceIn(64, 1024)
        // k0 is the first exponent with (1/b)^k0 ≥ 16. T there is taken as 1 and stepping starts
        // one size above.
        var k0 = 1; while (p.pow(k0)!! < Rational.of(16L)) k0++
        if (sampleAt(spp).any { it <= k0 }) throw CalcException(Failure.UNSOLVED)
        val A = Ball.of(a, prec); var ratioB = Ball.ONE
        val ratios = HashMap<Int, Ball>()
        for (k in k0 + 1..spp) {
            Budget.check()
            val nk = p.pow(k) ?: throw CalcException(Failure.UNSOLVED)
            val nb = CBall(Ball.of(nk, prec))
            val ck = if (isZero(f)) Ball.ZERO else
                Precise.eval(f, prec, false, mapOf(n to nb)).re
            if (!isZero(f) && !ck.isPositive()) throw CalcException(Failure.UNSOLVED)
            // T(b^k) = a·T(b^(k−1)) + f(b^k)
            ratioB = A.mul(ratioB, prec).add(ck, prec)
            // spp, spp/2 and 3·spp/4 must be stored because levelsOff() reads exactly those keys.
            if (k == spp || k == spp / 2 || k == 3 * spp / 4 || k in sampleAt(spp)) {
                val e = Precise.eval(order, prec, false, mapOf(n to nb)).re
                if (!e.isPositive()) throw CalcException(Failure.UNSOLVED)
                ratios[k] = ratioB.div(e, prec)
            }
        }
        levelsOff(ratios, spp, half = 0.08, quarter = 0.05)
        return sampleAt(spp).map { k -> Sample(num(p), k, digits(ratios.getValue(k))) }
    }

    /**
     * Sizes of 4 or less are dropped. For spp = 64 this leaves 8, 16, 32 and 64.
     */
    private fun sampleAt(spp: Int): List<Int> = listOf(spp / 16, spp / 8, spp / 4, spp / 2, spp)
        .filter { it > 4 }.distinct()

    /** Fails unless the ratio at [spp] agrees in log with the ratios at spp/2 and 3·spp/4
     *  within [half] and [quarter]. */
    private fun levelsOff(ratios: Map<Int, Ball>, spp: Int, half: Double, quarter: Double) {
        val rTop = ratios.getValue(spp); val rHalf = ratios.getValue(spp / 2)
        val rQuar = ratios.getValue(3 * spp / 4)
        if (!rTop.isPositive() || !rHalf.isPositive() || !rQuar.isPositive())
            throw CalcException(Failure.UNSOLVED)
        // A log difference of 0.08 allows about an 8 % drift in the ratio between the two sizes.
        val lr = ln(rTop.mid.toDouble())
        val d1 = kotlin.math.abs(lr - ln(rHalf.mid.toDouble()))
        val d2 = kotlin.math.abs(lr - ln(rQuar.mid.toDouble()))
        if (d1 > half || d2 > quarter) throw CalcException(Failure.UNSOLVED)
    }

    /**
     * The most digits the ball still determines, from 4 down to 1.
     */
    private fun digits(b: Ball): Decimal = (4 downTo 1).firstNotNullOfOrNull { Precise.decimal(b, it) }
        ?: throw CalcException(Failure.UNSOLVED)

    // ──────────────────────────────────────────────────────────────────────────────────────
    // The Akra–Bazzi method (any number of sub-sizes, all 0 < bᵢ < 1)
    // ──────────────────────────────────────────────────────────────────────────────────────

    fun akraBazzi(r: Recurrence): Analysis {
        val n = Expr.Sym(r.variable)
        val terms = r.terms.map { (a, b) -> num(a) to num(b) }
        val fOrder = orderOf(r.f, r.variable)
        val shownF = fOrder?.let { (e, e2) -> e to num(e2) }
        // p = log_{1/b}(Σ aᵢ) when every bᵢ agrees; otherwise the unique p where Σ aᵢ·bᵢ^p = 1,
        // exact when a rational fits, else as digits
        var P: Ball? = null
        var fromDigits: Decimal? = null
        // When all sizes agree, Σ aᵢ·b^p = 1 has the closed form p = log_{1/b}(Σ aᵢ).
        val explicit = if (r.terms.size == 1 || r.terms.map { it.second }.distinct().size == 1)
            tidy(fn(Func.LOG, num(Rational.ONE / r.terms[0].second), num(r.terms.fold(Rational.ZERO) { s, x -> s + x.first })))
        else rationalP(r.terms) ?: run {
            val (ball, dg) = digitsOfP(r.terms); P = ball; fromDigits = dg; null
        }
        // with only digits of p, closed forms use the symbol p
        val p: Expr = explicit ?: Expr.Sym("p")
        // with f ~ n^e·log^{e'} n, the order follows from the sign of Σ aᵢ·bᵢ^e − 1 and from e'
        val order: Expr; val I: Expr
        if (fOrder == null) {
            // f = 0
            order = pow(n, p); I = Expr.ONE
        } else {
            val (e, e2) = fOrder
            val phi0 = add(r.terms.map { (a, b) -> mul(num(a), pow(num(b), e)) } + Expr.MINUS_ONE)
            // phi decreases and is zero at p, so phi(e) > 0 means e < p. The sign is flipped so
            // that s = −1 is the e < p case.
            val s = -Asymptotics.signOf(phi0)
            when (s) {
                -1 -> { order = pow(n, p); I = Expr.ONE }   // e < p: the integral is bounded
                0 -> {
                    // For e = p the integral of log^{e'} n / n gives log^{e'+1} n when e' > −1 and
                    // log log n when e' = −1. It is bounded when e' < −1.
                    if (e2 > Rational.ONE.unaryMinus()) { val ex = e2 + Rational.ONE
                        order = tidy(mul(pow(n, p), pow(log2(n), num(ex))))
                        I = tidy(pow(log2(n), num(ex)))
                    } else if (e2 == Rational.ONE.unaryMinus()) {
                        order = tidy(mul(pow(n, p), log2(log2(n))))
                        I = log2(log2(n))
                    } else { order = pow(n, p); I = Expr.ONE }   // e' < −1: the integral converges
                }
                else -> {                                   // e > p
                    check(s == 1)
                    order = power(n, e, e2)
                    // With e > p the integral grows like n^(e−p)·log^{e'} n, and n^p times it
                    // gives f's own order.
                    I = tidy(mul(pow(n, add(e, neg(p))), pow(log2(n), num(e2))))
                }
            }
        }
        val shown = tidy(order)
        return Analysis(Method.AKRA_BAZZI, r.function, r.variable, terms, r.f, shownF,
            explicit, criticalDigits = fromDigits, integral = tidy(I), order = shown,
            samples = floorCheck(r, shown, P))
    }

    // Σ aᵢ·bᵢ^t − 1, decreasing in t
    private fun phi(terms: List<Pair<Rational, Rational>>, t: Double) =
        terms.sumOf { (a, b) -> a.toDouble() * b.toDouble().pow(t) } - 1

    // Σ aᵢ·bᵢ^t − 1 in ball arithmetic
    private fun phiBall(terms: List<Pair<Rational, Rational>>, t: Ball, prec: Int): Ball {
        var s = Ball.of(-1L)
        for ((a, b) in terms) s = s.add(Ball.of(a, prec).mul(BallMath.exp(t.mul(BallMath.ln(Ball.of(b, prec), prec), prec), prec), prec), prec)
        return s
    }

    /** Bisects for the root of [phi] and returns it when a small-denominator rational satisfies
     *  Σ aᵢ·bᵢ^p = 1 exactly, else null. */
    private fun rationalP(terms: List<Pair<Rational, Rational>>): Expr? {
        var lo = -64.0
        var hi = 64.0
        // Since every bᵢ < 1, phi decreases. p must lie in (−64, 64) for the bisection bracket to
        // hold.
        if (phi(terms, lo) <= 0.0 || phi(terms, hi) >= 0.0) throw CalcException(Failure.UNSOLVED)
        // 200 halvings of a width of 128 go far past double precision, so the loop ends at the
        // closest doubles.
        repeat(200) {
            val m = (lo + hi) / 2
            if (phi(terms, m) > 0.0) lo = m else hi = m
        }
        // Only denominators up to 24 within 1e-9 are tried. The candidate is then confirmed by
        // exact arithmetic, so a near miss gives null.
        val near = Rational.near((lo + hi) / 2, 24L, 1e-09) ?: return null
        val exact = tidy(add(terms.map { (a, b) -> mul(num(a), pow(num(b), num(near))) }))
        return if (isOne(exact)) num(near) else null
    }

    /** Bisects for p in ball arithmetic; returns its ball and the digits that ball determines. */
    private fun digitsOfP(terms: List<Pair<Rational, Rational>>): Pair<Ball, Decimal> {
        val prec = 128; var lo = BigFloat.of(-64L); var hi = BigFloat.of(64L)
        repeat(90) {
            Budget.check(); val m = (lo + hi).shl(-1L)
            val s = phiBall(terms, Ball(m), prec)
            // When the ball for phi contains zero, neither bound moves, and the span stays as wide
            // as the sign allows.
            when {
                s.isPositive() -> lo = m
                s.isNegative() -> hi = m
            }
        }
        // After 90 halvings from width 128 the span is at most 2^-83 wide, unless an undecided
        // sign stopped the narrowing earlier.
        val P = Ball.span(lo, hi)
        return P to ((10 downTo 3).firstNotNullOfOrNull { Precise.decimal(P, it) }
            ?: throw CalcException(Failure.UNSOLVED))
    }

    // Runs the recurrence with floored sizes at n = 2^k and requires T(n)/order to level off.
    private fun floorCheck(r: Recurrence, order: Expr, p: Ball?): List<Sample> {
        // levelsOff() with spp = 60 reads keys 30 and 45, which are among the sampled sizes.
        val prec = 128; val kMax = 60            // 2^60 fits in a Long
        val polynomial = isPolynomial(r.f, r.variable)   // a polynomial f is evaluated exactly
        // The memo is shared by all four sizes, so 2^60 reuses the values already computed for
        // 2^45.
        val T = HashMap<Long, Ball>()
        val ab = r.terms.map { Ball.of(it.first, prec) }
        val env: HashMap<String, CBall> = HashMap()
        if (p != null) env["p"] = CBall(p)
        val ratios = HashMap<Int, Ball>()
        for (k in listOf(15, 30, 45, 60)) {
            val m = 1L shl k
            env[r.variable] = CBall(Ball.of(m))
            val denom = Precise.eval(order, prec, false, env).re
            if (!denom.isPositive()) throw CalcException(Failure.UNSOLVED)
            ratios[k] = floorT(T, r, ab, prec, polynomial, m).div(denom, prec)
        }
        levelsOff(ratios, kMax, half = 0.12, quarter = 0.08)
        return listOf(15, 30, 45, 60).map { Sample(Expr.TWO, it, digits(ratios.getValue(it))) }
    }

    private fun isPolynomial(f: Expr, n: String): Boolean = when (f) {
        is Expr.Num -> true
        is Expr.Sym -> f.name == n
        is Expr.Add -> f.terms.all { isPolynomial(it, n) }
        is Expr.Mul -> f.factors.all { isPolynomial(it, n) }
        is Expr.Pow -> isPolynomial(f.base, n) &&
            rational(f.exp)?.let { it.isInteger && it.signum >= 0 } == true
        else -> false
    }

    private fun floorF(r: Recurrence, exact: Boolean, prec: Int, m: Long): Ball = when {
        isZero(r.f) -> Ball.ZERO
        exact -> Ball.of(rational(tidy(substitute(r.f, Expr.Sym(r.variable), num(m))))
            ?: throw CalcException(Failure.UNSOLVED), prec)
        else -> Precise.eval(r.f, prec, false, mapOf(r.variable to CBall(Ball.of(m)))).re
    }

    private fun floorT(T: HashMap<Long, Ball>, r: Recurrence, ab: List<Ball>, prec: Int,
                       exact: Boolean, m: Long): Ball {
        // Sizes below 16 are the base case with value 1, matching masterCheck's start at 16.
        if (m < 16L) return Ball.ONE
        T[m]?.let { return it }
        Budget.check()
        var s = floorF(r, exact, prec, m)
        // f must be positive at every size visited, or the ratio test has no meaning.
        if (!isZero(r.f) && !s.isPositive()) throw CalcException(Failure.UNSOLVED)
        for ((i, x) in r.terms.withIndex()) {
            val u = Rational.of(m) * x.second
            val arg = u.num.divide(u.den).toLong()   // trunc == floor at u ≥ 0
            s = s.add(ab[i].mul(floorT(T, r, ab, prec, exact, arg), prec), prec)
        }
        T[m] = s; return s
    }
}
