package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Discrete
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Geometry
import com.belbetix.mathcalc.Logic
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R as Res

@Composable
fun LineAnswer(o: Outcome.LineThrough, c: Calculation) {
    val l = o.line
    // Throws if the line has no points. The first point is the base point of the parametric form.
    val p = l.points[0]
    val eq = l.equation
    // Formula takes the LaTeX form first and the plain-text form second.
    if (eq != null) Formula(eq.first + " = " + c.latex(eq.second), eq.first + " = " + c.text(eq.second))
    else {
        // Without an equation, the line is shown as base point plus t times direction.
        Formula(
            "\\vec{x} = " + c.latex(p) + " + t\\," + c.latex(l.direction),
            "x = " + c.text(p) + " + t·" + c.text(l.direction),
        )
    }
    // The direction gets its own line only when an equation is shown, because the parametric form
    // already includes it.
    if (eq != null) Fact(stringResource(Res.string.calc_line_direction), tuple(l.direction, c))
    Fact(stringResource(Res.string.calc_line_distance), c.latexValue(l.distance))
}

@Composable
fun PlaneAnswer(o: Outcome.PlaneThrough, c: Calculation) {
    // The stored plane equation is an expression. It is shown set equal to zero.
    Formula(c.latex(o.plane.equation) + " = 0", c.text(o.plane.equation) + " = 0")
    Fact(stringResource(Res.string.calc_plane_normal), "\\vec{n} = " + tuple(o.plane.normal, c))
}

/**
 * Flattens every row into one list, so a column vector prints as (x, y, z) and not as a matrix.
 */
private fun tuple(v: Expr.Mat, c: Calculation): String =
    "\\left(" + v.rows.flatten().joinToString(",\\ ") { c.latex(it) } + "\\right)"

/** Plain-text form of a discrete, geometry or statistics result; null where there is none. */
fun discreteText(o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.NumberFacts -> if (o.facts.prime) null
        else c.text(Outcome.Primes(o.facts.n, o.facts.factors))
    is Outcome.Congruence -> o.solution.takeIf { it.residues.isNotEmpty() }?.let {
        "${it.letter} ≡ ${it.residues.joinToString(", ")} (mod ${it.modulus})"
    }
    is Outcome.WholeSolutions -> when (val s = o.solution) {
        is Discrete.Integers.Linear -> "${s.x} = ${term(s.x0, s.sx)}, " +
            "${s.y} = ${term(s.y0, s.sy)}"
        is Discrete.Integers.Pell -> "${s.x} = ${s.x1}, ${s.y} = ${s.y1}"
        // Having no integer solutions produces no text, so null is returned.
        Discrete.Integers.None -> null
    }
    is Outcome.RecurrenceSolved ->
        "${o.recurrence.name}_n = ${c.text(o.recurrence.closed)}"
    is Outcome.SequenceRule -> o.rule.formula?.let { "a_n = ${c.text(it)}" }
        ?: o.rule.next.joinToString(", ") { c.text(it) }
    is Outcome.LogicTable -> Logic.text(o.analysis.dnf, o.analysis.sets)
    is Outcome.SetValue -> "{" + o.elements.joinToString(", ") { c.text(it) } + "}"
    is Outcome.Statistics -> "x̄ = ${c.textValue(o.summary.mean)}"
    is Outcome.Regression -> "y = ${c.text(o.line.equation)}"
    is Outcome.Converted -> "${c.textValue(o.result)} ${o.to}"
    is Outcome.Triangles -> o.triangles.firstOrNull()?.let { t ->
        "a = ${c.text(t.sides[0])}, b = ${c.text(t.sides[1])}, " +
            "c = ${c.text(t.sides[2])}; " +
            "α = ${c.text(t.angles[0])}°, β = ${c.text(t.angles[1])}°, " +
            "γ = ${c.text(t.angles[2])}°"
    }
    is Outcome.ConicSection -> o.conic.standard?.let {
        "${c.text(it.first)} = ${c.text(it.second)}"
    }
    is Outcome.LineThrough -> o.line.equation?.let { "${it.first} = ${c.text(it.second)}" }
    is Outcome.PlaneThrough -> "${c.text(o.plane.equation)} = 0"
    else -> null
}

/** LaTeX form of a result; otherwise [discreteText] with its symbols turned into LaTeX. */
fun discreteLatex(o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.Congruence -> o.solution.takeIf { it.residues.isNotEmpty() }?.let {
        "${c.latexName(it.letter)} \\equiv " +
            "${it.residues.joinToString(",\\ ")} \\pmod{${it.modulus}}"
    }
    is Outcome.LogicTable -> Logic.latex(o.analysis.dnf, o.analysis.sets)
    is Outcome.SetValue -> if (o.elements.isEmpty()) "\\emptyset"
        else "\\{" + o.elements.joinToString(",\\ ") { c.latex(it) } + "\\}"
    is Outcome.RecurrenceSolved ->
        "${o.recurrence.name}_{n} = ${c.latex(o.recurrence.closed)}"
    is Outcome.SequenceRule -> o.rule.formula?.let { "a_{n} = ${c.latex(it)}" }
    is Outcome.Statistics -> "\\bar{x} = ${c.latexValue(o.summary.mean)}"
    is Outcome.Regression -> "y = ${c.latex(o.line.equation)}"
    is Outcome.Converted -> "${c.latex(o.result)}\\,\\mathrm{${o.to}}"
    is Outcome.ConicSection -> o.conic.standard?.let {
        "${c.latex(it.first)} = ${c.latex(it.second)}"
    }
    is Outcome.PlaneThrough -> "${c.latex(o.plane.equation)} = 0"
    is Outcome.LineThrough -> o.line.equation?.let { "${it.first} = ${c.latex(it.second)}" }
    else -> discreteText(o, c)?.replace("·", "\\cdot ")?.replace("≡", "\\equiv ")
        ?.replace("α", "\\alpha ")?.replace("β", "\\beta ")?.replace("γ", "\\gamma ")
        ?.replace("°", "^{\\circ}")
}

/**
 * Maps t from [lo, lo + span] onto 5%–95% of the width. For example, width 200, lo 0, span 10 and
 * t 5 give 10 + 180·0.5 = 100. A span of 0 divides by zero, giving an infinite or NaN x.
 */
private fun DrawScope.boxPlotX(lo: Double, span: Double, t: Double): Float {
    val pad = size.width * 0.05f
    return (pad + size.width * 0.9f * ((t - lo) / span)).toFloat()
}

/** Data → pixels for the regression picture (x rightward, y up). */
private fun DrawScope.regressionAnswerAt(
    x0: Double, sx: Double, y0: Double, sy: Double, x: Double, y: Double,
) = Offset(
    (size.width * (0.08 + 0.84 * (x - x0) / sx)).toFloat(),
    (size.height * (0.92 - 0.84 * (y - y0) / sy)).toFloat(),
)

/** World → pixels for the triangle figure (x rightward, y up). */
private fun DrawScope.triangleDrawingAt(minX: Double, scale: Double, p: Pair<Double, Double>) =
    Offset((size.width * 0.05 + (p.first - minX) * scale).toFloat(),
        (size.height * 0.92 - p.second * scale).toFloat())

/**
 * Writes a point as a LaTeX pair, using the same spacing as tuple.
 */
private fun conicAnswerPt(c: Calculation, p: Geometry.Point): String =
    "\\left(" + c.latex(p.x) + ",\\ " + c.latex(p.y) + "\\right)"
