/*
 * Integrates a first-order equation y' = slope(x, y) from x0 to x1 with an adaptive embedded
 * Runge–Kutta scheme and returns one table row per accepted step. dormandPrince compiles the slope
 * and picks a starting step from the derivative sizes. It then loops through trial step, error
 * estimate, accept or reject, and resize. The last stage of an accepted step becomes the first
 * stage of the next. Budget.check and an iteration cap bound the run.
 */
package com.belbetix.mathcalc

import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.sign

object Adaptive {

    // Tolerancia del control de tamaño de paso (error escalado ≤ 1).
    const val TOLERANCE = 1e-10
    /**
     * Absolute floor of the error scale, so the denominator stays positive when y is near zero.
     */
    const val ABSOLUTE = 1e-12
    /**
     * Cap on loop passes, rejected steps included, before TOO_LONG is thrown.
     */
    private const val MOST = 5000

    // Dormand–Prince 5(4), FSAL.
    private val C = doubleArrayOf(0.0, 0.2, 0.3, 0.8, 8.0 / 9.0, 1.0, 1.0)

    /**
     * Row 6 serves both as the last stage and as the weights that build the new y.
     */
    private val A = arrayOf(
        doubleArrayOf(),
        doubleArrayOf(0.2),
        doubleArrayOf(3.0 / 40.0, 9.0 / 40.0),
        doubleArrayOf(44.0 / 45.0, -56.0 / 15.0, 32.0 / 9.0),
        doubleArrayOf(
            19372.0 / 6561.0, -25360.0 / 2187.0, 64448.0 / 6561.0, -212.0 / 729.0
        ),
        doubleArrayOf(
            9017.0 / 3168.0, -355.0 / 33.0, 46732.0 / 5247.0, 49.0 / 176.0, -5103.0 / 18656.0
        ),
        doubleArrayOf(35.0 / 384.0, 0.0, 500.0 / 1113.0, 125.0 / 192.0, -2187.0 / 6784.0, 11.0 / 84.0)
    )

    // e = b - b*.
    private val E = doubleArrayOf(
        35.0 / 384.0 - 5179.0 / 57600.0, 0.0, 500.0 / 1113.0 - 7571.0 / 16695.0,
        125.0 / 192.0 - 393.0 / 640.0, -2187.0 / 6784.0 + 92097.0 / 339200.0,
        11.0 / 84.0 - 187.0 / 2100.0, -1.0 / 40.0
    )

    fun dormandPrince(
        slope: Expr, x: String, y: String, x0: Double, y0: Double, x1: Double, exact: Expr? = null
    ): Numerics.Table {
        val f = Plot.compile2(rename(slope, x, y))
        // Fails when the slope is not finite at the start or the interval is empty.
        if (!f(x0, y0).isFinite() || x1 == x0) throw CalcException(Failure.UNDEFINED)

        val dir = sign(x1 - x0)
        val h0 = (x1 - x0).absoluteValue
        val k1 = f(x0, y0)
        val d0 = y0.absoluteValue / scale(y0)
        val d1 = k1.absoluteValue / scale(y0)
        // Initial-step heuristic: with y0 = 1 and k1 = 2, d0/d1 is 0.5, so h = 0.005.
        var h = if (d0 < 1e-5 || d1 < 1e-5) 1e-6 else 0.01 * d0 / d1
        val probe = f(x0 + dir * h, y0 + dir * h * k1)
        val d2 = (probe - k1).absoluteValue / scale(y0) / h
        val h1 = if (maxOf(d1, d2) <= 1e-15) maxOf(1e-6, h * 1e-3) else (0.01 / maxOf(d1, d2)).pow(0.2)
        // The step is capped by 100·h, by h1, and by the whole interval.
        h = minOf(minOf(100 * h, h1), h0)

        val rows = ArrayList<List<Double>>()
        var xv = x0; var yv = y0
        fun row(step: Double, yn: Double, err: Double) {
            val e = exact?.let { Numeric.eval(it, mapOf(x to xv)) }?.takeIf { it.isFinite() }
            rows.add(if (e != null) listOf(xv, step, yn, err, e) else listOf(xv, step, yn, err))
        }
        row(0.0, y0, 0.0)

        val k = DoubleArray(7)
        var k1s = k1
        var n = 0
        // Stops once the remaining distance to x1 is within a relative 1e-14.
        while (dir * (x1 - xv) > 1e-14 * maxOf(1.0, x1.absoluteValue)) {
            Budget.check(); if (++n > MOST) throw CalcException(Failure.TOO_LONG)
            // When the rest fits in one step, the step is shortened so it lands exactly on x1.
            val last = dir * (x1 - xv) <= h * (1 + 1e-12)
            val step = if (last) (x1 - xv).absoluteValue else h
            val hs = dir * step
            k[0] = k1s
            for (s in 1 until 7) {
                var sum = 0.0; for (q in 0 until s) sum += A[s][q] * k[q]
                k[s] = f(xv + C[s] * hs, yv + hs * sum)
            }
            var yn = yv; for (q in 0 until 6) yn += hs * A[6][q] * k[q]
            var err = 0.0; for (q in 0 until 7) err += hs * E[q] * k[q]
            // Non-finite stages cut the step to a quarter and retry. The run fails once the step
            // is negligible.
            if (!yn.isFinite() || !err.isFinite() || k.any { !it.isFinite() }) {
                h = step / 4; if (h < 1e-12 * maxOf(1.0, xv.absoluteValue)) throw CalcException(Failure.UNDEFINED)
                continue
            }
            // Error scaled by the tolerance; e ≤ 1 accepts the step.
            val e = err.absoluteValue / (ABSOLUTE + TOLERANCE * maxOf(yv.absoluteValue, yn.absoluteValue))
            if (e <= 1) {
                // k[6] is the slope at the new point, reused as the next step's first stage.
                xv = if (last) x1 else xv + hs; yv = yn; k1s = k[6]
                row(step, yv, err.absoluteValue)
            }
            // Rejected steps also resize. For example, e = 0.01 gives 0.9·0.01^-0.2 ≈ 2.26.
            val factor = if (e == 0.0) 5.0 else (0.9 * e.pow(-0.2)).coerceIn(0.2, 5.0)
            h = step * factor
            if (h < 1e-12 * maxOf(1.0, xv.absoluteValue)) throw CalcException(Failure.UNDEFINED)
        }
        // La columna exacta solo aparece si todas las filas tienen su valor.
        val cols = listOf("x_k", "h_k", "y_k", "\\varepsilon_k") +
            if (rows.all { it.size == 5 } && exact != null) listOf("y(x_k)") else emptyList()
        // Exact values are dropped from every row unless all rows have one.
        val table = if (cols.size == 5) rows else rows.map { it.take(4) }
        return Numerics.Table(
            Numerics.Method.DORMAND_PRINCE, cols, table,
            yv, exact?.let { Numeric.eval(it, mapOf(x to xv)) }?.takeIf { it.isFinite() }
        )
    }

    // Renombra las variables a "x" e "y" pasando por símbolos reservados para evitar colisiones.
    private fun rename(e: Expr, x: String, y: String): Expr {
        val h = Expr.Sym("\u0001h"); val v = Expr.Sym("\u0001v")
        return substitute(substitute(substitute(substitute(e, Expr.Sym(x), h), Expr.Sym(y), v), h, Expr.Sym("x")), v, Expr.Sym("y"))
    }

    /**
     * Per-component error scale combining the absolute and relative tolerances.
     */
    private fun scale(v: Double): Double = ABSOLUTE + TOLERANCE * v.absoluteValue
}
