/*
 * Renders the applied results (ranks of a matrix family that depends on a parameter, kernel and
 * column-space bases, tangent or normal lines, and linear programs) as Compose answers, and builds
 * plain-text and Markdown forms of the same results. Each answer composable takes an Outcome and a
 * Calculation, which turns expressions and names into LaTeX or text, and emits Formula and
 * MathNote elements. Tangent lines and programs that carry a picture also get a Canvas plot. Each
 * plot evaluates its symbolic data through Numeric and remembers a PlotWindow per outcome. It then
 * draws the grid, the clipped content, and the grid again with numbers on top. appliedText and
 * appliedMarkdown need no composition, so they can be called with only Resources.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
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
import com.belbetix.mathcanvas.R
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Calculus
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.LinearProgram
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.PlotWindow
import com.belbetix.mathcalc.Rel
import com.belbetix.mathcalc.add
import com.belbetix.mathcalc.mul
import com.belbetix.mathcalc.num
import kotlin.math.abs

/**
 * The self-contained results produced by the applied methods: the rank classes of a
 * family of matrices, kernel and column-space bases, and the tangent line and the
 * linear program as graphs.
 */

@Composable
internal fun RankCasesAnswer(o: Outcome.RankCases, c: Calculation) {
    // The parameter's LaTeX name appears in every condition and in every special-value line below.
    val k = c.latexName(o.parameter)
    // Special values carry their own rank and undefined values carry none, so both are excluded
    // from the generic case; special [(2, 1)] with undefined [0] gives "k ≠ 2, k ≠ 0".
    val except = o.special.map { it.first } + o.undefined
    // With nothing excluded, the generic rank holds for every real value of the parameter.
    val s = if (except.isEmpty()) "$k \\in \\mathbb{R}"
    else except.joinToString(",\\ ") { "$k \\neq ${c.latex(it)}" }
    // The generic rank and its condition are both wrapped in inline dollar math before being
    // passed to the format string.
    MathNote(
        stringResource(
            R.string.calc_rank_for, "\$\\operatorname{rank} A = ${o.generic}\$",
            "\$$s\$",
        ),
    )
    // One formula per special value, each with a LaTeX form and a plain-text form that names the
    // parameter as given.
    for ((v, r) in o.special) {
        Formula(
            "${k} = ${c.latex(v)}:\\quad \\operatorname{rank} A = $r",
            "${o.parameter} = ${c.text(v)}: rank $r",
        )
    }
    // Undefined values get no rank line, only one note listing them as equalities.
    if (o.undefined.isNotEmpty()) {
        MathNote(
            stringResource(
                R.string.calc_rank_undefined, "\$${o.undefined.joinToString(",\\ ") {
                    "$k = ${c.latex(it)}"
                }}\$",
            ),
        )
    }
}

/**
 * Shows the basis, then its dimension and the space it lives in; nullSpace picks kernel over
 * column space throughout.
 */
@Composable
internal fun BasisAnswer(o: Outcome.Basis, c: Calculation) {
    // The LaTeX comes from basisLatex, which appliedMarkdown also uses, so the screen and Markdown
    // forms match.
    val s = basisLatex(o, c)
    val s1 = if (o.nullSpace) "ker A" else "col A"
    // The plain-text counterpart of basisLatex: an empty vector list is the zero subspace {0}.
    val s2 =
        if (o.vectors.isEmpty()) "{0}"
        else "span{" + o.vectors.joinToString(", ") { c.text(it) } + "}"
    Formula(s, s1 + " = " + s2)
    // The dimension line repeats the ker/col choice and states the containing space as R^space;
    // the tag lets tests find it.
    Formula(
        "\\dim ${if (o.nullSpace) "\\ker" else "\\operatorname{col}"} A = " +
            "${o.dimension},\\quad " +
            "${if (o.nullSpace) "\\ker" else "\\operatorname{col}"} A \\subseteq " +
            "\\mathbb{R}^{${o.space}}",
        "dim = ${o.dimension}",
        tag = "calculateDimension",
    )
}

/**
 * Builds the LaTeX equation for the kernel or column space, writing an empty basis as the zero
 * subspace and a non-empty one as the span of the vectors.
 */
private fun basisLatex(o: Outcome.Basis, c: Calculation): String {
    val x = if (o.nullSpace) "\\ker A" else "\\operatorname{col} A"
    val v =
        if (o.vectors.isEmpty()) "\\{\\mathbf{0}\\}"
        else "\\operatorname{span}\\left\\{" +
            o.vectors.joinToString(",\\ ") { c.latex(it) } + "\\right\\}"
    return "$x = $v"
}

/**
 * Shows the line's equation, a note with the point and slope, then the plot.
 */
@Composable
internal fun TangentLineAnswer(o: Outcome.TangentLine, c: Calculation) {
    // The line is a pair of a left-hand name and a right-hand expression; the name is set through
    // latexName and the expression through latex.
    val left = o.line.first
    val right = o.line.second
    Formula("${c.latexName(left)} = ${c.latex(right)}", "$left = ${c.text(right)}")
    val point = "\$\\left(${c.latex(o.at)},\\ ${c.latex(o.value)}\\right)\$"
    val slope = "\$f'\\left(${c.latex(o.at)}\\right) = ${c.latex(o.slope)}\$"
    // The normal flag selects the normal-line wording; both strings take the same two arguments,
    // the point (a, f(a)) and f'(a).
    val i = if (o.normal) R.string.calc_normal_through else R.string.calc_tangent_through
    MathNote(stringResource(i, point, slope))
    CurveAndLine(o, c)
}

/**
 * The curve and the line through the point, near x = a: a vertical line when the
 * line is not of the form y = ..., sampled like the curve otherwise. Nothing is
 * drawn when the point does not evaluate numerically.
 */
@Composable
private fun CurveAndLine(o: Outcome.TangentLine, c: Calculation) {
    // If either value fails to evaluate, the composable returns before any drawing, while the
    // formula and note above it stay on screen.
    val a = Numeric.value(o.at) ?: return
    val fa = Numeric.value(o.value) ?: return
    // Only a line of the form y = ... can be sampled against x; any other left side is drawn as a
    // vertical line at x = a, and its samples carry null.
    val vertical = o.line.first != "y"
    val lineValue = if (vertical) null else o.line.second

    // Half-width of the x range, so the plot spans a - 3 to a + 3.
    val half = 3.0
    // The code takes 201 samples with k from 0 to 200 in steps of 0.03; a = 1 gives t from -2.0 to
    // 4.0. Each Triple is (t, f(t), line(t)), and the remembered list is recomputed only when the
    // outcome changes.
    val samples =
        remember(o) {
            (0..200).map { k ->
                val t = a - half + 2 * half * k / 200
                Triple(
                    t,
                    Numeric.eval(o.function, mapOf(o.x to t)),
                    lineValue?.let { Numeric.eval(it, mapOf(o.x to t)) },
                )
            }
        }
    val window =
        remember(o) {
            // abs(it) <= MAX_VALUE is false for infinities and NaN, so only finite curve values
            // remain.
            val ys = samples.mapNotNull { it.second }.filter { abs(it) <= Double.MAX_VALUE }
            // Framed rather than spanned: only the curve's values within 10 of f(a)
            // count, so a diverging curve does not flatten the picture.
            val near = ys.filter { abs(it - fa) < 10.0 }.ifEmpty { listOf(fa) }
            // The y range always covers f(a) ± 1. For example, fa = 2 with near values 1.5..2.8
            // gives low 1 and high 3, and padding by 10% of 2 yields 0.8..3.2.
            val low = minOf(near.min(), fa - 1)
            val high = maxOf(near.max(), fa + 1)
            // The x bounds repeat a ± 3 from half.
            PlotWindow(
                a - 3,
                a + 3,
                low - (high - low) * 0.1,
                high + (high - low) * 0.1,
            )
        }
    // The curve uses the first color, and the line and the point use the second.
    val colors = curveColors()
    val scheme = MaterialTheme.colorScheme
    val grid = scheme.outlineVariant.copy(alpha = 0.45f)
    val axis = scheme.onSurfaceVariant
    val surface = scheme.surface
    val measurer = rememberTextMeasurer()
    val small = TextStyle(color = axis, fontSize = 10.sp)
    val description = stringResource(R.string.calc_tangent_plot)
    Canvas(
        Modifier
            .centredPicture(480.dp)
            .aspectRatio(1.5f)
            .testTag("calculateTangentPlot")
            .semantics { contentDescription = description },
    ) {
        // map.x and map.y place plot coordinates on this canvas size.
        val map = Mapper(window, size)
        // The grid is drawn once before the clipped plot and again after with numbers = true. What
        // the second pass draws sits above the curves and the region.
        drawGrid(map, false, grid, axis, small, measurer, c, numbers = false)
        // Clipping keeps curve pieces that leave the window and the full-height vertical line
        // inside the canvas.
        clipRect {
            val stroke =
                Stroke(
                    width = 2.5.dp.toPx(),
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                )
            drawCurve(samples, map, stroke, { it.second }, colors[0])
            if (vertical) {
                drawLine(
                    colors[1],
                    Offset(map.x(a), 0f),
                    Offset(map.x(a), size.height),
                    strokeWidth = 2.5.dp.toPx(),
                )
            } else {
                drawCurve(samples, map, stroke, { it.third }, colors[1])
            }
            // The point is a surface-colored 6dp disc under a 4.5dp colored dot, so it reads as a
            // ringed mark over both curves.
            drawCircle(surface, radius = 6.dp.toPx(), center = Offset(map.x(a), map.y(fa)))
            drawCircle(colors[1], radius = 4.5.dp.toPx(), center = Offset(map.x(a), map.y(fa)))
        }
        drawGrid(map, false, grid, axis, small, measurer, c, numbers = true, halo = surface)
    }
}

/**
 * Strokes one series of samples as a polyline, reading each y through pick. A null value, a
 * non-finite value, or one above 1e6 in size ends the current piece, and the next valid sample
 * starts a new one with moveTo, so gaps and asymptotes are not bridged.
 */
private fun DrawScope.drawCurve(
    samples: List<Triple<Double, Double?, Double?>>,
    map: Mapper,
    stroke: Stroke,
    pick: (Triple<Double, Double?, Double?>) -> Double?,
    color: Color,
) {
    val path = Path()
    var started = false
    for (s in samples) {
        val v = pick(s)
        // Values 5, null, 7 give two separate pieces: 5 starts one, null resets started, and 7
        // starts another.
        if (v == null || !v.isFinite() || abs(v) > 1e6) {
            started = false
        } else if (started) {
            path.lineTo(map.x(s.first), map.y(v))
        } else {
            path.moveTo(map.x(s.first), map.y(v))
            started = true
        }
    }
    drawPath(path, color, style = stroke)
}

/**
 * Shows the program's result by status, then the multiplier table, the variables in p.free, and
 * the feasible region when present.
 */
@Composable
internal fun OptimizedAnswer(o: Outcome.Optimized, c: Calculation) {
    val p = o.program
    // The variable names are joined as a tuple, matching the order of point and ray.
    val letters = p.letters.joinToString(",\\ ") { c.latexName(it) }
    when (p.status) {
        // An optimal program is read as having both value and point; the objective is written
        // after \max or \min.
        LinearProgram.Status.OPTIMAL -> {
            val s1 = (if (p.maximize) "\\max" else "\\min") + "\\ " + c.latex(p.objective)
            val value = p.value!!
            val s2 = equated(s1, c.latexValue(value))
            val s3 = if (p.maximize) "max = " else "min = "
            Formula(s2, s3 + c.textValue(value))
            val point = p.point!!
            MathNote(
                stringResource(
                    R.string.calc_lp_at,
                    "\$\\left($letters\\right) = \\left(" +
                        point.joinToString(",\\ ") { c.latex(it) } +
                        "\\right)\$"),
            )
            // A face of optima reports one vertex; say that there are others.
            val size = p.picture?.optimal?.size ?: 0
            // optimal holds the indexes of optimal corners in the picture; more than one triggers
            // the edge note, and a missing picture counts as 0.
            if (size > 1) Note(stringResource(R.string.calc_lp_edge))
        }
        // An unbounded program is shown as the point plus t times the ray, with t ≥ 0, inside one
        // format argument.
        LinearProgram.Status.UNBOUNDED -> {
            val point = p.point!!
            val ray = p.ray!!
            val s1 = point.joinToString(",\\ ") { c.latex(it) }
            MathNote(
                stringResource(
                    R.string.calc_lp_unbounded,
                    "\$\\left($letters\\right) = \\left($s1\\right) + t\\left(" +
                        ray.joinToString(",\\ ") { c.latex(it) } +
                        "\\right),\\ t \\ge 0\$"),
            )
        }
        // An infeasible program gets only a message, tagged like the other answers.
        LinearProgram.Status.INFEASIBLE -> Text(
            text = stringResource(R.string.calc_lp_infeasible),
            modifier = Modifier.testTag("calculateAnswer"),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
    // The multiplier table appears for any status whenever multipliers exist; for an infeasible
    // program the column heading uses the Farkas wording.
    p.multipliers?.let {
        Formula(
            constraintsTable(
                p,
                it,
                c,
                stringResource(R.string.calc_lp_constraint),
                stringResource(
                    if (p.status == LinearProgram.Status.INFEASIBLE)
                        R.string.calc_lp_farkas
                    else R.string.calc_lp_multiplier,
                ),
            ),
            "multipliers",
            tag = "calculateMultipliers",
        )
    }
    // The names in p.free are listed in one note, and nothing is shown when the list is empty.
    if (p.free.isNotEmpty()) {
        MathNote(
            stringResource(
                R.string.calc_lp_free, "\$${p.free.joinToString(",\\ ") { c.latexName(it) }}\$",
            ),
        )
    }
    // The region is drawn only when the solution carries a picture.
    p.picture?.let { FeasibleRegion(p, it, c) }
}

/** The constraint in LaTeX: its tidied left side, the relation and the bound. */
private fun constraintLatex(p: LinearProgram.Solution, k: LinearProgram.Constraint, c: Calculation): String {
    // Sums coefficient times variable from zero, pairing coefficient i with letters[i]; [2, -1]
    // over x, y builds 2x + (-1)y, which tidy then simplifies.
    var e: Expr = Expr.ZERO
    for ((i, r) in k.coefficients.withIndex()) e = add(e, mul(num(r), Expr.Sym(p.letters[i])))
    // Any relation other than LE or GE is shown as equality.
    val rel = when (k.relation) {
        Rel.LE -> "\\le"
        Rel.GE -> "\\ge"
        else -> "="
    }
    return "${c.latex(Calculus.tidy(e))} $rel ${c.latex(num(k.bound))}"
}

private fun constraintsTable(
    p: LinearProgram.Solution,
    m: List<Expr>,
    c: Calculation,
    constraint: String,
    multiplier: String,
): String {
    // The headings come from string resources, so they go through texText before being placed in
    // \text{}.
    val header = "\\text{${texText(constraint)}} & \\text{${texText(multiplier)}}"
    // One row per constraint, with the multiplier at the same index, or a blank cell when m is
    // shorter; rows are joined by \\ and set under a \hline header.
    val rows = p.constraints.withIndex().joinToString(" \\\\ ") { (i, k) ->
        "${constraintLatex(p, k, c)} & ${m.getOrNull(i)?.let { c.latex(it) } ?: ""}"
    }
    return "\\begin{array}{lr} $header \\\\ \\hline $rows \\end{array}"
}

/**
 * Plain text made safe inside \text{}: backslashes and dollar signs dropped, braces
 * turned into parentheses, TeX's special % and & escaped.
 */
internal fun texText(s: String): String =
    s.replace("\\", "")
        .replace("{", "(")
        .replace("}", ")")
        .replace("\$", "")
        .replace("%", "\\%") // TeX's comment character
        .replace("&", "\\&") // TeX's column separator

/**
 * The feasible region of a two-variable program: the corners joined, each
 * constraint's boundary dashed, optimal corners marked larger. Nothing is drawn
 * when a corner or a ray does not evaluate numerically.
 */
@Composable
private fun FeasibleRegion(
    p: LinearProgram.Solution,
    pic: LinearProgram.Picture,
    c: Calculation,
) {
    // A return inside map leaves the composable, so one corner that does not evaluate cancels the
    // whole picture.
    val corners = pic.corners.map { (x, y) -> (Numeric.value(x) ?: return) to (Numeric.value(y) ?: return) }
    // Each ray pairs a corner index with a direction (dx, dy); any direction that does not
    // evaluate also cancels the picture.
    val rays =
        pic.rays.map { (i, d) ->
            i to ((Numeric.value(d.first) ?: return) to (Numeric.value(d.second) ?: return))
        }
    val window =
        remember(p) {
            // Appending 0.0 keeps the origin in view. For corners (1,1) and (3,2), xs span 0..3
            // with w = 3, so a bounded region gets x from -0.6 to 3.6.
            val xs = corners.map { it.first } + 0.0
            val ys = corners.map { it.second } + 0.0
            // A minimum extent of 1 gives a single corner or a flat region a usable range.
            val w = maxOf(xs.max() - xs.min(), 1.0)
            val h = maxOf(ys.max() - ys.min(), 1.0)
            // More room past the largest corner when the region is unbounded.
            val grow = if (pic.bounded) 0.2 else 0.6
            PlotWindow(
                xs.min() - w * 0.2,
                xs.max() + w * grow,
                ys.min() - h * 0.2,
                ys.max() + h * grow,
            )
        }
    val colors = curveColors()
    val scheme = MaterialTheme.colorScheme
    val grid = scheme.outlineVariant.copy(alpha = 0.45f)
    val axis = scheme.onSurfaceVariant
    val surface = scheme.surface
    val labelBackground = scheme.surfaceVariant
    val labelColor = scheme.onSurface
    val measurer = rememberTextMeasurer()
    val small = TextStyle(color = axis, fontSize = 10.sp)
    val markStyle = TextStyle(color = labelColor, fontSize = 10.sp)
    val description = stringResource(R.string.calc_lp_picture)
    Canvas(
        Modifier
            .centredPicture(480.dp)
            .aspectRatio(1.3f)
            .testTag("calculateFeasibleRegion")
            .semantics { contentDescription = description },
    ) {
        val map = Mapper(window, size)
        drawGrid(map, false, grid, axis, small, measurer, c, numbers = false)
        clipRect {
            // The region: a polygon for a bounded one, a polygon with edges
            // running off the frame for an unbounded one.
            if (corners.isNotEmpty()) {
                val path = Path()
                // Four times the larger window side puts ray endpoints far outside the frame,
                // where clipRect cuts them.
                val far = 4 * maxOf(window.width, window.height)
                val points = mutableListOf<Pair<Double, Double>>()
                // With two rays, the outline starts far along the first ray, passes every corner,
                // and ends far along the last ray. With one ray, only the end point is added.
                if (!pic.bounded && rays.size == 2) {
                    val (i, d) = rays[0]
                    points += corners[i].first + d.first * far to corners[i].second + d.second * far
                }
                points += corners
                if (!pic.bounded && rays.isNotEmpty()) {
                    val (i, d) = rays.last()
                    points += corners[i].first + d.first * far to corners[i].second + d.second * far
                }
                path.moveTo(map.x(points[0].first), map.y(points[0].second))
                for (q in points.drop(1)) path.lineTo(map.x(q.first), map.y(q.second))
                // Only a bounded outline is closed, so an unbounded stroke draws no closing edge
                // between the two far points.
                if (pic.bounded) path.close()
                // The 18%-alpha fill goes down first and the solid outline on top.
                drawPath(path, colors[0].copy(alpha = 0.18f))
                drawPath(path, colors[0], style = Stroke(width = 2.dp.toPx(), join = StrokeJoin.Round))
            }
            // Every constraint's boundary, dashed.
            val dashes = PathEffect.dashPathEffect(floatArrayOf(10f, 8f))
            for (k in p.constraints) {
                // Constraints with fewer than two coefficients draw no boundary.
                val a = k.coefficients.getOrNull(0)?.toDouble() ?: continue
                val b = k.coefficients.getOrNull(1)?.toDouble() ?: continue
                val r = k.bound.toDouble()
                // When b is not near zero, the line is drawn across the full x range via yOnLine;
                // x + 2y = 4 at x = 0 gives y = 2. Otherwise, a nonzero a gives a vertical line at
                // x = r / a, and both near zero draw nothing.
                if (abs(b) > 1e-12) {
                    drawLine(
                        axis.copy(alpha = 0.7f),
                        Offset(map.x(window.xMin), map.y(yOnLine(r, a, b, window.xMin))),
                        Offset(map.x(window.xMax), map.y(yOnLine(r, a, b, window.xMax))),
                        strokeWidth = 1.2.dp.toPx(),
                        pathEffect = dashes,
                    )
                } else if (abs(a) > 1e-12) {
                    val x = r / a
                    drawLine(
                        axis.copy(alpha = 0.7f),
                        Offset(map.x(x), 0f),
                        Offset(map.x(x), size.height),
                        strokeWidth = 1.2.dp.toPx(),
                        pathEffect = dashes,
                    )
                }
            }
            // Corners are drawn after the boundaries so they sit above them, each on a
            // surface-colored disc; optimal corners are larger and use the second color.
            for ((i, q) in corners.withIndex()) {
                val at = Offset(map.x(q.first), map.y(q.second))
                val optimal = i in pic.optimal
                drawCircle(surface, radius = 6.dp.toPx(), center = at)
                drawCircle(
                    if (optimal) colors[1] else colors[0],
                    radius = (if (optimal) 5.5 else 4.0).dp.toPx(),
                    center = at,
                )
                // Each corner is labelled with its entry in pic.values, and a region with more
                // than 10 corners gets no labels.
                if (corners.size <= 10) {
                    label(measurer, c.text(pic.values[i]), at, markStyle, labelBackground)
                }
            }
        }
        // The numbered grid pass with a surface halo is drawn last, above the region and the
        // labels.
        drawGrid(map, false, grid, axis, small, measurer, c, numbers = true, halo = surface)
    }
}

/** The y of the line ax+by=r at a given x. */
private fun yOnLine(r: Double, a: Double, b: Double, x: Double): Double = (r - a * x) / b

/**
 * A plain-text form of the applied results; null for other outcomes and for
 * programs without an optimum.
 */
internal fun appliedText(o: Outcome, c: Calculation): String? =
    when (o) {
        is Outcome.TangentLine -> "${o.line.first} = ${c.text(o.line.second)}"
        is Outcome.Basis ->
            (if (o.nullSpace) "ker A" else "col A") + " = " +
                if (o.vectors.isEmpty()) "{0}"
                else "span{" + o.vectors.joinToString(", ") { c.text(it) } + "}"
        is Outcome.RankCases -> "rank A = ${o.generic}"
        is Outcome.Optimized ->
            o.program.takeIf { it.status == LinearProgram.Status.OPTIMAL }?.let {
                "${c.textValue(it.value!!)} (" +
                    it.letters.indices.joinToString(", ") { i ->
                        "${it.letters[i]} = ${c.text(it.point!![i])}"
                    } + ")"
            }
        else -> null
    }

/** The applied results as Markdown with LaTeX; null for other outcomes. */
internal fun appliedMarkdown(res: Resources, o: Outcome, c: Calculation): String? =
    when (o) {
        is Outcome.TangentLine -> "\$\$${c.latexName(o.line.first)} = ${c.latex(o.line.second)}\$\$"
        is Outcome.Basis -> "\$\$${basisLatex(o, c)}\$\$"
        is Outcome.RankCases ->
            res.getString(
                R.string.calc_rank_for,
                "\$\\operatorname{rank} A = ${o.generic}\$",
                "\$" + (o.special.map { it.first } + o.undefined).joinToString(",\\ ") {
                    "${c.latexName(o.parameter)} \\neq ${c.latex(it)}"
                }.ifEmpty { "${c.latexName(o.parameter)} \\in \\mathbb{R}" } + "\$",
            ) +
                o.special.joinToString("") { (v, r) ->
                    "\n\n\$\$${c.latexName(o.parameter)} = ${c.latex(v)}:" +
                        "\\quad \\operatorname{rank} A = $r\$\$"
                }
        is Outcome.Optimized ->
            o.program.let { p ->
                when (p.status) {
                    // The optimal Markdown puts objective = value and the point in one display
                    // formula, whereas the screen shows the point in a separate note.
                    LinearProgram.Status.OPTIMAL ->
                        "\$\$" +
                            equated(
                                (if (p.maximize) "\\max" else "\\min") + "\\ " + c.latex(p.objective),
                                c.latexValue(p.value!!),
                            ) +
                            ",\\quad \\left(${p.letters.joinToString(",\\ ") { c.latexName(it) }}\\right)" +
                            " = \\left(${p.point!!.joinToString(",\\ ") { c.latex(it) }}\\right)\$\$"
                    // The variables, the point, the direction term t(ray) and t >= 0 are passed as one
                    // format argument, as on screen.
                    LinearProgram.Status.UNBOUNDED ->
                        res.getString(
                            R.string.calc_lp_unbounded,
                            "\$\\left(${p.letters.joinToString(",\\ ") { c.latexName(it) }}\\right) = " +
                                "\\left(${p.point!!.joinToString(",\\ ") { c.latex(it) }}\\right) + " +
                                "t\\left(${p.ray!!.joinToString(",\\ ") { c.latex(it) }}\\right),\\ t \\ge 0\$",
                        )
                    // Every status yields a string here; the screen's edge note, multiplier table,
                    // free-variable note and region have no Markdown counterpart in this function.
                    LinearProgram.Status.INFEASIBLE -> res.getString(R.string.calc_lp_infeasible)
                }
            }
        else -> null
    }
