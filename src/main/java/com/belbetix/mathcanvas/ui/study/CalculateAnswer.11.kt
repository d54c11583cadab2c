package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Format
import com.belbetix.mathcalc.LinAlg
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Step
import com.belbetix.mathcanvas.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A steps toggle on the answer: a spinner while the steps are worked out, a note when there
 * are none, the steps otherwise. Failed, graph and checked outcomes get no toggle. */
@Composable
fun StepsToggle(reading: String, c: Calculation) {
    if (c.outcome is Outcome.Failed || c.outcome is Outcome.Graph || c.outcome is Outcome.Checked) {
        return
    }
    // Closed again whenever the reading or the choice changes.
    val open = remember(reading, c.choice) { mutableStateOf(false) }
    // Recomputed whenever the toggle, the reading or the choice changes. A closed toggle yields
    // null without working anything out. The steps are worked out on Dispatchers.Default so the UI
    // thread stays free.
    val steps by produceState<List<Step>?>(null, open.value, reading, c.choice) {
        value = if (!open.value) null else withContext(Dispatchers.Default) { c.stepsToggleSteps(reading) }
    }
    TextButton(
        onClick = { open.value = !open.value },
        modifier = Modifier.testTag("calculateShowSteps"),
        content = { stepsToggleLabel(open) },
    )
    if (open.value) {
        // Null while open means the steps are still being worked out, so the spinner shows. An
        // empty list means there are no steps, which is not the same as still loading.
        steps.let { walk ->
            if (walk == null) {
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
private fun casesAnswerSolution(k: LinAlg.Cases, c: Calculation, s: Map<String, Expr>) =
    k.unknowns.joinToString(",\\ ") { casesAnswerLeft(c, s, it) } to
        k.unknowns.joinToString(", ") { casesAnswerRight(c, s, it) }

/** An answer shown as an angle when the solutions are in degrees, otherwise as a plain value. */
private fun solvedAnswerLatex(s: com.belbetix.mathcalc.Solutions, c: Calculation, e: Expr) =
    if (s.degrees) c.latexAngle(e) else c.latex(e)

private fun solvedAnswerText(s: com.belbetix.mathcalc.Solutions, c: Calculation, e: Expr) =
    if (s.degrees) c.textAngle(e) else c.text(e)

/**
 * Only for Solved outcomes. Any other outcome throws ClassCastException.
 */
private fun answerLatexOfSolved(c: Calculation, o: Outcome, it: Expr) =
    "${c.latexName((o as Outcome.Solved).solutions.variable)} = ${c.latex(it)}"

private fun formulaDescription(text: String) =
    Modifier.semantics { contentDescription = text }
/**
 * The leading semicolon separates this value from the answer it follows.
 */
private fun answerLatexValue(c: Calculation, it: Expr): CharSequence = ";\\quad ${c.latexValue(it)}"
private fun answerTextValue(c: Calculation, it: Expr): CharSequence = "; ${c.textValue(it)}"
private fun answerLatexNotEqual(c: Calculation, pair: Pair<String, Expr>): CharSequence =
    "${c.latexName(pair.first)} \\neq ${c.latex(pair.second)}"

private fun answerNoModeDescription() =
    Modifier.semantics {
        contentDescription = "no mode"
    }

/**
 * Every letter must be a key of s, or getValue throws NoSuchElementException.
 */
private fun answerSystemLatex(c: Calculation, s: Map<String, Expr>, it: String): CharSequence =
    "${c.latexName(it)} = ${c.latex(s.getValue(it))}"

/**
 * Only for SystemSolved outcomes. Letters are joined in their listed order.
 */
private fun answerSystemLatexLine(o: Outcome, c: Calculation, s: Map<String, Expr>): CharSequence =
    (o as Outcome.SystemSolved).letters.joinToString(",\\ ") { answerSystemLatex(c, s, it) }

private fun answerSystemText(c: Calculation, s: Map<String, Expr>, it: String): CharSequence =
    "${Format.name(it, false)} = ${c.textValue(s.getValue(it))}"

private fun answerSystemTextLine(o: Outcome, c: Calculation, s: Map<String, Expr>): CharSequence =
    (o as Outcome.SystemSolved).letters.joinToString(", ") { answerSystemText(c, s, it) }

/**
 * Only for LeastSquares outcomes, and the name must be a key of the solution map.
 */
private fun answerLeastSquares(c: Calculation, o: Outcome, it: String): CharSequence =
    "${c.latexName(it)} = ${c.latex((o as Outcome.LeastSquares).solution.getValue(it))}"
