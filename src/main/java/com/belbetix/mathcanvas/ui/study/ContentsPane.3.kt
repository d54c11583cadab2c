package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.belbetix.mathcanvas.model.FrameTally

/**
 * A pill-shaped bar that splits its width between solved, partly solved,
 * missed and still-open problems of [tally], each in its grade colour.
 */
@Composable
private fun GradeBar(
    tally: FrameTally,
    modifier: Modifier = Modifier,
) {
    val solved = GradeColors.of(3)
    val partly = GradeColors.of(2)
    val missed = GradeColors.of(0)
    val open = GradeColors.Ungraded.copy(alpha = 0.55f)
    Canvas(modifier.clip(CircleShape)) {
        val parts = listOf(
            tally.solved to solved,
            tally.partly to partly,
            tally.missed to missed,
            tally.open to open,
        )
        val total = parts.sumOf { it.first }
        // Also keeps the division below from dividing by zero.
        if (total <= 0) {
            // Nothing tallied yet: show the whole bar as open.
            drawRect(open)
            return@Canvas
        }
        var x = 0f
        parts.forEach { (count, color) ->
            val width = size.width * count / total
            drawRect(color, topLeft = Offset(x, 0f), size = Size(width, size.height))
            // Segments abut in list order and together fill the full width.
            x += width
        }
    }
}
