package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Draws a script row offset above or below the base line. */
@Composable
private fun ScriptView(
    row: MathRow, path: List<MathCursor.Step>, look: EditorLook, size: TextUnit, raised: Boolean,
    modifier: Modifier
) {
    val policy = remember(raised, size) {
        MeasurePolicy { measurables, _ ->
            val s = measurables[0].measure(Constraints())
            val b = s.baseline()
            if (raised) {
                // Reports a baseline that puts the script's baseline raise px above the parent's:
                // at least 0.42 of size, or its descent plus 0.20 of size. E.g. size 20px, descent
                // 5: max(8, 9) = 9.
                val raise = maxOf((size.toPx() * 0.42f).roundToInt(), s.height - b + (size.toPx() * 0.20f).roundToInt())
                val descent = (size.toPx() * 0.22f).roundToInt()
                layout(s.width, b + raise + descent, mapOf(FirstBaseline to b + raise)) { s.place(0, 0) }
            } else {
                val lower = (size.toPx() * 0.22f).roundToInt()
                // Clamped at 0 so a tall script never lands above the layout's top.
                val top = maxOf(0, (size.toPx() * 0.5f).roundToInt() + lower - b)
                // The reported baseline puts the script's baseline lower px below the parent's.
                layout(s.width, top + s.height, mapOf(FirstBaseline to top + b - lower)) { s.place(0, top) }
            }
        }
    }
    Layout(
        content = { RowView(row, path, look, size * 0.7f) },
        modifier = modifier.padding(start = 0.5.dp, end = 1.dp),
        measurePolicy = policy
    )
}
