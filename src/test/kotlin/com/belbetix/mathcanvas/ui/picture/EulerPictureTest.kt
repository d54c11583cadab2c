/*
 * Exercises the picture compiler and its expression evaluator. compileEulerPicture turns
 * TikZ-style source into SVG, plot samples, circles and errors, and its HTML feeds
 * rasterizeEulerFigure. The evaluator checks pin down operator precedence, right-grouping powers,
 * LaTeX-style constants and functions, and comparisons with variables, and they require null for
 * malformed or undefined input.
 */
package com.belbetix.mathcanvas.ui.picture

import com.belbetix.mathcanvas.ui.katex.rasterizeEulerFigure
import kotlin.math.PI
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class EulerPictureTest {
    @Test
    fun everyTemplateDrawsAndRasterizes() {
        for (template in EulerFigureTemplates) {
            val picture = compileEulerPicture(template.source)
            assertTrue(picture.errors.isEmpty() && picture.svg.contains("<path"), "${template.title}: ${picture.errors}")
        }
        val plot = compileEulerPicture(EulerFigureTemplates.first().source)
        // The first template's plot must pass through the point (2, 4).
        assertTrue(plot.plotSamples.any { (x, y) -> x == 2.0 && y == 4.0 })
        assertNotNull(rasterizeEulerFigure(plot.html, 0xFF000000.toInt())?.image)
    }

    @Test
    fun scaledShapesKeepTheirSizeAndDollarLoopValuesDraw() {
        val picture = compileEulerPicture(
            "\\begin{tikzpicture}[scale=2]\\draw (0,0) circle (1);\\draw[dashed] (0,0) ellipse (1 and 0.5);" +
                "\\foreach \\l in {\$a\$} {\\node at (0,0) {\\l};}\\end{tikzpicture}"
        )
        assertTrue(picture.errors.isEmpty(), "${picture.errors}")
        // scale=2 doubles radius 1 to 2, with the centre left at the origin.
        assertEquals(listOf(Triple(0.0, 0.0, 2.0)), picture.circles)
        // The ellipse radii 1 and 0.5 scale to rx 2 and ry 1, and dashed adds a stroke-dasharray.
        assertTrue(picture.svg.contains("rx=\"2\" ry=\"1\"") && picture.svg.contains("stroke-dasharray"), picture.svg)
    }

    @Test
    fun expressionsFollowTheUsualRules() {
        assertEquals(7.0, eulerEval("1 + 2*3"))
        // Power binds tighter than unary minus: -(2^2) is -4.
        assertEquals(-4.0, eulerEval("-2^2"))
        assertEquals(0.5, eulerEval("2^-1"))
        // Powers group from the right: 2^(3^2) = 2^9 = 512, not (2^3)^2 = 64.
        assertEquals(512.0, eulerEval("2^3^2"))
        assertEquals(2 * PI, eulerEval("2\\pi")!!, 1e-12)
        assertEquals(1.0, eulerEval("cosd(0) + \\sin{0}"))
        // A true comparison yields 1.0.
        assertEquals(1.0, eulerEval("x < y", mapOf("x" to 1.0, "y" to 2.0)))
        // Each gives null: division by zero, an unknown function, an unknown variable, a dangling
        // operator, an unclosed bracket and a wrong argument count.
        listOf("1/0", "foo(1)", "z", "1 +", "(1", "sqrt(1, 2)").forEach { assertNull(eulerEval(it), it) }
    }
}
