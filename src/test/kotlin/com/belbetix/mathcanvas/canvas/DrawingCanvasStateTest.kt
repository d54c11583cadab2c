/*
 * Exercises DrawingCanvasState directly, with no view. The tests cover saving and loading through
 * WorkSheetCodec, undo and redo over stroke groups, erasing, copy and paste of a selection, and
 * SheetClipboard keeping clips in a file. Each test builds a new state and adds horizontal
 * strokes, and the y of a stroke's first point identifies it in the assertions.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.belbetix.mathcanvas.model.WorkSheetCodec
import com.belbetix.mathcanvas.store.SheetClipboard
import com.belbetix.mathcanvas.theme.penRed
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class DrawingCanvasStateTest {

    /**
     * A horizontal stroke from x 10 to 200 at height y, whose second point carries 0.6 as its
     * third value. Strokes that share a group id are undone and redone together.
     */
    private fun line(y: Float, group: String? = null) =
        DrawnStroke(listOf(StrokePoint(10f, y), StrokePoint(200f, y, 0.6f)), penRed, 4.5f, groupId = group)

    @Test
    fun aStrokeIsSavedAndLoadedBack() {
        val sheet = DrawingCanvasState()
        sheet.addStroke(line(50f))
        sheet.createGeometricFigure(GeometryShapeType.CIRCLE, 300f, 300f)
        sheet.paperSize = PaperSize.A5

        val loaded = DrawingCanvasState()
        // Encoded, decoded and applied to a blank state; every field checked below must survive
        // that round trip.
        WorkSheetCodec.apply(loaded, WorkSheetCodec.decode(WorkSheetCodec.encode(sheet)))

        assertEquals(sheet.strokes.toList(), loaded.strokes.toList())
        assertEquals(GeometryShapeType.CIRCLE, loaded.geometricFigures.single().shapeType)
        assertEquals(PaperSize.A5, loaded.paperSize)
    }

    @Test
    fun undoAndRedoTakeAGroupAsOneStep() {
        val sheet = DrawingCanvasState()
        sheet.addStroke(line(10f))
        sheet.addStroke(line(20f, "axes"))
        sheet.addStroke(line(30f, "axes"))

        // The two axes strokes share a group, so one undo removes both and leaves only the stroke
        // at 10.
        sheet.undo()
        assertEquals(listOf(10f), sheet.strokes.map { it.points[0].y })
        sheet.redo()
        assertEquals(listOf(10f, 20f, 30f), sheet.strokes.map { it.points[0].y })

        // New ink ends the redo history.
        sheet.undo()
        // Adding ink after an undo clears the redo history, so the redo below does nothing and the
        // axes stay gone.
        sheet.addStroke(line(40f))
        sheet.redo()
        assertEquals(listOf(10f, 40f), sheet.strokes.map { it.points[0].y })
    }

    @Test
    fun anEraserStrokeRemovesWhatItTouchesAndIsNotKept() {
        val sheet = DrawingCanvasState()
        sheet.addStroke(line(50f))
        sheet.addStroke(line(400f))
        // The eraser crosses the first line at its start.
        sheet.addStroke(DrawnStroke(listOf(StrokePoint(10f, 40f), StrokePoint(10f, 60f)), penRed, 10f, ToolType.ERASER))
        // Only the line at 50 lies under the eraser, which runs from y 40 to 60 at x 10. The
        // eraser stroke itself is not stored.
        assertEquals(listOf(400f), sheet.strokes.map { it.points[0].y })
    }

    @Test
    fun aCopiedSelectionPastesSelectedWhereAsked() {
        val sheet = DrawingCanvasState()
        sheet.addStroke(line(50f))
        // The table is placed at y 600 so the selection rectangle, 900 units high, holds both the
        // table and the stroke.
        sheet.createCanvasTable(rawCanvasX = 0f, rawCanvasY = 600f)
        sheet.selectWithin(Rect(0f, 0f, 300f, 900f))
        // Null would mean nothing was selected, and !! fails the test then.
        val clip = sheet.copySelection()!!

        // The paste point lies below everything, so the copy does not overlap the originals.
        sheet.paste(clip, Offset(0f, 1000f))

        assertEquals(2, sheet.strokes.size)
        assertEquals(2, sheet.canvasTables.size)
        // After pasting, the selection moves to the pasted stroke at index 1.
        assertEquals(setOf(1), sheet.selectedStrokes)
        // The clip's top-left lands on the paste point.
        assertEquals(1000f, sheet.strokes[1].contentTop)
        // The pasted table gets a new id rather than the copied one.
        assertTrue(sheet.canvasTables[1].id != sheet.canvasTables[0].id)
    }

    @Test
    fun aSlotKeepsItsClipAcrossARestartUntilItIsEmptied() {
        // Each run gets its own temporary folder, so no clip from an earlier run is read.
        val file = File(Files.createTempDirectory("clipboard").toFile(), "clipboard.json")
        val sheet = DrawingCanvasState().apply { addStroke(line(50f)); selectWithin(Rect(0f, 0f, 300f, 100f)) }
        SheetClipboard(file).apply {
            saveToSlot(1, sheet.copySelection()!!)
            // clearQuick empties the quick clip, so after reopening only slot 1 may hold anything.
            clearQuick()
            // flush writes pending changes to the file before a second SheetClipboard reads it.
            flush()
        }

        val reopened = SheetClipboard(file)
        assertNull(reopened.quick)
        assertEquals(1, reopened.slots[1]?.strokeCount)
        reopened.clearSlot(1)
        // With the quick clip empty and slot 1 cleared, hasAny must be false.
        assertFalse(reopened.hasAny)
    }
}
