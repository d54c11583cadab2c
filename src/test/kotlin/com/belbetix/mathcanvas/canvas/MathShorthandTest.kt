package com.belbetix.mathcanvas.canvas

import kotlin.test.Test
import kotlin.test.assertEquals

class MathShorthandTest {

    @Test
    fun shorthandTurnsIntoSymbols() {
        assertEquals("x² + aₙ ≤ 1/2 → α", MathShorthand.render("x^2 + a_n <= \\frac{1}{2} -> \\alpha"))
        // A script with a letter that has no raised form stays written out.
        assertEquals("√(x+1) ⇔ y^pq", MathShorthand.render("\\sqrt{x+1} <=> y^{pq}"))
    }

    @Test
    fun aScriptOrFractionTakesAWholeCommandAsItsArgument() {
        assertEquals("e^π + π/2", MathShorthand.render("e^\\pi + \\frac\\pi 2"))
    }
}
