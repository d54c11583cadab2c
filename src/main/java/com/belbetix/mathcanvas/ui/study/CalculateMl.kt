package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.belbetix.mathcanvas.R
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.LinAlg
import com.belbetix.mathcalc.Outcome

/**
 * Answers for the numeric results: the multi-dimensional descent (the attained point, the minimum and the
 * iteration table) and Markov decision processes (the optimal value function, policy, action values and
 * the iteration table).
 */

/** a coordinate rounded to ~10 significant digits; non-finite values print as a dash. */
internal fun tenDigits(v: Double): String {
    if (!v.isFinite()) return "—"
    // Whole values below 1e15 print as plain integers, so 3.0 shows as "3"; under that bound
    // toLong is exact. Larger values take the rounding path below.
    if (v == kotlin.math.round(v) && kotlin.math.abs(v) < 1e15) return v.toLong().toString()
    // BigDecimal(v) takes the exact binary value, so 10-digit rounding hides the float noise: 0.1
    // gives "0.1" and 1.0/3 gives "0.3333333333". toPlainString keeps exponents out, so 1e-7
    // prints as "0.0000001".
    return java.math.BigDecimal(v).round(java.math.MathContext(10)).stripTrailingZeros().toPlainString()
}

@Composable
internal fun DescentAnswer(o: Outcome.Descent, c: Calculation) {
    val names = o.letters.joinToString(",\\ ") { c.latexName(it) }
    val pt = o.point
    if (pt == null) {
        // No attained point: say so rather than silently print a blank.
        Text(
            stringResource(R.string.calc_descent_diverges),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.testTag("calculateAnswer"),
        )
    } else {
        // The LaTeX form separates with ",\ " while the plain-text fallback uses ", ", both with
        // the same ten-digit values.
        val t = "\\left($names\\right) \\approx \\left(${pt.joinToString(",\\ ") { tenDigits(it) }}\\right)"
        Formula(t, "≈ (${pt.joinToString(", ") { tenDigits(it) }})")
        Note(stringResource(if (o.settled) R.string.calc_descent_settled else R.string.calc_descent_all_steps))
    }
    // The minimum line is independent of the point and is still shown when no point was attained.
    o.minimum?.let { m ->
        MathNote(stringResource(
            R.string.calc_descent_minimum,
            "\$\\left($names\\right) = \\left(${o.letters.joinToString(",\\ ") { l -> c.latex(m.at.getValue(l)) }}\\right),\\ ${equated("f", c.latexValue(m.value))}\$",
        ))
    }
    // The follow-up: the final iteration table, right under the steps.
    NumericTableAnswer(Outcome.NumericTable(o.table))
}

@Composable
internal fun DecisionProcessAnswer(o: Outcome.DecisionProcess, c: Calculation) {
    val annot = "v^{*} = ${c.latex(LinAlg.column(o.values))},\\quad \\gamma = ${c.latex(o.gamma)}"
    Formula(annot, "v* = (${o.values.joinToString(", ") { c.text(it) }})")
    // the optimal POLICY π*: for each state, the arg-max action
    MathNote(stringResource(R.string.calc_mdp_policy, "\$${policyLatex(o)}\$"))
    // …and the action-value function q*(s,a) it was read off of
    Note(stringResource(R.string.calc_mdp_q))
    Formula(actionsLatex(o, c), "q*", "calculateActionValues")
    // the whole iteration table, then the number of sweeps
    Note(stringResource(R.string.calc_mdp_table))
    NumericTableAnswer(Outcome.NumericTable(o.table))
    // The sweep count comes after the table it summarises.
    MathNote(stringResource(R.string.calc_mdp_sweeps, "\$${o.sweeps}\$"))
}

/** the policy per state, e.g. π*(s₁)=a₁/a₂, π*(s₂)=a₁, … — tied actions joined with `/`, states with `,\ `;
 *  no $ inside, the caller wraps the whole in $…$. */
private fun policyLatex(o: Outcome.DecisionProcess): String =
    o.policy.mapIndexed { s, acts ->
        "\\pi^{*}(s_{${s + 1}}) = " + acts.joinToString("/") { "a_{$it}" }
    }.joinToString(",\\ ")

/** the action-value table q*(s,a) as a LaTeX array: header a₁…a_m, one row per state (clean LaTeX, no $). */
private fun actionsLatex(o: Outcome.DecisionProcess, c: Calculation): String {
    // The action count comes from the first row, so every row is expected to have that length.
    // With no states the header has no action columns.
    val m = o.actions.firstOrNull()?.size ?: 0
    val header = "& " + (1..m).joinToString(" & ") { "a_{$it}" }
    val rows = o.actions.mapIndexed { s, row ->
        "s_{${s + 1}} & " + row.joinToString(" & ") { e -> if (e == null) "—" else c.latex(e) }
    }.joinToString(" \\\\ ")
    // The column spec is one state column, a rule, then one column per action: two actions give
    // "c|cc".
    return "q^{*}:\\quad \\begin{array}{c|${"c".repeat(m)}} $header \\\\ \\hline $rows \\end{array}"
}

/** The lightweight single-line plain-text form of the answer (NO $). Null = no such answer. */
fun mlText(o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.Descent -> o.point?.let { "≈ (${it.joinToString(", ") { v -> tenDigits(v) }})" }
    is Outcome.DecisionProcess -> "v* = (${o.values.joinToString(", ") { c.text(it) }})"
    else -> null
}

/** The answer as Markdown with display-math $$…$$. Null = nothing to show for this kind of result. */
fun mlMarkdown(res: Resources, o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.Descent -> o.point?.let {
        "\$\$\\left(${o.letters.joinToString(",\\ ") { c.latexName(it) }}\\right) \\approx \\left(${it.joinToString(",\\ ") { v -> tenDigits(v) }}\\right)\$\$"
    } ?: res.getString(R.string.calc_descent_diverges)   // no attained point — say so
    is Outcome.DecisionProcess -> {
        val v = c.latex(LinAlg.column(o.values))
        "\$\$v^{*} = $v\$\$\n\n${res.getString(R.string.calc_mdp_policy, "\$${policyLatex(o)}\$")}"
    }
    else -> null
}
