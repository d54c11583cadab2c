package com.belbetix.mathcanvas.canvas

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import androidx.compose.ui.geometry.Offset
import java.io.OutputStream
import kotlin.math.ceil

/**
 * Exports the canvas as a multi-page PDF. Each page is the canvas view itself, painted
 * into the page, cropped to the page's row range and scaled from canvas units to print units.
 */
object SheetPdf {

    /** What belongs on the sheet beyond the pages themselves. */
    class Options(
        /** Printed in the footer. Blank = page numbers alone. */
        val title: String = "",
        /** Numbers each page as `page / total`. */
        val pageNumbers: Boolean = true,
    )

    /**
     * Writes every page of [state] to [output] and returns the page count.
     */
    fun write(
        context: Context,
        state: DrawingCanvasState,
        output: OutputStream,
        options: Options = Options(),
    ): Int = Writer(context, state, options).use { writer ->
        repeat(writer.pages) { writer.addPage(it) }
        /**
         * The write must happen inside use, because use closes the document as soon as this block
         * returns.
         */
        writer.writeTo(output)
        writer.pages
    }

    /** A multi-page export job: plans the pages once, then draws them one at a time. */
    class Writer(
        private val context: Context,
        private val state: DrawingCanvasState,
        private val options: Options = Options(),
    ) : AutoCloseable {
        /**
         * Each list in boxes matches the state's lists index for index. The state must not gain or
         * lose items between building the Writer and drawing its pages.
         */
        private val boxes = InkBoxes.of(state)
        private val plan = PagePlanner.plan(
            boxes.all,
            state.currentGrid.gridSpacing,
            state.paperSize ?: PaperSize.DEFAULT,
        )
        /**
         * Holds every finished page in memory until writeTo runs. close() releases them.
         */
        private val document = PdfDocument()

        val pages: Int get() = plan.pages

        /** Draws and adds page [page] (0-based). */
        fun addPage(page: Int) {
            // PDF page numbers are 1-based, while addPage takes a 0-based index.
            val info = PdfDocument.PageInfo.Builder(
                plan.paper.widthPt,
                plan.paper.heightPt,
                page + 1,
            ).create()
            // Only one page may be open at a time, so each startPage needs its finishPage before
            // the next page starts.
            val pdfPage = document.startPage(info)
            drawPage(
                context,
                state,
                boxes,
                plan,
                plan.starts[page],
                plan.starts.getOrNull(page + 1),
                pdfPage.canvas,
            )
            // Drawn after drawPage has restored the canvas, so the footer escapes the content clip
            // and scale and lands in the bottom margin.
            drawFooter(pdfPage.canvas, plan.paper, options, page + 1, plan.pages)
            document.finishPage(pdfPage)
        }

        fun writeTo(output: OutputStream) = document.writeTo(output)

        override fun close() = document.close()
    }

    // ── One page ────────────────────────────────────────────────────────────────

    private fun drawPage(
        context: Context,
        state: DrawingCanvasState,
        boxes: InkBoxes,
        plan: PagePlan,
        top: Float,
        next: Float?,
        canvas: Canvas,
    ) {
        // The band's height in model units. The last page has no next start, so it takes a full
        // page height. With starts [0, 1200] and pageHeight 1500, page 0 gets 1200 rows and page 1
        // gets 1500.
        val rows = (next ?: (top + plan.pageHeight)) - top
        val bottom = top + rows

        // A fresh state, so the view draws only this page's items and the caller's state is left
        // unchanged.
        val slice = DrawingCanvasState().apply {
            currentGrid = state.currentGrid
            
            // Paper colour is forced to AUTO for the export.
            paperSet = state.paperSet
            paperColor = CanvasPaperColor.AUTO
            
            gridTone = state.gridTone
            showLeftMarginLine = state.showLeftMarginLine
            showCenterSplitLine = state.showCenterSplitLine
            showSummaryBottomLine = state.showSummaryBottomLine
        }
        // Keep only items whose boxes overlap this page's rows, padded so ink grazing
        // the seam stays whole.
        val pad = 40f // model units — keeps ink grazing the seam whole
        // Items within 40 units of a seam go onto both pages, and the clip then trims each copy to
        // its own band.
        state.strokes.forEachIndexed { i, stroke -> if (boxes.strokes[i].overlapsRows(top - pad, bottom + pad)) slice.strokes.add(stroke) }
        slice.coordinateSystems.addAll(state.coordinateSystems.filterIndexed { i, _ -> boxes.systems[i].overlapsRows(top - pad, bottom + pad) })
        slice.geometricFigures.addAll(state.geometricFigures.filterIndexed { i, _ -> boxes.figures[i].overlapsRows(top - pad, bottom + pad) })
        slice.canvasTables.addAll(state.canvasTables.filterIndexed { i, _ -> boxes.tables[i].overlapsRows(top - pad, bottom + pad) })
        slice.numberLines.addAll(state.numberLines.filterIndexed { i, _ -> boxes.numberLines[i].overlapsRows(top - pad, bottom + pad) })
        slice.textBoxes.addAll(state.textBoxes.filterIndexed { i, _ -> boxes.texts[i].overlapsRows(top - pad, bottom + pad) })

        // Shift this page's slice so its top row sits at the view's origin; the crop below
        // then keeps exactly the page's band.
        slice.panOffset = Offset(0f, -top)

        // model unit -> PDF point, scaled by the plan's fit.
        val pageScale = SheetUnits.POINTS_PER_UNIT * plan.fit
        val view = MathHandwritingCanvasView(context, slice)
        view.followAppAppearance = false // exports are paper — never inverted text, white pages
        view.darkMode = false
        view.drawEditHandles = false   // exports are paper, never handles
        view.drawPaperBorders = false  // the physical sheet is already the border
        // Size the view to one page.
        view.layout(0, 0, ceil(plan.pageWidth).toInt(), ceil(plan.pageHeight).toInt())

        canvas.save()
        canvas.translate(PaperSize.MARGIN_X_PT, PaperSize.MARGIN_Y_PT)
        // The clip is set before scaling, so its numbers are PDF points measured from the margin
        // corner.
        canvas.clipRect(0f, 0f, plan.paper.contentWidth * SheetUnits.POINTS_PER_UNIT, rows * pageScale)
        canvas.scale(pageScale, pageScale)
        view.draw(canvas)
        canvas.restore()
    }

    private fun drawFooter(canvas: Canvas, paper: PaperSize, options: Options, page: Int, pages: Int) {
        val ink = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.rgb(110, 118, 130)
            textSize = 8f
        }
        val baseline = paper.heightPt - PaperSize.MARGIN_Y_PT / 2f + 3f
        val right = paper.widthPt - PaperSize.FOOTER_INSET_PT
        var rightEdge = right
        if (options.pageNumbers) {
            val text = "$page / $pages"
            ink.textAlign = Paint.Align.RIGHT
            canvas.drawText(text, right, baseline, ink)
            rightEdge = right - ink.measureText(text) - 12f
        }
        if (options.title.isNotBlank()) {
            ink.textAlign = Paint.Align.LEFT
            val room = rightEdge - PaperSize.FOOTER_INSET_PT
            // With 40 pt or less of room, the title is left out rather than shrunk to an ellipsis.
            if (room > 40f) canvas.drawText(fitText(options.title.trim(), ink, room), PaperSize.FOOTER_INSET_PT, baseline, ink)
        }
    }

}
