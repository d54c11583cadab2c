package com.belbetix.mathcanvas.canvas.shapes

import com.belbetix.mathcanvas.canvas.MathExpressionParser
import com.belbetix.mathcanvas.canvas.shapes.CurveSketch.Family.*
import java.math.BigDecimal
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Recognises traced curves as lines, polynomials and parent functions.
 *
 * Every recognised curve comes back not just as an equation but as an
 * expression the expression parser accepts, and that expression is checked
 * to evaluate the same as the fitted curve before it is offered.
 */
object CurveSketch {

    /** A recognised function family; the parameters mean what the curve reads like. */
    enum class Family {
        LINEAR, QUADRATIC, CUBIC,
        ABS,        // y = a·|x − h| + k
        SQRT,       // y = a·sqrt(x − h) + k
        EXP,        // y = a·e^(bx) + k
        LOG,        // y = a·ln(x − h) + k
        SINE,       // y = a·sin(bx + ph) + k
        RECIPROCAL, // y = a / (x − h) + k
        QUARTIC, QUINTIC
    }

    /** A recognised curve: [expression] is in the parser's syntax, [display] is for reading. */
    class Fit(
        val family: Family,
        val expression: String,
        val display: String,
        val rms: Double,
        val f: (Double) -> Double,
    )

    /**
     * Best snapped fit for the traced points, or null when nothing fits.
     * Among the families within [tolerance] and close to the best residual,
     * the simplest one wins.
     */
    fun fit(
        xs: DoubleArray,
        ys: DoubleArray,
        tolerance: Double,
        minSpan: Double,
    ): Fit? {
        if (!isGraph(xs, minSpan)) return null
        val span = xs.max() - xs.min()
        /**
         * QUARTIC and QUINTIC are not in SIMPLER, so only fitAlways can return them.
         */
        val raws = SIMPLER.mapNotNull { fitFamily(it, xs, ys, span) }
        if (raws.isEmpty()) return null
        val best = raws.minOf { it.rms }
        val candidates = raws.filter {
            // Keeps fits within tolerance and within 30% or a tenth of the tolerance of the best,
            // whichever is looser. For example, best 0.02 and tolerance 0.1 admit rms up to 0.03.
            it.rms <= tolerance && it.rms <= maxOf(1.3 * best, best + 0.1 * tolerance)
        }
        for (raw in candidates.sortedWith(compareBy({ SIMPLER.indexOf(it.family) }, { it.rms }))) {
            val fit = snap(raw, xs, ys, tolerance) ?: continue
            if (agreesWithPlotter(fit, xs)) return fit
        }
        return null
    }

    /**
     * Like [fit], but when no family fits within [tolerance] the graph falls
     * back to a polynomial of degree 1 to 5, tried in order of BIC: a degree
     * is only worth its parameters if the fit improves enough to pay for them.
     */
    fun fitAlways(
        xs: DoubleArray,
        ys: DoubleArray,
        tolerance: Double,
        minSpan: Double,
    ): Fit? {
        // A family fit within tolerance always takes precedence over the polynomial fallback.
        fit(xs, ys, tolerance, minSpan)?.let { return it }
        if (!isGraph(xs, minSpan)) return null
        val n = xs.size
        val span = xs.max() - xs.min()
        val polys = listOf(LINEAR, QUADRATIC, CUBIC, QUARTIC, QUINTIC)
            .mapNotNull { fitFamily(it, xs, ys, span) }
        // Each extra parameter costs ln n. With n = 50, a degree must cut the RMSE by about 4%.
        // For example, linear rms 0.10 scores −222.4 and quadratic rms 0.09 scores −229.1, so the
        // quadratic comes first.
        for (raw in polys.sortedBy { bic(n, it) }) {
            // The limit is the polynomial's own residual plus 30%. The 1e-9 gives an exact fit
            // (rms 0) a nonzero margin.
            val fit = snap(raw, xs, ys, raw.rms * 1.3 + 1e-9) ?: continue
            if (agreesWithPlotter(fit, xs)) return fit
        }
        return null
    }

    // BIC = n·ln(RMSE²) + params·ln(n): lower is better, extra degrees must earn their keep.
    private fun bic(n: Int, c: Raw) =
        n * ln(maxOf(c.rms * c.rms, 1e-12)) + c.p.size * ln(n.toDouble())

    // A graph is at least 8 points spanning [minSpan] in x, drawn as one sweep:
    // backward travel in x may be at most 3% of the total travel.
    private fun isGraph(xs: DoubleArray, minSpan: Double): Boolean {
        if (xs.size < 8 || xs.max() - xs.min() < minSpan) return false
        var back = 0.0
        var forth = 0.0
        // Direction comes from the endpoints, so right-to-left tracing counts too.
        val dir = if (xs.last() >= xs.first()) 1.0 else -1.0
        for (i in 1 until xs.size) {
            val d = (xs[i] - xs[i - 1]) * dir
            if (d < 0) back -= d else forth += d
        }
        // For example, 10 forward and 0.3 back pass, since 0.3 ≤ 0.03·10.3 = 0.309.
        return back <= 0.03 * (back + forth)
    }

    // Ordered simplest-first.
    private val SIMPLER = listOf(
        LINEAR, QUADRATIC, ABS, SQRT, RECIPROCAL, EXP, LOG, CUBIC, SINE,
    )

    // A curve is its basis-function values at (x, params) plus which
    // parameters are the linear coefficients of those columns [y = Σ params·basis].
    private class Spec(
        val nonlinear: List<Int>,
        val linear: List<Int>,
        val size: Int,
        val basis: (DoubleArray, Double) -> DoubleArray,
    )

    private fun spec(family: Family): Spec = when (family) {
        LINEAR -> Spec(emptyList(), listOf(0, 1), 2) { _, x -> doubleArrayOf(x, 1.0) }
        QUADRATIC -> Spec(emptyList(), listOf(0, 1, 2), 3) { _, x -> doubleArrayOf(x * x, x, 1.0) }
        CUBIC -> Spec(emptyList(), listOf(0, 1, 2, 3), 4) { _, x -> doubleArrayOf(x * x * x, x * x, x, 1.0) }
        QUARTIC -> Spec(emptyList(), listOf(0, 1, 2, 3, 4), 5) { _, x -> doubleArrayOf(x * x * x * x, x * x * x, x * x, x, 1.0) }
        QUINTIC -> Spec(emptyList(), listOf(0, 1, 2, 3, 4, 5), 6) { _, x -> doubleArrayOf(x * x * x * x * x, x * x * x * x, x * x * x, x * x, x, 1.0) }
        ABS -> Spec(listOf(1), listOf(0, 2), 3) { p, x -> doubleArrayOf(abs(x - p[1]), 1.0) }
        SQRT -> Spec(listOf(1), listOf(0, 2), 3) { p, x ->
            doubleArrayOf(if (x - p[1] < 0) Double.NaN else sqrt(x - p[1]), 1.0)
        }
        LOG -> Spec(listOf(1), listOf(0, 2), 3) { p, x ->
            doubleArrayOf(if (x - p[1] <= 0) Double.NaN else ln(x - p[1]), 1.0)
        }
        EXP -> Spec(listOf(1), listOf(0, 2), 3) { p, x -> doubleArrayOf(exp(p[1] * x), 1.0) }
        RECIPROCAL -> Spec(listOf(1), listOf(0, 2), 3) { p, x -> doubleArrayOf(1 / (x - p[1]), 1.0) }
        SINE -> Spec(listOf(1, 2), listOf(0, 3), 4) { p, x ->
            doubleArrayOf(sin(p[1] * x + p[2]), 1.0)
        }
    }

    private fun eval(family: Family, p: DoubleArray, x: Double): Double {
        val s = spec(family)
        val b = s.basis(p, x)
        var y = 0.0
        for ((j, i) in s.linear.withIndex()) y += p[i] * b[j]
        return y
    }

    private fun rmsOf(family: Family, p: DoubleArray, xs: DoubleArray, ys: DoubleArray): Double {
        var sse = 0.0
        for (k in xs.indices) {
            val y = eval(family, p, xs[k])
            // One non-finite value ranks the parameters worst instead of turning the sum into NaN.
            if (!y.isFinite()) return Double.MAX_VALUE
            val r = y - ys[k]
            sse += r * r
        }
        return sqrt(sse / xs.size)
    }

    // Rewrite the linear block of [p] in place by ordinary least squares,
    // leaving [fixed] parameters untouched. False when the basis is not finite
    // or the system is singular.
    private fun refit(family: Family, p: DoubleArray, fixed: Set<Int>, xs: DoubleArray, ys: DoubleArray): Boolean {
        val s = spec(family)
        // These are positions in s.linear (basis columns), not parameter indices; the write-back
        // maps them through s.linear.
        val free = s.linear.indices.filter { s.linear[it] !in fixed }
        // With every coefficient fixed there is nothing to solve, and p is left as is.
        if (free.isEmpty()) return true
        val q = free.size
        val a = Array(q) { DoubleArray(q) }
        val b = DoubleArray(q)
        for (k in xs.indices) {
            val basis = s.basis(p, xs[k])
            if (basis.any { !it.isFinite() }) return false
            var target = ys[k]
            for (j in s.linear.indices) {
                // Fixed coefficients move to the target side, so only the free columns are solved.
                if (s.linear[j] in fixed) target -= p[s.linear[j]] * basis[j]
            }
            for (i in 0 until q) {
                b[i] += basis[free[i]] * target
                // Accumulates the normal equations (BᵀB)c = Bᵀy over the free columns.
                for (j in 0 until q) a[i][j] += basis[free[i]] * basis[free[j]]
            }
        }
        val sol = solve(a, b) ?: return false
        for (i in 0 until q) p[s.linear[free[i]]] = sol[i]
        return true
    }

    /**
     * Gaussian elimination with partial pivoting on copies, so the inputs are not changed. Returns
     * null when a pivot is below 1e-12 in absolute size or the result is not finite.
     */
    private fun solve(a0: Array<DoubleArray>, b0: DoubleArray): DoubleArray? {
        val n = b0.size
        val a = Array(n) { a0[it].copyOf() }
        val b = b0.copyOf()
        for (c in 0 until n) {
            var piv = c
            for (r in c + 1 until n) if (abs(a[r][c]) > abs(a[piv][c])) piv = r
            if (abs(a[piv][c]) < 1e-12) return null
            // The right side is read before also runs the assignment, so this swaps the rows.
            a[piv] = a[c].also { a[c] = a[piv] }
            b[piv] = b[c].also { b[c] = b[piv] }
            for (r in c + 1 until n) {
                val f = a[r][c] / a[c][c]
                for (k in c until n) a[r][k] -= f * a[c][k]
                b[r] -= f * b[c]
            }
        }
        val x = DoubleArray(n)
        for (r in n - 1 downTo 0) {
            var s = b[r]
            for (k in r + 1 until n) s -= a[r][k] * x[k]
            x[r] = s / a[r][r]
        }
        return x.takeIf { it.all(Double::isFinite) }
    }

    private fun fitFamily(family: Family, xs: DoubleArray, ys: DoubleArray, span: Double): Raw? {
        val s = spec(family)
        val x0 = xs.min()
        val x1 = xs.max()
        return when (family) {
            LINEAR, QUADRATIC, CUBIC, QUARTIC, QUINTIC ->
                tryWith(s, family, xs, ys) {}
            ABS -> search(s, family, xs, ys,
                range(x0 + 0.1 * span, x1 - 0.1 * span, 160)) // interior vertex only
            // h must lie left of every x, since the basis is NaN for x < h (and at x = h for LOG),
            // which makes refit fail.
            SQRT, LOG -> search(s, family, xs, ys,
                range(x0 - 0.6 * span, x0 - 1e-6, 160)) // shift left of the graph
            EXP -> search(s, family, xs, ys,
                // Rates on both sides of zero, scaled to the span.
                (range(-4.0, -0.15, 80) + range(0.15, 4.0, 80)).map { it * 4.0 / span })
            RECIPROCAL -> search(s, family, xs, ys, // asymptote clear of the data
                range(x0 - span, x0 - 0.02 * span, 80) +
                    range(x1 + 0.02 * span, x1 + span, 80))
            SINE -> {
                // At a fixed rate b the curve is linear in (sin bx, cos bx, 1),
                // so scan b and get the rest by solving the 3×3 least-squares system.
                var best: Raw? = null
                // Rates run from a quarter period across the span (π/(2·span)) to four full
                // periods (8π/span), giving 201 values.
                for (b in range(PI / (2 * span), 8 * PI / span, 200)) {
                    val m = Array(3) { DoubleArray(3) }
                    val t = DoubleArray(3)
                    for (k in xs.indices) {
                        val v = doubleArrayOf(sin(b * xs[k]), cos(b * xs[k]), 1.0)
                        for (i in 0 until 3) {
                            t[i] += v[i] * ys[k]
                            for (j in 0 until 3) m[i][j] += v[i] * v[j]
                        }
                    }
                    val sol = solve(m, t) ?: continue
                    val c = sol[0]
                    val sn = sol[1]
                    // c·sin bx + sn·cos bx equals A·sin(bx + φ) with A = √(c² + sn²) and φ =
                    // atan2(sn, c), so the amplitude is never negative.
                    val p = doubleArrayOf(sqrt(c * c + sn * sn), b, atan2(sn, c), sol[2])
                    val raw = Raw(family, p, rmsOf(family, p, xs, ys))
                    if (best == null || raw.rms < best.rms) best = raw
                }
                best
            }
        }
    }

    // ── Snapping: round each parameter while refitting the rest ──

    // Each parameter is rounded on a ladder of steps, coarsest first, keeping
    // the first rounded value whose refit stays within the limit.
    private fun snap(raw: Raw, xs: DoubleArray, ys: DoubleArray, tolerance: Double): Fit? {
        val family = raw.family
        val s = spec(family)
        val p = raw.p.copyOf()
        // Rounding may raise the residual only a little above the raw fit,
        // and never above the tolerance.
        val limit = minOf(tolerance, maxOf(1.3 * raw.rms, raw.rms + 0.1 * tolerance))
        val steps = listOf(1.0, 0.5, 0.25, 0.2, 0.1, 0.05, 0.01)
        val fixed = HashSet<Int>()
        // Nonlinear parameters are rounded first, then the linear ones. Each accepted value is
        // frozen and never revisited, and later trials refit only the coefficients still free.
        for (i in s.nonlinear) {
            // Sine rate and phase try multiples of π/4 first.
            val candidates = buildList {
                if (family == SINE) add(PI / 4)
                addAll(steps)
            }
            for (step in candidates) {
                // For example, 2.37 tries 2, 2.5, 2.25, 2.4, 2.4, 2.35 and 2.37 in that order.
                val v = round(p[i] / step) * step
                // A zero rate makes sin constant, the same as the offset column.
                if (family == SINE && i == 1 && v == 0.0) continue
                if (tryValue(p, fixed, family, xs, ys, limit, i, v)) break
            }
        }
        for ((k, ci) in s.linear.withIndex()) {
            if (ci in fixed) continue
            for (step in steps) {
                val v = round(p[ci] / step) * step
                // Index 0 of linear is the leading column: a for the shifted families, the top
                // power for polynomials.
                if (v == 0.0 && k == 0) continue // never round the leading coefficient away
                if (tryValue(p, fixed, family, xs, ys, limit, ci, v)) break
            }
        }
        val rms = rmsOf(family, p, xs, ys)
        // Even when no rounding was accepted, the result must still be within tolerance.
        if (rms > tolerance) return null
        val (expression, display) = write(family, p) ?: return null
        val params = p.copyOf()
        return Fit(family, expression, display, rms) { x -> eval(family, params, x) }
    }

    private fun tryValue(
        p: DoubleArray,
        fixed: HashSet<Int>,
        family: Family,
        xs: DoubleArray,
        ys: DoubleArray,
        limit: Double,
        index: Int,
        value: Double,
    ): Boolean {
        val q = p.copyOf()
        q[index] = value
        // The trial runs on a copy and fixed + index is a new set, so a rejected value leaves p
        // and fixed untouched.
        if (!refit(family, q, fixed + index, xs, ys)) return false
        if (rmsOf(family, q, xs, ys) > limit) return false
        q.copyInto(p)
        fixed.add(index)
        return true
    }

    // The expression is only offered when the parser evaluates it to the fitted
    // curve at 21 points across the traced span; points where the fit itself
    // is not finite are skipped.
    private fun agreesWithPlotter(fit: Fit, xs: DoubleArray): Boolean {
        val x0 = xs.min()
        val x1 = xs.max()
        for (k in 0..20) {
            val x = x0 + (x1 - x0) * k / 20
            val mine = fit.f(x)
            if (!mine.isFinite()) continue
            val theirs = runCatching { MathExpressionParser.evaluate(fit.expression, x) }
                .getOrNull() ?: return false
            // The error allowed is relative (1e-6) above magnitude 1 and absolute below it. A
            // parse failure or exception rejects the fit.
            if (!theirs.isFinite() || abs(theirs - mine) > 1e-6 * maxOf(1.0, abs(mine))) return false
        }
        return true
    }

    private class Raw(val family: Family, val p: DoubleArray, val rms: Double)

    private class Terms {
        val expr = StringBuilder()
        val shown = StringBuilder()
        /**
         * The first term keeps its own leading minus. Later terms take their joiner from sign, and
         * a leading "-" in their text is dropped so it is not doubled.
         */
        fun add(e: String, s: String, sign: Double) {
            if (expr.isEmpty()) { expr.append(e); shown.append(s); return }
            if (sign < 0) { expr.append("-").append(e.removePrefix("-")); shown.append(" − ").append(s.removePrefix("-")) }
            else { expr.append("+").append(e); shown.append(" + ").append(s) }
        }
    }

    // ── Writing: text the parser reads and text for display ──

    // The coefficient in front of a term: 1 leaves it bare, −1 becomes a lone
    // minus; [star] adds the multiplication sign the parser needs.
    private fun factor(a: Double, star: Boolean): String =
        if (a == 1.0) "" else if (a == -1.0) "-" else num(a) + if (star) "*" else ""

    private fun writePoly(t: Terms, coefs: List<Double>) {
        val deg = coefs.size - 1
        for ((i, c) in coefs.withIndex()) {
            if (c == 0.0) continue
            val (e, s) = when (val power = deg - i) {
                0 -> num(c) to num(c)
                1 -> factor(c, true) + "x" to factor(c, false) + "x"
                else -> factor(c, true) + "x^$power" to
                    factor(c, false) + "x" + "⁰¹²³⁴⁵⁶⁷⁸⁹"[power]
            }
            t.add(e, s, c)
        }
        // When every coefficient is zero the text is still "0".
        if (t.expr.isEmpty()) t.add("0", "0", 1.0)
    }

    /** x − h spelled in both forms, parenthesised so it composes into wrappers. */
    private fun shifted(h: Double): Pair<String, String> = when {
        h == 0.0 -> "x" to "x"
        h > 0 -> "(x-${num(h)})" to "(x − ${num(h)})"
        else -> "(x+${num(-h)})" to "(x + ${num(-h)})"
    }

    private fun write(family: Family, p: DoubleArray): Pair<String, String>? {
        val t = Terms()
        when (family) {
            LINEAR -> writePoly(t, listOf(p[0], p[1]))
            QUADRATIC -> writePoly(t, listOf(p[0], p[1], p[2]))
            CUBIC -> writePoly(t, listOf(p[0], p[1], p[2], p[3]))
            QUARTIC, QUINTIC -> writePoly(t, p.toList())
            ABS -> {
                val (e, s) = shifted(p[1])
                // The shift's outer parentheses are dropped where the call already supplies them.
                t.add(factor(p[0], true) + "abs(" + e.removeSurrounding("(", ")") + ")",
                    factor(p[0], false) + "|" + s.removeSurrounding("(", ")") + "|", p[0])
                if (p[2] != 0.0) t.add(num(p[2]), num(abs(p[2])), p[2])
            }
            SQRT -> {
                val (e, s) = shifted(p[1])
                t.add(factor(p[0], true) + "sqrt(" + e.removeSurrounding("(", ")") + ")",
                    factor(p[0], false) + "√" + s, p[0])
                if (p[2] != 0.0) t.add(num(p[2]), num(abs(p[2])), p[2])
            }
            LOG -> {
                val (e, s) = shifted(p[1])
                t.add(factor(p[0], true) + "ln(" + e.removeSurrounding("(", ")") + ")",
                    factor(p[0], false) + "ln" + s, p[0])
                if (p[2] != 0.0) t.add(num(p[2]), num(abs(p[2])), p[2])
            }
            EXP -> {
                val ex = if (p[1] == 1.0) "x" else num(p[1]) + "*x"
                val sh = if (p[1] == 1.0) "x" else num(p[1]) + "x"
                t.add(factor(p[0], true) + "e^($ex)", factor(p[0], false) + "e^($sh)", p[0])
                if (p[2] != 0.0) t.add(num(p[2]), num(abs(p[2])), p[2])
            }
            RECIPROCAL -> {
                val (e, s) = shifted(p[1])
                // The numerator is written in full even at 1 or −1, since factor would leave a
                // bare "/".
                t.add(num(p[0]) + "/(" + e.removeSurrounding("(", ")") + ")",
                    num(p[0]) + "/(" + s.removeSurrounding("(", ")") + ")", p[0])
                if (p[2] != 0.0) t.add(num(p[2]), num(abs(p[2])), p[2])
            }
            SINE -> {
                val wPi = piForm(p[1])
                val w = when {
                    p[1] == 1.0 -> "x"
                    wPi != null -> wPi.first + "*x"
                    else -> num(p[1]) + "*x"
                }
                val ws = when {
                    p[1] == 1.0 -> "x"
                    wPi != null -> wPi.second + "x"
                    else -> num(p[1]) + "x"
                }
                val phPi = piForm(abs(p[2]))
                val ph = phPi?.first ?: num(abs(p[2]))
                val phs = phPi?.second ?: num(abs(p[2]))
                val phase = when {
                    p[2] == 0.0 -> ""
                    // The phase is parenthesised so a fraction stays one term: rate π/2 and phase
                    // −π/4 give "sin(pi/2*x-(pi/4))".
                    p[2] > 0 -> "+($ph)"
                    else -> "-($ph)"
                }
                val phases = when {
                    p[2] == 0.0 -> ""
                    p[2] > 0 -> " + $phs"
                    else -> " − $phs"
                }
                t.add(factor(p[0], true) + "sin($w$phase)", factor(p[0], false) + "sin($ws$phases)", p[0])
                if (p[3] != 0.0) t.add(num(p[3]), num(abs(p[3])), p[3])
            }
        }
        val rhs = t.expr.toString()
        return rhs to "y = " + t.shown
    }

    /** A nonzero multiple of π/4, up to 4π in size, written with pi; null otherwise. */
    private fun piForm(v: Double): Pair<String, String>? {
        // For example, k = 6 reduces by gcd 2 to "3*pi/2", and k = −4 gives "-pi". |k| ≤ 16 caps
        // the size at 4π.
        val k = round(v / (PI / 4)).toInt()
        if (k == 0 || abs(v - k * PI / 4) > 1e-9 || abs(k) > 16) return null
        val g = gcd(abs(k), 4)
        val (n, d) = (k / g) to (4 / g)
        val e = when (n) { -1 -> "-"; 1 -> ""; else -> n.toString() } +
            if (n == 1 || n == -1) "pi" else "*pi"
        val s = when (n) { -1 -> "-"; 1 -> ""; else -> n.toString() } +
            if (n == 1 || n == -1) "π" else "π"
        return (e + if (d == 1) "" else "/$d") to (s + if (d == 1) "" else "/$d")
    }

    private fun gcd(a: Int, b: Int): Int = if (b == 0) a else gcd(b, a % b)

    /** Rounded to six decimal places, written without trailing zeros. */
    private fun num(v: Double): String {
        // For example, 2.5000004 gives "2.5" and 3.0 gives "3". toPlainString avoids exponent
        // notation such as "1E-6".
        val r = round(v * 1e6) / 1e6
        return if (r == round(r)) r.toLong().toString()
        else BigDecimal(r.toString()).stripTrailingZeros().toPlainString()
    }

    private fun range(from: Double, to: Double, steps: Int): List<Double> =
        (0..steps).map { from + (to - from) * it / steps }

    private fun tryWith(
        s: Spec,
        family: Family,
        xs: DoubleArray,
        ys: DoubleArray,
        set: (DoubleArray) -> Unit,
    ): Raw? {
        // The caller sets the nonlinear slot; refit solves the linear ones from zero.
        val p = DoubleArray(s.size)
        set(p)
        if (!refit(family, p, emptySet(), xs, ys)) return null
        return Raw(family, p, rmsOf(family, p, xs, ys))
    }

    private fun search(s: Spec, family: Family, xs: DoubleArray, ys: DoubleArray, grid: List<Double>): Raw? =
        grid.mapNotNull { g -> tryWith(s, family, xs, ys) { it[1] = g } }
            .minByOrNull { it.rms }
}
