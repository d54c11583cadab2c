package com.belbetix.mathcalc

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Floating point numerical methods. Every iteration below runs in doubles and
 * returns a [Table] of its iterates.
 */
object Numerics {
    /** Which numerical method produced a table. */
    enum class Method {
        NEWTON,
        BISECTION,
        EULER,
        RUNGE_KUTTA,
        TRAPEZOID,
        SIMPSON,
        DORMAND_PRINCE,
        GRADIENT_DESCENT,
        VALUE_ITERATION,
        SECANT,
        FIXED_POINT,
        JACOBI,
        GAUSS_SEIDEL,
    }

    /**
     * The outcome of an iteration, in plain doubles.
     *
     * @param method the method that produced the table
     * @param columns column headings, for example `x_k, y_k`
     * @param rows one row per iterate or mesh step
     * @param result the final value for Newton and bisection, the last
     *   estimate for an integral, or the last `y_k` for the ODE tables
     * @param exact an exact comparison value, null where there is none
     */
    class Table(
        val method: Method,
        val columns: List<String>,
        val rows: List<List<Double>>,
        val result: Double?,
        val exact: Double? = null,
    )

    /** The largest step count that [steps] accepts. */
    const val MOST_STEPS: Int = 1000

    /**
     * Calculates the value of an expression with a single variable
     * substituted by the given number.
     */
    private fun evaluateAt(
        e: Expr,
        x: String,
        v: Double,
    ): Double {
        return Numeric.eval(e, mapOf(x to v))
    }

    /**
     * Iterates the classical Newton method. The routine implements the formula x_{k+1} = x_k - f(x_k) / f'(x_k).
     * The routine stops if the change in x is small, if the derivative is zero,
     * if any value overflows or is not a number, or after thirty steps.
     *
     * @param e the expression of which to find the root
     * @param x the variable of differentiation
     * @param x0 the starting guess
     * @return the iterates in the table `[n, x_n, f(x_n)]`
     */
    fun newton(
        e: Expr,
        x: Expr.Sym,
        x0: Double,
    ): Table {
        val d = Calculus.tidy(Calculus.derivative(e, x))
        val rows = mutableListOf<List<Double>>()
        var v = x0
        var result: Double? = null
        for (k in 0 until 30) {
            Budget.check()
            val fv = evaluateAt(e, x.name, v)
            val dv = evaluateAt(d, x.name, v)
            rows.add(listOf(k.toDouble(), v, fv))
            // The row for this iterate is kept before stopping, so the table shows where a zero or
            // non-finite derivative halted the run. The result then stays null.
            if (!(fv.isFinite() && dv.isFinite()) || dv == 0.0) {
                break
            }
            val next = v - fv / dv
            // This is a relative test with an absolute floor. Near zero a step of 1e-12 counts as
            // converged, while at x = 1000 a step of up to 1e-9 does.
            if (abs(next - v) <= 1e-12 * max(1.0, abs(v))) {
                // Only this branch sets result, so thirty steps without converging return the
                // table with a null result.
                rows.add(listOf((k + 1).toDouble(), next, evaluateAt(e, x.name, next)))
                result = next
                break
            }
            v = next
        }
        return Table(Method.NEWTON, listOf("n", "x_n", "f(x_n)"), rows, result)
    }

    /**
     * Runs the bisection method to locate a root. This routine halves the
     * interval and discards the half that does not bracket a root. The routine returns nothing when `f(a)` and `f(b)` have the same sign, for then no
     * root is bracketed.
     *
     * @param e the expression of which a root is sought
     * @param x the single variable
     * @param a0 one end of the starting interval
     * @param b0 the other end of the starting interval
     * @return an iteration table `[n, a, b, midpoint, f(midpoint)]`, or its
     *   null value where there is no root to exhibit
     */
    fun bisection(
        e: Expr,
        x: Expr.Sym,
        a0: Double,
        b0: Double,
    ): Table? {
        // Ordering the ends keeps b - a positive for the width test below.
        var a = min(a0, b0)
        var b = max(a0, b0)
        var fa = evaluateAt(e, x.name, a)
        val fb = evaluateAt(e, x.name, b)
        // A zero product, where an end is already a root, still proceeds.
        if (fa * fb > 0) {
            return null
        }
        val rows = mutableListOf<List<Double>>()
        for (k in 0 until 60) {
            Budget.check()
            val m = (a + b) / 2
            val fm = evaluateAt(e, x.name, m)
            rows.add(listOf(k.toDouble(), a, b, m, fm))
            // For a starting width of 1 the half-width first drops below 1e-10 at n = 33, giving
            // 34 rows. The cap of 60 bounds wider intervals.
            if (fm == 0.0 || (b - a) / 2 < 1e-10) {
                return Table(Method.BISECTION, listOf("n", "a", "b", "m", "f(m)"), rows, m)
            }
            // fa follows a so that this sign test stays valid. fb is never updated because only
            // the sign at a is compared.
            if (fa * fm <= 0) {
                b = m
            } else {
                a = m
                fa = fm
            }
        }
        return Table(Method.BISECTION, listOf("n", "a", "b", "m", "f(m)"), rows, (a + b) / 2)
    }

    /**
     * Steps the Euler or Runge Kutta solver. Each row holds the state of the
     * system at the current step, `x_k, y_k` and, where an exact solution exists, the exact
     * solution `y(x_k)`.
     *
     * @param slope the right hand side, an expression in both variables
     * @param x the independent variable name
     * @param y the dependent variable name
     * @param x0 the initial independent value
     * @param y0 the initial dependent value
     * @param h the step length
     * @param steps the number of steps to take
     * @param rungeKutta true for the fourth order Runge Kutta method, else
     *   Euler
     * @param exact an exact solution in terms of [x], or null
     * @return the iteration table
     */
    fun ode(
        slope: Expr,
        x: String,
        y: String,
        x0: Double,
        y0: Double,
        h: Double,
        steps: Int,
        rungeKutta: Boolean,
        exact: Expr? = null,
    ): Table {
        val rows = mutableListOf<List<Double>>()
        var xv = x0
        var yv = y0
        fun row() {
            val e = exact?.let { Numeric.eval(it, mapOf(x to xv)) }
            rows.add(if (e != null) listOf(xv, yv, e) else listOf(xv, yv))
        }
        row()
        repeat(steps) { k ->
            Budget.check()
            // The Runge Kutta step evaluates the slope at four points.
            if (rungeKutta) {
                val k1 = odeS(slope, x, y, xv, yv)
                val k2 = odeS(slope, x, y, xv + h / 2, yv + h * k1 / 2)
                val k3 = odeS(slope, x, y, xv + h / 2, yv + h * k2 / 2)
                val k4 = odeS(slope, x, y, xv + h, yv + h * k3)
                // Weights 1, 2, 2, 1 over 6 combine the four slopes.
                yv += h * (k1 + 2 * k2 + 2 * k3 + k4) / 6
            } else {
                // The Euler step takes the slope from a single stage.
                yv += h * odeS(slope, x, y, xv, yv)
            }
            // The independent variable is recomputed from the initial value at each step.
            xv = x0 + (k + 1) * h
            row()
        }
        val columns =
            if (exact != null) {
                listOf("x_k", "y_k", "y(x_k)")
            } else {
                listOf("x_k", "y_k")
            }
        return Table(
            if (rungeKutta) Method.RUNGE_KUTTA else Method.EULER,
            columns,
            rows,
            yv,
            exact?.let { Numeric.eval(it, mapOf(x to xv)) },
        )
    }

    /**
     * Evaluates the slope of the differential equation at a point.
     *
     * @param slope the right hand side, an expression in both variables
     * @param x the independent variable name
     * @param y the dependent variable name
     * @param xv the current value of the independent variable
     * @param yv the current value of the dependent variable
     */
    private fun odeS(
        slope: Expr,
        x: String,
        y: String,
        xv: Double,
        yv: Double,
    ): Double {
        return Numeric.eval(slope, mapOf(x to xv, y to yv))
    }

    /**
     * Illustrates the composite trapezoid or Simpson rule with 2, 4, 8, ...
     * strips of equal width, up to [most].
     *
     * @param e the integrand, an expression in the variable [x]
     * @param x the variable to integrate with respect to
     * @param a the lower limit
     * @param b the upper limit
     * @param simpson true for Simpson's rule, else the trapezoid rule
     * @param most the largest number of strips to illustrate
     * @param exact the exact value, for the error column, or null
     * @return the illustration table
     */
    fun quadrature(
        e: Expr,
        x: Expr.Sym,
        a: Double,
        b: Double,
        simpson: Boolean,
        most: Int = 64,
        exact: Double? = null,
    ): Table {
        val rows = mutableListOf<List<Double>>()
        var last = Double.NaN
        var n = 2
        // n runs 2, 4, 8 up to most, so the default gives six rows and n is always even, as
        // Simpson's rule needs. When most is below 2 no row is made and the result is NaN.
        while (n <= most) {
            Budget.check()
            val h = (b - a) / n
            var sum = evaluateAt(e, x.name, a) + evaluateAt(e, x.name, b)
            for (k in 1 until n) {
                // For Simpson, interior weights are 4 at odd points and 2 at even ones. For the
                // trapezoid every interior point weighs 2, against ends of 1 and the divisor 2.
                sum += evaluateAt(e, x.name, a + k * h) * (if (simpson) (if (k % 2 == 1) 4 else 2) else 2)
            }
            // An infinite or NaN sum aborts the whole table instead of leaving a non-finite row.
            if (!sum.isFinite()) {
                throw CalcException(Failure.UNDEFINED)
            }
            last = if (simpson) sum * h / 3 else sum * h / 2
            rows.add(if (exact != null) listOf(n.toDouble(), last, last - exact) else listOf(n.toDouble(), last))
            n *= 2
        }
        val columns =
            if (exact != null) {
                listOf("n", "T_n", "T_n - I")
            } else {
                listOf("n", "T_n")
            }
        val named = if (simpson) columns.map { it.replace("T_n", "S_n") } else columns
        return Table(if (simpson) Method.SIMPSON else Method.TRAPEZOID, named, rows, last, exact)
    }

    /**
     * Resolves the step length and step count of an Euler or Runge Kutta run. A single number is the end of the range, taken in ten steps; a number and a step length
     * are the end of the range and the step length, which must divide the range evenly.
     *
     * @param from the independent variable at the start of the range
     * @param params one or two numbers as described above
     * @return the step length and its step count
     */
    fun steps(
        from: Double,
        params: List<Double>,
    ): Pair<Double, Int> {
        val b = params.getOrNull(0) ?: throw CalcException(Failure.ARGUMENTS)
        // An end equal to the start would make a zero step.
        if (params.size > 2 || !b.isFinite() || b == from) {
            throw CalcException(Failure.ARGUMENTS)
        }
        if (params.size == 1) {
            // A lone end point gives ten equal steps, for example 0 to 1 in steps of 0.1.
            return Pair((b - from) / 10, 10)
        }
        val h = params[1]
        if (!h.isFinite() || h == 0.0) {
            throw CalcException(Failure.ARGUMENTS)
        }
        val n = (b - from) / h
        val k = Math.round(n)
        // The step count must be a whole number to a relative 1e-9. Over 0 to 1, h = 0.1 (n =
        // 9.999999999999998) passes and h = 0.3 fails. A k below 1 rejects a step pointing away
        // from the end.
        if (k < 1 || abs(n - k) > 1e-9 * max(1.0, abs(n))) {
            throw CalcException(Failure.ARGUMENTS)
        }
        if (k > MOST_STEPS) {
            throw CalcException(Failure.TOO_LARGE)
        }
        // The step is recomputed from k so that k steps end exactly on b.
        return Pair((b - from) / k, k.toInt())
    }
}
