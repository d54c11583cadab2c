/*
 * Checks the bundled calculator guides. Each kind's English asset must parse into chapters and
 * examples, and every example must compute without a Failed outcome once it is loaded as typed
 * text and turned into LaTeX. The functions reference must also put every chapter under a part
 * with sections, and lay out one page per chapter.
 */
package com.belbetix.mathcanvas.ui.calculator

import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Reports
import com.belbetix.mathcalc.TextInput
import com.belbetix.mathcanvas.ui.calculator.editor.MathImport
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CalcGuideTest {
    @Test
    fun `every shipped guide example loads into the field and computes`() {
        for (kind in CalcGuide.Kind.entries) {
            // getResource reads the asset from the test classpath, and the !! fails the test if a
            // guide is missing.
            val text = javaClass.classLoader.getResource(CalcGuide.assetPath(kind, "en"))!!.readText()
            val doc = CalcGuide.parse(text)
            assertTrue(doc.chapters.isNotEmpty() && doc.examples.isNotEmpty(), kind.name)
            // Try loads the example as typed text, the way the screen's onTry does.
            for (example in doc.examples) {
                val latex = MathImport.text(example.input).latex()
                val result = Reports.of(TextInput.read(latex, true)).result
                // The message names the input, its LaTeX and the outcome, so a failing example can
                // be traced.
                assertFalse(result.outcome is Outcome.Failed, "${example.input} -> $latex gives ${result.outcome}")
            }
        }
    }

    @Test
    fun `the function reference sets every topic under an area, one guide page each`() {
        val text = javaClass.classLoader.getResource(CalcGuide.assetPath(CalcGuide.Kind.FUNCTIONS, "en"))!!.readText()
        val doc = CalcGuide.parse(text)
        assertTrue(doc.parts.isNotEmpty() && doc.chapters.all { it.part != null && it.sections.isNotEmpty() })
        val pages = GuidePages.of(doc, CalcGuide.Kind.FUNCTIONS, null)
        assertEquals(doc.chapters.size, pages.size)
        // The last functions page leads on to the manual.
        assertEquals(GuideRow.OnToManual, pages[pages.size - 1].last())
    }
}
