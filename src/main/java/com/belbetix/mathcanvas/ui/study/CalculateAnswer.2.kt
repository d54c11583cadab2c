package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Mode
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R as Res

/**
 * An equation `a = b` keeps its `=`; anything else is set equal to [right].
 */
private fun equated(left: String, right: String): String =
    if ('=' in left) left else "$left = $right"

/**
 * Notes the free parameters of a family of solutions.
 */
@Composable
private fun FamilyNote(o: Outcome.SystemSolved, c: Calculation) {
    val free = o.free ?: return
    // Four or more solutions get no family note. A missing `free` also ends the note early.
    if (o.solutions.size >= 4) return
    // Each solution becomes one row of a single-column matrix.
    val space = c.latex(Expr.Matrix(o.solutions.map { listOf(it) }))
    // The count given to the note is one more than the listed solutions, so three solutions read
    // as 4.
    Note(stringResource(100651, "${o.solutions.size + 1}", "\$$space\$"), false)
    // The same string is given as both LaTeX and text. Because the left side holds no `=`, it is
    // always joined to the plain-text set with " = ".
    equated(
        free.joinToString(", ", prefix = "\\{", postfix = "\\}") { c.latex(it) },
        free.joinToString(", ", prefix = "{", postfix = "}") { c.text(it) },
    ).let { Formula(it, it, c.text?.getString(95002)) }
}

/** The outcome's primary rendering. */
@Composable
fun Answer(c: Calculation, onDrawGraph: (() -> Unit)? = null, onNumberLine: (() -> Unit)? = null) {
    when (val o = c.outcome) {
        is Outcome.Value -> {
            // An exact value is preferred, and the numeric value is used only when `exact` is
            // null.
            val latex = o.exact?.let { c.latexValue(it) } ?: c.latex(o.value)
            val text = o.exact?.let { c.textValue(it) } ?: c.text(o.value)
            // An approximation already opens with its `≈`.
            Formula(
                (if (latex.startsWith("\\approx")) "" else "= ") + latex +
                    o.others.joinToString("") { " = " + c.latex(it) },
                (if (text.startsWith("≈")) "" else "= ") + text +
                    o.others.joinToString("") { " = " + c.text(it) },
            )
            // A `false` among the steps means some step stayed inexact, so the note is shown as
            // emphasized.
            if (o.steps.any { it == false })
                Note(stringResource(Res.string.calculate_note_numeric), true)
        }
        is Outcome.Expression -> {
            Formula("= " + c.latexResult(o), "= " + c.textResult(o))
            // Restrictions are listed as one inline formula, for example "$x \neq 0,\ y \neq 1$".
            if (o.excluded.isNotEmpty())
                MathNote(stringResource(Res.string.calculate_note_where,
                    "\$" + o.excluded.joinToString(",\\ ") { (x, v) -> "$x \\neq ${c.latex(v)}" } + "\$"))
            if (o.steps.any { it == false })
                Note(stringResource(Res.string.calculate_note_numeric), true)
        }
        is Outcome.Factored -> {
            // A trivial factoring equals the input, so it is shown without a leading "=".
            if (o.trivial) Formula(c.latex(o.result), c.text(o.result))
            else Formula("= ${c.latex(o.result)}", "= ${c.text(o.result)}")
            // An incomplete factoring takes precedence, so "already irreducible" only appears when
            // factoring finished.
            if (!o.complete) Note(stringResource(Res.string.calculate_no_more_factors))
            else if (o.trivial) Note(stringResource(Res.string.calculate_irreducible))
            // The real and complex forms are optional and independent, so either, both or neither
            // may follow.
            o.overReals?.let {
                MathNote(stringResource(Res.string.calculate_factor_over_reals, "\$${c.latex(it)}\$"))
            }
            o.overComplex?.let {
                MathNote(stringResource(Res.string.calculate_factor_over_complex, "\$${c.latex(it)}\$"))
            }
        }
        is Outcome.Primes -> {
            // A single factor is a result, not a series.
            if (o.factors.size == 1 && o.factors[0].second == 1)
                // Only a single prime to the first power, as in 7, is worded as "prime". 8 = 2³ is
                // still shown as a product.
                Text(stringResource(Res.string.calculate_prime, "${o.n}"), modifier = Modifier.testTag("calculateAnswer"), style = MaterialTheme.typography.bodyLarge)
            else Formula("= " + c.latex(o), "= " + c.text(o))
        }
        is Outcome.Compared -> {
            // The verdict word is colored primary when it holds and error when it fails.
            Text(
                text = stringResource(if (o.holds) Res.string.calculate_holds else Res.string.calculate_does_not_hold),
                color = if (o.holds) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Holding comparisons show only the first side, because `1 until 1` is empty.
            // Otherwise each side is chained to the one before it, so sides [2, 2, 3] read "2 = 2
            // ≠ 3". `sides` must not be empty.
            val latex = StringBuilder(c.latex(o.sides[0]))
            val text = StringBuilder(c.text(o.sides[0]))
            (1 until if (o.holds) 1 else o.sides.size).forEach {
                val same = o.sides[it] == o.sides[it - 1]
                latex.append(if (same) " = " else " \\neq ").append(c.latex(o.sides[it]))
                text.append(if (same) " = " else " ≠ ").append(c.text(o.sides[it]))
            }
            Formula(latex.toString(), text.toString())
            // The differing point, when known, is shown after the chain.
            o.at?.let { DifferAt(c, it, o.sides) }
        }
        is Outcome.Checked -> Text(
            text = stringResource(if (o.holds) Res.string.calculate_identity_holds else Res.string.calculate_identity_differs),
            modifier = Modifier.testTag("calculateAnswer"),
            // The verdict colors the word, as a comparison's does.
            color = if (o.holds) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyLarge,
        )
        is Outcome.Solved -> SolvedAnswer(o.solutions, c)
        is Outcome.Intervals -> {
            // A set that is neither empty nor everything can also be shown on a number line.
            Formula(c.latex(o.set), c.text(o.set))
            // An empty set and the whole line have nothing to mark, so they get no number-line
            // button. The button also needs a callback.
            if (!o.set.empty && !o.set.all && onNumberLine != null)
                TextButton(onClick = onNumberLine, modifier = Modifier.testTag("calculateNumberLine")) { Text(stringResource(Res.string.calculate_graph_number_line)) }
        }
        is Outcome.SystemSolved -> {
            // No solutions is reported in words rather than as an empty formula.
            if (o.solutions.isEmpty())
                Text(stringResource(Res.string.calculate_system_none), modifier = Modifier.testTag("calculateAnswer"), style = MaterialTheme.typography.bodyLarge)
            else {
                // Separate solutions are spaced by `\qquad` in LaTeX and "; " in text, and a
                // solution's variables are joined by commas.
                Formula(o.solutions.joinToString(" \\qquad ") { s -> s.entries.joinToString(",\\ ") { (k, v) -> "$k = ${c.latex(v)}" } },
                    o.solutions.joinToString("; ") { s -> s.entries.joinToString(", ") { (k, v) -> "$k = ${c.text(v)}" } })
                // The family note follows the listed solutions and may add nothing.
                FamilyNote(o, c)
            }
        }
        is Outcome.DefiniteIntegral ->
            Formula("= ${o.exact?.let { c.latexValue(it) } ?: o.value?.let { c.latexValue(Expr.Real(it)) } ?: "?"}",
                "= ${o.exact?.let { c.textValue(it) } ?: o.value?.let { c.textValue(Expr.Real(it)) } ?: "?"}")
        is Outcome.Graph -> {
            // The graph itself is always shown. The probe below runs once per outcome because it
            // is remembered on `o`, and it only asks whether `coordinateSystemFor` gives a
            // non-null result for the origin and black. A throw counts as "not drawable", so an
            // outcome the canvas cannot handle never offers the draw button.
            CalculateGraph(o, c)
            // Offer the canvas only when it can draw this graph.
            val drawable = remember(o) { runCatching { coordinateSystemFor(o, c, Offset.Zero, Color.Black) != null }.getOrDefault(false) }
            // Without a callback neither the button nor the "cannot be drawn" note appears.
            if (onDrawGraph != null)
                if (drawable) TextButton(onClick = onDrawGraph, modifier = Modifier.testTag("calculateDrawGraph")) { Text(stringResource(Res.string.calculate_graph_draw)) }
                // Otherwise say that the curve cannot be drawn there.
                else Note(stringResource(Res.string.calculate_graph_not_drawable))
        }
        is Outcome.LinesChecked -> Unit
        is Outcome.Critical -> CriticalAnswer(o, c)
        is Outcome.Surface -> CalculateSurface(o)
        is Outcome.RowReduced -> RowReducedAnswer(o, c)
        is Outcome.Eigenvalues -> EigenAnswer(o, c)
        is Outcome.SystemCases -> CasesAnswer(o.cases, c)
        is Outcome.Decompositions -> {
            // Each factorization is shown with its factors labelled.
            o.lu?.let { (p, l, u) -> Formula("PA = LU,\\quad P = ${c.latex(p)},\\ L = ${c.latex(l)},\\ U = ${c.latex(u)}",
                "PA = LU, P = ${c.text(p)}, L = ${c.text(l)}, U = ${c.text(u)}") }
            // Each decomposition is shown only when present, in the order LU, QR, Cholesky.
            o.qr?.let { (q, r) -> Formula("A = QR,\\quad Q = ${c.latex(q)},\\ R = ${c.latex(r)}",
                "A = QR, Q = ${c.text(q)}, R = ${c.text(r)}") }
            o.cholesky?.let { l -> Formula("A = LL^{T},\\quad L = ${c.latex(l)}",
                "A = LLᵀ, L = ${c.text(l)}") }
        }
        is Outcome.Constrained -> ConstrainedAnswer(o, c)
        is Outcome.OdeSolved -> OdeAnswer(o, c)
        is Outcome.NumericTable -> NumericTableAnswer(o)
        is Outcome.PolarForm -> PolarAnswer(o, c)
        is Outcome.Residues -> ResiduesAnswer(o, c)
        is Outcome.FourierSeries -> FourierAnswer(o, c)
        is Outcome.NumberFacts -> NumberFactsAnswer(o, c)
        is Outcome.Congruence -> CongruenceAnswer(o, c)
        is Outcome.WholeSolutions -> WholeSolutionsAnswer(o, c)
        is Outcome.RecurrenceSolved -> RecurrenceAnswer(o, c)
        is Outcome.SequenceRule -> SequenceAnswer(o, c)
        is Outcome.LogicTable -> LogicAnswer(o)
        is Outcome.SetValue -> if (o.elements.isEmpty() && c.mode == Mode.MODES)
            // A set operation that came up empty is an answer, not a failure.
            Text(stringResource(Res.string.calculate_no_solution), modifier = Modifier.testTag("calculateAnswer").semantics { liveRegion = LiveRegionMode.Polite }, style = MaterialTheme.typography.bodyLarge)
        else SetAnswer(o, c)
        is Outcome.Statistics -> StatisticsAnswer(o, c)
        is Outcome.Regression -> RegressionAnswer(o, c)
        is Outcome.Converted -> ConvertedAnswer(o, c)
        is Outcome.Triangles -> TrianglesAnswer(o, c)
        is Outcome.ConicSection -> ConicAnswer(o, c)
        is Outcome.LineThrough -> LineAnswer(o, c)
        is Outcome.PlaneThrough -> PlaneAnswer(o, c)
        is Outcome.LeastSquares -> {
            // Each parameter is labelled with its letter.
            Formula(o.letters.joinToString(",\\ ") { "$it = ${c.latexValue(o.values.getValue(it))}" },
                o.letters.joinToString(", ") { "$it = ${c.textValue(o.values.getValue(it))}" })
            // The residual of the fit.
            MathNote(stringResource(Res.string.calc_least_squares, "\$${equated("|Ax - b|", c.latexValue(o.residual))}\$"))
        }
        is Outcome.PhysicalConstant -> PhysicalConstantAnswer(o)
        is Outcome.PhysicalValue -> PhysicalValueAnswer(o)
        is Outcome.DomainColoring -> DomainColoringAnswer(o, c)
        is Outcome.Venn -> VennAnswer(o)
        is Outcome.SingularValues -> SvdAnswer(o, c)
        is Outcome.JordanForm -> JordanAnswer(o, c)
        is Outcome.OdeSystemSolved -> OdeSystemAnswer(o, c)
        is Outcome.SeriesSolved -> SeriesSolvedAnswer(o, c)
        is Outcome.BoundaryValueSolved -> BoundaryValueAnswer(o, c)
        is Outcome.DirectionField -> DirectionFieldAnswer(o, c)
        is Outcome.Interpolated -> InterpolatedAnswer(o, c)
        is Outcome.SplineThrough -> SplineAnswer(o, c)
        is Outcome.PdeType -> PdeTypeAnswer(o, c)
        is Outcome.PdeSeries -> PdeSeriesAnswer(o, c)
        is Outcome.Basis -> BasisAnswer(o, c)
        is Outcome.RankCases -> RankCasesAnswer(o, c)
        is Outcome.TangentLine -> TangentLineAnswer(o, c)
        is Outcome.Optimized -> OptimizedAnswer(o, c)
        is Outcome.RootSum -> RootSumAnswer(o, c)
        is Outcome.GraphFacts -> GraphFactsAnswer(o, c)
        is Outcome.ShortestPaths -> ShortestPathsAnswer(o, c)
        is Outcome.SpanningTree -> SpanningTreeAnswer(o, c)
        is Outcome.TopologicalOrder -> TopologicalOrderAnswer(o, c)
        is Outcome.MaxFlow -> MaxFlowAnswer(o, c)
        is Outcome.Descent -> DescentAnswer(o, c)
        is Outcome.DecisionProcess -> DecisionProcessAnswer(o, c)
        is Outcome.FinanceSchedule -> FinanceScheduleAnswer(o, c)
        is Outcome.Statistical -> StatisticalAnswer(o, c)
        is Outcome.Iterated -> IteratedAnswer(o, c)
        is Outcome.Orthonormalized -> OrthonormalizedAnswer(o, c)
        is Outcome.DivideAndConquer -> DivideAndConquerAnswer(o, c)
        is Outcome.Growth -> GrowthAnswer(o, c)
        is Outcome.DynamicTable -> DynamicTableAnswer(o, c)
        is Outcome.HuffmanCode -> HuffmanAnswer(o, c)
        is Outcome.Trace -> TraceAnswer(o, c)
        is Outcome.InBase -> Formula(inBaseLatex(o), "${o.value} = ${o.digits}_${o.base}")
        is Outcome.Failed -> Text(stringResource(failureText(o.failure)), modifier = Modifier.testTag("calculateAnswer"), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The LaTeX identity shown by a base conversion. */
private fun inBaseLatex(o: Outcome.InBase) =
    "${o.value} = \\text{${o.digits}}_{${o.base}}"

/**
 * The `when` is the function's value, so it must cover every `Failure`, and a new failure needs a
 * branch here. Failures that carry data are matched with `is`, and the others by identity.
 */
private fun failureText(failure: Failure): Int = when (failure) {
    is Failure.UndefinedIdentifier -> Res.string.calculate_failure_unknown_function
    is Failure.BadArgument -> Res.string.calculate_failure_arguments
    Failure.DivisionByZero -> Res.string.calculate_failure_division
    Failure.RootOfNegative -> Res.string.calculate_failure_undefined
    Failure.LogarithmDomain -> Res.string.calculate_failure_undefined
    Failure.ArityMismatch -> Res.string.calculate_failure_arguments
    Failure.NotAFraction -> Res.string.calculate_failure_not_polynomial
    Failure.NotDifferentiable -> Res.string.calculate_failure_unreadable
    Failure.TrigDomain -> Res.string.calculate_failure_undefined
    Failure.InvalidInterval -> Res.string.calculate_failure_arguments
    Failure.NotComplexForm -> Res.string.calculate_failure_no_complex_values
    Failure.NoAntiderivative -> Res.string.calculate_failure_no_antiderivative
    Failure.NonLiteralFloor -> Res.string.calculate_failure_unreadable
    Failure.NonPolynomialSystem -> Res.string.calculate_failure_unsolved
    Failure.SystemTooLarge -> Res.string.calculate_failure_too_long
    Failure.TooManyVariables -> Res.string.calculate_failure_unknowns
    is Failure.Misplaced -> Res.string.calculate_failure_command_inside
    Failure.InvalidBase -> Res.string.calculate_failure_arguments
    Failure.Complex -> Res.string.calculate_failure_undefined
    Failure.InsufficientData -> Res.string.expr_insufficient_data
    Failure.BadBinomialP -> Res.string.calculate_failure_arguments
    Failure.Correlated -> Res.string.calculate_failure_unsolved
}
