package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// Draws a big operator (such as an integral or sum) with its upper and lower limit rows.
// Integrals put the limits to the right of the symbol; other operators stack them above and below.
@Composable
private fun BigView(b: MathItem.Big, path: List<MathCursor.Step>, index: Int, look: EditorLook, size: TextUnit, modifier: Modifier) {
    // Limits are drawn at 62% of the size, so 20sp gives 12.4sp.
    val sub = size * 0.62f
    Layout(
        modifier = modifier.padding(horizontal = 2.dp),
        measurePolicy = remember(b) { MeasurePolicy { m, _ ->
            val s = m[0].measure(Constraints()); val u = m[1].measure(Constraints()); val l = m[2].measure(Constraints())
            if (b.kind == BigKind.INTEGRAL) {
                val gap = 2.dp.roundToPx()
                val w = s.width + maxOf(u.width, l.width) + gap
                val h = maxOf(s.height, u.height + l.height)
                val sTop = (h - s.height) / 2
                // Reporting the symbol's baseline as the first baseline lets the operator line up
                // with neighbouring text in its row.
                layout(w, h, mapOf(FirstBaseline to sTop + baseline(s))) {
                    s.place(0, sTop); u.place(s.width, 0)
                    // The lower limit starts a quarter of the symbol's width back inside it, so a
                    // 40px symbol puts it at x = 30.
                    l.place(s.width - (s.width * 0.25f).roundToInt(), h - l.height)
                }
            } else {
                // Stacked layout: the widest of symbol and limits sets the width, and each piece
                // is centred in it.
                val w = maxOf(s.width, u.width, l.width); val h = u.height + s.height + l.height
                layout(w, h, mapOf(FirstBaseline to u.height + baseline(s))) {
                    u.place((w - u.width) / 2, 0); s.place((w - s.width) / 2, u.height); l.place((w - l.width) / 2, u.height + s.height)
                }
            }
        } },
        content = {
            Text(b.kind.symbol, color = look.ink,
                fontSize = if (b.kind == BigKind.INTEGRAL) size * 1.5f else size * 1.3f, fontFamily = FontFamily.Serif)
            RowView(b.upper, path + MathCursor.Step(index, 1), look, sub)
            RowView(b.lower, path + MathCursor.Step(index, 0), look, sub)
        }
    )
}
