package com.belbetix.mathcanvas.export

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.MathHandwritingCanvasView
import com.belbetix.mathcanvas.canvas.PaperSize
import com.belbetix.mathcanvas.model.ContextPart
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.displayNumber
import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import com.belbetix.mathcanvas.store.WorkStore
import java.io.OutputStream
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Writes a study document's work as one PDF: every page or only the marked pages with their ink,
 * the exercises (each cut from its pages, followed by its work sheet), or the bookmarks (each cut
 * from its pages, followed by its notes sheet). [export] reports progress as (done, total) after
 * each page, exercise or bookmark.
 */
class WorkExporter(
    val context: Context,
    private val work: WorkStore,
    private val renderer: PdfPageRenderer,
) {

    suspend fun export(
        document: StudyDocument,
        contexts: List<StudyContext>,
        kind: ExportKind,
        output: OutputStream,
        progress: (Int, Int) -> Unit,
    ) {
        val pdf = PdfDocument()
        try {
            val pageRange = 0 until renderer.pageCount
            when (kind) {
                ExportKind.ALL_PAGES -> pages(document, pageRange.toList(), pdf, progress)
                ExportKind.MARKED_PAGES ->
                    pages(document, work.markedPages(document.id).filter { it in pageRange }.sorted(), pdf, progress)
                ExportKind.BOOKMARKS -> framed(document, contexts, StudyContextKind.BOOKMARK, pdf, progress)
                ExportKind.EXERCISES -> framed(document, contexts, StudyContextKind.EXERCISE, pdf, progress)
            }
            // A PDF without pages is no export; the caller reports the failure with this message.
            check(pdf.pages.isNotEmpty()) {
                context.getString(
                    when (kind) {
                        ExportKind.EXERCISES -> R.string.export_no_exercises
                        ExportKind.BOOKMARKS -> R.string.export_no_bookmarks
                        else -> R.string.export_no_marks
                    }
                )
            }
            writePdf(pdf, output)
        } finally {
            pdf.close()
        }
    }

    /** Each of [indexes] as one PDF page of the source page's size, with its ink. */
    private suspend fun pages(document: StudyDocument, indexes: List<Int>, pdf: PdfDocument, progress: (Int, Int) -> Unit) {
        progress(0, indexes.size)
        indexes.forEachIndexed { done, index ->
            val size = renderer.pageSize(index)
            val widthPt = size.width.roundToInt().coerceAtLeast(1)
            val heightPt = size.height.roundToInt().coerceAtLeast(1)
            val image = pageWithInk(document, index, widthPt)
            val page = pdf.startPage(PdfDocument.PageInfo.Builder(widthPt, heightPt, pdf.pages.size + 1).create())
            page.canvas.drawBitmap(image, null, RectF(0f, 0f, widthPt.toFloat(), heightPt.toFloat()), null)
            pdf.finishPage(page)
            progress(done + 1, indexes.size)
        }
    }

    /** Page [index] rendered [widthPx] wide with the reader's ink on top. */
    private suspend fun pageWithInk(document: StudyDocument, index: Int, widthPx: Int): Bitmap {
        val image = renderer.render(index, widthPx)
        val text = work.loadPage(document.id, index) ?: return image
        val ink = annotatedPageInk(text, renderer.pageSize(index))
        if (!ink.hasContent) return image
        val canvas = Canvas(image)
        MathHandwritingCanvasView(context, ink).apply {
            pageCoordinates = true
            transparentOverlay = true
            inputEnabled = false
            drawEditHandles = false
            followAppAppearance = false
            darkMode = false
            layout(0, 0, image.width, image.height)
        }.draw(canvas)
        return image
    }

    /**
     * Each exercise or bookmark from the top of a new page, under its heading: an exercise with its
     * context, its statement and its marked solution cut from the pages, then my solution sheet and
     * its last check; a bookmark with its framed part, then my notes sheet. Both flow onto further
     * pages as needed.
     */
    private suspend fun framed(
        document: StudyDocument,
        all: List<StudyContext>,
        kind: StudyContextKind,
        pdf: PdfDocument,
        progress: (Int, Int) -> Unit,
    ) {
        val exercise = kind == StudyContextKind.EXERCISE
        val frames = all.filter { it.kind == kind }
            .sortedWith(compareBy({ it.pageIndex }, { it.rect.top }, { it.rect.left }))
        val flow = Flow(pdf, PaperSize.DEFAULT)
        progress(0, frames.size)
        frames.forEachIndexed { done, frame ->
            flow.newPage()
            val heading = when {
                exercise && frame.spansPages -> R.string.export_exercise_heading_pages
                exercise -> R.string.export_exercise_heading
                frame.spansPages -> R.string.export_bookmark_heading_pages
                else -> R.string.export_bookmark_heading
            }
            flow.text(context.getString(heading, frame.displayNumber(all), frame.pageLabel), HEADING_PT)
            if (exercise && frame.statement.isNotEmpty()) {
                flow.text(context.getString(R.string.export_context), LABEL_PT)
                for (region in frame.statement) cut(document, region, flow.contentWidth)?.let(flow::add)
            }
            for (region in frame.regions + if (exercise) frame.solution else emptyList()) {
                cut(document, region, flow.contentWidth)?.let(flow::add)
            }
            flow.text(context.getString(if (exercise) R.string.export_my_solution else R.string.export_my_notes), LABEL_PT)
            val sheet = work.loadSheet(document.id, WorkStore.sheetKey(frame))
                ?.let { text -> runCatching { decodeSheetState(text) }.getOrNull() }
            if (sheet != null && sheet.hasContent) flow.add(exerciseSheetBitmap(sheet, this))
            else flow.text(context.getString(if (exercise) R.string.export_no_solution else R.string.export_no_notes), BODY_PT)
            if (exercise) frame.lastScore?.let { flow.text(context.getString(R.string.export_last_check, it, 3), BODY_PT) }
            progress(done + 1, frames.size)
        }
        flow.finish()
    }

    /** The part of a page that [region] frames, with its ink, [widthPx] wide for the whole page. */
    private suspend fun cut(document: StudyDocument, region: ContextPart, widthPx: Int): Bitmap? {
        if (region.pageIndex !in 0 until renderer.pageCount) return null
        val page = pageWithInk(document, region.pageIndex, widthPx)
        val r = region.rect
        return Bitmap.createBitmap(
            page,
            (r.left * page.width).toInt(),
            (r.top * page.height).toInt(),
            ceil(r.width * page.width).toInt(),
            ceil(r.height * page.height).toInt(),
        )
    }

    /** Lays bitmaps down a column of pages, slicing a bitmap taller than a page. */
    private class Flow(private val pdf: PdfDocument, private val paper: PaperSize) {
        private val margin = PaperSize.MARGIN_X_PT.roundToInt() * 2
        val contentWidth = paper.widthPt - 2 * margin
        private val contentBottom = paper.heightPt - margin
        private var page: PdfDocument.Page? = null
        private var y = margin

        fun newPage() {
            finish()
            page = pdf.startPage(PdfDocument.PageInfo.Builder(paper.widthPt, paper.heightPt, pdf.pages.size + 1).create())
            y = margin
        }

        fun add(image: Bitmap) {
            // Never enlarged; wider images shrink to the column.
            val scale = min(1f, contentWidth.toFloat() / image.width)
            var row = 0
            while (row < image.height) {
                if (page == null || y >= contentBottom - MIN_SLICE_PT) newPage()
                val room = ((contentBottom - y) / scale).toInt().coerceAtLeast(1)
                val rows = min(room, image.height - row)
                val target = page ?: return
                val height = rows * scale
                target.canvas.drawBitmap(
                    image,
                    Rect(0, row, image.width, row + rows),
                    RectF(margin.toFloat(), y.toFloat(), margin + image.width * scale, y + height),
                    null,
                )
                y += ceil(height).toInt() + GAP_PT
                row += rows
            }
        }

        /** One line of text at [size] points. */
        fun text(line: String, size: Float) {
            if (page == null || y + size > contentBottom) newPage()
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = size }
            page?.canvas?.drawText(line, margin.toFloat(), y + size, paint)
            y += ceil(size).toInt() + GAP_PT
        }

        fun finish() {
            page?.let(pdf::finishPage)
            page = null
        }

        companion object {
            const val GAP_PT = 12
            const val MIN_SLICE_PT = 24
        }
    }

    private companion object {
        const val HEADING_PT = 16f
        const val LABEL_PT = 13f
        const val BODY_PT = 11f
    }
}
