package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Calculus
import com.belbetix.mathcalc.Discrete
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Geometry
import com.belbetix.mathcalc.Logic
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.pow
import com.belbetix.mathcalc.rational
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.ui.grading.CardMath
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import kotlin.collections.IndexedValue
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun NumberFactsAnswer(o: Outcome.NumberFacts, c: Calculation) {
    val f = o.facts
    if (f.prime) {
        Text(
            stringResource(Res.string.calc_facts_prime, f.n.toString()),
            Modifier.testTag("calculateAnswer").semantics { contentDescription = f.n.toString() },
            style = MaterialTheme.typography.bodyLarge,
        )
    } else {
        // The first argument is the LaTeX form and the second is the plain-text form of the same
        // equation.
        Formula(
            "${f.n} = ${c.latex(Outcome.Primes(f.n, f.factors))}",
            "${f.n} = ${c.text(Outcome.Primes(f.n, f.factors))}",
        )
        Note(stringResource(Res.string.calc_facts_not_prime, f.n.toString()))
    }
    Fact(stringResource(Res.string.calc_facts_divisor_count), f.divisorCount.toString())
    // divisors is optional; when it is null, only the count above is shown.
    f.divisors?.let { divisors ->
        Fact(
            stringResource(Res.string.calc_facts_divisors),
            divisors.joinToString(",\\ "),
        )
    }
    Fact(stringResource(Res.string.calc_facts_sigma), "\\sigma(n) = ${f.sigma}")
    Fact(stringResource(Res.string.calc_facts_phi), "\\varphi(n) = ${f.phi}")
    Fact(stringResource(Res.string.calc_facts_mu), "\\mu(n) = ${f.mu}")
    Note(
        stringResource(
            when {
                // The sign of kind selects the class: zero is perfect, positive is abundant,
                // negative is deficient.
                f.kind == 0 -> Res.string.calc_facts_perfect
                f.kind > 0 -> Res.string.calc_facts_abundant
                else -> Res.string.calc_facts_deficient
            },
        ),
    )
    if (f.square) Note(stringResource(Res.string.calc_facts_square))
    Fact(
        stringResource(Res.string.calc_facts_primes_around),
        listOfNotNull(f.previousPrime?.toString(), f.nextPrime.toString()).joinToString(",\\ "),
    )
    Fact(
        stringResource(Res.string.calc_facts_bases),
        "${f.binary}_{2},\\ \\mathrm{${f.hexadecimal}}_{16}",
    )
}

/** One derived fact: label plus its LaTeX value, on its own line. */
@Composable
private fun Fact(label: String, latex: String) = MathNote("$label: $${latex}$")

/** LaTeX of an angle expression in degrees. */
private fun degrees(c: Calculation, e: Expr): String = c.latex(e) + "^{\\circ}"

@Composable
fun CongruenceAnswer(o: Outcome.Congruence, c: Calculation) {
    val k = o.solution
    val x = c.latexName(k.letter)
    // With no residues there is nothing to print, so returning early skips the formula and the
    // modulus note.
    if (k.residues.isEmpty()) {
        Text(
            stringResource(Res.string.calc_congruence_none),
            Modifier.testTag("calculateAnswer"),
            style = MaterialTheme.typography.bodyLarge,
        )
        return
    }
    Formula(
        "$x \\equiv ${k.residues.joinToString(",\\ ")} \\pmod{${k.modulus}}",
        "${k.letter} \u2261 ${k.residues.joinToString(", ")} (mod ${k.modulus})",
    )
    Note(stringResource(Res.string.calc_congruence_all, k.modulus.toString()))
}

@Composable
fun WholeSolutionsAnswer(o: Outcome.WholeSolutions, c: Calculation) {
    when (val k = o.solution) {
        is Discrete.Integers.Linear -> {
            Note(stringResource(Res.string.calc_whole_family))
            Formula(
                "${c.latexName(k.x)} = ${term(k.x0, k.sx)},\\quad " +
                    "${c.latexName(k.y)} = ${term(k.y0, k.sy)}",
                "${k.x} = ${term(k.x0, k.sx)}, ${k.y} = ${term(k.y0, k.sy)}",
            )
        }
        is Discrete.Integers.Pell -> {
            Formula(
                "${c.latexName(k.x)} = ${k.x1},\\quad ${c.latexName(k.y)} = ${k.y1}",
                "${k.x} = ${k.x1}, ${k.y} = ${k.y1}",
            )
            MathNote(
                stringResource(
                    Res.string.calc_whole_pell,
                    "$${k.x1} + ${k.y1}\\sqrt{${k.d}}$",
                ),
            )
        }
        Discrete.Integers.None ->
            Text(
                stringResource(Res.string.calc_whole_none),
                Modifier.testTag("calculateAnswer"),
                style = MaterialTheme.typography.bodyLarge,
            )
    }
}

/** First-order `a + s·t` family printed with its free integer. */
private fun term(
    a: BigInteger,
    s: BigInteger,
): String {
    // Coefficients of 1 and -1 are dropped so the family reads "t" or "-t", not "1t".
    val step = when {
        s.signum() == 0 -> ""
        s == BigInteger.ONE -> "t"
        s == BigInteger.ONE.negate() -> "-t"
        else -> "${s}t"
    }
    // A zero step leaves only the constant (s = 0 gives "3"), and a zero constant leaves only the
    // step (a = 0, s = 1 gives "t").
    return when {
        step.isEmpty() -> a.toString()
        a.signum() == 0 -> step
        // A negative step is printed as subtraction: a = 3, s = -2 gives "3 - 2t" rather than "3 +
        // -2t".
        step.startsWith("-") -> "$a - ${step.drop(1)}"
        else -> "$a + $step"
    }
}

/**
 * A solved recurrence: the closed form, then the general-index note when the
 * solution is general, then the first terms.
 */
@Composable
fun RecurrenceAnswer(o: Outcome.RecurrenceSolved, c: Calculation) {
    val rec: Discrete.Recurrence = o.recurrence
    Formula(latex = rec.name + "_{n} = " + c.latex(rec.closed), text = rec.name + "_n = " + c.text(rec.closed))
    if (rec.general) {
        // No keys are needed because the lambda captures nothing from this call.
        val indices = remember { { i: Int -> recurrenceSubscript(i) } }
            .let { (1..rec.order).joinToString(",\\ ", transform = it) }
        MathNote(stringResource(R.string.calc_recurrence_general, "$" + indices + "$"))
    }
    if (rec.terms.isNotEmpty()) {
        // Keyed on rec and c because the lambda captures both; with fewer keys a cached lambda
        // would keep labelling with an earlier recurrence.
        val terms = remember(rec, c) {
            { iv: IndexedValue<Expr> -> recurrenceLine(rec, c, iv) }
        }.let { rec.terms.withIndex().joinToString(",\\ ", transform = it) }
        // The trailing dots mark that the list holds only the first terms.
        MathNote(stringResource(R.string.calc_recurrence_terms, "$" + terms + ",\\ \\dots$"))
    }
}

/**
 * An inferred sequence rule: the closed form and the recurrence when the rule
 * has them, then the next terms.
 */
@Composable
fun SequenceAnswer(o: Outcome.SequenceRule, c: Calculation) {
    val rule: Discrete.Rule = o.rule
    rule.formula?.let {
        Note(stringResource(R.string.calc_sequence_formula))
        Formula(latex = "a_{n} = " + c.latex(it), text = "a_n = " + c.text(it))
    }

    val checked = rule.recurrence
    if (checked != null) {
        Note(stringResource(R.string.calc_sequence_recurrence))
        // Keyed on c only, since the lambda captures only c.
        val latexTerms = remember(c) {
            { iv: IndexedValue<Expr> -> sequenceLatexTerm(c, iv) }
        }.let { checked.withIndex().joinToString(" + ", transform = it) }
            .replace("+ -", "- ")
        val plainTerms = remember(c) {
            { iv: IndexedValue<Expr> -> sequenceTextTerm(c, iv) }
        }.let { checked.withIndex().joinToString(" + ", transform = it) }
        Formula(
            latex = "a_{n} = " + latexTerms,
            text = "a_n = " + plainTerms,
            tag = "calculateRecurrence",
        )
    }

    val next = remember(c) { { v: Expr -> sequenceNextLabel(c, v) } }
        .let { rule.next.joinToString(",\\ ", transform = it) }
    MathNote(stringResource(R.string.calc_sequence_next, "$" + next + ",\\ \\dots$"))
}

private fun sequenceNextLabel(c: Calculation, next: Expr): CharSequence = c.latex(next)

@Composable
fun LogicAnswer(o: Outcome.LogicTable) {
    val a = o.analysis
    val sets = a.sets
    val rows = a.values.size
    val trueRows = a.values.count { it }
    when (a.equivalent) {
        true -> Text(
            stringResource(if (sets) R.string.calc_sets_equal else R.string.calc_logic_equivalent),
            Modifier.testTag("calculateAnswer").semantics { equivalentDescription(this) },
            MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge
        )
        false -> Text(
            stringResource(if (sets) R.string.calc_sets_not_equal else R.string.calc_logic_not_equivalent),
            Modifier.testTag("calculateAnswer").semantics { notEquivalentDescription(this) },
            MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyLarge
        )
        null ->
            if (a.tautology) Note(stringResource(if (sets) R.string.calc_sets_always else R.string.calc_logic_tautology))
            else if (a.contradiction) Note(stringResource(if (sets) R.string.calc_sets_never else R.string.calc_logic_contradiction))
            else Note(stringResource(R.string.calc_logic_rows, trueRows, rows))
    }
    if (a.names.size <= 5) {
        val head = a.names.joinToString(" & ") + " & " + Logic.latex(a.formula, sets) +
            (a.other?.let { " & " + Logic.latex(it, sets) } ?: "")
        val body = (0 until rows).joinToString(" \\\\ ") { logicRowText(a, it) }
        // One centred column per variable, a rule, then the result column(s).
        val columns = "c".repeat(a.names.size) + "|" + "c".repeat(if (a.other != null) 2 else 1)
        CardMath(
            markdown = "$$\\begin{array}{$columns} $head \\\\ \\hline $body \\end{array}$$",
            sizeSp = 14,
            modifier = Modifier.testTag("calculateTruthTable").semantics { logicValuesDescription(a, this) }
        )
    }
    if (sets && a.names.size <= 5)
        Note(stringResource(R.string.calc_sets_table))
    else if (a.names.size > 5)
        Note(stringResource(R.string.calc_logic_table_large, rows))
    Note(stringResource(if (sets) R.string.calc_sets_dnf else R.string.calc_logic_dnf))
    // Without an equivalence verdict, the DNF itself is tagged as the answer.
    Formula(
        Logic.latex(a.dnf, sets), Logic.text(a.dnf, sets),
        tag = if (a.equivalent == null) "calculateAnswer" else "calculateForm"
    )
    Note(stringResource(if (sets) R.string.calc_sets_cnf else R.string.calc_logic_cnf))
    Formula(Logic.latex(a.cnf, sets), Logic.text(a.cnf, sets), tag = "calculateForm")
}

@Composable
fun SetAnswer(o: Outcome.SetValue, c: Calculation) {
    if (o.elements.isEmpty()) {
        Formula("= \\emptyset", "= ∅"); return
    }
    val latex = o.elements.joinToString(",\\ ", "= \\{", "\\}") { setLatex(c, it) }
    val plain = o.elements.joinToString(", ", "= {", "}") { setText(c, it) }
    Formula(latex, plain)
}

/** Shows the summary statistics of a data set, followed by its box plot. */
@Composable
fun StatisticsAnswer(o: Outcome.Statistics, c: Calculation) {
    val s = o.summary
    Formula("\\bar{x} = " + c.latexValue(s.mean), "mean = " + c.textValue(s.mean))
    Fact(stringResource(R.string.calc_stats_count), "n = " + s.n)
    Fact(stringResource(R.string.calc_stats_sum), c.latexValue(s.sum))
    Fact(stringResource(R.string.calc_stats_median), c.latexValue(s.median))
    // When modes is empty, the row is left out rather than shown blank.
    if (s.modes.isNotEmpty()) Fact(
        stringResource(R.string.calc_stats_modes),
        s.modes.joinToString(",\\ ") { modeExpr -> c.latex(modeExpr) },
    )
    Fact(stringResource(R.string.calc_stats_min_max), "${c.latex(s.min)},\\ ${c.latex(s.max)}")
    Fact(
        stringResource(R.string.calc_stats_quartiles),
        "Q_{1} = ${c.latex(s.q1)},\\ Q_{3} = ${c.latex(s.q3)}",
    )
    // The sample standard deviation is undefined for a single data value.
    Fact(
        stringResource(R.string.calc_stats_sd),
        "s = ${s.sampleSd?.let { c.latexValue(it) } ?: "-"},\\ \\sigma = ${c.latexValue(s.populationSd)}",
    )
    Fact(
        stringResource(R.string.calc_stats_variance),
        "s^{2} = ${s.sampleVariance?.let { c.latexValue(it) } ?: "-"},\\ \\sigma^{2} = ${c.latexValue(s.populationVariance)}",
    )
    // The box plot needs numbers; a symbolic five-number summary just shows the
    // strings above.
    val nums = listOf(s.min, s.q1, s.median, s.q3, s.max).map { expr -> Numeric.value(expr) ?: return }
    BoxPlot(nums)
}

/** A small box plot of the five-number summary [v], drawn with a Canvas. */
@Composable
private fun BoxPlot(v: List<Double>) {
    // Capture theme colours and strings here; the Canvas draw lambda runs
    // outside composition.
    val line = MaterialTheme.colorScheme.primary
    val description = stringResource(R.string.calc_stats_box)
    Canvas(
        modifier = Modifier
            .widthIn(max = 420.dp)
            .fillMaxWidth()
            .height(56.dp)
            .testTag("calculateBoxPlot")
            .semantics { contentDescription = description },
    ) {
        val pad = 16f
        val span = size.width - pad * 2
        // v must hold exactly min, q1, median, q3, max in that order; the indices below rely on
        // it.
        val lo = v[0]
        // When every value is equal, lo and hi would match and at() would divide by zero; widening
        // hi by one puts every mark at the left padding (all 5s: lo 5, hi 6, at(5) = pad).
        val hi = v[4].let { if (it == lo) lo + 1 else it }
        // Maps lo to pad and hi to width - pad linearly; for width 400, lo 0, hi 10, at(5) = 16 +
        // 368 * 0.5 = 200.
        fun at(x: Double) = pad + span * ((x - lo) / (hi - lo)).toFloat()
        val mid = size.height / 2
        val box = 14f
        // whiskers + caps
        drawLine(line, Offset(at(v[0]), mid), Offset(at(v[1]), mid), strokeWidth = 2f)
        drawLine(line, Offset(at(v[3]), mid), Offset(at(v[4]), mid), strokeWidth = 2f)
        drawLine(
            line,
            Offset(at(v[0]), mid - box / 2),
            Offset(at(v[0]), mid + box / 2),
            strokeWidth = 2f,
        )
        drawLine(
            line,
            Offset(at(v[4]), mid - box / 2),
            Offset(at(v[4]), mid + box / 2),
            strokeWidth = 2f,
        )
        // IQR box + median line
        drawRect(
            line,
            topLeft = Offset(at(v[1]), mid - box / 2),
            size = androidx.compose.ui.geometry.Size(at(v[3]) - at(v[1]), box),
            style = Stroke(width = 2f),
        )
        // The wider stroke sets the median apart from the box edges drawn at 2f.
        drawLine(
            line,
            Offset(at(v[2]), mid - box / 2),
            Offset(at(v[2]), mid + box / 2),
            strokeWidth = 3f,
        )
    }
}

@Composable
fun RegressionAnswer(o: Outcome.Regression, c: Calculation) {
    val line = o.line
    Formula("y = " + c.latex(line.equation), "y = " + c.text(line.equation))
    line.r?.let { coefficient ->
        val r2 = Calculus.tidy(pow(coefficient, Expr.TWO))
        Fact(
            label = stringResource(R.string.calc_regression_r),
            latex = equated("r", c.latexValue(coefficient)) + ",\\ " + equated("R^{2}", c.latexValue(r2)),
        )
    } ?: Note(stringResource(R.string.calc_regression_r_undefined))

    // The plot needs every value as a number; otherwise it is left out.
    val xs = o.xs.map { Numeric.value(it) ?: return }
    // The return inside map leaves RegressionAnswer itself, so one non-numeric value drops the
    // whole plot while the formula and fit above stay shown.
    val ys = o.ys.map { Numeric.value(it) ?: return }
    val slope = Numeric.value(line.slope) ?: return
    val intercept = Numeric.value(line.intercept) ?: return
    val dots = MaterialTheme.colorScheme.onSurface
    val accent = MaterialTheme.colorScheme.primary
    val description = stringResource(R.string.calc_regression_plot)
    Canvas(
        modifier = Modifier
            .widthIn(max = 420.dp)
            .fillMaxWidth()
            .aspectRatio(1.4f)
            .testTag("calculateScatter")
            .semantics { contentDescription = description },
    ) {
        val pad = 28.dp.toPx()
        val plotW = size.width - 2 * pad
        val plotH = size.height - 2 * pad
        val minX = xs.min()
        val maxX = xs.max()
        val minY = ys.min()
        val maxY = ys.max()
        // A zero span becomes 1 to avoid dividing by zero. If every x is 3, each point maps to the
        // left edge, px = pad.
        val spanX = (maxX - minX).let { if (it == 0.0) 1.0 else it }
        val spanY = (maxY - minY).let { if (it == 0.0) 1.0 else it }
        fun px(x: Double) = (pad + (x - minX) / spanX * plotW).toFloat()
        // Canvas y grows downward, so minY maps to the bottom edge, pad + plotH.
        fun py(y: Double) = (pad + plotH - (y - minY) / spanY * plotH).toFloat()
        drawLine(dots, Offset(pad, pad + plotH), Offset(pad + plotW, pad + plotH))
        drawLine(dots, Offset(pad, pad), Offset(pad, pad + plotH))
        // Indexes ys by xs, so ys needs at least as many entries as xs.
        xs.indices.forEach { i ->
            drawCircle(dots, radius = 4.dp.toPx(), center = Offset(px(xs[i]), py(ys[i])))
        }
        drawLine(
            accent,
            Offset(px(minX), py(slope * minX + intercept)),
            Offset(px(maxX), py(slope * maxX + intercept)),
            strokeWidth = 3.dp.toPx(),
        )
    }
}
@Composable
fun ConvertedAnswer(o: Outcome.Converted, c: Calculation) {
    val numeric = Numeric.value(o.result)
    // Blank units add nothing, so no stray space appears.
    val units: (String) -> String = remember { { u -> if (u.isBlank()) "" else unitLatex(u) } }
    // BigDecimal.divide without a MathContext throws on a non-terminating quotient, so only
    // terminating rationals reach it. For example, 3/8 gives 0.375, while 1/3 is skipped.
    val exactText = rational(o.result)
        ?.takeIf { r -> r.terminates }
        ?.let { r -> BigDecimal(r.num).divide(BigDecimal(r.den)).stripTrailingZeros() }
        ?.takeIf { it.precision() <= 12 }
        ?.toPlainString()
    // The ≈ sign is used only for a numeric result without a short exact decimal. A result with
    // neither is shown symbolically with "=".
    val approximate = exactText == null && numeric != null
    val resultText = exactText
        ?: numeric?.let { BigDecimal(it).round(MathContext(10)).stripTrailingZeros().toPlainString() }
        ?: c.latex(o.result)
    Formula(
        latex = c.latex(o.value) + units(o.from) + " " +
            (if (approximate) "\\approx" else "=") + " " + resultText + units(o.to),
        text = c.text(o.value) + " " + o.from + " " +
            (if (approximate) "≈" else "=") + " " + resultText + " " + o.to,
    )
    if (approximate) {
        // Wrapped in $ so the exact form renders as inline math.
        MathNote(stringResource(R.string.calc_conv_approx, "$" + c.latex(o.result) + units(o.to) + "$"))
    }
}
@Composable
fun TrianglesAnswer(o: Outcome.Triangles, c: Calculation) {
    if (o.triangles.size > 1) {
        Note(stringResource(R.string.calc_triangle_two))
    }
    o.triangles.forEachIndexed { k, t ->
        if (o.triangles.size > 1) {
            Text(
                stringResource(R.string.calc_triangle_number, k + 1),
                style = MaterialTheme.typography.titleSmall,
            )
        }
        Formula(
            latex = "a = " + c.latex(t.sides[0]) + ",\\ " +
                "b = " + c.latex(t.sides[1]) + ",\\ " +
                "c = " + c.latex(t.sides[2]),
            text = "a = " + c.text(t.sides[0]) + ", b = " + c.text(t.sides[1]) +
                ", c = " + c.text(t.sides[2]),
        )
        Formula(
            latex = "\\alpha = " + degrees(c, t.angles[0]) + ",\\ " +
                "\\beta = " + degrees(c, t.angles[1]) + ",\\ " +
                "\\gamma = " + degrees(c, t.angles[2]),
            text = "α = " + c.text(t.angles[0]) + "°, β = " + c.text(t.angles[1]) +
                "°, γ = " + c.text(t.angles[2]) + "°",
            tag = "calculateAngles",
        )
        Fact(stringResource(R.string.calc_triangle_area), c.latexValue(t.area))
        Fact(stringResource(R.string.calc_triangle_perimeter), c.latexValue(t.perimeter))
        Fact(
            label = stringResource(R.string.calc_triangle_radii),
            latex = equated("R", c.latexValue(t.circumradius)) + ",\\ " + equated("r", c.latexValue(t.inradius)),
        )
        TriangleDrawing(t)
    }
}

/** Draws the triangle from sides `b`, `c` and angle `alpha`: side `c` along the
 *  bottom, angle `alpha` at its left end. Draws nothing if any of them has no
 *  numeric value. */
@Composable
private fun TriangleDrawing(t: Geometry.Triangle) {
    val b = Numeric.value(t.sides[1]) ?: return
    val c = Numeric.value(t.sides[2]) ?: return
    // The angle value is taken as degrees, but sin and cos need radians.
    val alpha = Math.toRadians(Numeric.value(t.angles[0]) ?: return)
    val line = MaterialTheme.colorScheme.primary
    // Read here because stringResource is composable and cannot be called inside the semantics or
    // draw lambdas.
    val description = stringResource(R.string.calculate_mode_triangle)
    Canvas(
        modifier = Modifier
            .widthIn(max = 320.dp)
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .testTag("calculateTriangle")
            .semantics { contentDescription = description },
    ) {
        // Fits the triangle's horizontal extent to the width and its height b·sin(alpha) to the
        // height, taking the smaller scale. For example, c = 4, b = 3, alpha = 90° on a 320×200
        // canvas gives min(80, 66.7) = 66.7.
        val minX = minOf(0.0, b * cos(alpha))
        val maxX = maxOf(c, b * cos(alpha))
        val scale = minOf(size.width / (maxX - minX), size.height / (b * sin(alpha)))
        val bx = ((c - minX) * scale).toFloat()
        val ax = ((b * cos(alpha) - minX) * scale).toFloat()
        val ay = (b * sin(alpha) * scale).toFloat()
        // Canvas y grows downward, so the base runs along the bottom edge and the apex's y is
        // subtracted from the height.
        val origin = Offset(x = (-minX * scale).toFloat(), y = size.height)
        val apex = Offset(x = ax, y = size.height - ay)
        val base = Offset(x = bx, y = size.height)

        drawLine(line, start = origin, end = base)
        drawLine(line, start = origin, end = apex)
        drawLine(line, start = apex, end = base)
    }
}

/** A conic's answer: its kind, then whichever of standard form, centre, radius
 *  or semi-axes, foci, eccentricity, asymptotes, vertex, directrix and angle
 *  the solver provided. */
@Composable
fun ConicAnswer(o: Outcome.ConicSection, c: Calculation) {
    val k = o.conic
    Text(
        text = stringResource(
            when (k.kind) {
                Geometry.ConicKind.CIRCLE -> R.string.calc_conic_circle
                Geometry.ConicKind.ELLIPSE -> R.string.calc_conic_ellipse
                Geometry.ConicKind.HYPERBOLA -> R.string.calc_conic_hyperbola
                Geometry.ConicKind.PARABOLA -> R.string.calc_conic_parabola
            },
        ),
        modifier = Modifier.testTag("calculateAnswer").semantics {
            contentDescription = "conic, ${k.kind}"
        },
        style = MaterialTheme.typography.bodyLarge,
    )
    k.standard?.let { (lhs, rhs) ->
        Note(stringResource(R.string.calc_conic_standard))
        Formula(
            latex = "${c.latex(lhs)} = ${c.latex(rhs)}",
            text = "${c.text(lhs)} = ${c.text(rhs)}",
            tag = "calculateStandard",
        )
    }
    k.centre?.let { Fact(stringResource(R.string.calc_conic_centre), conicAnswerPt(c, it)) }
    // A radius, when present, replaces the semi-axes, so only one of the two is ever shown.
    k.radius?.let { Fact(stringResource(R.string.calc_conic_radius), "r = ${c.latexValue(it)}") }
        ?: k.semiAxes?.let { (a, b) ->
            Fact(stringResource(R.string.calc_conic_axes), "${c.latexValue(a)},\\ ${c.latexValue(b)}")
        }
    // One focus gets the singular label and several get the plural. An empty list shows neither.
    if (k.foci.size == 1) {
        Fact(stringResource(R.string.calc_conic_focus), conicAnswerPt(c, k.foci[0]))
    }
    if (k.foci.size > 1) {
        Fact(stringResource(R.string.calc_conic_foci), k.foci.joinToString(",\\ ") { conicAnswerPt(c, it) })
    }
    // A circle's eccentricity is always 0, so it is not listed.
    if (k.kind != Geometry.ConicKind.CIRCLE) {
        k.eccentricity?.let { Fact(stringResource(R.string.calc_conic_eccentricity), "e = ${c.latexValue(it)}") }
    }
    if (k.asymptotes.isNotEmpty()) {
        Fact(stringResource(R.string.calc_conic_asymptotes), k.asymptotes.joinToString(",\\ ") { conicEquationTerm(c, it) })
    }
    k.vertex?.let { Fact(stringResource(R.string.calc_conic_vertex), conicAnswerPt(c, it)) }
    k.directrix?.let { (axis, value) ->
        Fact(stringResource(R.string.calc_conic_directrix), "$axis = ${c.latex(value)}")
    }
    // The angle is wrapped in $…$ so the note renders it as inline math.
    k.angle?.let { MathNote(stringResource(R.string.calc_conic_turned, "$${c.latex(it)}$")) }
}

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
    is Outcome.SequenceRule -> o.rule.formula?.let { "a_{n} = ${sequenceLatex(c, it)}" }
        ?: o.rule.next.joinToString(",\\ ") { c.latex(it) }
    is Outcome.Statistics -> "\\bar{x} = ${c.latexValue(o.summary.mean)}"
    is Outcome.Regression -> "y = ${c.latex(o.line.equation)}"
    is Outcome.Converted -> "${c.latex(o.result)}${unitLatex(o.to)}"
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

/** Content description marking the number as prime. */
private fun numberFactsDescription(f: Discrete.Facts, sem: SemanticsPropertyReceiver) {
    sem.contentDescription = "${f.n} prime"
}

/** A subscripted constant C_i in LaTeX. */
private fun recurrenceSubscript(i: Int): String = "C_{$i}"

/** One computed term of the recurrence in LaTeX: the term's name with its index, set equal to its value. */
private fun recurrenceLine(r: Discrete.Recurrence, c: Calculation, value: IndexedValue<Expr>): String {
    val (k, v) = value
    // k counts from zero within the computed terms, so with start 1 the first term is labelled
    // with subscript 1.
    return "${r.name}_{${r.start + k}} = " + c.latex(v)
}

/** One term of the linear recurrence rule: a coefficient times a(n−j−1), as LaTeX and as plain text. */
private fun sequenceLatexTerm(c: Calculation, value: IndexedValue<Expr>): String {
    val (j, cj) = value
    // j is zero-based, so the first coefficient (j = 0) multiplies a_{n-1}.
    return c.latex(cj) + "\\,a_{n-${j + 1}}"
}

private fun sequenceTextTerm(c: Calculation, value: IndexedValue<Expr>): String {
    val (j, cj) = value
    return c.text(cj) + "·a(n−${j + 1})"
}

private fun sequenceLatex(c: Calculation, e: Expr): String = c.latex(e)

/** Content descriptions for the equivalence verdict. */
private fun equivalentDescription(sem: SemanticsPropertyReceiver) {
    sem.contentDescription = "equivalent"
}

private fun notEquivalentDescription(sem: SemanticsPropertyReceiver) {
    sem.contentDescription = "not equivalent"
}

/** A truth value as a bit. */
private fun logicBit(value: Boolean) = if (value) "1" else "0"

/** One truth-table row as LaTeX cells: the variables' bits, the value and, if present, the other value. */
private fun logicRowText(a: Logic.Analysis, row: Int): String {
    val env = Logic.at(a.names, row)
    val bits = a.names.map { logicBit(env.getValue(it)) } + logicBit(a.values[row])
    // The extra column is added only when otherValues is non-null; cells are joined with & for a
    // LaTeX table row.
    return (bits + listOfNotNull(a.otherValues?.let { logicBit(it[row]) })).joinToString(" & ")
}

/** The result column as a string of bits. */
private fun logicValuesDescription(a: Logic.Analysis, sem: SemanticsPropertyReceiver) {
    sem.contentDescription = a.values.joinToString("") { logicBit(it) }
}

private fun setLatex(c: Calculation, e: Expr): String = c.latex(e)

private fun setText(c: Calculation, e: Expr): String = c.text(e)

private fun statisticsLatex(c: Calculation, e: Expr): String = c.latex(e)

private fun boxPlotDescription(description: String, sem: SemanticsPropertyReceiver) {
    sem.contentDescription = description
}

/** Five-number box plot: whiskers, box and median line on a shared axis. */
private fun boxPlotDraw(v: List<Double>, line: Color, drawScope: DrawScope) = with(drawScope) {
    // v must hold at least five values in the order minimum, q1, median, q3, maximum; the first
    // and last set the axis ends.
    val lo = v.first()
    // When every value is the same the span would be zero, so 1.0 is used to avoid division by
    // zero and everything is drawn at the left edge.
    val span = (v.last() - lo).takeIf { it > 0.0 } ?: 1.0
    val cy = drawScope.size.height / 2f
    val strokeWidth = Dp(1.5f).toPx()

    // maps a value onto the canvas width
    fun x(t: Double) = (((t - lo) / span) * drawScope.size.width).toFloat()

    // whiskers (minimum–q1 and q3–maximum) with end caps
    drawScope.drawLine(line, Offset(x(v[0]), cy), Offset(x(v[1]), cy), strokeWidth)
    drawScope.drawLine(line, Offset(x(v[3]), cy), Offset(x(v[4]), cy), strokeWidth)
    for (t in listOf(v[0], v[4])) {
        drawScope.drawLine(line, Offset(x(t), cy - Dp(10f).toPx()), Offset(x(t), cy + Dp(10f).toPx()), strokeWidth)
    }

    // the box and the median line
    drawScope.drawRect(line, topLeft = Offset(x(v[1]), cy - Dp(18f).toPx()),
        size = Size(x(v[3]) - x(v[1]), Dp(36f).toPx()), style = Stroke(width = strokeWidth))
    drawScope.drawLine(line, Offset(x(v[2]), cy - Dp(18f).toPx()),
        Offset(x(v[2]), cy + Dp(18f).toPx()), Dp(2.5f).toPx())
}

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

    fun toXY(x: Double, y: Double) = canvas.regressionAnswerAt(x0, sx, minY, sy, x, y)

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
        moveTo(canvas.triangleDrawingAt(minX, scale, pts[0]).x, canvas.triangleDrawingAt(minX, scale, pts[0]).y)
        lineTo(canvas.triangleDrawingAt(minX, scale, pts[1]).x, canvas.triangleDrawingAt(minX, scale, pts[1]).y)
        lineTo(canvas.triangleDrawingAt(minX, scale, pts[2]).x, canvas.triangleDrawingAt(minX, scale, pts[2]).y)
        close()
    }
    canvas.drawPath(path, line, style = Stroke(width = with(canvas) { 2.dp.toPx() }))
}

private fun conicDescription(k: Geometry.Conic, semantics: SemanticsPropertyReceiver) {
    // The spoken description is the kind's enum name in lowercase.
    semantics.contentDescription = k.kind.name.lowercase()
}

private fun conicPointTerm(c: Calculation, p: Geometry.Point): CharSequence =
    conicAnswerPt(c, p)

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
