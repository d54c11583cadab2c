/*
 * discreteText renders a solved congruence as text: 3x ≡ 2 (mod 7) gives x ≡ 3, since 3·3 = 9 ≡ 2.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcalc.MathCalc
import kotlin.test.Test
import kotlin.test.assertEquals

class CalculateDiscreteTest {
    @Test
    fun congruenceAnswerReadsAsText() {
        val c = MathCalc.calculate("3x \\equiv 2 \\pmod{7}")
        assertEquals("x ≡ 3 (mod 7)", discreteText(c.outcome, c))
    }
}
