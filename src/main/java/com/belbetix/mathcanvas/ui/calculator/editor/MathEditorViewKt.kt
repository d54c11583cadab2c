package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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

// Draws a fraction: the numerator and denominator rows centred above and below a bar.
@Composable
private fun FractionView(
    f: MathItem.Fraction, path: List<MathCursor.Step>, index: Int, look: EditorLook,
    size: TextUnit, modifier: Modifier,
) {
    val sub = size * 0.9f
    val lineGap = 2.dp
    val pad = 3.dp
    val ink = look.ink
    Layout(
        content = {
            RowView(f.numerator, path + MathCursor.Step(index, 0), look, sub)
            Box(Modifier.background(ink))
            RowView(f.denominator, path + MathCursor.Step(index, 1), look, sub)
        },
        modifier = modifier.padding(horizontal = 2.dp),
        measurePolicy = remember(size) {
            // Keyed on size because the baseline offset reads it. Children come in content order:
            // 0 is the numerator, 1 the bar, 2 the denominator.
            MeasurePolicy { m, _ ->
                val num = m[0].measure(Constraints())
                val den = m[2].measure(Constraints())
                val padPx = pad.roundToPx()
                val gapPx = lineGap.roundToPx()
                // The bar stays at least one pixel tall even where 1.5dp rounds to zero.
                val barH = maxOf(1, 1.5f.dp.roundToPx())
                // Rows 40 and 30 px wide with 3 px padding give width 46; the numerator starts at
                // x = 3.
                val width = maxOf(num.width, den.width) + 2 * padPx
                val bar = m[1].measure(Constraints.fixed(width, barH))
                val barY = num.height + gapPx
                val height = barY + barH + gapPx + den.height
                // Baseline sits a little below the bar so the fraction lines up with the math axis.
                val baseline = barY + (size.toPx() * 0.3f).roundToInt()
                layout(width, height, mapOf(FirstBaseline to baseline)) {
                    num.place((width - num.width) / 2, 0)
                    bar.place(0, barY)
                    den.place((width - den.width) / 2, barY + barH + gapPx)
                }
            }
        },
    )
}
