/*
 * Checks that the LaTeX sheet text, held as a text box on a DrawingCanvasState, survives
 * WorkSheetCodec's encode, decode and apply. Also checks how convertRawLatexToMarkdown builds the
 * preview.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.model.WorkSheetCodec
import kotlin.test.Test
import kotlin.test.assertEquals

class LatexSheetTest {
    @Test
    fun latexSheetTextIsBackAfterSaveAndReopenAndBlankRemovesIt() {
        val sheet = DrawingCanvasState()
        sheet.writeLatexSheetText("x^2 + 1 = 0")
        // A second write replaces the first text rather than adding a box.
        sheet.writeLatexSheetText("\\frac{a}{b} = 2")
        val reopened = DrawingCanvasState()
        WorkSheetCodec.apply(reopened, WorkSheetCodec.decode(WorkSheetCodec.encode(sheet)))
        assertEquals("\\frac{a}{b} = 2", reopened.readLatexSheetText())
        assertEquals(1, reopened.textBoxes.size)

        // Whitespace-only text counts as blank and removes the box.
        reopened.writeLatexSheetText("   ")
        assertEquals("", reopened.readLatexSheetText())
        assertEquals(0, reopened.textBoxes.size)
    }

    @Test
    fun previewShowsALineOfBareMathAsADisplayAndKeepsSentences() {
        // Only the middle line is bare math. It becomes a $$ display set off by blank lines, while
        // the lines with words stay as they are.
        val raw = "The roots are\nx^2 - 4 = 0\nso x = 2 for all cases"
        assertEquals(
            "The roots are\n\n\$\$x^2 - 4 = 0\$\$\n\nso x = 2 for all cases",
            convertRawLatexToMarkdown(raw),
        )
    }
}
