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
        Mode.CALCULATE -> getString(Res.string.calculate_calculate)
        Mode.SIMPLIFY -> getString(Res.string.calculate_simplify)
        Mode.EXPAND -> getString(Res.string.calculate_expand)
        Mode.FACTOR -> getString(Res.string.calculate_factor)
        // The lettered label needs both conditions. Two SOLVE choices with letters x and y read as
        // solving for x and for y. A lone SOLVE choice gets the plain label even if it carries a
        // letter, since there is nothing to tell apart.
        Mode.SOLVE -> if (many && letter != null) getString(Res.string.calculate_solve_for_lbl, letter) else getString(Res.string.calculate_solve)
        Mode.COMPARE -> getString(Res.string.calculate_compare)
        // Same rule as SOLVE. The with-respect-to label appears only when several DERIVATIVE
        // choices exist and this one has a letter.
        Mode.DERIVATIVE -> if (many && letter != null) getString(Res.string.calculate_deriv_wrt_lbl, letter) else getString(Res.string.calculate_deriv_widget)
        // Same rule again for INTEGRAL, where the lettered label names the variable integrated
        // over.
        Mode.INTEGRAL -> if (many && letter != null) getString(Res.string.calculate_integrate_over_lbl, letter) else getString(Res.string.calculate_integrate)
        Mode.GRAPH -> getString(Res.string.calculate_graph)
        Mode.PARTIAL_FRACTIONS -> getString(Res.string.calculate_partial_frac)
        Mode.SERIES -> getString(Res.string.calculate_series)
        Mode.EXTREMA -> getString(Res.string.calculate_extrema)
        Mode.SURFACE -> getString(Res.string.calculate_surface)
        Mode.DETERMINANT -> getString(Res.string.calculate_det)
        Mode.INVERSE -> getString(Res.string.calculate_inverse)
        Mode.EIGEN -> getString(Res.string.calculate_eigen)
        Mode.ROW_REDUCE -> getString(Res.string.calculate_rref)
        Mode.TRANSPOSE -> getString(Res.string.calculate_transpose)
        Mode.CASES -> getString(Res.string.calculate_cases)
        Mode.DECOMPOSE -> getString(Res.string.calculate_decompose)
        Mode.MATRIX_EXP -> getString(Res.string.calculate_matexp)
        Mode.GRADIENT -> getString(Res.string.calculate_gradient_plain)
        Mode.DIVERGENCE -> getString(Res.string.calculate_divergence)
        Mode.CURL -> getString(Res.string.calculate_curl)
        Mode.JACOBIAN -> getString(Res.string.calculate_jacobian)
        Mode.LAPLACIAN -> getString(Res.string.calculate_laplacian)
        Mode.LEAST_SQUARES -> getString(Res.string.calculate_leastsq)
        Mode.ODE -> getString(Res.string.calculate_ode)
        Mode.LAPLACE -> getString(Res.string.calculate_laplace)
        Mode.INVERSE_LAPLACE -> getString(Res.string.calculate_ilaplace)
        Mode.FOURIER -> getString(Res.string.calculate_fourier)
        Mode.NEWTON -> getString(Res.string.calculate_newton)
        Mode.BISECTION -> getString(Res.string.calculate_bisection)
        Mode.EULER -> getString(Res.string.calculate_euler)
        Mode.RUNGE_KUTTA -> getString(Res.string.calculate_rk4)
        Mode.TRAPEZOID -> getString(Res.string.calculate_trapezoid)
        Mode.SIMPSON -> getString(Res.string.calculate_simpson)
        Mode.POLAR -> getString(Res.string.calculate_polar)
        Mode.RESIDUES -> getString(Res.string.calculate_residues)
        Mode.NUMBER_FACTS -> getString(Res.string.calculate_number_facts)
        Mode.CONGRUENCE -> getString(Res.string.calculate_congruence)
        Mode.DIOPHANTINE -> getString(Res.string.calculate_diophantine)
        Mode.RECURRENCE -> getString(Res.string.calculate_recurrence)
        Mode.SEQUENCE -> getString(Res.string.calculate_sequence)
        Mode.LOGIC -> getString(Res.string.calculate_logic)
        Mode.STATISTICS -> getString(Res.string.calculate_statistics)
        Mode.REGRESSION -> getString(Res.string.calculate_regression)
        Mode.UNITS -> getString(Res.string.calculate_units)
        Mode.TRIANGLE -> getString(Res.string.calculate_triangle)
        Mode.CONIC -> getString(Res.string.calculate_conic)
        Mode.LINE -> getString(Res.string.calculate_line)
        Mode.PLANE -> getString(Res.string.calculate_plane)
        Mode.CONSTANT -> getString(Res.string.calculate_constant)
        Mode.COMPLEX_PLOT -> getString(Res.string.calculate_complex_plot)
        Mode.VENN -> getString(Res.string.calculate_venn)
        Mode.SVD -> getString(Res.string.calculate_svd)
        Mode.JORDAN -> getString(Res.string.calculate_jordan)
        Mode.ODE_SERIES -> getString(Res.string.calculate_ode_series)
        Mode.DORMAND_PRINCE -> getString(Res.string.calculate_dormand_prince)
        Mode.SLOPE_FIELD -> getString(Res.string.calculate_slope_field)
        Mode.PHASE_PORTRAIT -> getString(Res.string.calculate_phase_portrait)
        Mode.INTERPOLATION -> getString(Res.string.calculate_interpolation)
        Mode.SPLINE -> getString(Res.string.calculate_spline)
        Mode.PDE_TYPE -> getString(Res.string.calculate_pde_type)
        Mode.PDE -> getString(Res.string.calculate_pde)
        Mode.RANK -> getString(Res.string.calculate_rank)
        Mode.TRACE -> getString(Res.string.calculate_trace)
        Mode.NULL_SPACE -> getString(Res.string.calculate_null_space)
        Mode.COLUMN_SPACE -> getString(Res.string.calculate_column_space)
        Mode.CHARACTERISTIC_POLYNOMIAL -> getString(Res.string.calculate_char_poly)
        Mode.ADJUGATE -> getString(Res.string.calculate_adjoint)
        Mode.TANGENT_LINE -> getString(Res.string.calculate_tangent_line)
        Mode.NORMAL_LINE -> getString(Res.string.calculate_normal_line)
        Mode.ARC_LENGTH -> getString(Res.string.calculate_arc_length)
        Mode.AREA_BETWEEN -> getString(Res.string.calculate_area_between)
        Mode.VOLUME_X -> getString(Res.string.calculate_volume_x)
        Mode.VOLUME_Y -> getString(Res.string.calculate_volume_y)
        Mode.MEAN_VALUE -> getString(Res.string.calculate_mean_value)
        Mode.MAXIMIZE -> getString(Res.string.calculate_maximize)
        Mode.MINIMIZE -> getString(Res.string.calculate_minimize)
        Mode.GRAPH_FACTS -> getString(Res.string.calculate_graph_facts)
        Mode.DIJKSTRA -> getString(Res.string.calculate_dijkstra)
        Mode.BELLMAN_FORD -> getString(Res.string.calculate_bellman_ford)
        Mode.KRUSKAL -> getString(Res.string.calculate_kruskal)
        Mode.PRIM -> getString(Res.string.calculate_prim)
        Mode.TOPOLOGICAL_ORDER -> getString(Res.string.calculate_topological_order)
        Mode.MAX_FLOW -> getString(Res.string.calculate_max_flow)
        Mode.WALKS -> getString(Res.string.calculate_walks)
        Mode.GRADIENT_DESCENT -> getString(Res.string.calculate_gradient_descent)
        Mode.VALUE_ITERATION -> getString(Res.string.calculate_value_iteration)
        Mode.POLICY_EVALUATION -> getString(Res.string.calculate_policy_evaluation)
        Mode.AMORTIZATION -> getString(Res.string.calculate_amortization)
        Mode.EQUAL_PRINCIPAL -> getString(Res.string.calculate_equal_principal)
        Mode.STRAIGHT_LINE -> getString(Res.string.calculate_straight_line)
        Mode.DECLINING_BALANCE -> getString(Res.string.calculate_declining_balance)
        Mode.IRR -> getString(Res.string.calculate_irr)
        Mode.Z_TEST -> getString(Res.string.calculate_z_test)
        Mode.T_TEST -> getString(Res.string.calculate_t_test)
        Mode.WELCH_TEST -> getString(Res.string.calculate_welch_test)
        Mode.CHI_SQUARE_FIT -> getString(Res.string.calculate_chi_square_fit)
        Mode.CHI_SQUARE_INDEPENDENCE -> getString(Res.string.calculate_chi_square_independence)
        Mode.Z_INTERVAL -> getString(Res.string.calculate_z_interval)
        Mode.T_INTERVAL -> getString(Res.string.calculate_t_interval)
        Mode.PROPORTION_INTERVAL -> getString(Res.string.calculate_proportion_interval)
        Mode.FIT_POLYNOMIAL -> getString(Res.string.calculate_fit_polynomial)
        Mode.FIT_EXPONENTIAL -> getString(Res.string.calculate_fit_exponential)
        Mode.FIT_POWER -> getString(Res.string.calculate_fit_power)
        Mode.FIT_LOGARITHMIC -> getString(Res.string.calculate_fit_logarithmic)
        Mode.FIT_LOGISTIC -> getString(Res.string.calculate_fit_logistic)
        Mode.STATIONARY -> getString(Res.string.calculate_stationary)
        Mode.MARKOV -> getString(Res.string.calculate_markov)
        Mode.MODES -> getString(Res.string.calculate_modes)
        Mode.SECANT -> getString(Res.string.calculate_secant)
        Mode.FIXED_POINT -> getString(Res.string.calculate_fixed_point)
        Mode.JACOBI -> getString(Res.string.calculate_jacobi)
        Mode.GAUSS_SEIDEL -> getString(Res.string.calculate_gauss_seidel)
        Mode.CONDITION -> getString(Res.string.calculate_condition_number)
        Mode.NORM -> getString(Res.string.calculate_norm)
        Mode.GRAM_SCHMIDT -> getString(Res.string.calculate_gram_schmidt)
        Mode.PROJECTION -> getString(Res.string.calculate_projection)
        Mode.POLAR_INTEGRAL -> getString(Res.string.calculate_polar_integral)
        Mode.CYLINDRICAL_INTEGRAL -> getString(Res.string.calculate_cylindrical_integral)
        Mode.SPHERICAL_INTEGRAL -> getString(Res.string.calculate_spherical_integral)
        Mode.LINE_INTEGRAL -> getString(Res.string.calculate_line_integral)
        Mode.SURFACE_INTEGRAL -> getString(Res.string.calculate_surface_integral)
        Mode.FLUX -> getString(Res.string.calculate_flux)
        Mode.DIRECTIONAL_DERIVATIVE -> getString(Res.string.calculate_directional_derivative)
        Mode.TANGENT_PLANE -> getString(Res.string.calculate_tangent_plane)
        Mode.FOURIER_TRANSFORM -> getString(Res.string.calculate_fourier_transform)
        Mode.INVERSE_FOURIER_TRANSFORM -> getString(Res.string.calculate_inverse_fourier_transform)
        Mode.TO_BASE -> getString(Res.string.calculate_to_base)
        Mode.FROM_BASE -> getString(Res.string.calculate_from_base)
        Mode.MASTER_THEOREM -> getString(Res.string.calculate_master_theorem)
        Mode.AKRA_BAZZI -> getString(Res.string.calculate_akra_bazzi)
        Mode.ASYMPTOTIC -> getString(Res.string.calculate_asymptotic)
        Mode.GROWTH_ORDER -> getString(Res.string.calculate_growth_order)
        Mode.EDIT_DISTANCE -> getString(Res.string.calculate_edit_distance)
        Mode.LCS -> getString(Res.string.calculate_lcs)
        Mode.KNAPSACK -> getString(Res.string.calculate_knapsack)
        Mode.COIN_CHANGE -> getString(Res.string.calculate_coin_change)
        Mode.COIN_WAYS -> getString(Res.string.calculate_coin_ways)
        Mode.HUFFMAN -> getString(Res.string.calculate_huffman)
        Mode.INSERTION_SORT -> getString(Res.string.calculate_insertion_sort)
        Mode.SELECTION_SORT -> getString(Res.string.calculate_selection_sort)
        Mode.BUBBLE_SORT -> getString(Res.string.calculate_bubble_sort)
        Mode.MERGE_SORT -> getString(Res.string.calculate_merge_sort)
        Mode.QUICKSORT -> getString(Res.string.calculate_quicksort)
        Mode.BINARY_SEARCH -> getString(Res.string.calculate_binary_search)
        }
    }
}

/**
 * An equation's result as `name = latex`, or `name \approx …` when the LaTeX already starts with
 * `\approx`.
 */
fun equated(name: String, latex: String) = if (latex.startsWith("\\approx")) "$name $latex" else "$name = $latex"
