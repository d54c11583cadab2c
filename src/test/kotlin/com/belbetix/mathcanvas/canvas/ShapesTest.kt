/*
 * Checks shape recognition and what ShapeMaker does with its result. A hand-drawn square becomes a
 * square figure sized on the grid, and a line across a table adds a column. In both cases the
 * first chip action restores the original ink. ShapeRecognizer is also fed plain Pt lists to tell
 * a line, a circle and an L-shaped polyline apart. The recognizer here is fed millimetres while
 * the sheet stores units, so points are divided or multiplied by UNITS_PER_MM on the way.
 */
package com.belbetix.mathcanvas.canvas

import android.content.Context
import androidx.compose.ui.geometry.Offset
import com.belbetix.mathcanvas.canvas.shapes.Pt
import com.belbetix.mathcanvas.canvas.shapes.ShapeContext
import com.belbetix.mathcanvas.canvas.shapes.ShapeName
import com.belbetix.mathcanvas.canvas.shapes.ShapeOutcome
import com.belbetix.mathcanvas.canvas.shapes.ShapeRecognizer
import com.belbetix.mathcanvas.theme.penBlack
import java.nio.file.Files
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertTrue

class ShapesTest {

    /**
     * Sheet units per millimetre; the 40 mm square and its size on the grid depend on it.
     */
    private val k = SheetUnits.UNITS_PER_MM

    /** A hand-drawn square with 40 mm sides, one sample per millimetre, starting at a corner. */
    private fun square(): List<StrokePoint> {
        // Five corners close the loop and give four sides.
        val corners = listOf(0f to 0f, 40f to 0f, 40f to 40f, 0f to 40f, 0f to 0f)
        // Each side gives 40 samples from its start corner, without its end, so 160 points; the
        // start point is then added again to close the shape.
        return corners.zipWithNext().flatMap { (a, b) ->
            (0 until 40).map { i ->
                val t = i / 40f
                // Shifted 100 mm from the origin, then scaled to sheet units.
                StrokePoint((100f + a.first + (b.first - a.first) * t) * k, (100f + a.second + (b.second - a.second) * t) * k)
            }
        } + StrokePoint(100f * k, 100f * k)
    }

    @Test
    fun aDrawnSquareIsPlacedAsASquareAndItsChipUndoesIt() {
        val state = DrawingCanvasState()
        val drawn = square()
        // Points go back to millimetres for the recognizer, with a default ShapeContext.
        val outcome = ShapeRecognizer.recognize(drawn.map { Pt(it.x / k.toDouble(), it.y / k.toDouble()) }, ShapeContext())
        assertIs<ShapeOutcome.Shape>(outcome)
        assertEquals(ShapeName.SQUARE, outcome.best.name)

        val maker = ShapeMaker(state, Context(Files.createTempDirectory("shapes").toFile()))
        val asDrawn = DrawnStroke(drawn, penBlack, 4.5f)
        // commit must return true, placing the figure snapped to the grid in place of the stroke.
        assertTrue(maker.commit(outcome, asDrawn, k, snapToGrid = true))
        val figure = state.geometricFigures.single()
        assertEquals(GeometryShapeType.SQUARE, figure.shapeType)
        // 40 mm is about 543 units, nine cells of the 60-unit grid.
        assertEquals(9, figure.widthUnits)

        // The chip's first action takes the shape back to the ink as drawn.
        maker.chipActions().first().second()
        assertTrue(state.geometricFigures.isEmpty())
        assertEquals(listOf(asDrawn), state.strokes.toList())
    }

    @Test
    fun aLineAcrossATableAddsAColumnAndItsChipPutsTheLineBackOnce() {
        val state = DrawingCanvasState()
        // Two columns of three 60-unit cells and two rows of two: 360 by 240 units.
        val table = CanvasTableModel(origin = Offset(0f, 0f), rows = 2, cols = 2, cellWidthUnits = 3, cellHeightUnits = 2)
        state.canvasTables.add(table)
        // A vertical line at x 180 running the table's full 240-unit height.
        val line = DrawnStroke(listOf(StrokePoint(180f, 0f), StrokePoint(180f, 240f)), penBlack, 4.5f)
        state.strokes.add(line)
        val maker = ShapeMaker(state, Context(Files.createTempDirectory("shapes").toFile()))
        // afterLine must return true and turn the line into a third column.
        assertTrue(maker.afterLine(line, k, snapToGrid = true))
        assertEquals(3, table.cols)

        // Undoing restores two columns and leaves the line in strokes exactly once.
        maker.chipActions().first().second()
        assertEquals(2, table.cols)
        assertEquals(listOf(line), state.strokes.toList())
    }

    @Test
    fun aStraightStrokeReadsAsALineAndACircleAsACircle() {
        // The pen rests a moment at the end before it lifts.
        val line = (0..50).map { Pt(it.toDouble(), 20.0 + it * 0.5) } + List(8) { Pt(50.0 + it * 0.05, 45.0) }
        // 51 points rising half a unit per step, then 8 points that barely move; this must read as
        // Line rather than as a shape.
        assertEquals(ShapeOutcome.Line, ShapeRecognizer.recognize(line))

        // 73 points every 5 degrees round a circle of radius 20, so the last point meets the
        // first.
        val circle = (0..72).map { Pt(50 + 20 * cos(it * PI / 36), 50 + 20 * sin(it * PI / 36)) }
        val round = ShapeRecognizer.recognize(circle)
        assertIs<ShapeOutcome.Shape>(round)
        assertEquals(ShapeName.CIRCLE, round.best.name)
    }

    @Test
    fun anLDrawnWithoutRestingKeepsItsEnd() {
        // The pen lifts without resting, so the last samples lie a unit apart.
        val l = (0..40).map { Pt(0.0, it.toDouble()) } + (1..40).map { Pt(it.toDouble(), 40.0) }
        // The L runs down 40 and then right 40, with no rest at the end.
        val shape = assertIs<ShapeOutcome.Shape>(ShapeRecognizer.recognize(l))
        assertEquals(ShapeName.POLYLINE, shape.best.name)
        // The last vertex must stay at x 40, the real end of the stroke, within 0.01.
        assertEquals(40.0, shape.best.points.last().x, 0.01)
    }
}
