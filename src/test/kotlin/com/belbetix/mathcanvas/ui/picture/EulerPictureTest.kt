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
        assertTrue(plot.plotSamples.any { (x, y) -> x == 2.0 && y == 4.0 })
        assertNotNull(rasterizeEulerFigure(plot.html, 0xFF000000.toInt())?.image)
    }

    @Test
    fun expressionsFollowTheUsualRules() {
        assertEquals(7.0, eulerEval("1 + 2*3"))
        assertEquals(-4.0, eulerEval("-2^2"))
        assertEquals(0.5, eulerEval("2^-1"))
        assertEquals(512.0, eulerEval("2^3^2"))
        assertEquals(2 * PI, eulerEval("2\\pi")!!, 1e-12)
        assertEquals(1.0, eulerEval("cosd(0) + \\sin{0}"))
        assertEquals(1.0, eulerEval("x < y", mapOf("x" to 1.0, "y" to 2.0)))
        listOf("1/0", "foo(1)", "z", "1 +", "(1", "sqrt(1, 2)").forEach { assertNull(eulerEval(it), it) }
    }
}
