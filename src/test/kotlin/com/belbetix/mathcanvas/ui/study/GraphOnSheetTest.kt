/*
 * Checks that calculator results become objects on the paper. numberLineFor turns an inequality's
 * interval set into a number line at the given origin, and coordinateSystemFor turns a graph
 * outcome into a coordinate system with its curves.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.belbetix.mathcalc.Choice
import com.belbetix.mathcalc.MathCalc
import com.belbetix.mathcalc.Mode
import com.belbetix.mathcalc.Outcome
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class GraphOnSheetTest {
    @Test
    fun calculatedInequalityAndGraphLandOnThePaper() {
        val solved = MathCalc.calculate("x^2<4")
        // x^2<4 solves to the interval from -2 to 2.
        val set = assertNotNull(assertIs<Outcome.Intervals>(solved.outcome).set)
        val line = assertNotNull(numberLineFor(set, solved, Offset(10f, 20f), Color.Black))
        assertEquals(Offset(10f, 20f), line.origin)
        val interval = line.intervals.single()
        assertEquals(-2f, interval.startVal)
        assertEquals(2f, interval.endVal)
        // The strict < leaves both ends open.
        assertTrue(!interval.startInclusive && !interval.endInclusive)

        // The Choice picks graph mode with x as the variable, so the system carries one curve.
        val plotted = MathCalc.calculate("y=x^2", choice = Choice(Mode.GRAPH, "x"))
        val graph = assertIs<Outcome.Graph>(plotted.outcome)
        val system = assertNotNull(coordinateSystemFor(graph, plotted, Offset.Zero, Color.Black))
        assertEquals(1, system.curves.size)
    }
}
