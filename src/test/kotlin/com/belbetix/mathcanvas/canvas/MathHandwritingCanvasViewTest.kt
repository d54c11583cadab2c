/*
 * Drives MathHandwritingCanvasView with MotionEvents built in the test and checks what reaches its
 * DrawingCanvasState. The tests cover pen strokes in sheet units, selecting and erasing,
 * stylus-only filtering, and painting into a bitmap. Each view is laid out at 800 by 600 with
 * scribble and perfect shapes turned off before any event is sent.
 */
package com.belbetix.mathcanvas.canvas

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import com.belbetix.mathcanvas.theme.penBlack
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class MathHandwritingCanvasViewTest {

    private val context = Context(Files.createTempDirectory("canvas").toFile())

    private fun view(state: DrawingCanvasState) = MathHandwritingCanvasView(context, state).apply {
        // Both gesture features are off, so the strokes asserted below come from the drags as
        // made.
        gestures = WritingGestures(scribbleEnabled = false, perfectShapes = false)
        // Gives the view its 800 by 600 size before any event or draw.
        layout(0, 0, 800, 600)
    }

    /** A press, moves along [points] and a lift, as the window hands them to the view. */
    private fun MathHandwritingCanvasView.drag(vararg points: Pair<Float, Float>, tool: Int = MotionEvent.TOOL_TYPE_STYLUS) {
        // The first point presses, the last lifts and all others move. A single point would only
        // press, so a drag needs at least two.
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            onTouchEvent(MotionEvent(action, floatArrayOf(x), floatArrayOf(y), toolTypes = intArrayOf(tool)))
        }
    }

    @Test
    fun aPenDragBecomesAStrokeInSheetUnits() {
        val state = DrawingCanvasState()
        // 2 screen pixels per sheet unit.
        val view = view(state).apply { sheetPixelsPerUnit = 2f }
        state.panOffset = androidx.compose.ui.geometry.Offset(0f, -100f)

        view.drag(100f to 100f, 150f to 120f, 200f to 140f)

        val stroke = state.strokes.single()
        assertEquals(ToolType.PEN, stroke.toolType)
        // Screen (100, 100) at 2 px per unit, scrolled 100 units down.
        assertEquals(StrokePoint(50f, 150f), stroke.points.first())
        // Screen x 200 divided by 2 pixels per unit gives 100.
        assertEquals(100f, stroke.points.last().x)
    }

    @Test
    fun theEraserAndTheSelectToolWorkOnWhatIsDrawn() {
        val state = DrawingCanvasState()
        val view = view(state)
        // Two horizontal lines, at screen y 100 and 400.
        view.drag(100f to 100f, 150f to 100f, 200f to 100f, 250f to 100f, 300f to 100f)
        view.drag(100f to 400f, 150f to 400f, 200f to 400f, 250f to 400f, 300f to 400f)

        state.currentTool = ToolType.SELECT
        // The select path stays between y 350 and 450, so only the second line, at index 1, is
        // selected.
        view.drag(50f to 350f, 200f to 420f, 350f to 450f)
        assertEquals(setOf(1), state.selectedStrokes)

        state.currentTool = ToolType.ERASER
        // A vertical drag at x 200 from y 50 to 150 crosses only the line at 100.
        view.drag(200f to 50f, 200f to 150f)
        assertEquals(listOf(400f), state.strokes.map { it.points[0].y })
    }

    @Test
    fun aFingerInStylusOnlyModeLeavesNoInk() {
        val state = DrawingCanvasState()
        val view = view(state).apply { strictStylusOnly = true }
        // A finger drag while strictStylusOnly is on adds no stroke; the same drag with it off
        // adds one.
        view.drag(100f to 100f, 200f to 200f, 300f to 300f, tool = MotionEvent.TOOL_TYPE_FINGER)
        assertTrue(state.strokes.isEmpty())

        view.strictStylusOnly = false
        view.drag(100f to 100f, 200f to 200f, 300f to 300f, tool = MotionEvent.TOOL_TYPE_FINGER)
        assertEquals(1, state.strokes.size)
    }

    @Test
    fun theSheetIsPaintedWithItsInk() {
        // A blank grid keeps grid lines out of the pixel checks.
        val state = DrawingCanvasState().apply { currentGrid = GridType.BLANK }
        val view = view(state)
        view.drag(100f to 300f, 400f to 300f, 700f to 300f)
        val bitmap = Bitmap.createBitmap(800, 600)
        view.draw(Canvas(bitmap))
        // −1 is the ARGB int for opaque white, so paper away from the line stays white while the
        // pixel on the line does not.
        assertEquals(-1, bitmap.getPixel(400, 100))
        assertNotEquals(-1, bitmap.getPixel(400, 300))
    }

    @Test
    fun aPressureStrokeIsInkedUpToItsEnds() {
        val state = DrawingCanvasState().apply { currentGrid = GridType.BLANK }
        // 61 points from x 100 to 700 at y 300, each with 0.5 as its third value, width 20. The
        // stroke is added to the list directly rather than through addStroke.
        state.strokes.add(DrawnStroke((0..60).map { StrokePoint(100f + it * 10f, 300f, 0.5f) }, penBlack, 20f))
        val bitmap = Bitmap.createBitmap(800, 600)
        view(state).draw(Canvas(bitmap))
        // Just inside each end, where the round cap overlaps the ribbon.
        assertNotEquals(-1, bitmap.getPixel(104, 300))
        assertNotEquals(-1, bitmap.getPixel(696, 300))
    }
}
