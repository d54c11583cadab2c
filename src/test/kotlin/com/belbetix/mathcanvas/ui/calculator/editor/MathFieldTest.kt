package com.belbetix.mathcanvas.ui.calculator.editor

import android.content.res.AssetManager
import android.content.res.Resources
import com.belbetix.mathcalc.PanelKind
import com.belbetix.mathcalc.PanelResult
import com.belbetix.mathcalc.Reports
import com.belbetix.mathcalc.TextInput
import com.belbetix.mathcanvas.ui.calculator.CalcPrint
import com.belbetix.mathcanvas.ui.calculator.certified
import com.belbetix.mathcanvas.ui.calculator.digitsText
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class MathFieldTest {
    /** The headline answer, read and reported the way the view model's show does. */
    private fun answer(latex: String): String {
        val report = Reports.of(TextInput.read(latex, true))
        val result = Reports.compute(report, report.panels.first { it.kind == PanelKind.RESULT })
        return CalcPrint.answer((result as PanelResult.Calculated).calculation, Resources(AssetManager(emptyList())))
    }

    private fun key(page: KeyPage, label: String) =
        (groupsOf(page).flatMap { it.rows.flatten() } + EDITING.map { it.first }).first { it.label == label }.action

    @Test
    fun `keys build a fraction, a power and a root that compute`() {
        // 1/2 + 3^2, then √4 — typed on the key pad with arrows out of each slot.
        var f = MathField()
        for ((page, label) in listOf(
            KeyPage.NUMBERS to "1", KeyPage.NUMBERS to "/", KeyPage.NUMBERS to "2", KeyPage.NUMBERS to "→",
            KeyPage.NUMBERS to "+", KeyPage.NUMBERS to "3", KeyPage.NUMBERS to "^", KeyPage.NUMBERS to "2",
            KeyPage.NUMBERS to "→", KeyPage.NUMBERS to "+", KeyPage.TEMPLATES to "sqrt", KeyPage.NUMBERS to "5",
            KeyPage.NUMBERS to "⌫", KeyPage.NUMBERS to "4",
        )) f = key(page, label)(f)
        assertEquals("\\frac{1}{2}+3^{2}+\\sqrt{4}", f.latex())
        assertEquals("$$ = \\frac{23}{2} = 11.5 $$", answer(f.latex()))
    }

    @Test
    fun `pasted LaTeX keeps what follows a stray closing brace`() {
        val latex = MathImport.latex("x^2} + 1").latex()
        assertTrue(latex.startsWith("x^{2}") && latex.replace(" ", "").endsWith("+1"), latex)
    }

    @Test
    fun `function templates compute in the engine`() {
        for (id in listOf("floor", "gamma", "stirling1", "log2")) {
            val t = MathTemplate.ALL.first { it.id == id }
            val latex = t.filled(t.samples).latex()
            assertTrue(answer(latex).startsWith("$$ = "), "$id: $latex gives ${answer(latex)}")
        }
    }

    @Test
    fun `every key page has its groups, and every template is a key that inserts it`() {
        for (page in KeyPage.entries) assertTrue(groupsOf(page).all { g -> g.rows.flatten().isNotEmpty() }, page.name)
        val keys = groupsOf(KeyPage.TEMPLATES).flatMap { it.rows.flatten() }
        assertEquals(MathTemplate.ALL.map { it.id }, keys.map { it.tag })
        for (key in keys) assertTrue(!key.action(MathField()).isEmpty, key.tag)
    }

    @Test
    fun `more digits shows a hundred certain digits of pi`() {
        val report = Reports.of(TextInput.read("pi", true))
        val digits = Reports.compute(report, report.panels.first { it.kind == PanelKind.DIGITS }, 10_000L, 100)
        val text = digitsText(digits as PanelResult.Digits)
        assertEquals(101, text.length)
        assertTrue(text.startsWith("3.14159265358979323846") && text.endsWith("117068") && certified(digits), text)
    }
}
