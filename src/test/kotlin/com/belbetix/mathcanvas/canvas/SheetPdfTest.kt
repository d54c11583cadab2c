/*
 * Checks that exporting a drawing sheet to PDF splits it into A4 pages by content height. Strokes
 * are placed at fractions of one page's height, SheetPdf.write renders into memory, and PDFBox
 * reloads the bytes to count the pages and read the first page's width.
 */
package com.belbetix.mathcanvas.canvas

import android.content.Context
import com.belbetix.mathcanvas.theme.penBlack
import java.io.ByteArrayOutputStream
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import org.apache.pdfbox.Loader

class SheetPdfTest {

    @Test
    fun aSheetTwoAndAHalfPagesTallExportsAsThreePages() {
        val state = DrawingCanvasState().apply { paperSize = PaperSize.A4 }
        // The last stroke sits at 2.5 page heights, so the sheet reaches into a third page, while
        // the stroke at 0.9 stays on page one.
        val page = PaperSize.A4.contentHeight
        // Short strokes down the sheet, the last one halfway down a third page.
        for (y in listOf(100f, page * 0.9f, page * 1.5f, page * 2.5f)) {
            state.addStroke(DrawnStroke(listOf(StrokePoint(100f, y), StrokePoint(600f, y)), penBlack, 4.5f))
        }
        val out = ByteArrayOutputStream()

        val pages = SheetPdf.write(Context(Files.createTempDirectory("pdf").toFile()), state, out, SheetPdf.Options(title = "Sheet"))

        // write returns the page count it produced, which must agree with what PDFBox reads back.
        assertEquals(3, pages)
        Loader.loadPDF(out.toByteArray()).use { pdf ->
            assertEquals(3, pdf.numberOfPages)
            // The media box width must equal the paper's width in points, compared as a float.
            assertEquals(PaperSize.A4.widthPt.toFloat(), pdf.getPage(0).mediaBox.width)
        }
    }
}
