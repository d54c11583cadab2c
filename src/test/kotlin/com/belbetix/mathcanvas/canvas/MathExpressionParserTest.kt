/*
 * Checks MathExpressionParser. evaluate computes an expression at a given x, and compile rejects
 * malformed text with IllegalArgumentException.
 */
package com.belbetix.mathcanvas.canvas

import kotlin.math.PI
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class MathExpressionParserTest {

    @Test
    fun expressionsFollowTheUsualPrecedence() {
        // 2x^2 - 3 at x=2 is 2·4−3=5. -x^2 at 3 gives −9, so the power binds before the minus.
        // 2^3^2 gives 2^9=512, so powers group from the right.
        assertEquals(5.0, MathExpressionParser.evaluate("2x^2 - 3", 2.0))
        assertEquals(-9.0, MathExpressionParser.evaluate("-x^2", 3.0))
        assertEquals(512.0, MathExpressionParser.evaluate("2^3^2", 0.0))
        assertEquals(1.0, MathExpressionParser.evaluate("sin(x)^2", PI / 2), 1e-12)
        assertEquals(2.0, MathExpressionParser.evaluate("|x-1|", -1.0))
        // The canvas writes every piece in parentheses.
        assertEquals(3.0, MathExpressionParser.evaluate("((2)*(sqrt(x))+(-(1)))", 4.0))
    }

    @Test
    fun textThatIsNoExpressionIsRefused() {
        // An operator with no operand, an unclosed bracket, a variable other than x, and empty
        // text.
        for (text in listOf("2+*x", "sin(x", "y+1", "")) {
            assertFailsWith<IllegalArgumentException>(text) { MathExpressionParser.compile(text) }
        }
    }
}
