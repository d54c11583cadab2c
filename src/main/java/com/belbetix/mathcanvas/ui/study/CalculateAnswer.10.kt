package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.LineCheck
import com.belbetix.mathcanvas.R

/** One step line's reading, in the learner's words, below the line itself: what the jump
 *  lost or gained, or how the evaluation moved. */
@Composable
private fun LineWhy(line: LineCheck, c: Calculation) {
    if (line.lost.isNotEmpty()) {
        // Keyed on c, so the formatter is rebuilt only when the calculation changes.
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
    val at = line.at
    val before = line.before
    val after = line.after
    // abs(x) <= Double.MAX_VALUE is false for NaN and both infinities, so this rejects any
    // non-finite value, not just a too-large one.
    val finite = before != null && after != null &&
        kotlin.math.abs(before) <= Double.MAX_VALUE && kotlin.math.abs(after) <= Double.MAX_VALUE
    if (at != null && before != null && after != null && finite) {
        val names = remember(c) {
            { entry: Map.Entry<String, Double> -> "${entry.key} = ${c.latex(rounded(entry.value))}" }
        }
        // Each variable reads as "key = value", joined by a LaTeX comma-and-space, e.g. "x = 2,\ y
        // = 3".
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
        // Reached only when neither a lost nor a gained note was shown, so every line gets at
        // least one reading.
        Note(stringResource(R.string.calculate_line_does_not_follow), true)
    }
}
