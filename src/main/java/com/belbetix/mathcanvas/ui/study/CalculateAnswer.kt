/*
 * Turns a finished Calculation into what the study screen shows and what it copies. answerLatex
 * and copied build a one-line LaTeX answer for the clipboard, choiceText names a choice from
 * string resources, and Answer branches on the outcome's subtype to show a formula, a note or a
 * dedicated answer composable. LinesAnswer covers input of several lines: either a solved system,
 * or step lines checked one by one, with LineWhy explaining the first wrong line. StepsToggle
 * keeps an open flag keyed on the reading and choice, and works out steps only once opened, off
 * the main thread, through stepsOf. Most renderers pass the same content twice: LaTeX for display
 * and plain text for speech.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Choice
import com.belbetix.mathcalc.CriticalKind
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Failure
import com.belbetix.mathcalc.Format
import com.belbetix.mathcalc.LinAlg
import com.belbetix.mathcalc.LineCheck
import com.belbetix.mathcalc.Mode
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Solutions
import com.belbetix.mathcalc.Step
import com.belbetix.mathcalc.Steps
import com.belbetix.mathcalc.Write
import com.belbetix.mathcalc.neg
import com.belbetix.mathcalc.symbols
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.ui.grading.CardMath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The reading with the answer of [c] appended, for the clipboard. The reading comes back unchanged
 * when [c] is null or has no answer.
 */
fun copied(reading: String, c: Calculation?): String {
    // answerLatex returns null for outcomes without a single answer, and the elvis returns the
    // reading unchanged. A null Calculation takes the same path through the safe call.
    val answer = c?.let(::answerLatex) ?: return reading
    // The separator depends on the reading's trimmed end. A reading that already ends in "=" gets
    // the answer after one space. Any other reading gets a LaTeX \quad gap first, so a set answer
    // such as an interval for "x^2<4" reads "x^2<4 \quad" followed by the set.
    return if (reading.trimEnd().endsWith("=")) "$reading $answer" else "$reading \\quad $answer"
}

/**
 * The answer of a headline result, as a LaTeX fragment. Outcomes without a single answer yield null.
 */
fun answerLatex(c: Calculation): String? = when (val o = c.outcome) {
    is Outcome.Value -> "= " + (o.exact?.let { c.latexValue(it) } ?: c.latex(o.value))
    is Outcome.Expression -> "= " + c.latexResult(o)
    is Outcome.Factored -> if (o.trivial) null else "= " + c.latex(o.result)
    is Outcome.Intervals -> c.latex(o.set)
    is Outcome.RootSum -> "= " + rootSumLatex(o, c)
    is Outcome.Solved -> o.solutions.values
        .takeIf { it.isNotEmpty() }
        ?.withIndex()
        ?.joinToString(",\\quad ") {
            "${if (o.solutions.values.size > 1) "${c.latexName(o.solutions.variable)}_{${it.index + 1}} = " else "${c.latexName(o.solutions.variable)} = "}${c.latex(it.value)}"
        }
    else -> null
}

/** The label of [choice] among [all], read from the current context's resources. */
@Composable
fun choiceLabel(choice: Choice, all: List<Choice>): String {
    // Read so the label recomposes when the configuration changes.
    LocalConfiguration.current
    // Formatting goes through choiceText, so the composable and non-composable paths give
    // identical labels.
    return choiceText(LocalContext.current.resources, choice, all)
}

/** Non-composable variant of [choiceLabel]. */
fun choiceText(res: Resources, choice: Choice, all: List<Choice>): String {
    // The letter is formatted with Format.name(…, false), the same call answerSystemText uses for
    // plain-text names. It stays null when the choice has no letter, and then the mode's generic
    // label is used.
    val letter = choice.letter?.let { Format.name(it, false) }
    // Letters still disambiguate when a mode fans out to several calculations of its own (e.g. one derivative per variable).
    val many = all.count { it.mode == choice.mode } > 1
    // The when has no else branch and is used as the return value, so every Mode must have a case
    // here. Adding a Mode means adding its label.
    return with(res) {
        when (choice.mode) {
        Mode.CALCULATE -> getString(Res.string.calculate_mode_calculate)
        Mode.SIMPLIFY -> getString(Res.string.calculate_mode_simplify)
        Mode.EXPAND -> getString(Res.string.calculate_mode_expand)
        Mode.FACTOR -> getString(Res.string.calculate_mode_factor)
        // Only SOLVE, DERIVATIVE and INTEGRAL use the letter. Example: if all holds a SOLVE for x
        // and a SOLVE for y, many is true and each gets the "solve for" string formatted with its
        // letter. A lone SOLVE gets the plain solve label.
        Mode.SOLVE -> if (many && letter != null) getString(Res.string.calculate_mode_solve_for, letter) else getString(Res.string.calculate_mode_solve)
        Mode.COMPARE -> getString(Res.string.calculate_mode_compare)
        // The same rule as SOLVE: the letter is only shown when another choice shares this mode,
        // so one derivative is labelled plainly and two are told apart by variable.
        Mode.DERIVATIVE -> if (many && letter != null) getString(Res.string.calculate_mode_derivative_in, letter) else getString(Res.string.calculate_mode_derivative)
        Mode.INTEGRAL -> if (many && letter != null) getString(Res.string.calculate_mode_integral_in, letter) else getString(Res.string.calculate_mode_integral)
        Mode.GRAPH -> getString(Res.string.calculate_mode_graph)
        Mode.PARTIAL_FRACTIONS -> getString(Res.string.calculate_mode_partial_fractions)
        Mode.SERIES -> getString(Res.string.calculate_mode_series)
        Mode.EXTREMA -> getString(Res.string.calculate_mode_extrema)
        Mode.SURFACE -> getString(Res.string.calculate_mode_surface)
        Mode.DETERMINANT -> getString(Res.string.calculate_mode_determinant)
        Mode.INVERSE -> getString(Res.string.calculate_mode_inverse)
        Mode.EIGEN -> getString(Res.string.calculate_mode_eigen)
        Mode.ROW_REDUCE -> getString(Res.string.calculate_mode_row_reduce)
        Mode.TRANSPOSE -> getString(Res.string.calculate_mode_transpose)
        Mode.CASES -> getString(Res.string.calculate_mode_cases)
        Mode.DECOMPOSE -> getString(Res.string.calculate_mode_decompose)
        Mode.MATRIX_EXP -> getString(Res.string.calculate_mode_matrix_exp)
        Mode.GRADIENT -> getString(Res.string.calculate_mode_gradient)
        Mode.DIVERGENCE -> getString(Res.string.calculate_mode_divergence)
        Mode.CURL -> getString(Res.string.calculate_mode_curl)
        Mode.JACOBIAN -> getString(Res.string.calculate_mode_jacobian)
        Mode.LAPLACIAN -> getString(Res.string.calculate_mode_laplacian)
        Mode.LEAST_SQUARES -> getString(Res.string.calculate_mode_least_squares)
        Mode.ODE -> getString(Res.string.calculate_mode_ode)
        Mode.LAPLACE -> getString(Res.string.calculate_mode_laplace)
        Mode.INVERSE_LAPLACE -> getString(Res.string.calculate_mode_inverse_laplace)
        Mode.FOURIER -> getString(Res.string.calculate_mode_fourier)
        Mode.NEWTON -> getString(Res.string.calculate_mode_newton)
        Mode.BISECTION -> getString(Res.string.calculate_mode_bisection)
        Mode.EULER -> getString(Res.string.calculate_mode_euler)
        Mode.RUNGE_KUTTA -> getString(Res.string.calculate_mode_runge_kutta)
        Mode.TRAPEZOID -> getString(Res.string.calculate_mode_trapezoid)
        Mode.SIMPSON -> getString(Res.string.calculate_mode_simpson)
        Mode.POLAR -> getString(Res.string.calculate_mode_polar)
        Mode.RESIDUES -> getString(Res.string.calculate_mode_residues)
        Mode.NUMBER_FACTS -> getString(Res.string.calculate_mode_number_facts)
        Mode.CONGRUENCE -> getString(Res.string.calculate_mode_congruence)
        Mode.DIOPHANTINE -> getString(Res.string.calculate_mode_diophantine)
        Mode.RECURRENCE -> getString(Res.string.calculate_mode_recurrence)
        Mode.SEQUENCE -> getString(Res.string.calculate_mode_sequence)
        Mode.LOGIC -> getString(Res.string.calculate_mode_logic)
        Mode.STATISTICS -> getString(Res.string.calculate_mode_statistics)
        Mode.REGRESSION -> getString(Res.string.calculate_mode_regression)
        Mode.UNITS -> getString(Res.string.calculate_mode_units)
        Mode.TRIANGLE -> getString(Res.string.calculate_mode_triangle)
        Mode.CONIC -> getString(Res.string.calculate_mode_conic)
        Mode.LINE -> getString(Res.string.calculate_mode_line)
        Mode.PLANE -> getString(Res.string.calculate_mode_plane)
        Mode.CONSTANT -> getString(Res.string.calculate_mode_constant)
        Mode.COMPLEX_PLOT -> getString(Res.string.calculate_mode_complex_plot)
        Mode.VENN -> getString(Res.string.calculate_mode_venn)
        Mode.SVD -> getString(Res.string.calculate_mode_svd)
        Mode.JORDAN -> getString(Res.string.calculate_mode_jordan)
        Mode.ODE_SERIES -> getString(Res.string.calculate_mode_ode_series)
        Mode.DORMAND_PRINCE -> getString(Res.string.calculate_mode_dormand_prince)
        Mode.SLOPE_FIELD -> getString(Res.string.calculate_mode_slope_field)
        Mode.PHASE_PORTRAIT -> getString(Res.string.calculate_mode_phase_portrait)
        Mode.INTERPOLATION -> getString(Res.string.calculate_mode_interpolation)
        Mode.SPLINE -> getString(Res.string.calculate_mode_spline)
        Mode.PDE_TYPE -> getString(Res.string.calculate_mode_pde_type)
        Mode.PDE -> getString(Res.string.calculate_mode_pde)
        Mode.RANK -> getString(Res.string.calculate_mode_rank)
        Mode.TRACE -> getString(Res.string.calculate_mode_trace)
        Mode.NULL_SPACE -> getString(Res.string.calculate_mode_null_space)
        Mode.COLUMN_SPACE -> getString(Res.string.calculate_mode_column_space)
        Mode.CHARACTERISTIC_POLYNOMIAL -> getString(Res.string.calculate_mode_characteristic_polynomial)
        Mode.ADJUGATE -> getString(Res.string.calculate_mode_adjugate)
        Mode.TANGENT_LINE -> getString(Res.string.calculate_mode_tangent_line)
        Mode.NORMAL_LINE -> getString(Res.string.calculate_mode_normal_line)
        Mode.ARC_LENGTH -> getString(Res.string.calculate_mode_arc_length)
        Mode.AREA_BETWEEN -> getString(Res.string.calculate_mode_area_between)
        Mode.VOLUME_X -> getString(Res.string.calculate_mode_volume_x)
        Mode.VOLUME_Y -> getString(Res.string.calculate_mode_volume_y)
        Mode.MEAN_VALUE -> getString(Res.string.calculate_mode_mean_value)
        Mode.MAXIMIZE -> getString(Res.string.calculate_mode_maximize)
        Mode.MINIMIZE -> getString(Res.string.calculate_mode_minimize)
        Mode.GRAPH_FACTS -> getString(Res.string.calculate_mode_graph_facts)
        Mode.DIJKSTRA -> getString(Res.string.calculate_mode_dijkstra)
        Mode.BELLMAN_FORD -> getString(Res.string.calculate_mode_bellman_ford)
        Mode.KRUSKAL -> getString(Res.string.calculate_mode_kruskal)
        Mode.PRIM -> getString(Res.string.calculate_mode_prim)
        Mode.TOPOLOGICAL_ORDER -> getString(Res.string.calculate_mode_topological_order)
        Mode.MAX_FLOW -> getString(Res.string.calculate_mode_max_flow)
        Mode.WALKS -> getString(Res.string.calculate_mode_walks)
        Mode.GRADIENT_DESCENT -> getString(Res.string.calculate_mode_gradient_descent)
        Mode.VALUE_ITERATION -> getString(Res.string.calculate_mode_value_iteration)
        Mode.POLICY_EVALUATION -> getString(Res.string.calculate_mode_policy_evaluation)
        Mode.AMORTIZATION -> getString(Res.string.calculate_mode_amortization)
        Mode.EQUAL_PRINCIPAL -> getString(Res.string.calculate_mode_equal_principal)
        Mode.STRAIGHT_LINE -> getString(Res.string.calculate_mode_straight_line)
        Mode.DECLINING_BALANCE -> getString(Res.string.calculate_mode_declining_balance)
        Mode.IRR -> getString(Res.string.calculate_mode_irr)
        Mode.Z_TEST -> getString(Res.string.calculate_mode_z_test)
        Mode.T_TEST -> getString(Res.string.calculate_mode_t_test)
        Mode.WELCH_TEST -> getString(Res.string.calculate_mode_welch_test)
        Mode.CHI_SQUARE_FIT -> getString(Res.string.calculate_mode_chi_square_fit)
        Mode.CHI_SQUARE_INDEPENDENCE -> getString(Res.string.calculate_mode_chi_square_independence)
        Mode.Z_INTERVAL -> getString(Res.string.calculate_mode_z_interval)
        Mode.T_INTERVAL -> getString(Res.string.calculate_mode_t_interval)
        Mode.PROPORTION_INTERVAL -> getString(Res.string.calculate_mode_proportion_interval)
        Mode.FIT_POLYNOMIAL -> getString(Res.string.calculate_mode_fit_polynomial)
        Mode.FIT_EXPONENTIAL -> getString(Res.string.calculate_mode_fit_exponential)
        Mode.FIT_POWER -> getString(Res.string.calculate_mode_fit_power)
        Mode.FIT_LOGARITHMIC -> getString(Res.string.calculate_mode_fit_logarithmic)
        Mode.FIT_LOGISTIC -> getString(Res.string.calculate_mode_fit_logistic)
        Mode.STATIONARY -> getString(Res.string.calculate_mode_stationary)
        Mode.MARKOV -> getString(Res.string.calculate_mode_markov)
        Mode.MODES -> getString(Res.string.calculate_mode_modes)
        Mode.SECANT -> getString(Res.string.calculate_mode_secant)
        Mode.FIXED_POINT -> getString(Res.string.calculate_mode_fixed_point)
        Mode.JACOBI -> getString(Res.string.calculate_mode_jacobi)
        Mode.GAUSS_SEIDEL -> getString(Res.string.calculate_mode_gauss_seidel)
        Mode.CONDITION -> getString(Res.string.calculate_mode_condition)
        Mode.NORM -> getString(Res.string.calculate_mode_norm)
        Mode.GRAM_SCHMIDT -> getString(Res.string.calculate_mode_gram_schmidt)
        Mode.PROJECTION -> getString(Res.string.calculate_mode_projection)
        Mode.POLAR_INTEGRAL -> getString(Res.string.calculate_mode_polar_integral)
        Mode.CYLINDRICAL_INTEGRAL -> getString(Res.string.calculate_mode_cylindrical_integral)
        Mode.SPHERICAL_INTEGRAL -> getString(Res.string.calculate_mode_spherical_integral)
        Mode.LINE_INTEGRAL -> getString(Res.string.calculate_mode_line_integral)
        Mode.SURFACE_INTEGRAL -> getString(Res.string.calculate_mode_surface_integral)
        Mode.FLUX -> getString(Res.string.calculate_mode_flux)
        Mode.DIRECTIONAL_DERIVATIVE -> getString(Res.string.calculate_mode_directional_derivative)
        Mode.TANGENT_PLANE -> getString(Res.string.calculate_mode_tangent_plane)
        Mode.FOURIER_TRANSFORM -> getString(Res.string.calculate_mode_fourier_transform)
        Mode.INVERSE_FOURIER_TRANSFORM -> getString(Res.string.calculate_mode_inverse_fourier_transform)
        Mode.TO_BASE -> getString(Res.string.calculate_mode_to_base)
        Mode.FROM_BASE -> getString(Res.string.calculate_mode_from_base)
        Mode.MASTER_THEOREM -> getString(Res.string.calculate_mode_master_theorem)
        Mode.AKRA_BAZZI -> getString(Res.string.calculate_mode_akra_bazzi)
        Mode.ASYMPTOTIC -> getString(Res.string.calculate_mode_asymptotic)
        Mode.GROWTH_ORDER -> getString(Res.string.calculate_mode_growth_order)
        Mode.EDIT_DISTANCE -> getString(Res.string.calculate_mode_edit_distance)
        Mode.LCS -> getString(Res.string.calculate_mode_lcs)
        Mode.KNAPSACK -> getString(Res.string.calculate_mode_knapsack)
        Mode.COIN_CHANGE -> getString(Res.string.calculate_mode_coin_change)
        Mode.COIN_WAYS -> getString(Res.string.calculate_mode_coin_ways)
        Mode.HUFFMAN -> getString(Res.string.calculate_mode_huffman)
        Mode.INSERTION_SORT -> getString(Res.string.calculate_mode_insertion_sort)
        Mode.SELECTION_SORT -> getString(Res.string.calculate_mode_selection_sort)
        Mode.BUBBLE_SORT -> getString(Res.string.calculate_mode_bubble_sort)
        Mode.MERGE_SORT -> getString(Res.string.calculate_mode_merge_sort)
        Mode.QUICKSORT -> getString(Res.string.calculate_mode_quicksort)
        Mode.BINARY_SEARCH -> getString(Res.string.calculate_mode_binary_search)
        }
    }
}

/**
 * An equation's result as `name = latex`, or `name \approx …` when the LaTeX already starts with
 * `\approx`.
 */
fun equated(name: String, latex: String) = if (latex.startsWith("\\approx")) "$name $latex" else "$name = $latex"

/** The outcome's primary rendering. */
@Composable
fun Answer(c: Calculation, onDrawGraph: (() -> Unit)? = null, onNumberLine: (() -> Unit)? = null) {
    // Each Outcome subtype maps to one rendering. Simple outcomes are drawn inline here, and the
    // rest are handed to their own answer composables along with the Calculation, which supplies
    // the LaTeX and text formatting.
    when (val o = c.outcome) {
        is Outcome.Value -> {
            // The exact form is preferred when present, and the floating value is only used when
            // exact is null. text on the next line follows the same rule, so LaTeX and speech
            // agree.
            val latex = o.exact?.let { c.latexValue(it) } ?: c.latex(o.value)
            // The plain-text check below looks for "≈" rather than "\approx", matching what
            // textValue and text produce for approximations.
            val text = o.exact?.let { c.textValue(it) } ?: c.text(o.value)
            // An approximation already opens with its `≈`.
            Formula(
                (if (latex.startsWith("\\approx")) "" else "= ") + latex +
                    o.others.joinToString("") { " = " + c.latex(it) },
                (if (text.startsWith("≈")) "" else "= ") + text +
                    o.others.joinToString("") { " = " + c.text(it) },
            )
            // Any step flagged false adds the numeric-result note. The extra true argument is
            // passed to Note here and in the "does not follow" note.
            if (o.steps.any { it == false })
                Note(stringResource(Res.string.calculate_note_numeric), true)
        }
        is Outcome.Expression -> {
            // latexResult and textResult take the whole Expression outcome, not a bare expression,
            // so they can use whatever else the outcome carries.
            Formula("= " + c.latexResult(o), "= " + c.textResult(o))
            // Each excluded pair is destructured into a name and a value and written "x \neq
            // value". All pairs are joined into one math span inside the "where" note.
            if (o.excluded.isNotEmpty())
                MathNote(stringResource(Res.string.calculate_note_where,
                    "\$" + o.excluded.joinToString(",\\ ") { (x, v) -> "$x \\neq ${c.latex(v)}" } + "\$"))
            // Same numeric flag as for Value outcomes: one false step is enough to show the note.
            if (o.steps.any { it == false })
                Note(stringResource(Res.string.calculate_note_numeric), true)
        }
        is Outcome.Factored -> {
            // A trivial factoring is shown without a leading "=", since the expression did not
            // change. The note below then calls it irreducible.
            if (o.trivial) Formula(c.latex(o.result), c.text(o.result))
            else Formula("= ${c.latex(o.result)}", "= ${c.text(o.result)}")
            // Incompleteness wins over triviality: an incomplete result never gets the irreducible
            // note, even when trivial.
            if (!o.complete) Note(stringResource(Res.string.calculate_no_more_factors))
            else if (o.trivial) Note(stringResource(Res.string.calculate_irreducible))
            // The alternative factorizations over the reals and over the complex numbers are each
            // shown only when present. They are independent, so both, one or neither may appear.
            o.overReals?.let {
                MathNote(stringResource(Res.string.calculate_factor_over_reals, "\$${c.latex(it)}\$"))
            }
            // Same pattern as overReals, with its own string resource.
            o.overComplex?.let {
                MathNote(stringResource(Res.string.calculate_factor_over_complex, "\$${c.latex(it)}\$"))
            }
        }
        is Outcome.Primes -> {
            // A single factor is a result, not a series.
            if (o.factors.size == 1 && o.factors[0].second == 1)
                // Example: n = 7 with factors [(7, 1)] is shown as the "is prime" sentence. n = 12
                // with factors [(2, 2), (3, 1)] goes to the formula.
                Text(stringResource(Res.string.calculate_prime, "${o.n}"), modifier = Modifier.testTag("calculateAnswer"), style = MaterialTheme.typography.bodyLarge)
            else Formula("= " + c.latex(o), "= " + c.text(o))
        }
        is Outcome.Compared -> {
            // The verdict's color comes from the theme: primary when the comparison holds and
            // error when it does not. The Checked branch below uses the same scheme.
            Text(
                text = stringResource(if (o.holds) Res.string.calculate_holds else Res.string.calculate_does_not_hold),
                color = if (o.holds) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Builders start from the first side. Every later side is appended with = or ≠
            // depending on whether it equals its neighbour.
            val latex = StringBuilder(c.latex(o.sides[0]))
            val text = StringBuilder(c.text(o.sides[0]))
            (1 until if (o.holds) 1 else o.sides.size).forEach {
                // This is structural equality of neighbouring expressions, not numeric
                // equivalence. It only picks the sign for the display.
                val same = o.sides[it] == o.sides[it - 1]
                latex.append(if (same) " = " else " \\neq ").append(c.latex(o.sides[it]))
                text.append(if (same) " = " else " ≠ ").append(c.text(o.sides[it]))
            }
            // Each pair of a comparison lists that differ carries at most one DifferAt point.
            // DifferAt only uses the first two sides.
            Formula(latex.toString(), text.toString())
            // Only drawn when the outcome carries a point, which is a map from variable name to
            // value.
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
            // All three conditions must hold: the set is neither empty nor the whole line, and a
            // number-line callback was passed.
            if (!o.set.empty && !o.set.all && onNumberLine != null)
                TextButton(onClick = onNumberLine, modifier = Modifier.testTag("calculateNumberLine")) { Text(stringResource(Res.string.calculate_graph_number_line)) }
        }
        is Outcome.SystemSolved -> {
            // An empty solution list shows the "no solution" sentence, and FamilyNote is skipped.
            if (o.solutions.isEmpty())
                Text(stringResource(Res.string.calculate_system_none), modifier = Modifier.testTag("calculateAnswer"), style = MaterialTheme.typography.bodyLarge)
            else {
                // Solutions are separated by \qquad in LaTeX and by "; " in text. Inside one
                // solution, entries follow the map's iteration order, not o.letters. LinesAnswer
                // orders by letters instead.
                Formula(o.solutions.joinToString(" \\qquad ") { s -> s.entries.joinToString(",\\ ") { (k, v) -> "$k = ${c.latex(v)}" } },
                    o.solutions.joinToString("; ") { s -> s.entries.joinToString(", ") { (k, v) -> "$k = ${c.text(v)}" } })
                // Names any free symbols left in the values, after the formula.
                FamilyNote(o, c)
            }
        }
        is Outcome.DefiniteIntegral ->
            Formula("= ${o.exact?.let { c.latexValue(it) } ?: o.value?.let { c.latexValue(Expr.Real(it)) } ?: "?"}",
                "= ${o.exact?.let { c.textValue(it) } ?: o.value?.let { c.textValue(Expr.Real(it)) } ?: "?"}")
        is Outcome.Graph -> {
            // The graph is always shown inline. The canvas button below is an extra offer.
            CalculateGraph(o, c)
            // Offer the canvas only when it can draw this graph.
            val drawable = remember(o) { runCatching { coordinateSystemFor(o, c, Offset.Zero, Color.Black) != null }.getOrDefault(false) }
            // Without a callback, nothing is shown below the graph, not even the not-drawable
            // note.
            if (onDrawGraph != null)
                // The button and the note are exclusive: the button when drawable, otherwise the
                // note.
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
            // QR and Cholesky follow the LU pattern. Each factorization appears only when its
            // field is non-null, destructured into its factors.
            o.qr?.let { (q, r) -> Formula("A = QR,\\quad Q = ${c.latex(q)},\\ R = ${c.latex(r)}",
                "A = QR, Q = ${c.text(q)}, R = ${c.text(r)}") }
            // The text form writes the transpose with a superscript T character, so speech and
            // display stay close.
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
            Formula(o.letters.joinToString(",\\ ") { "$it = ${c.latexValue(o.solution.getValue(it))}" },
                o.letters.joinToString(", ") { "$it = ${c.textValue(o.solution.getValue(it))}" })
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

/**
 * Example: value 11, digits "-1011", base 2 gives "11 = -\mathrm{1011}_{2}". The sign is moved
 * outside \mathrm so only the digits are set upright. Without a leading "-" the sign is empty.
 */
fun inBaseLatex(o: Outcome.InBase): String {
    val negative = o.digits.startsWith("-")
    val digits = o.digits.removePrefix("-")
    val sign = if (negative) "-" else ""
    return "${o.value} = $sign\\mathrm{$digits}_{${o.base}}"
}

/** Names the free parameters of a solved system, if there are any. */
@Composable
fun FamilyNote(o: Outcome.SystemSolved, c: Calculation) {
    // When familyParameters returns nothing, the note is skipped entirely.
    val free = familyParameters(o)
    if (free.isNotEmpty()) {
        val names = free.joinToString(",\\ ") { c.latexName(it) }
        // Each free parameter is written through latexName and the list is stated as ranging over
        // the reals.
        MathNote(stringResource(Res.string.calc_case_free, "\$$names \\in \\mathbb{R}\$"))
    }
}

/**
 * The letters left unsolved: every symbol that appears in a value but wasn't asked for.
 */
fun familyParameters(o: Outcome.SystemSolved): List<String> =
    o.solutions.flatMap { it.values.flatMap { value -> symbols(value) } }
        .distinct()
        .filter { it !in o.letters }
        .sorted()

/**
 * Shows the reduced form, its rank, the column and null spaces, and the row operations
 * behind a toggle.
 */
@Composable
private fun RowReducedAnswer(o: Outcome.RowReduced, c: Calculation) {
    // The text form uses "~" for the LaTeX \sim, so the reading matches the display.
    Formula("\\sim ${c.latex(o.form)}", "~ ${c.text(o.form)}")
    Note(stringResource(Res.string.calc_rank, o.rank))
    // The column space and null space notes are each shown only when non-empty, as a span of the
    // vectors joined in LaTeX.
    if (o.columnSpace.isNotEmpty()) {
        val vectors = o.columnSpace.joinToString(",\\ ") { c.latex(it) }
        MathNote(stringResource(Res.string.calc_column_space, "\$\\operatorname{span}\\left\\{$vectors\\right\\}\$"))
    }
    if (o.nullSpace.isNotEmpty()) {
        val vectors = o.nullSpace.joinToString(",\\ ") { c.latex(it) }
        MathNote(stringResource(Res.string.calc_null_space, "\$\\operatorname{span}\\left\\{$vectors\\right\\}\$"))
    }

    // With no recorded operations, the toggle is not shown at all, and the early return skips the
    // remember below.
    if (o.operations.isEmpty()) return

    // Keyed on o, so a new row-reduction result starts collapsed again.
    var open by remember(o) { mutableStateOf(false) }
    TextButton(
        onClick = { open = !open },
        modifier = Modifier.testTag("calculateRowOperations"),
    ) {
        Text(stringResource(Res.string.calc_row_operations))
    }
    // The LaTeX block is built only while open. Collapsing removes it from composition.
    if (open) {
        // One row operation per line of the aligned block.
        val steps = o.operations.joinToString(separator = "\\\\") { rowOperation(it, c) }
        // The Kotlin "\\\\" is the LaTeX line break between aligned rows. Each rowOperation line
        // has one & so the arrows line up.
        CardMath("\$\$\\begin{aligned}$steps\\end{aligned}\$\$", 15)
    }
}

// One aligned LaTeX line per row operation; 0-based row indices are shown 1-based.
private fun rowOperation(op: LinAlg.RowOp, calc: Calculation): String =
    when (op) {
        is LinAlg.RowOp.Swap ->
            "R_{${op.i + 1}} &\\leftrightarrow R_{${op.j + 1}}"
        is LinAlg.RowOp.Scale ->
            "R_{${op.i + 1}} &\\to ${factorOf(op.c, calc)}R_{${op.i + 1}}"
        is LinAlg.RowOp.AddMultiple -> {
            // A negative factor is written as a subtraction of its magnitude.
            val negative = Write.isNegative(op.c)
            // Example: AddMultiple with i = 1, j = 0 and c = -3 is negative, so size is 3 and the
            // line reads "R_{2} &\to R_{2} - 3R_{1}".
            val size = if (negative) op.c.neg() else op.c
            "R_{${op.i + 1}} &\\to R_{${op.i + 1}} ${if (negative) "- " else "+ "}${factorOf(size, calc)}R_{${op.j + 1}}"
        }
    }

// A coefficient in front of a row: 1 and -1 drop the digit, sums are parenthesized.
private fun factorOf(e: Expr, calc: Calculation): String {
    // The check uses the formatted LaTeX, so a coefficient that formats as "1" or "-1" is treated
    // as unit, whatever its expression.
    val written = calc.latex(e)
    return when {
        // Example: a factor 1 gives "R_{1}" with no digit, and -1 gives "-R_{1}".
        written == "1" -> ""
        written == "-1" -> "-"
        // A sum such as a+1 becomes \left(a+1\right), so the multiplication binds the whole sum:
        // "\left(a+1\right)R_{2}".
        e is Expr.Add -> "\\left($written\\right)"
        else -> written
    }
}

/**
 * Shows the characteristic polynomial, then each eigenvalue numbered from 1 with its multiplicity
 * and eigenvectors when known, then the diagonalization if the outcome carries one.
 */
@Composable
private fun EigenAnswer(o: Outcome.Eigenvalues, calc: Calculation) {
    // The characteristic polynomial is written as det(λI − A) inside the note.
    MathNote(stringResource(R.string.calc_characteristic, "$\\det(\\lambda I - A) = ${calc.latex(o.characteristic)}$"))
    // The index k is 0-based and displayed as λ_{k+1}. equated keeps a leading \approx in place of
    // "=".
    for ((k, eigenvalue) in o.values.withIndex()) {
        Formula(
            latex = equated("\\lambda_{${k + 1}}", calc.latexValue(eigenvalue.value)),
            text = "λ${k + 1} = ${calc.textValue(eigenvalue.value)}",
        )
        // Repeated eigenvalues get a note with their multiplicity.
        if (eigenvalue.multiplicity > 1) {
            // Only multiplicities above 1 are noted. A simple eigenvalue gets no note.
            Note(stringResource(R.string.calc_multiplicity, eigenvalue.multiplicity))
        }
        // An eigenvalue whose vector list is empty gets no eigenvector note.
        if (eigenvalue.vectors.isNotEmpty()) {
            MathNote(
                stringResource(
                    R.string.calc_eigenvectors,
                    "$${eigenvalue.vectors.joinToString(",\\ ", transform = remember(calc) { { v: Expr.Mat -> calc.latex(v) } })}$",
                ),
            )
        }
    }
    // The pair is destructured as (P, D). The whole formula is skipped when the outcome has no
    // diagonalization.
    o.diagonal?.let { (p, d) ->
        // The diagonalization A = PDP⁻¹ with both factors.
        Formula(
            latex = "A = " + "PDP^{-1},\\quad P = ${calc.latex(p)},\\quad D = ${calc.latex(d)}",
            text = "A = PDP⁻¹, P = ${calc.text(p)}, D = ${calc.text(d)}",
            tag = "calculateDiagonal",
        )
    }
}

// The generic solution with the parameter values it excludes, then each special value on its own.
@Composable
private fun CasesAnswer(k: LinAlg.Cases, calc: Calculation) {
    // The parameter name is formatted once and reused in the generic condition and in every
    // special case.
    val parameter = calc.latexName(k.parameter)
    // The generic solution is optional. When null, only the special cases below are shown.
    k.generic?.let { generic ->
        val where =
            if (k.excluded.isEmpty()) {
                "$parameter \\in \\mathbb{R}"
            } else {
                // Example: parameter a with excluded [1, -2] gives "a \neq 1,\ a \neq -2". With no
                // exclusions, the condition is a ∈ ℝ.
                k.excluded.joinToString(
                    separator = ",\\ ",
                    transform = remember(parameter, calc) { { e: Expr -> "$parameter \\neq ${calc.latex(e)}" } },
                )
            }
        // The condition goes into the shared "where" note, which is reused for each special case
        // below.
        MathNote(stringResource(R.string.calculate_note_where, "$$where$"))
        // casesSolution orders entries by k.unknowns and reads each with getValue. Every unknown
        // must be a key of the solution map, or the lookup throws.
        val (latex, text) = casesSolution(k, calc, generic)
        Formula(latex, text)
    }
    // Each special value is shown as its own "where parameter = value" note, followed by its
    // solution or by the "no solution" text.
    for (case_ in k.special) {
        MathNote(stringResource(R.string.calculate_note_where, "$${parameter} = ${calc.latex(case_.value)}$"))
        val solution = case_.solution
        // A null solution means this parameter value leaves the system without a solution.
        if (solution == null) {
            // This special value has no solution.
            Text(
                text = stringResource(R.string.calc_case_none),
                modifier = Modifier.testTag("calculateAnswer"),
                style = MaterialTheme.typography.bodyLarge,
            )
        } else {
            // Same formatting as the generic solution, so both read alike.
            val (latex, text) = casesSolution(k, calc, solution)
            Formula(latex, text)
            // Free names are listed only when this special case leaves some unknowns
            // unconstrained.
            if (case_.free.isNotEmpty()) {
                MathNote(
                    stringResource(
                        R.string.calc_case_free,
                        "$${case_.free.joinToString(",\\ ", transform = remember(calc) { { name: String -> calc.latexName(name) } })} \\in \\mathbb{R}$",
                    ),
                )
            }
        }
    }
}

// Lays out the constrained solution: the constraints, and each candidate with its value.
@Composable
private fun ConstrainedAnswer(
    o: Outcome.Constrained,
    c: Calculation,
) {
    // All constraints are shown as "expression = 0" in a single note, before the candidates.
    MathNote(
        sentence = stringResource(
            R.string.calc_constrained_under,
            "$" + o.constraints.joinToString(",\\ ") {
                // Each constraint expression is written with "= 0" appended, so the outcome is
                // expected to hold constraints as expressions set to zero.
                c.latex(it) + " = 0"
            } + "$",
        ),
    )
    // Numeric values of the candidates, used to mark the largest and smallest one.
    val values = o.candidates.map { Numeric.value(it.value) }
    // Candidates whose value is not numeric are dropped before max and min. If none are numeric,
    // top and bottom are null and no marks appear.
    val top = values.filterNotNull().maxOrNull()
    val bottom = values.filterNotNull().minOrNull()
    // The tuple of variable names heads every candidate line, for example (x,\ y).
    val tuple = o.letters.joinToString(",\\ ") {
        c.latexName(it)
    }
    // The plain-text tuple uses the raw letters, without latexName.
    val spoken = o.letters.joinToString(", ") { it }
    // An empty candidate list shows the "none" text. The loop below then draws nothing.
    if (o.candidates.isEmpty()) {
        Text(
            text = stringResource(R.string.calc_case_none),
            modifier = Modifier.testTag("calculateAnswer"),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
    // For each candidate, the coordinates are read with getValue in o.letters order, so every
    // letter must be present in it.at.
    o.candidates.forEachIndexed { k, it ->
        Formula(
            latex = "\\left($tuple\\right) " +
                "= \\left(" +
                o.letters.joinToString(",\\ ") { l ->
                    c.latex(it.at.getValue(l))
                } + "\\right)," +
                "\\quad f = ${c.latexValue(it.value)}",
            text = "($spoken) = (" +
                o.letters.joinToString(", ") { l ->
                    c.text(it.at.getValue(l))
                } + "), f = ${c.textValue(it.value)}",
        )
        // Marks only appear with at least two candidates whose numeric values are not all equal.
        // Example: values [3, 1, 3] give top 3 and bottom 1, so candidates 1 and 3 are marked
        // largest and candidate 2 smallest.
        if (o.candidates.size > 1) {
            if (top != null && bottom != null && top > bottom) {
                // Ties are all marked: every candidate equal to top gets the note, not just the
                // first.
                if (values[k] == top) {
                    Note(stringResource(R.string.calc_constrained_largest))
                }
                // This is a separate if, but top > bottom already guarantees that no candidate is
                // marked both ways.
                if (values[k] == bottom) {
                    Note(stringResource(R.string.calc_constrained_smallest))
                }
            }
        }
    }
}

// Shows the gradient, then each critical point with its value and classification.
@Composable
private fun CriticalAnswer(o: Outcome.Critical, c: Calculation) {
    // The gradient is shown first and always, even when there are no critical points.
    val gradientText = "\\nabla f = \\left(" +
            o.gradient.joinToString(",\\ ") { c.latex(it) } + "\\right)"
    // The spoken version uses the ∇ character and plain-text components.
    val gradientHuman = "∇f = (" + o.gradient.joinToString(", ") { c.text(it) } + ")"
    // The third argument is the test tag, as named in EigenAnswer's call.
    Formula(gradientText, gradientHuman, "calculateGradient")
    // With no critical points, the "none" text ends the answer through the return.
    if (o.points.isEmpty()) {
        Text(
            text = stringResource(R.string.calc_critical_none),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.testTag("calculateAnswer")
        )
        return
    }
    val letters = o.letters
    // The point's name tuple is built once and reused for every point.
    val pointLatex = "\\left(${letters.joinToString(",\\ ") { c.latexName(it) }}\\right)"
    val pointHuman = "(" + letters.joinToString(", ") { it } + ")"
    for (p in o.points) {
        // Values are read with getValue, so each letter must be present in p.at.
        val assignment = letters.joinToString(",\\ ") { "${it}=${c.latexValue(p.at.getValue(it))}" }
        val assignmentHuman = letters.joinToString(", ") { "$it=${c.textValue(p.at.getValue(it))}" }
        val stateLatex = "$pointLatex = \\left($assignment\\right),\\quad f = ${c.latexValue(p.value)}"
        val stateHuman = "$pointHuman = ($assignmentHuman), f = ${c.textValue(p.value)}"
        Formula(stateLatex, stateHuman)
        Note(
            stringResource(
                when (p.kind) {
                    // The when covers all four CriticalKind values with no else branch. A new kind
                    // needs its own string.
                    CriticalKind.MINIMUM -> R.string.calc_critical_min
                    CriticalKind.MAXIMUM -> R.string.calc_critical_max
                    CriticalKind.SADDLE -> R.string.calc_critical_saddle
                    CriticalKind.UNDECIDED -> R.string.calc_critical_undecided
                }
            )
        )
    }
}

// String resource that explains why a calculation failed.
fun failureText(f: Failure): Int = when (f) {
    // Each Failure maps to a string resource id. The when has no else branch, so a new Failure
    // must be added here before Answer and LinesAnswer can show it.
    Failure.DIVISION_BY_ZERO -> R.string.calculate_failure_division
    Failure.UNDEFINED -> R.string.calculate_failure_undefined
    Failure.UNITS -> R.string.calculate_mode_units
    Failure.UNKNOWN_CONSTANT -> R.string.calculate_failure_unknown_constant
    Failure.UNKNOWN_FUNCTION -> R.string.calculate_failure_unknown_function
    Failure.UNREADABLE -> R.string.calculate_failure_unreadable
    Failure.COMMAND_INSIDE -> R.string.calculate_failure_command_inside
    Failure.NEGATIVE_WEIGHT -> R.string.calculate_failure_negative_weight
    Failure.ZERO_DIAGONAL -> R.string.calculate_failure_zero_diagonal
    Failure.NOT_CONNECTED -> R.string.calculate_failure_not_connected
    Failure.SIZES -> R.string.calculate_failure_sizes
    Failure.NOT_SORTED -> R.string.calculate_failure_not_sorted
    Failure.NOT_DISTRIBUTION -> R.string.calculate_failure_not_distribution
    Failure.CONDITIONS -> R.string.calculate_failure_conditions
    Failure.UNVERIFIED -> R.string.calculate_failure_unverified
    Failure.ARGUMENTS -> R.string.calculate_failure_arguments
    Failure.SEVERAL_UNKNOWNS -> R.string.calculate_failure_unknowns
    Failure.UNKNOWN_WITHOUT_EQUATION -> R.string.calculate_failure_no_equation
    Failure.MANY_SOLUTIONS -> R.string.calculate_failure_many
    Failure.NOT_POLYNOMIAL -> R.string.calculate_failure_not_polynomial
    Failure.TOO_LARGE -> R.string.calculate_failure_too_large
    Failure.NO_ANTIDERIVATIVE -> R.string.calculate_failure_no_antiderivative
    Failure.DIVERGES -> R.string.calculate_failure_diverges
    Failure.NO_LIMIT -> R.string.calculate_failure_no_limit
    Failure.UNSOLVED -> R.string.calculate_failure_unsolved
    Failure.TOO_LONG -> R.string.calculate_failure_too_long
    Failure.SINGULAR -> R.string.calculate_failure_singular
    Failure.NO_TRIANGLE -> R.string.calculate_failure_no_triangle
    Failure.MEASURED_CONSTANT -> R.string.calculate_failure_measured_constant
    Failure.NO_COMPLEX_VALUES -> R.string.calculate_failure_no_complex_values
    Failure.SINGULAR_POINT -> R.string.calculate_failure_singular_point
    Failure.NO_PRIMITIVE_ROOT -> R.string.calculate_failure_no_primitive_root
    Failure.NO_DISCRETE_LOG -> R.string.calculate_failure_no_discrete_log
    Failure.SAME_X -> R.string.calculate_failure_same_x
    Failure.NOT_LINEAR -> R.string.calculate_failure_not_linear
    Failure.NOT_ON_SURFACE -> R.string.calculate_failure_not_on_surface
    Failure.NOT_DIVIDE_AND_CONQUER -> R.string.calculate_failure_not_divide_and_conquer
}

// Notes the point at which the first two sides evaluate to different values.
@Composable private fun DifferAt(c: Calculation, at: Map<String, Double>, sides: List<Expr>) {
    // The point is formatted with its coordinates as written by latex(Expr.Real(...)), unrounded.
    // Only the side values below are rounded.
    val point = at.entries.joinToString(",\\ ", transform = remember<(Map.Entry<String, Double>) -> CharSequence>(c) { { "${it.key} = ${c.latex(Expr.Real(it.value))}" } })
    // Only the first two sides are evaluated at the point. If either result is NaN or infinite,
    // the whole note is skipped by the return.
    val values = sides.take(2).map { Numeric.eval(it, at) }
        .takeIf { raw -> raw.all { it.isFinite() } }?.map(::rounded) ?: return
    // Skips the note if the rounded values do not read back as numbers.
    if (values.any { Numeric.value(it) == null }) return
    // The string takes three math spans: the point, the first side's value and the second side's
    // value.
    MathNote(stringResource(R.string.calculate_note_differ_at, "$$point$", "$${c.latex(values[0])}$", "$${c.latex(values[1])}$"))
}

// Rounds to three decimal places.
private fun rounded(v: Double): Expr = Expr.Real(Math.round(v * 1000) / 1000.0)

/**
 * The solved answer: the result as a formula, then notes on complex
 * solutions, conditions and numeric values, and the rejected candidates.
 */
@Composable
private fun SolvedAnswer(s: Solutions, calculation: Calculation) {
    // The LaTeX name goes into formulas and the plain name, from Format.name, into the spoken
    // reading.
    val x = calculation.latexName(s.variable)
    val xText = Format.name(s.variable, false)
    // The branch order matters: many, then always, then the periodic family, then no values, then
    // listed values. A periodic result is shown as such even when plain values exist.
    when {
        // Too many solutions reuses the failure string for "many", in the smaller body style.
        s.many -> Text(
            stringResource(R.string.calculate_failure_many),
            modifier = Modifier.testTag("calculateAnswer"),
            style = MaterialTheme.typography.bodyMedium,
        )
        // An identity in the variable gets the "always true" sentence, with the variable's name.
        s.always -> Text(
            stringResource(R.string.calculate_always, xText),
            modifier = Modifier.testTag("calculateAnswer"),
            style = MaterialTheme.typography.bodyLarge,
        )
        // A periodic family: the solutions are not finitely many — formula and
        // reading with the general integer.
        s.periodic.isNotEmpty() -> {
            // Each periodic form is written through solvedAnswerLatex, which shows angles when the
            // solutions are in degrees.
            val formula = s.periodic.joinToString(",\\quad ") {
                x + " = " + solvedAnswerLatex(s, calculation, it)
            }
            val reading = s.periodic.joinToString(", ") {
                "$xText = " + solvedAnswerText(s, calculation, it)
            }
            Formula(formula, reading)
            // The note states k ∈ ℤ as the integer in the periodic forms.
            MathNote(stringResource(R.string.calculate_note_periodic, "\$k \\in \\mathbb{Z}\$"))
            // Plain values found besides the periodic family.
            if (s.values.isNotEmpty() && !s.degrees) {
                val approx = s.values.joinToString(",\\ ") { calculation.latexValue(it) }
                // Plain values are only listed next to a periodic family when the solutions are
                // not in degrees.
                MathNote(stringResource(R.string.calculate_answer_also, "$$approx$"))
            }
        }
        // No real solution; complex ones are noted if any.
        s.values.isEmpty() -> {
            // No real values: the "no solution" sentence, then any complex solutions as a note.
            Text(
                stringResource(R.string.calculate_no_solution),
                modifier = Modifier.testTag("calculateAnswer"),
                style = MaterialTheme.typography.bodyLarge,
            )
            // Complex solutions are written with the variable name in the no-real-value case, but
            // without it in the "also" note further down.
            if (s.complex.isNotEmpty()) {
                val complex =
                    s.complex.joinToString(",\\quad ") { x + " = " + calculation.latexValue(it) }
                MathNote(stringResource(R.string.calculate_note_complex, "$$complex$"))
            }
        }
        else -> {
            // Several values are numbered x_1, x_2, ... unless the variable
            // already has a subscript.
            val rooted = s.values.size > 1 && '_' !in s.variable
            // Approximate values keep ≈ in place of = at the alignment point.
            val lines = s.values.mapIndexed { i, value ->
                val v = calculation.latexValue(value)
                (if (rooted) "${x}_{${i + 1}}" else x) + if (v.startsWith("\\approx ")) {
                    " &\\approx " + v.removePrefix("\\approx ")
                } else {
                    " &= $v"
                }
            }
            // A single row needs no alignment.
            val formula = if (lines.size == 1) lines[0].replace("&", "")
            else "\\begin{aligned}" + lines.joinToString(" \\\\ ") + "\\end{aligned}"
            // Example: variable x with values √2 and an approximation \approx 1.414 gives "x_{1}
            // &= \sqrt{2} \\ x_{2} &\approx 1.414" in an aligned block. A single value drops the &
            // and the block. A variable such as x_0 is never numbered.
            Formula(formula, s.values.joinToString(", ") { "$xText = " + calculation.textValue(it) })
            // Complex solutions next to real ones are listed without names, under the "also" note.
            if (s.complex.isNotEmpty()) {
                val complex =
                    s.complex.joinToString(",\\quad ") { calculation.latexValue(it) }
                MathNote(stringResource(R.string.calculate_note_complex_also, "$$complex$"))
            }
            // Each condition is shown as "expression \geq 0", for example under a square root.
            if (s.conditions.isNotEmpty()) {
                val condition =
                    s.conditions.joinToString(",\\ ") { calculation.latex(it) + " \\geq 0" }
                MathNote(stringResource(R.string.calculate_note_where, "$$condition$"))
            }
            // The values were found numerically.
            if (s.numeric) {
                // Raised when the solver reports its values were found numerically, not in closed
                // form.
                Note(stringResource(R.string.calculate_note_numeric))
            }
        }
    }
    // Rejected candidates are noted after any branch, including many and always.
    if (s.rejected.isNotEmpty()) {
        val rejected =
            s.rejected.joinToString(",\\ ") { x + " = " + calculation.latexValue(it) }
        MathNote(stringResource(R.string.calculate_note_rejected, "\$$rejected\$"))
    }
}

/**
 * The answer section of a calculation: the solved system, the checked lines
 * with their marks, or the failure text.
 */
@Composable
fun LinesAnswer(readings: List<String>, c: Calculation) {
    // Only SystemSolved and LinesChecked get a panel here. Failed shows its text, and every other
    // outcome shows nothing.
    when (val o = c.outcome) {
        is Outcome.SystemSolved -> {
            // The label uses the labelMedium style in onSurfaceVariant, the same as the lines
            // title below.
            Text(
                stringResource(R.string.calc_panel_result),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            // The lines the student wrote, shown as one system.
            CardMath(
                markdown =
                    "\$\$\\begin{cases}${readings.joinToString(" \\\\ ")}\\end{cases}\$\$",
                sizeSp = 16,
            )
            // With no solutions, the "none" text is shown. FamilyNote below finds no free symbols
            // when the list is empty.
            if (o.solutions.isEmpty()) {
                // No solution to show: say so plainly.
                Text(
                    stringResource(R.string.calculate_system_none),
                    style = MaterialTheme.typography.bodyLarge,
                )
            } else {
                // The solutions as LaTeX, and the same solutions as plain text
                // for speech.
                Formula(
                    latex = o.solutions.joinToString(" \\qquad ") {
                        // Each solution lists its entries in o.letters order through
                        // answerSystemLatexLine, and solutions are separated by \qquad.
                        answerSystemLatexLine(o, c, it)
                    },
                    text = o.solutions.joinToString("; ") { answerSystemTextLine(o, c, it) },
                )
            }
            // FamilyNote runs after either branch and shows nothing when no symbol is left free.
            FamilyNote(o, c)
        }
        is Outcome.LinesChecked -> {
            Text(
                stringResource(R.string.calculate_lines_title),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            // Each line carries its own ✓/✗ mark, which is also its accessible
            // name, so a screen reader reads the verdict with the line.
            var revealedWrong = false
            // r is the 0-based index used in the row's test tag.
            o.lines.forEachIndexed { r, line ->
                Row(
                    Modifier.testTag("calculateLine:$r"),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // holds is a nullable Boolean: null means no verdict, shown as "?" when
                    // unreadable and as blank otherwise.
                    val mark = when (line.holds) {
                        true -> "✓"
                        false -> "✗"
                        null -> if (line.unreadable) "?" else ""
                    }
                    // The 18 dp width keeps readings aligned whether the mark is a glyph or blank.
                    Text(
                        mark,
                        Modifier
                            .width(18.dp)
                            .semantics { contentDescription = mark },
                        color = when (line.holds) {
                            true -> MaterialTheme.colorScheme.primary
                            false -> MaterialTheme.colorScheme.error
                            null -> MaterialTheme.colorScheme.onSurfaceVariant
                        },
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Each reading is wrapped in single dollars as inline math.
                    CardMath(markdown = "\$${line.reading}\$", sizeSp = 16)
                }
                // An unreadable line gets the unreadable note in addition to its "?" mark.
                if (line.unreadable) Note(stringResource(R.string.calculate_failure_unreadable), false)
                // The why is shown only for the first wrong line.
                if (line.holds == false && !revealedWrong) {
                    // revealedWrong is a plain local, reset on every composition, so the
                    // explanation always follows the current first wrong line.
                    revealedWrong = true
                    // Only the first line with holds == false gets a LineWhy. Later wrong lines
                    // only show their ✗.
                    LineWhy(line, c)
                }
            }
            // The first line is left out of the check, so only the steps after it must hold. With
            // one line or none, all() over an empty list is true and the message shows.
            if (o.lines.drop(1).all { it.holds == true }) {
                Text(
                    stringResource(R.string.calculate_lines_all_hold),
                    modifier = Modifier.testTag("calculateLinesHold"),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        else -> {
            // A failed calculation shows the text for its failure.
            (o as? Outcome.Failed)?.let {
                // A failed calculation shows the same failure text as Answer, without the test
                // tag.
                Text(
                    stringResource(failureText(it.failure)),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/** One step line's reading, in the learner's words, below the line itself: what the jump
 *  lost or gained, or how the evaluation moved. */
@Composable
private fun LineWhy(line: LineCheck, c: Calculation) {
    // The lost and gained notes are independent, so a line may show both.
    if (line.lost.isNotEmpty()) {
        // Each remembered formatter is keyed on c and turns one expression into LaTeX for the
        // join.
        val names = remember(c) { { it: Expr -> c.latex(it) } }
        MathNote(
            stringResource(
                R.string.calculate_line_lost,
                "\$" + line.lost.joinToString(",\\ ", transform = names) + "\$",
            ),
        )
    }
    if (line.gained.isNotEmpty()) {
        val names = remember(c) { { it: Expr -> c.latex(it) } }
        MathNote(
            stringResource(
                R.string.calculate_line_gained,
                "\$" + line.gained.joinToString(",\\ ", transform = names) + "\$",
            ),
        )
    }
    // at, before and after are copied to locals so the null checks below smart-cast them.
    val at = line.at
    val before = line.before
    val after = line.after
    // abs(v) <= MAX_VALUE is false for infinities and for NaN, since any comparison with NaN is
    // false. Only finite values pass.
    val finite = before != null && after != null &&
        kotlin.math.abs(before) <= Double.MAX_VALUE && kotlin.math.abs(after) <= Double.MAX_VALUE
    // Example: at {x: 2.0}, before 5.0 and after 4.0 give a note saying the sides differ at x = 2,
    // with 5 and 4. All three numbers are rounded to three decimals.
    if (at != null && before != null && after != null && finite) {
        val names = remember(c) {
            { entry: Map.Entry<String, Double> -> "${entry.key} = ${c.latex(rounded(entry.value))}" }
        }
        val point = at.entries.joinToString(",\\ ", transform = names)
        MathNote(
            stringResource(
                R.string.calculate_line_differs_at,
                "\$" + point + "\$",
                "\$" + c.latex(rounded(before)) + "\$",
                "\$" + c.latex(rounded(after)) + "\$",
            ),
        )
    } else if (line.lost.isEmpty() && line.gained.isEmpty()) {
        // The generic "does not follow" note appears only when there is neither a point nor a lost
        // or gained term to show.
        Note(stringResource(R.string.calculate_line_does_not_follow), true)
    }
}

/** A steps toggle on the answer: a spinner while the steps are worked out, a note when there
 * are none, the steps otherwise. Failed, graph and checked outcomes get no toggle. */
@Composable
fun StepsToggle(reading: String, c: Calculation) {
    // These three outcome types get no steps button.
    if (c.outcome is Outcome.Failed || c.outcome is Outcome.Graph || c.outcome is Outcome.Checked) {
        return
    }
    // Closed again whenever the reading or the choice changes.
    val open = remember(reading, c.choice) { mutableStateOf(false) }
    // produceState reruns its block when open, the reading or the choice changes. While closed,
    // the value is null. After opening, it stays null until stepsOf returns on
    // Dispatchers.Default, and the spinner shows meanwhile.
    val steps by produceState<List<Step>?>(null, open.value, reading, c.choice) {
        value = if (!open.value) null else withContext(Dispatchers.Default) { stepsOf(reading, c) }
    }
    // The label reads the same open state, so it switches between show and hide on each click.
    TextButton(
        onClick = { open.value = !open.value },
        modifier = Modifier.testTag("calculateShowSteps"),
        content = { StepsToggleLabel(open) },
    )
    if (open.value) {
        // While open, there are three states: null shows the spinner, an empty list the "no steps"
        // note, and anything else the steps.
        steps.let { walk ->
            if (walk == null) {
                // null here means the steps are still being computed. A failure comes back as an
                // empty list from stepsOf, not as null.
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else if (walk.isEmpty()) {
                Note(stringResource(R.string.calculate_no_steps))
            } else {
                CalculateSteps(walk)
            }
        }
    }
}

/** One solution of a cases answer, as LaTeX and as plain text. */
private fun casesSolution(k: LinAlg.Cases, c: Calculation, s: Map<String, Expr>) =
    k.unknowns.joinToString(",\\ ") { answerSystemLatex(c, s, it) } to
        k.unknowns.joinToString(", ") { answerSystemText(c, s, it) }

/** An answer shown as an angle when the solutions are in degrees, otherwise as a plain value. */
private fun solvedAnswerLatex(s: com.belbetix.mathcalc.Solutions, c: Calculation, e: Expr) =
    if (s.degrees) c.latexAngle(e) else c.latex(e)

/**
 * The plain-text counterpart of solvedAnswerLatex: textAngle when the solutions are in degrees,
 * text otherwise.
 */
private fun solvedAnswerText(s: com.belbetix.mathcalc.Solutions, c: Calculation, e: Expr) =
    if (s.degrees) c.textAngle(e) else c.text(e)

private fun answerLatexOfSolved(c: Calculation, o: Outcome, solution: Expr) =
    "${c.latexName((o as Outcome.Solved).solutions.variable)} = ${c.latex(solution)}"

private fun formulaDescription(text: String) =
    Modifier.semantics { contentDescription = text }
private fun answerLatexValue(c: Calculation, value: Expr): CharSequence = ";\\quad ${c.latexValue(value)}"
private fun answerTextValue(c: Calculation, value: Expr): CharSequence = "; ${c.textValue(value)}"
private fun answerLatexNotEqual(c: Calculation, pair: Pair<String, Expr>): CharSequence =
    "${c.latexName(pair.first)} \\neq ${c.latex(pair.second)}"

private fun answerNoModeDescription() =
    Modifier.semantics {
        contentDescription = "no mode"
    }

/**
 * Reads the letter with getValue, so the letter must be a key of the solution map.
 */
private fun answerSystemLatex(c: Calculation, s: Map<String, Expr>, letter: String): CharSequence =
    "${c.latexName(letter)} = ${c.latex(s.getValue(letter))}"

/**
 * The cast assumes a SystemSolved outcome. Entries follow o.letters, not the map's order.
 */
private fun answerSystemLatexLine(o: Outcome, c: Calculation, s: Map<String, Expr>): CharSequence =
    (o as Outcome.SystemSolved).letters.joinToString(",\\ ") { answerSystemLatex(c, s, it) }

/**
 * The spoken value uses textValue, while answerSystemLatex uses latex rather than latexValue.
 */
private fun answerSystemText(c: Calculation, s: Map<String, Expr>, letter: String): CharSequence =
    "${Format.name(letter, false)} = ${c.textValue(s.getValue(letter))}"

/**
 * Same cast and letter order as answerSystemLatexLine, joined with ", " for speech.
 */
private fun answerSystemTextLine(o: Outcome, c: Calculation, s: Map<String, Expr>): CharSequence =
    (o as Outcome.SystemSolved).letters.joinToString(", ") { answerSystemText(c, s, it) }

private fun answerLeastSquares(c: Calculation, o: Outcome, name: String): CharSequence =
    "${c.latexName(name)} = ${c.latex((o as Outcome.LeastSquares).solution.getValue(name))}"

// Label inside the steps toggle button: "hide" while the steps are open, "show" otherwise.
@Composable
private fun RowScope.StepsToggleLabel(open: MutableState<Boolean>) {
    // The label reads open.value at composition, so it follows each toggle of the shared state.
    Text(
        stringResource(
            if (open.value) R.string.calculate_hide_steps
            else R.string.calculate_show_steps
        )
    )
}

// LaTeX form of one solution of a case: "x = value" for each letter.
private fun casesSolutionAnswerLatex(
    c: Calculation, s: Map<String, Expr>
): String = s.keys.joinToString(",\\ ") { letter ->
    "${c.latexName(letter)} = ${c.latex(s.getValue(letter))}"
}

// Plain-text form of one solution of a case.
private fun casesSolutionAnswerText(
    c: Calculation, s: Map<String, Expr>
): String = s.keys.joinToString(", ") { letter ->
    "${Format.name(letter, false)} = ${c.text(s.getValue(letter))}"
}

/** Symbolic steps for the card's row — empty on failure, never a throw. */
internal fun stepsOf(reading: String, c: Calculation): List<Step> =
    runCatching { Steps.of(reading, c.choice, c.assumptions) }.getOrNull().orEmpty()
