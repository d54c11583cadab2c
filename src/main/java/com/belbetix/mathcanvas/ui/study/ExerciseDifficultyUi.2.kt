/*
 * Draws a mastery mark that is either a two-stroke tick or an outlined ring with a filled centre
 * dot, with every size taken as a fraction of one square side so the shape scales. MasteryMark
 * draws it in its own Canvas and uses the shorter side of that canvas. drawMasteryMark draws the
 * same shape into a caller's DrawScope at a given centre and extent. The two copy the same
 * proportions, so a change to one must be made in both.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.ExerciseDifficulty

private val DifficultyInk = Color(0xFF334155)

@Composable
fun MasteryMark(done: Boolean, ink: Color, modifier: Modifier = Modifier) {
    // A tick when done, a ring with a centre dot otherwise.
    Canvas(modifier) {
        // The stroke is 16% of the shorter side, with a floor of 1px so small marks still show: a
        // 24px canvas gives 3.84px, and a 4px canvas gives 0.64px, raised to 1.
        val stroke = (size.minDimension * 0.16f).coerceAtLeast(1f)
        val centre = Offset(size.width / 2f, size.height / 2f)
        if (done) {
            // Tick.
            val a = Offset(
                x = centre.x - size.minDimension * 0.36f,
                y = centre.y + size.minDimension * 0.02f,
            )
            // Screen y grows downward, so b is the lowest point and the corner of the tick.
            val b = Offset(
                x = centre.x - size.minDimension * 0.10f,
                y = centre.y + size.minDimension * 0.28f,
            )
            val c = Offset(
                x = centre.x + size.minDimension * 0.38f,
                y = centre.y - size.minDimension * 0.26f,
            )
            drawLine(ink, a, b, strokeWidth = stroke, cap = StrokeCap.Round)
            drawLine(ink, b, c, strokeWidth = stroke, cap = StrokeCap.Round)
        } else {
            // Ring with a small centre dot.
            drawCircle(ink, size.minDimension / 2f - stroke / 2f, centre, style = Stroke(stroke))
            // The dot is drawn filled, because no style is passed.
            drawCircle(ink, size.minDimension * 0.17f, centre)
        }
    }
}

fun DrawScope.drawMasteryMark(done: Boolean, ink: Color, centre: Offset, extent: Float) {
    // Draws the mastery mark centred on [centre], fitted to a square of side [extent].
    val stroke = (extent * 0.16f).coerceAtLeast(1f)
    if (done) {
        val a = Offset(centre.x - extent * 0.36f, centre.y + extent * 0.02f)
        val b = Offset(centre.x - extent * 0.10f, centre.y + extent * 0.28f)
        val c = Offset(centre.x + extent * 0.38f, centre.y - extent * 0.26f)
        drawLine(ink, a, b, strokeWidth = stroke, cap = StrokeCap.Round)
        drawLine(ink, b, c, strokeWidth = stroke, cap = StrokeCap.Round)
    } else {
        // Taking half the stroke off the radius keeps the ring's outer edge inside extent: with
        // extent 20 the stroke is 3.2 and the radius 8.4, so the edge sits at 10.
        drawCircle(ink, extent / 2f - stroke / 2f, centre, style = Stroke(stroke))
        drawCircle(ink, extent * 0.17f, centre)
    }
}
