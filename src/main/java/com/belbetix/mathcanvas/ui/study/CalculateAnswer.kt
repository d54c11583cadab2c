package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Choice
import com.belbetix.mathcalc.Format
import com.belbetix.mathcalc.Mode
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R as Res

/**
 * The reading with the answer of [c] appended, for the clipboard. The reading comes back unchanged
 * when [c] is null or has no answer.
 */
fun copied(reading: String, c: Calculation?): String {
    // Both a null calculation and an outcome that answerLatex maps to null end here, so the
    // reading is returned untouched whenever there is no single answer to add.
    val answer = c?.let(::answerLatex) ?: return reading
    // Trailing whitespace is ignored in the test, so a reading that ends in "= " still counts as
    // ending with an equals sign and gets only a space before the answer. Any other reading gets a
    // \quad gap, so an answer starting "x = 2" becomes "reading \quad x = 2".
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
        ?.joinToString(",\\quad ") {
            "${if (o.solutions.values.size > 1) "${c.solved.varLabel}_{${it.index + 1}} = " else "${c.solved.varLabel} = "}${c.latex(it)}"
        }
    else -> null
}

/** The label of [choice] among [all], read from the current context's resources. */
@Composable
fun choiceLabel(choice: Choice, all: List<Choice>): String {
    // Read so the label recomposes when the configuration changes.
    LocalConfiguration.current
    // The lookup is left to choiceText so that composable and non-composable callers produce the
    // same label for the same choice and list.
    return choiceText(LocalContext.current.resources, choice, all)
}

/** Non-composable variant of [choiceLabel]. */
fun choiceText(res: Resources, choice: Choice, all: List<Choice>): String {
    // This is null when the choice carries no letter. A null letter always selects the plain label
    // in the three letter-aware branches below, however many choices share the mode.
    val letter = choice.letter?.let { Format.name(it, false) }
    // Letters still disambiguate when a mode fans out to several calculations of its own (e.g. one derivative per variable).
    val many = all.count { it.mode == choice.mode } > 1
    // Inside with(res), each getString call resolves against the given resources, so the labels
    // follow the locale and configuration those resources carry.
    return with(res) {
        // There is no else branch. Because this when is used as a value, it must cover every Mode,
        // so a newly added mode will not compile until it gets a label here.
        when (choice.mode) {
        Mode.CALCULATE -> getString(Res.string.calculate_mode_calculate)
        Mode.SIMPLIFY -> getString(Res.string.calculate_mode_simplify)
        Mode.EXPAND -> getString(Res.string.calculate_mode_expand)
        Mode.FACTOR -> getString(Res.string.calculate_mode_factor)
        // The lettered label needs both conditions. Two SOLVE choices with letters x and y read as
        // solving for x and for y. A lone SOLVE choice gets the plain label even if it carries a
        // letter, since there is nothing to tell apart.
        Mode.SOLVE -> if (many && letter != null) getString(Res.string.calculate_mode_solve_for, letter) else getString(Res.string.calculate_mode_solve)
        Mode.COMPARE -> getString(Res.string.calculate_mode_compare)
        // Same rule as SOLVE. The with-respect-to label appears only when several DERIVATIVE
        // choices exist and this one has a letter.
        Mode.DERIVATIVE -> if (many && letter != null) getString(Res.string.calculate_mode_derivative_in, letter) else getString(Res.string.calculate_mode_derivative)
        // Same rule again for INTEGRAL, where the lettered label names the variable integrated
        // over.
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
