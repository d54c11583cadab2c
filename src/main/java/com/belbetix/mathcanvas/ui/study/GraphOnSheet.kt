package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Constant
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Func
import com.belbetix.mathcalc.IntervalSet
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Plot
import com.belbetix.mathcanvas.canvas.CoordinateSystemModel
import com.belbetix.mathcanvas.canvas.InequalityInterval
import com.belbetix.mathcanvas.canvas.MathExpressionParser
import com.belbetix.mathcanvas.canvas.NumberLineModel
import com.belbetix.mathcanvas.canvas.PlottedCurveModel
import com.belbetix.mathcanvas.theme.penGreen
import com.belbetix.mathcanvas.theme.penRed
import java.math.BigDecimal
import java.math.MathContext
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/** Axis steps tried in order; the first one that fits the plot window into at most
 * [MOST_CELLS] cells per axis is used.
 */
private val SCALES = listOf(0.25, 0.5, 1.0, 2.0, 5.0)
private const val LEAST_CELLS = 5
private const val MOST_CELLS = 15

/** A coordinate plane carrying an answer's curves, in the student's own units.
 * `null` when there is nothing to draw, the plot cannot be prepared, or some curve cannot be
 * written for the canvas plotter or does not draw like the answer's function.
 */
fun coordinateSystemFor(
    graph: Outcome.Graph,
    calculation: Calculation,
    origin: Offset,
    color: Color,
): CoordinateSystemModel? {
    // Implicit graphs are never drawn here, and an answer without functions has no curve to put on
    // the plane.
    if (graph.implicit != null || graph.functions.isEmpty()) return null
    // Any exception while preparing the plot yields no plane rather than propagating.
    val plot = runCatching { Plot.prepare(graph) }.getOrNull() ?: return null
    val w = plot.window
    val reachX = maxOf(abs(w.xMin), abs(w.xMax))
    val reachY = maxOf(abs(w.yMin), abs(w.yMax))
    // Example: x in [-7, 3] and y in [-20, 20] give reaches 7 and 20, so steps 0.25 to 1 leave too
    // many cells, 2 fits, unitsX becomes 5 after the lower clamp, and unitsY becomes 10.
    val step = SCALES.firstOrNull { reachX / it <= MOST_CELLS && reachY / it <= MOST_CELLS }
        ?: SCALES.last()
    val unitsX = ceil(reachX / step).toInt().coerceIn(LEAST_CELLS, MOST_CELLS)
    val unitsY = ceil(reachY / step).toInt().coerceIn(LEAST_CELLS, MOST_CELLS)
    // The curves are compared over the fitted horizontal axis, not the raw window.
    val reach = unitsX * step
    val expressions = graph.functions.map { f ->
        val expression = plotterExpression(f, graph.variable) ?: return null
        if (!drawsAlike(f, graph.variable, expression, reach)) return null
        expression
    }
    // Colours cycle: a fourth curve reuses the first colour.
    val palette = listOf(color, penRed, penGreen)
    return CoordinateSystemModel(
        origin = origin, unitsX = unitsX, unitsY = unitsY, scaleStepUnits = step.toFloat(), color = color,
    ).apply {
        expressions.forEachIndexed { index, expression ->
            curves.add(
                PlottedCurveModel(
                    expression = expression,
                    color = palette[index % palette.size],
                    xMin = -reach.toFloat(),
                    xMax = reach.toFloat(),
                )
            )
        }
    }
}

private const val LEAST_LINE_CELLS = 4
private const val MOST_LINE_CELLS = 20
private val LINE_STEPS = listOf(0.25, 0.5, 1.0, 2.0, 5.0, 10.0, 20.0, 50.0, 100.0)

/** A number line carrying an answer's intervals, in the student's own units. */
fun numberLineFor(
    set: IntervalSet,
    calculation: Calculation,
    origin: Offset,
    color: Color,
): NumberLineModel? {
    if (set.empty) return null
    // Unbounded ends and infinite or NaN values take no part in sizing the line.
    val ends = set.intervals.flatMap { listOfNotNull(it.lower, it.upper) }.mapNotNull(Numeric::value)
        .filter { abs(it) <= Double.MAX_VALUE }
    // With no finite ends the line is centred on zero.
    val lo0 = (ends.minOrNull() ?: 0.0) - 1.0
    val hi0 = (ends.maxOrNull() ?: 0.0) + 1.0
    val span = maxOf(hi0 - lo0, 4.0)
    // Example: ends 3 and 47 give span 46, step 5, and a line from 0 to 50 in 10 cells.
    val step = LINE_STEPS.firstOrNull { span / it <= MOST_LINE_CELLS } ?: LINE_STEPS.last()
    var lo = floor(lo0 / step) * step
    var hi = ceil(hi0 / step) * step
    // Pad both ends alike until the line has at least the minimum number of cells.
    while ((hi - lo) / step < LEAST_LINE_CELLS) {
        lo -= step
        hi += step
    }
    val cells = ((hi - lo) / step).toInt().coerceIn(LEAST_LINE_CELLS, MOST_LINE_CELLS)
    // Recomputed so the right end is exactly cells steps from the left, also after the cap of 20
    // cells.
    hi = lo + cells * step
    return NumberLineModel(
        origin = origin,
        minVal = lo.toFloat(),
        maxVal = hi.toFloat(),
        stepUnits = step.toFloat(),
        lengthCells = cells,
        color = color,
    ).apply {
        for (interval in set.intervals) {
            intervals.add(
                InequalityInterval(
                    startVal = interval.lower?.let(Numeric::value)?.toFloat(),
                    startInclusive = interval.lowerClosed,
                    endVal = interval.upper?.let(Numeric::value)?.toFloat(),
                    endInclusive = interval.upperClosed,
                    color = color,
                )
            )
        }
    }
}

/** `null` when the expression contains something the canvas cannot draw. */
fun plotterExpression(e: Expr, variable: String): String? = when (e) {
    is Expr.Num -> {
        val n = e.value.num.abs().toString()
        val text = if (e.value.isInteger) n
        else "$n/${e.value.den}"
        // Every piece is fully parenthesised so that joining pieces, as in "sin" + "(x)", keeps
        // its precedence.
        if (e.value.signum < 0) "(-($text))" else "($text)"
    }
    is Expr.Real -> if (!abs(e.value).isFinite()) null else {
        // Rounded to 15 significant digits and written without an exponent.
        val text = BigDecimal(abs(e.value)).round(MathContext(15)).stripTrailingZeros().toPlainString()
        if (e.value < 0) "(-($text))" else "($text)"
    }
    is Expr.Sym -> if (e.name == variable) "(x)" else null
    is Expr.Const -> when (e.kind) {
        Constant.PI -> "(pi)"
        Constant.E -> "(e)"
        else -> null
    }
    is Expr.Add -> e.terms.map {
        plotterExpression(it, variable) ?: return null
    }.joinToString("+", "(", ")")
    is Expr.Mul -> e.factors.map {
        plotterExpression(it, variable) ?: return null
    }.joinToString("*", "(", ")")
    is Expr.Pow -> {
        val base = plotterExpression(e.base, variable) ?: return null
        val r = (e.exp as? Expr.Num)?.value
        when {
            r != null && r.num.toInt() == 1 && r.den.toInt() == 2 -> "(sqrt$base)"
            r != null && r.num.toInt() == 1 && r.den.toInt() == 3 -> "(cbrt$base)"
            else -> "($base^${plotterExpression(e.exp, variable) ?: return null})"
        }
    }
    is Expr.Fn -> {
        // The last argument is the operand; for LOG the first one is the base.
        val arg = plotterExpression(e.args.last(), variable) ?: return null
        when (e.f) {
            Func.SIN -> "(sin$arg)"
            Func.COS -> "(cos$arg)"
            Func.TAN -> "(tan$arg)"
            Func.COT -> "((1)/(tan$arg))"
            Func.SEC -> "((1)/(cos$arg))"
            Func.CSC -> "((1)/(sin$arg))"
            Func.SINH -> "(sinh$arg)"
            Func.COSH -> "(cosh$arg)"
            Func.TANH -> "((sinh$arg)/(cosh$arg))"
            Func.LN -> "(ln$arg)"
            Func.ABS -> "(abs$arg)"
            Func.LOG -> {
                val base = e.args[0]
                // Base 10 maps to log; other bases use ln(x)/ln(base).
                if (base is Expr.Num && base.value.isInteger && base.value.num.toInt() == 10) {
                    "(log$arg)"
                } else {
                    "((ln$arg)/(ln${plotterExpression(base, variable) ?: return null}))"
                }
            }
            else -> null
        }
    }
    is Expr.Op, is Expr.Mat -> null
}

/**
 * Compares the function with what the canvas parser computes for [expression] at 81 points
 * across the axis, slightly shifted off the grid. Points where both are non-finite are skipped;
 * any other mismatch fails, and at least five points must have been compared.
 */
private fun drawsAlike(f: Expr, variable: String, expression: String, reach: Double): Boolean {
    val eps = 1.37e-2
    var compared = 0
    for (k in -40..40) {
        // The small offset keeps samples off exact grid values, so a pole such as 1/x at zero is
        // not hit directly; the last sample lies slightly past reach.
        val x = reach * k / 40.0 + eps
        val math = Numeric.eval(f, mapOf(variable to x))
        val drawn = MathExpressionParser.evaluate(expression, x)
        // False for both infinities and NaN.
        val mf = abs(math) <= Double.MAX_VALUE
        val df = abs(drawn) <= Double.MAX_VALUE
        if (!mf && !df) continue
        if (!mf || !df) return false
        // The tolerance is absolute below magnitude 1 and relative above it: 1e-3 when the value
        // is 1000.
        if (abs(math - drawn) > 1e-6 * maxOf(1.0, abs(math))) return false
        compared++
    }
    return compared >= 5
}
