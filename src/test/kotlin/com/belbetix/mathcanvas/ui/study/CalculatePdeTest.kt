package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcalc.MathCalc
import com.belbetix.mathcalc.TextInput
import kotlin.test.Test
import kotlin.test.assertEquals

class CalculatePdeTest {
    @Test
    fun waveEquationTypeReadsAsText() {
        val typed = TextInput.read("pdetype(u_xx - u_yy = 0)")
        val c = MathCalc.calculate(typed.latex, typed.choice, 8000L, typed.fractions)
        assertEquals("hyperbolic: b² − 4ac = 4", pdeText(c.outcome, c))
    }
}
