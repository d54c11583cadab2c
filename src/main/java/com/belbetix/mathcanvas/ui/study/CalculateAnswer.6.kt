package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.CriticalKind
import com.belbetix.mathcalc.Failure
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R

// Shows the gradient, then each critical point with its value and classification.
@Composable
private fun CriticalAnswer(o: Outcome.Critical, c: Calculation) {
    // The LaTeX and plain-text forms are built in the same order, so both list the same
    // components. The "\\ " in the source becomes a LaTeX explicit space after each comma.
    val gradientText = "\\nabla f = \\left(" +
            o.gradient.joinToString(",\\ ") { c.latexExact(it) } + "\\right)"
    val gradientHuman = "∇f = (" + o.gradient.joinToString(", ") { c.displayExact(it) } + ")"
    Formula(gradientText, gradientHuman, "calculateGradient")
    if (o.points.isEmpty()) {
        Text(
            text = stringResource(R.string.calc_critical_none),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.testTag("calculateAnswer")
        )
        // With no points, stop here, so no point tuple or classification is drawn.
        return
    }
    val letters = o.letters
    val pointLatex = "\\left(${letters.joinToString(",\\ ") { c.latexVariable(it) }}\\right)"
    val pointHuman = "(" + letters.joinToString(", ") { it } + ")"
    // Each assignment follows the order of o.letters, so it lines up with the names in pointLatex.
    // For letters x, y the plain text reads "(x, y) = (x=1, y=-2), f = 3".
    for (p in o.points) {
        val assignment = letters.joinToString(",\\ ") { "${it}=${c.latexValue(p[it])}" }
        // Plain-text values use textValue rather than latexValue, so they carry no LaTeX markup.
        val assignmentHuman = letters.joinToString(", ") { "$it=${c.textValue(p[it])}" }
        val stateLatex = "$pointLatex = \\left($assignment\\right),\\quad f = ${c.latexValue(p.value)}"
        val stateHuman = "$pointHuman = ($assignmentHuman), f = ${c.textValue(p.value)}"
        Formula(stateLatex, stateHuman)
        Note(
            stringResource(
                when (p.kind) {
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
