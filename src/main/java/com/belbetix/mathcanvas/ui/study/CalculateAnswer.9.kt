package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.ui.grading.CardMath

/**
 * The answer section of a calculation: the solved system, the checked lines
 * with their marks, or the failure text.
 */
@Composable
fun LinesAnswer(readings: List<String>, c: Calculation) {
    when (val o = c.outcome) {
        is Outcome.SystemSolved -> {
            Text(
                stringResource(R.string.calc_panel_result),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            // The lines the student wrote, shown as one system.
            CardMath(
                latex =
                    "\$\$\\begin{cases}${readings.joinToString(" \\\\ ")}\\end{cases}\$\$",
                scaleSp = 16,
            )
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
                        Speak.solutionLatex(o, it, c)
                    },
                    text = o.solutions.joinToString("; ") { Speak.solutionText(o, it, c) },
                )
            }
            // The family note follows the solutions whether or not any were found.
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
            // Tags use the zero-based index, so the first row is "calculateLine:0".
            o.lines.forEachIndexed { r, line ->
                Row(
                    Modifier.testTag("calculateLine:$r"),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val mark = when (line.holds) {
                        true -> "✓"
                        false -> "✗"
                        // A line with no verdict gets "?" only when unreadable, otherwise an empty
                        // mark, which also becomes its content description.
                        null -> if (line.unreadable) "?" else ""
                    }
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
                    // Single dollars render each reading as inline math, unlike the display-style
                    // system above.
                    CardMath(latex = "\$${line.reading}\$", scaleSp = 16)
                }
                if (line.unreadable) Note(stringResource(R.string.calculate_failure_unreadable), false)
                // The why is shown only for the first wrong line.
                if (line.holds == false && !revealedWrong) {
                    // This flag is a plain local, set afresh on every composition. That is enough
                    // because the loop walks all lines each time, so the first wrong line is
                    // always the one explained.
                    revealedWrong = true
                    LineWhy(line, c)
                }
            }
            // The first line is left out of this check, so only lines after it must hold. With
            // zero or one line, all() is true and the message still shows.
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
                // An outcome that is neither solved, checked nor Failed renders nothing in this
                // section.
                Text(
                    stringResource(failureText(it.failure)),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
