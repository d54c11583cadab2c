package com.belbetix.mathcalc

import kotlin.math.max

/**
 * Direction fields. A first-order ODE y' = f and a phase plane
 * (x' = f, y' = g) are drawn as vector fields; equilibria are found
 * symbolically and classified from the Jacobian's trace, determinant and
 * discriminant, while arrows and trajectories are evaluated numerically.
 */
object Fields {

    /** What kind of picture a field is. */
    enum class FieldKind { SLOPE, PHASE }

    /** A direction field: the ODE/system, the equilibria (phase planes),
     *  and the constant y-solutions (slope fields). */
    class Field(
        val kind: FieldKind,
        val x: String,
        val y: String,
        val t: String,
        val dx: Expr,
        val dy: Expr,
        val equilibria: List<Equilibrium>,
        val found: Boolean,
        val constants: List<Expr>,
        /** True when the phase system is linear. */
        val linear: Boolean
    )

    /** Equilibrium classification. */
    enum class Kind {
        NODE, DEGENERATE_NODE, STAR, SADDLE, SPIRAL, CENTRE, NON_ISOLATED, UNDECIDED
    }

    class Equilibrium(
        val at: List<Expr>,
        val jacobian: Expr.Mat,
        val eigenvalues: List<Expr>,
        val kind: Kind,
        /** Asymptotically stable? null when the trace or the determinant
         *  is zero. */
        val stable: Boolean?
    )

    class Arrow(
        val x: Double, val y: Double,
        val dx: Double, val dy: Double,
        /** Raw field magnitude. */
        val strength: Double
    )

    private fun tidy(e: Expr) = Calculus.tidy(e)

    /** Sign of a (tidied) expression: 1, 0 or -1, or null when it cannot be
     *  read exactly. */
    private fun sign(e: Expr): Int? {
        /**
         * An exact zero is recognised before the numeric reading, so an expression that tidies to
         * zero gives 0 rather than a sign.
         */
        if (LinAlg.isNull(e)) return 0
        val v = Numeric.value(e) ?: return null
        return if (v > 0) 1 else -1
    }

    /** The classification table, shared by the linear and nonlinear
     *  workflows. Returns (kind, asymptotically-stable). */
    fun classify(j: Expr.Mat, linear: Boolean): Pair<Kind, Boolean?>? {
        // The signs of trace u, determinant v and discriminant u² − 4v select the row of the
        // table. For example, [[0,1],[-1,0]] gives u = 0, v = 1 and disc = −4, so it is a CENTRE
        // when linear.
        val u = LinAlg.trace(j)
        val v = LinAlg.det(j)
        val disc = tidy(Algebra.expand(u.times(u) - num(4) * v))
        // Any sign that cannot be read exactly aborts the whole classification with null rather
        // than guessing.
        val su = sign(u) ?: return null
        val sv = sign(v) ?: return null
        val sd = sign(disc) ?: return null
        // Stability follows the trace alone; a zero trace leaves it open.
        val stable = when { su < 0 -> true; su > 0 -> false; else -> null }
        // A negative determinant is checked first and is a saddle whatever the trace, and never
        // stable.
        if (sv < 0) return Pair(Kind.SADDLE, false)
        if (sv == 0) {
            // A zero eigenvalue forbids calling a linear equilibrium
            // isolated; a nonlinear one stays UNDECIDED.
            return Pair(if (linear) Kind.NON_ISOLATED else Kind.UNDECIDED, null)
        }
        val kind = when {
            sd > 0 -> Kind.NODE
            sd == 0 -> {
                // With a repeated eigenvalue, zero off-diagonals force A = λI, which is a star.
                // For example, [[2,0],[0,2]] gives u = 4, v = 4 and disc = 0. Any other matrix
                // with a repeated eigenvalue is a degenerate node.
                val proper = LinAlg.isNull(j.rows[0][1]) && LinAlg.isNull(j.rows[1][0])
                if (!linear) Kind.UNDECIDED
                else if (proper) Kind.STAR else Kind.DEGENERATE_NODE
            }
            // Purely imaginary eigenvalues do not settle a nonlinear equilibrium, so only the
            // linear case is called a centre.
            su == 0 -> if (linear) Kind.CENTRE else Kind.UNDECIDED
            else -> Kind.SPIRAL
        }
        return Pair(kind, if (sv == 0) null else stable)
    }

    /** The eigenvalues with multiplicities spelled out. */
    private fun eigenvalues(j: Expr.Mat): List<Expr> {
        return try {
            LinAlg.eigen(j)?.flatMap { e -> List(e.multiplicity) { e.value } } ?: emptyList()
        } catch (e: CalcException) {
            // TOO_LONG is rethrown so the time limit still stops the caller. Any other failure
            // just leaves the eigenvalue list empty.
            if (e.failure == Failure.TOO_LONG) throw e
            emptyList()
        }
    }

    /** Equilibrium of a linear system x' = A x + b: -A⁻¹b when det A != 0,
     *  the origin when A is singular and b = 0, otherwise null. */
    fun linearEquilibrium(a: Expr.Mat, b: List<Expr>): Equilibrium? {
        // If the table cannot be read, no equilibrium is reported at all.
        val (kind, stable) = classify(a, true) ?: return null
        val eq = if (LinAlg.isNull(LinAlg.det(a))) {
            // Singular A with a non-zero b: no single equilibrium to report.
            if (b.any { !LinAlg.isNull(it) }) return null
            listOf(Expr.ZERO, Expr.ZERO)
        } else {
            // A x + b = 0 gives x = −A⁻¹b. The product is a one-column matrix whose rows are
            // negated. For example, A = diag(1,2) and b = (2,4) give (−2, −2).
            val sol = LinAlg.times(LinAlg.inverse(a), LinAlg.column(b)) as Expr.Mat
            sol.rows.map { r -> tidy(neg(r[0])) }
        }
        return Equilibrium(eq, a, eigenvalues(a), kind, stable)
    }

    /** The direction field of a single ODE y' = f(x,y). Where the equation is
     *  autonomous (no x), the constant solutions y = c (real numeric roots
     *  of f) are collected. */
    fun slope(f: Expr, x: String, y: String): Field {
        val xs = Expr.Sym(x)
        val ys = Expr.Sym(y)
        // Constants are collected only for autonomous equations that do depend on y. A constant f
        // has none.
        val constants = if (!has(f, xs) && has(f, ys)) {
            try {
                val roots = Solve.equation(f, Expr.ZERO, ys)
                // Families of roots (infinitely many, identities, periodic sets) cannot be listed,
                // so none are kept. Each finite root must be numeric and must make f vanish on
                // substitution.
                if (roots.many || roots.always || roots.periodic.isNotEmpty()) emptyList()
                else roots.values.filter { r ->
                    symbols(r).isEmpty() && LinAlg.isNull(tidy(substitute(f, ys, r)))
                }
            } catch (e: CalcException) {
                if (e.failure == Failure.TOO_LONG) throw e
                emptyList()
            }
        } else emptyList()
        // The slope field is the vector (1, f), so arrows follow dy/dx = f, and x also serves as
        // the time variable.
        return Field(FieldKind.SLOPE, x, y, x, Expr.ONE, f, emptyList(),
            found = true, constants = constants, linear = false)
    }

    /** The phase portrait of x' = f(x,y), y' = g(x,y): symbolic equilibria,
     *  the Jacobian, and its eigenvalues at each. Linear systems go through
     *  linearEquilibrium; nonlinear ones solve f = g = 0 and classify each
     *  real numeric root by its Jacobian. */
    fun phase(f: Expr, g: Expr, x: String, y: String, t: String): Field {
        val xs = Expr.Sym(x)
        val ys = Expr.Sym(y)
        // The system counts as linear (affine) when every partial derivative is free of symbols.
        val linear = listOf(f, g).all { c ->
            listOf(xs, ys).all { v -> symbols(tidy(Calculus.derivative(c, v))).isEmpty() }
        }
        if (linear) {
            val a = Expr.Mat(listOf(
                listOf(tidy(Calculus.derivative(f, xs)), tidy(Calculus.derivative(f, ys))),
                listOf(tidy(Calculus.derivative(g, xs)), tidy(Calculus.derivative(g, ys)))))
            // b is the constant part, the field's value at the origin.
            val b = listOf(f, g).map { tidy(substitute(substitute(it, xs, Expr.ZERO), ys, Expr.ZERO)) }
            val eq = linearEquilibrium(a, b)
            return Field(FieldKind.PHASE, x, y, t, f, g,
                eq?.let { listOf(it) } ?: emptyList(),
                found = true, constants = emptyList(), linear = true)
        }
        // Nonlinear: solve f = g = 0 symbolically, then classify each root.
        val roots = try {
            // Components that are identically zero impose no condition, so they are left out of
            // the system.
            Solve.system(listOf(f, g).filter { !isZero(it) }, listOf(x, y))
        } catch (e: CalcException) {
            if (e.failure == Failure.TOO_LONG) throw e
            null
        }
        val jac = listOf(f, g).map { c ->
            listOf(Calculus.derivative(c, xs), Calculus.derivative(c, ys))
        }
        val eqs = ArrayList<Equilibrium>()
        for (s in roots ?: emptyList()) {
            // Checked once per candidate root so that a long list can still hit the time limit.
            Budget.check()
            val xv = s[x] ?: continue
            val yv = s[y] ?: continue
            if (symbols(xv).isNotEmpty() || symbols(yv).isNotEmpty() ||
                hasI(xv) || hasI(yv)) continue  // only real numeric points
            // Keep only points where both components really vanish.
            if (!LinAlg.isNull(phaseAt(xs, xv, ys, yv, f)) || !LinAlg.isNull(phaseAt(xs, xv, ys, yv, g))) continue
            val j = Expr.Mat(jac.map { row -> row.map { e -> phaseAt(xs, xv, ys, yv, e) } })
            val (kind, stable) = classify(j, false) ?: continue
            eqs.add(Equilibrium(listOf(xv, yv), j, eigenvalues(j), kind, stable))
        }
        // found is false only when the solver failed. A true value with no equilibria means none
        // were real and numeric.
        return Field(FieldKind.PHASE, x, y, t, f, g, eqs, found = roots != null,
            constants = emptyList(), linear = false)
    }

    private fun phaseAt(xs: Expr.Sym, xv: Expr, ys: Expr.Sym, yv: Expr, e: Expr): Expr =
        tidy(substitute(substitute(e, xs, xv), ys, yv))

    /** Both field components compiled as functions of the view's x and y. */
    private fun compiled(field: Field): Pair<(Double, Double) -> Double, (Double, Double) -> Double> = compileComponent(field, field.dx) to compileComponent(field, field.dy)

    /** One component compiled onto the symbols x,y of the view. */
    private fun compileComponent(field: Field, e: Expr): (Double, Double) -> Double {
        // Renaming through these intermediate symbols means a field with x named "y" and y named
        // "x" is swapped, not merged.
        val h = Expr.Sym("\u0001h")
        val v = Expr.Sym("\u0001v")
        // Two-step renaming: field x->h, field y->v, then h->x, v->y, so
        // field variables named x or y cannot collide.
        val parked = substitute(substitute(e, Expr.Sym(field.x), h), Expr.Sym(field.y), v)
        val onView = substitute(substitute(parked, h, Expr.Sym("x")), v, Expr.Sym("y"))
        return Plot.compile2(onView)
    }

    /** The normalised field direction (dx, dy) scaled to the window, or null
     *  where it is non-finite or (nearly) zero. */
    private fun trajectoryDirection(fx: (Double, Double) -> Double,
                                    fy: (Double, Double) -> Double,
                                    window: PlotWindow, x: Double, y: Double,
                                    sign: Double): Pair<Double, Double>? {
        val x1 = fx(x, y); val y1 = fy(x, y)
        if (!x1.isFinite() || !y1.isFinite()) return null
        // Dividing by the window size makes the unit direction uniform on screen whatever the axis
        // scales. Scaling back means a step of 0.004 moves about 0.4% of the window.
        val wx = x1 / window.width
        val wy = y1 / window.height
        val m = kotlin.math.hypot(wx, wy)
        // Stops the run at or near an equilibrium, where no direction exists.
        if (m < 1e-12) return null
        return Pair(sign * (wx / m) * window.width, sign * (wy / m) * window.height)
    }

    /** The vector-field arrows: one sample at the centre of each grid cell,
     *  direction normalised in window units; non-finite samples are skipped. */
    fun arrows(field: Field, window: PlotWindow, columns: Int, rows: Int): List<Arrow> {
        val (fx, fy) = compiled(field)
        val arrows = ArrayList<Arrow>()
        for (i in 0 until columns) {
            for (j in 0 until rows) {
                // Samples sit at cell centres. With 10 columns on [−5, 5], x runs −4.5, −3.5, …,
                // 4.5.
                val px = window.xMin + window.width * (i + 0.5) / columns
                val py = window.yMin + window.height * (j + 0.5) / rows
                val gx = fx(px, py)
                val gy = fy(px, py)
                if (!gx.isFinite() || !gy.isFinite()) continue
                val ssx = gx / window.width
                val ssy = gy / window.height
                val m = kotlin.math.hypot(ssx, ssy)
                // A zero vector would give 0/0, so it becomes a zero-length arrow with zero
                // strength.
                if (m == 0.0) arrows.add(Arrow(px, py, 0.0, 0.0, 0.0))
                else arrows.add(Arrow(px, py, ssx / m, ssy / m, kotlin.math.hypot(gx, gy)))
            }
        }
        return arrows
    }

    /** The streamline through (x0, y0), integrated in both directions and
     *  returned as flattened x,y pairs. */
    fun trajectory(field: Field, x0: Double, y0: Double,
                   window: PlotWindow, most: Int = 600): DoubleArray {
        val (fx, fy) = compiled(field)
        // Both directions from the start point, joined through the point itself.
        val step = 0.004
        // The backward run is reversed so the points run in increasing time through the start
        // point.
        val backward = trajectoryRun(x0, y0, most, step, window, fx, fy, -1.0).reversed()
        val forward = trajectoryRun(x0, y0, most, step, window, fx, fy, 1.0)
        val points = ArrayList<Double>()
        for ((px, py) in backward + listOf(Pair(x0, y0)) + forward) {
            points.add(px); points.add(py)
        }
        return points.toDoubleArray()
    }

    /** One direction of a trajectory: RK4 on the window-scaled unit
     *  directions, stopped where the direction is undefined, on any
     *  non-finite value or when well past the window edge. */
    private fun trajectoryRun(x0: Double, y0: Double, most: Int, step: Double,
                              window: PlotWindow,
                              fx: (Double, Double) -> Double,
                              fy: (Double, Double) -> Double,
                              sign: Double): List<Pair<Double, Double>> {
        val points = ArrayList<Pair<Double, Double>>()
        var x = x0
        var y = y0
        val margin = 0.25
        fun dir(px: Double, py: Double) = trajectoryDirection(fx, fy, window, px, py, sign)
        for (k in 0 until most) {
            val k1 = dir(x, y) ?: break
            val k2 = dir(x + step / 2 * k1.first,
                y + step / 2 * k1.second) ?: break
            val k3 = dir(x + step / 2 * k2.first,
                y + step / 2 * k2.second) ?: break
            val k4 = dir(x + step * k3.first,
                y + step * k3.second) ?: break
            x += step * (k1.first + 2 * k2.first + 2 * k3.first + k4.first) / 6
            y += step * (k1.second + 2 * k2.second + 2 * k3.second + k4.second) / 6
            if (!x.isFinite() || !y.isFinite()) break
            points.add(Pair(x, y))
            // The 0.25 margin lets curves run past the edge so that they reach the border once
            // clipped. The first point outside is still kept.
            if (x < window.xMin - margin * window.width || x > window.xMax + margin * window.width ||
                y < window.yMin - margin * window.height || y > window.yMax + margin * window.height) break
        }
        return points
    }

    /** The window for a field: centred on the equilibria (or the slope
     *  constants), at least 10 units wide, defaulting to [-5, 5]². */
    fun window(field: Field): PlotWindow {
        val pts = ArrayList<Pair<Double, Double>>()
        for (eq in field.equilibria) {
            val ex = Numeric.value(eq.at[0]) ?: continue
            val ey = Numeric.value(eq.at[1]) ?: continue
            pts.add(Pair(ex, ey))
        }
        // Slope constants are placed at x = 0.
        for (c in field.constants) Numeric.value(c)?.let { pts.add(Pair(0.0, it)) }
        if (pts.isEmpty()) return PlotWindow(-5.0, 5.0, -5.0, 5.0)
        val x0 = pts.minOf { it.first }; val x1 = pts.maxOf { it.first }
        val y0 = pts.minOf { it.second }; val y1 = pts.maxOf { it.second }
        // The half-width is at least 5. For example, equilibria (0,0) and (4,2) give a span of
        // max(5, 3) = 5 around (2,1), which is [−3,7] × [−4,6].
        val span = max(5.0, max(x1 - x0, y1 - y0) * 0.75)
        val cx = (x0 + x1) / 2
        val cy = (y0 + y1) / 2
        return PlotWindow(cx - span, cx + span, cy - span, cy + span)
    }
}
