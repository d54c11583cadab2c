package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// Members used here that are declared elsewhere in this file:
//   private fun RowView(row: MathRow, path: List<MathCursor.Step>, look: EditorLook, size: TextUnit)
//   private fun Placeable.baseline(): Int
@Composable
private fun BracketsView(
    b: MathItem.Brackets, path: List<MathCursor.Step>, index: Int, look: EditorLook,
    size: TextUnit, modifier: Modifier,
) {
    val ink = look.ink
    Layout(
        content = {
            Canvas(Modifier) { drawBracket(b.kind, left = true, ink, this) }
            RowView(b.inside, path + MathCursor.Step(index, 0), look, size)
            Canvas(Modifier) { drawBracket(b.kind, left = false, ink, this) }
        },
        modifier = modifier,
    ) { ms, _ ->
        val inside = ms[1].measure(Constraints())
        // Height is at least 1.15 × font size, so brackets around an empty or short row still
        // stand taller than a glyph. With a 20px font the minimum is 23px.
        val h = maxOf(inside.height, (size.toPx() * 1.15f).roundToInt())
        // Each bracket slot is 0.32 × font size wide. With a 20px font that is 6.4px, rounded to
        // 6px.
        val bw = (size.toPx() * 0.32f).roundToInt()
        val l = ms[0].measure(Constraints.fixed(bw, h))
        val r = ms[2].measure(Constraints.fixed(bw, h))
        // The inner row is centred vertically when the minimum height wins.
        val y = (h - inside.height) / 2
        // The reported baseline is the inner row's baseline shifted by that offset, so the group
        // lines up with the text around it.
        val base = y + inside.baseline()
        layout(bw * 2 + inside.width, h, mapOf(FirstBaseline to base)) {
            l.place(0, 0); inside.place(bw, y); r.place(bw + inside.width, 0)
        }
    }
}

// ---- Canvas drawing --------------------------------------------------------

private fun DrawScope.drawBracket(kind: BracketKind, left: Boolean, ink: Color, density: Density) {
    val w = size.width; val h = size.height
    val stroke = Stroke(with(density) { 1.5.dp.toPx() })
    when (kind) {
        BracketKind.ROUND -> {
            val path = Path()
            if (left) {
                // The 2px inset at top and bottom keeps the stroke ends off the canvas edge.
                path.moveTo(w * 0.75f, 2f)
                // The control point near the outer edge bows the curve outward, so the open side
                // faces the content.
                path.quadraticTo(w * 0.05f, h / 2, w * 0.75f, h - 2f)
            } else {
                path.moveTo(w * 0.25f, 2f)
                path.quadraticTo(w * 0.95f, h / 2, w * 0.25f, h - 2f)
            }
            drawPath(path, ink, style = stroke)
        }
        BracketKind.SQUARE -> {
            val x = if (left) w * 0.35f else w * 0.65f
            val end = if (left) w * 0.8f else w * 0.2f
            val path = Path().apply {
                moveTo(end, 2f); lineTo(x, 2f); lineTo(x, h - 2f)
                lineTo(end, h - 2f)
            }
            drawPath(path, ink, style = stroke)
        }
        BracketKind.ABS -> {
            drawLine(ink, Offset(w / 2, 2f), Offset(w / 2, h - 2f), stroke.width)
        }
    }
}
