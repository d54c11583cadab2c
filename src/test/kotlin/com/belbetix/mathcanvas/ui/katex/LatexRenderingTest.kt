/*
 * Checks the LaTeX helpers. renderLatexToBitmap turns a formula into an image and returns null for
 * malformed input. typesetCheckedQuestion wraps bare LaTeX after the heading in display
 * delimiters, and leaves prose or already delimited math unchanged.
 */
package com.belbetix.mathcanvas.ui.katex

import androidx.compose.ui.graphics.toPixelMap
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class LatexRenderingTest {
    @Test
    fun aFormulaBecomesAnImageAndBrokenLatexNone() {
        val image = renderLatexToBitmap("\\frac{a}{b} + \\sqrt{x^2}", 24f, 0xFF000000.toInt(), display = true)!!
        assertTrue(image.width > 20 && image.height > 20, "${image.width}x${image.height}")
        val pixels = image.toPixelMap()
        // At least one pixel must be more than half opaque, so an image of the right size that is
        // blank still fails.
        assertTrue((0 until image.width).any { x -> (0 until image.height).any { y -> pixels[x, y].alpha > 0.5f } })
        assertNull(renderLatexToBitmap("\\left( x", 24f, 0xFF000000.toInt(), display = false))
    }

    @Test
    fun aCheckedQuestionInBareLatexIsSetAsAFormula() {
        val heading = "**Question checked:**"
        assertEquals(
            "$heading\n\n\$\$\n\\int_0^1 x\\,dx\n\$\$\n\nWell done.",
            typesetCheckedQuestion("$heading \\int_0^1 x\\,dx\n\nWell done.", heading),
        )
        // Prose and delimited math stay as written.
        listOf("$heading Add 2 and 3.\n\n", "$heading \\(x^2\\)\n\n").forEach {
            assertEquals(it, typesetCheckedQuestion(it, heading))
        }
    }
}
