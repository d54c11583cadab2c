/*
 * Shows the answer to an interpolation request. For a single polynomial it shows the formula and
 * its degree, a plot through the data, the Newton form, the Lagrange basis and the
 * divided-difference table. For a spline it shows a piecewise formula, a plot and the moments,
 * with a note on S'' = 0. Both answers pass their nodes and polynomials to PointsAndCurve, which
 * samples each piece, fits a window to the samples and data, and draws curves and dots on a
 * Canvas. interpolationText and interpolationMarkdown build the main formulas as plain text or
 * display-math Markdown, and return null for any other Outcome.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Interpolation
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.PlotWindow
import com.belbetix.mathcanvas.R as Res
import kotlin.math.max

// ── interpolation: the polynomial (plus Newton form) and a plot through the
//    data, or the spline's pieces with their moments ────────────────────────────

@Composable
fun InterpolatedAnswer(o: Outcome.Interpolated, c: Calculation) {
    val p = o.interpolant
    val letter = c.latexName(p.letter)
    // Each Formula gets the LaTeX form first and a plain-text form of the same equation second.
    Formula("p($letter) = ${c.latex(p.polynomial)}", "p(${p.letter}) = ${c.text(p.polynomial)}")
    Note(stringResource(Res.string.calc_interp_degree, p.degree))
    // The single piece has a null range, so PointsAndCurve samples it from a little before the
    // first node to a little after the last.
    PointsAndCurve(p.xs, p.ys, listOf(null to p.polynomial), p.letter, c,
        stringResource(Res.string.calc_interp_plot))
    Note(stringResource(Res.string.calc_interp_newton))
    Formula("p($letter) = ${Interpolation.newtonLatex(c, p)}", "Newton", tag = "calculateNewtonForm")
    MathNote(stringResource(Res.string.calc_interp_lagrange,
        "\$p($letter) = \\sum_{i} y_{i}\\,L_{i}($letter)$"))
    // The Lagrange basis polynomials and the divided-difference table.
    Formula(lagrangeLatex(p, c), "Lagrange", tag = "calculateLagrange")
    Note(stringResource(Res.string.calc_interp_checked))
    Formula(differencesLatex(p, c), "differences", tag = "calculateDifferences")
    Note(stringResource(Res.string.calc_interp_differences))
}

// The divided-difference table: one row per node x_i, one column per order of
// difference; entries past the end of a column are left empty.
private fun differencesLatex(p: Interpolation.Interpolant, c: Calculation): String {
    val n = p.xs.size
    val levels = p.differences.size
    // Column labels: order 0 is f[x_i], and order k covers x_i through x_{i+k}.
    val header = (listOf("x_{i}") + (0 until levels).map {
        if (it == 0) "f[x_{i}]" else "f[x_{i}${",\\dots,x_{i+$it}".takeIf { _ -> true }}]"
    }).joinToString(" & ")
    val rows = (0 until n).joinToString(" \\\\ ") { i ->
        (listOf(c.latex(p.xs[i])) + (0 until levels).map { level ->
            val column = p.differences[level]
            // getOrNull leaves a blank cell where a column has fewer entries than there are nodes.
            // For example, with three nodes and a one-entry column, rows 1 and 2 stay empty in
            // that column.
            column.getOrNull(i)?.let { c.latex(it) } ?: ""
        }).joinToString(" & ")
    }
    // There is one centred column for x_i plus one for each difference order, so four levels give
    // "ccccc".
    return "\\begin{array}{${"c".repeat(levels + 1)}} $header \\\\ \\hline $rows \\end{array}"
}

// The Lagrange basis polynomials, one aligned row each.
private fun lagrangeLatex(p: Interpolation.Interpolant, c: Calculation): String {
    val letter = c.latexName(p.letter)
    // The & before = lines every row up on its equals sign inside the aligned block.
    val rows = p.lagrange.mapIndexed { i, l -> "L_{$i}($letter) &= ${c.latex(l)}" }
    return "\\begin{aligned}${rows.joinToString(" \\\\ ")}\\end{aligned}"
}

@Composable
fun SplineAnswer(o: Outcome.SplineThrough, c: Calculation) {
    val s = o.spline
    val letter = c.latexName(s.letter)
    // Each case row is the panel's polynomial, then its closed interval from piece.from to
    // piece.to.
    val pieces = s.pieces.joinToString(" \\\\ ") { piece ->
        "${Interpolation.pieceLatex(c, piece, s.letter)} & ${c.latex(piece.from)} \\le " +
                "$letter \\le ${c.latex(piece.to)}"
    }
    // The assembled function: one branch per panel, on the panel's own interval.
    Formula("S($letter) = \\begin{cases} $pieces \\end{cases}",
        "S(${s.letter}) = ${s.pieces.joinToString("; ") { c.text(it.polynomial) }}")
    MathNote(stringResource(Res.string.calc_spline_natural, "\$S''($letter) = 0$"))
    PointsAndCurve(s.xs, s.ys, s.pieces.map { (it.from to it.to) to it.polynomial },
        s.letter, c, stringResource(Res.string.calc_spline_plot))
    // The moments are numbered by index, M_0, M_1, …, and separated by a LaTeX comma and space.
    val moments = s.moments.mapIndexed { i, m -> "M_{$i} = ${c.latex(m)}" }.joinToString(",\\ ")
    MathNote(stringResource(Res.string.calc_spline_moments, "\$$moments\$"))
    Note(stringResource(Res.string.calc_spline_checked))
}

// The data points and the curves through them. A piece without a range is
// sampled a little beyond the data, a spline panel only over its own interval;
// non-finite samples break the line.
@Composable
fun PointsAndCurve(
    xs: List<Expr>, ys: List<Expr>,
    pieces: List<Pair<Pair<Expr?, Expr?>?, Expr>>,
    letter: String, c: Calculation, description: String,
) {
    // If any node or value has no numeric value, the return leaves the composable, so nothing is
    // plotted.
    val xv = xs.map { Numeric.value(it) ?: return }
    val yv = ys.map { Numeric.value(it) ?: return }
    val curves = remember(pieces) {
        // The margin is 8% of the x span, but at least 0.5. Nodes from 0 to 10 give a margin of
        // 0.8, so the curve runs from -0.8 to 10.8. Nodes from 0 to 2 give 0.16, which is raised
        // to 0.5.
        val lo = xv.min(); val hi = xv.max(); val margin = max((hi - lo) * 0.08, 0.5)
        pieces.map { (range, poly) ->
            val a = range?.first?.let { Numeric.value(it) } ?: (lo - margin)
            val b = range?.second?.let { Numeric.value(it) } ?: (hi + margin)
            (0..120).map { k -> val x = a + (b - a) * k / 120
                x to Numeric.eval(poly, mapOf(letter to x))
            }
        }
    }
    val window = remember(curves) {
        // Only finite samples count for x. The data x values are added, so every node stays inside
        // the window.
        val all = curves.flatten().filter { it.second.isFinite() }
        val xmin = (all.map { it.first } + xv).min(); val xmax = (all.map { it.first } + xv).max()
        val ymin = yv.min(); val ymax = yv.max()
        // The y range comes only from the data values and is padded by 35% of their span, with the
        // span floored at 1. Values 2 to 6 give the range 0.6 to 7.4. Curve parts outside this
        // range are cut off by the clipRect below.
        val pad = max(ymax - ymin, 1.0)
        PlotWindow(xmin - (xmax - xmin) * 0.04, xmax + (xmax - xmin) * 0.04,
            ymin - pad * 0.35, ymax + pad * 0.35)
    }
    val colors = curveColors()
    val grid = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.45f)
    val axis = MaterialTheme.colorScheme.onSurfaceVariant
    val surface = MaterialTheme.colorScheme.surface
    val dot = MaterialTheme.colorScheme.onSurface
    val measurer = rememberTextMeasurer()
    val onAxis = TextStyle(color = axis, fontSize = 10.sp)
    Canvas(Modifier.centredPicture(480.dp).aspectRatio(3f / 2f).testTag("calculatePointsCurve")
        .semantics { contentDescription = description }) {
        // The Mapper is rebuilt on every draw from the current canvas size, so the window always
        // fills the 3:2 area.
        val fit = Mapper(window, size)
        // The grid without numbers is drawn first so the curves and dots cover it. The numbered
        // pass runs last, after the clip, so its labels, haloed in the surface colour, sit on top.
        drawGrid(fit, false, grid, axis, onAxis, measurer, c, numbers = false)
        clipRect {
            val stroke = Stroke(2.5.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round)
            curves.forEachIndexed { k, curve ->
                val path = Path(); var pen = false
                for ((x, y) in curve) {
                    // A non-finite sample lifts the pen. The next finite sample then starts a new
                    // subpath with moveTo instead of drawing a line across the gap.
                    if (!y.isFinite()) { pen = false; continue }
                    if (pen) path.lineTo(fit.x(x), fit.y(y)) else { path.moveTo(fit.x(x), fit.y(y)); pen = true }
                }
                // A single curve takes the first colour; spline panels alternate between the first two.
                drawPath(path, color = colors[if (curves.size == 1) 0 else k % 2], style = stroke)
            }
            xv.indices.forEach { k ->
                val p = Offset(fit.x(xv[k]), fit.y(yv[k]))
                // A larger surface-coloured disc goes under the smaller dot, giving each data
                // point a ring that separates it from the curve.
                drawCircle(surface, 5.5.dp.toPx(), p); drawCircle(dot, 4.dp.toPx(), p)
            }
        }
        drawGrid(fit, false, grid, axis, onAxis, measurer, c, numbers = true, halo = surface)
    }
}

/**
 * This is a plain-text form of the main result. A spline gives one "polynomial (from ≤ letter ≤
 * to)" entry per panel, joined by semicolons.
 */
fun interpolationText(o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.Interpolated -> "p(${o.interpolant.letter}) = ${c.text(o.interpolant.polynomial)}"
    is Outcome.SplineThrough -> o.spline.pieces.joinToString("; ") {
        "${c.text(it.polynomial)} (${c.text(it.from)} ≤ ${o.spline.letter} ≤ ${c.text(it.to)})"
    }
    else -> null
}

/**
 * This is the Markdown form with $$ display math. A polynomial gives its formula, then the
 * localized Newton note, then the Newton form. A spline gives only its cases block. Resources is
 * passed in because stringResource works only inside a composable.
 */
fun interpolationMarkdown(res: Resources, o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.Interpolated -> {
        val letter = c.latexName(o.interpolant.letter)
        "\$\$p($letter) = ${c.latex(o.interpolant.polynomial)}\$\$\n\n${res.getString(Res.string.calc_interp_newton)}\n\n" +
            "\$\$p($letter) = ${Interpolation.newtonLatex(c, o.interpolant)}\$\$"
    }
    is Outcome.SplineThrough -> {
        val letter = c.latexName(o.spline.letter)
        val pieces = o.spline.pieces.joinToString(" \\\\ ") { piece ->
            "${Interpolation.pieceLatex(c, piece, o.spline.letter)} & ${c.latex(piece.from)} \\le " +
                "$letter \\le ${c.latex(piece.to)}"
        }
        "\$\$S($letter) = \\begin{cases} $pieces \\end{cases}\$\$"
    }
    else -> null
}
