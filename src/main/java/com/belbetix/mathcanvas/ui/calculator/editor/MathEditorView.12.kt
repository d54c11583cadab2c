package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Tap-target for a template box: tapping it places the caret at the
 *  start of the child. */
private fun Modifier.templateBoxTap(look: EditorLook, inner: List<MathCursor.Step>): Modifier =
    tap { look.onPlace(inner, 0) }

/** √-glyph: hook and vinculum drawn as one stroked path over the full
 *  height and width. */
private fun Modifier.rootStroke(ink: Color): Modifier = drawBehind {
    val w = size.width
    val h = size.height
    // Hook width scales with height: h = 100px gives a 42px hook, so the vinculum runs from x = 42
    // to w.
    val hook = h * 0.42f
    val p = Path().apply {
        moveTo(hook * 0.05f, h * 0.62f)
        lineTo(hook * 0.25f, h * 0.52f)
        lineTo(hook * 0.5f, h - 2f)
        lineTo(hook, 1.5f)
        lineTo(w, 1.5f)
    }
    drawPath(p, color = ink, style = Stroke(
        width = 1.6f.dp.toPx())
    )
}

/** Draws the left or right bracket of [b] with the given ink. */
private fun Modifier.bracketStroke(b: MathItem.Brackets, ink: Color, left: Boolean): Modifier =
    drawBehind {
        drawBracket(b.kind, left, ink, this)
    }
