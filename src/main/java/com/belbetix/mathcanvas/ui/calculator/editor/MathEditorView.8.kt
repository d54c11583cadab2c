package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Radicand and optional degree; the radical sign is drawn into the slot-reserved gap. */
@Composable
private fun RootView(
    r: MathItem.Root,
    path: List<MathCursor.Step>,
    index: Int,
    look: EditorLook,
    size: TextUnit,
    modifier: Modifier,
) {
    val hasDeg = r.degree != null
    // The degree takes slot 0 when present, which moves the radicand to slot 1.
    val radicandSlot = if (hasDeg) 1 else 0
    val ink = look.ink
    Layout(
        modifier = modifier.padding(horizontal = 1.dp),
        content = {
            Canvas(Modifier) { rootCanvasDraw(ink) }
            RowView(r.radicand, path + MathCursor.Step(index, radicandSlot), look, size)
            r.degree?.let { deg ->
                RowView(deg, path + MathCursor.Step(index, 0), look, size * 0.55f)
            }
        },
        measurePolicy = remember(hasDeg) {
            // Children arrive in content order: 0 is the canvas, 1 the radicand, 2 the degree
            // (only when present). The policy is remembered on hasDeg because that index layout
            // changes with it.
            MeasurePolicy { m, _ ->
                val rad = m[1].measure(Constraints())
                val deg = if (hasDeg) m[2].measure(Constraints()) else null
                val vGap = 4.dp.roundToPx()
                val h = rad.height + vGap
                val gap = (h * 0.42f).roundToInt()
                // The degree overlaps the sign's left part by lift. For example, rad.height 40 and
                // vGap 4 give h 44, gap 18 and lift 6.
                val lift = deg?.let { (gap * 0.35f).roundToInt() } ?: 0
                // A degree 20 wide then gives degShift 14 and sign 32.
                val degShift = deg?.let { maxOf(0, it.width - lift) } ?: 0
                val sign = degShift + gap
                val w = sign + rad.width + 2.dp.roundToPx()
                val canvas = m[0].measure(Constraints.fixed(w - degShift, h))
                // The radicand sits vGap down, so its baseline is offset by the same amount.
                layout(w, h, mapOf(FirstBaseline to vGap + rad.baseline())) {
                    canvas.place(degShift, 0)
                    rad.place(sign + 1.dp.roundToPx(), vGap)
                    // The degree's bottom sits at half height, clamped so its top never goes above
                    // 0.
                    if (deg != null) deg.place(0, maxOf(0, (h * 0.50f).roundToInt() - deg.height))
                }
            }
        },
    )
}

/** The radical sign: a short down-stroke into a steep rise that meets the vinculum. */
private fun DrawScope.rootCanvasDraw(ink: Color) {
    val w = size.width
    val h = size.height
    val sw = 1.25.dp.toPx()
    val hookX = w * 0.33f
    drawLine(ink, Offset(0f, h * 0.52f), Offset(hookX, h), sw)
    drawLine(ink, Offset(hookX, h), Offset(w * 0.62f, 0f), sw)
    drawLine(ink, Offset(w * 0.62f, 0f), Offset(w, 0f), sw)
}
