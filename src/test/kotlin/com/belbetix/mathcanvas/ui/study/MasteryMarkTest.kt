package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.test.Test
import kotlin.test.assertTrue

class MasteryMarkTest {
    @Test
    fun anOpenMarkIsDrawnInsideItsSquare() {
        // The mark's square is the left 20 px; the text beside it starts after.
        val image = ImageBitmap(60, 20)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), Size(60f, 20f)) {
            drawMasteryMark(false, Color.Black, Offset(10f, 10f), 20f)
        }
        val pixels = image.toPixelMap()
        val inked = (0 until 60).filter { x -> (0 until 20).any { y -> pixels[x, y].alpha > 0f } }
        assertTrue(inked.isNotEmpty() && inked.max() < 20, "inked columns $inked")
    }
}
