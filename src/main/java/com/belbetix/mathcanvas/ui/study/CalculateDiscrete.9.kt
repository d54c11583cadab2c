package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Geometry
import kotlin.math.cos
import kotlin.math.sin

private fun regressionDescription(description: String, semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = description
}

private fun drawRegressionLine(
    xs: List<Double>,
    slope: Double,
    intercept: Double,
    ys: List<Double>,
    accent: Color,
    dots: Color,
    canvas: DrawScope,
) {
    // xs must be non-empty, because min() and max() throw otherwise. ys needs an entry for every
    // index of xs.
    val x0 = xs.min(); val x1 = xs.max()
    val y0 = slope * x0 + intercept; val y1 = slope * x1 + intercept
    // The vertical range covers the line's end values as well as the data, so the line and the
    // dots share one mapping.
    val minY = (ys + listOf(y0, y1)).min(); val maxY = (ys + listOf(y0, y1)).max()
    // A zero-width range falls back to 1 so the mapping never divides by zero.
    val sx = (x1 - x0).takeIf { it > 0 } ?: 1.0; val sy = (maxY - minY).takeIf { it > 0 } ?: 1.0

    fun toXY(x: Double, y: Double) = regressionToCanvas(canvas, x0, sx, minY, sy, x, y)

    canvas.drawLine(accent, toXY(x0, y0), toXY(x1, y1), strokeWidth = with(canvas) { 2.dp.toPx() })
    xs.indices.forEach { i -> canvas.drawCircle(dots, with(canvas) { 4.dp.toPx() }, toXY(xs[i], ys[i])) }
}

/**
 * Adds a thin space and swaps the degree, micro and ohm signs for LaTeX commands, e.g. "°C"
 * becomes "\,\mathrm{{}^{\circ}C}".
 */
private fun unitLatex(u: String) = "\\,\\mathrm{${u.replace("\u00b0", "{}^{\\circ}").replace("\u00b5", "\\mu ").replace("\u03a9", "\\Omega")}}"

private fun triangleDescription(description: String, semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = description
}

private fun drawTriangleOutline(
    c: Double,
    b: Double,
    alpha: Double,
    line: Color,
    canvas: DrawScope,
) {
    // Side c lies on the x-axis from the origin, and the third vertex is b away at angle alpha. An
    // obtuse alpha gives a negative x: b = 2 and alpha = 2π/3 put it at (-1, 1.73), so minX is -1.
    val pts = listOf(0.0 to 0.0, c to 0.0, b * cos(alpha) to b * sin(alpha))
    val minX = pts.minOf { it.first }
    // The first two vertices sit at y = 0, so the largest y is the full height whenever sin(alpha)
    // is not negative.
    val height = pts.maxOf { it.second }
    // Fit the triangle into 90% of the width and 85% of the height.
    val scale = minOf(
        canvas.size.width * 0.9 / (pts.maxOf { it.first } - minX).coerceAtLeast(1e-9),
        canvas.size.height * 0.85 / height.coerceAtLeast(1e-9),
    )
    val path = Path().apply {
        moveTo(trianglePointToCanvas(canvas, minX, scale, pts[0]).x, trianglePointToCanvas(canvas, minX, scale, pts[0]).y)
        lineTo(trianglePointToCanvas(canvas, minX, scale, pts[1]).x, trianglePointToCanvas(canvas, minX, scale, pts[1]).y)
        lineTo(trianglePointToCanvas(canvas, minX, scale, pts[2]).x, trianglePointToCanvas(canvas, minX, scale, pts[2]).y)
        close()
    }
    canvas.drawPath(path, line, style = Stroke(width = with(canvas) { 2.dp.toPx() }))
}

private fun conicDescription(k: Geometry.Conic, semantics: SemanticsPropertyReceiver) {
    // The spoken description is the kind's enum name in lowercase.
    semantics.contentDescription = k.kind.name.lowercase()
}

private fun conicPointTerm(c: Calculation, p: Geometry.Point): CharSequence =
    pointLabel(c, p)

private fun conicEquationTerm(c: Calculation, e: Expr): CharSequence =
    "y = " + c.latex(e)

private fun tupleLatexTerm(
    c: Calculation,
    e: Expr,
): CharSequence = c.latex(e)

private fun discreteTextItem(c: Calculation, e: Expr): CharSequence = c.text(e)

private fun discreteTextItemAlt(c: Calculation, e: Expr): CharSequence = c.text(e)

private fun discreteLatexTerm(
    c: Calculation,
    e: Expr,
): CharSequence = c.latex(e)
