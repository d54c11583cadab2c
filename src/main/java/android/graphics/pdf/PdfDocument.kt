package android.graphics.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

import java.io.OutputStream

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject

/**
 * JVM shim for a subset of `android.graphics.pdf.PdfDocument`, built on PDFBox:
 *
 *  - [startPage] hands out a [Page] with an Android-style [Canvas].
 *  - [finishPage] rasterises the page's bitmap into a new PDFBox page.
 *  - [writeTo] serializes the accumulated doc to an [OutputStream].
 *  - [close] releases the backing `PDDocument`, ignoring any failure.
 */
class PdfDocument {
    private val doc: PDDocument = PDDocument()
    private val pageList = ArrayList<PageInfo>()

    /** All pages added so far, in order. */
    val pages: List<PageInfo>
        get() = pageList

    /**
     * Nothing is recorded here; a page joins pages and the document only in finishPage.
     */
    fun startPage(pageInfo: PageInfo): Page = Page(pageInfo)

    fun finishPage(page: Page) {
        pageList.add(page.info)
        // Recorded before any PDFBox work, so the entry stays in pages even if embedding the image
        // throws.
        val pdPage = PDPage(PDRectangle(page.info.pageWidth.toFloat(), page.info.pageHeight.toFloat()))
        doc.addPage(pdPage)
        // Embedding is lossless and reads the bitmap, so it must run before the recycle below.
        val pdImage: PDImageXObject = LosslessFactory.createFromImage(doc, page.backingBitmap.bufferedImage)
        PDPageContentStream(doc, pdPage).use { content ->
            // The bitmap covers the whole page.
            content.drawImage(
                pdImage,
                /* x = */ 0f,
                /* y = */ 0f,
                /* width = */ page.info.pageWidth.toFloat(),
                /* height = */ page.info.pageHeight.toFloat(),
            )
        }
        // The bitmap is freed once embedded, so a page cannot be drawn into after it is finished.
        page.backingBitmap.recycle()
    }

    fun writeTo(out: OutputStream) {
        doc.save(out)
    }

    fun close() {
        runCatching { doc.close() }
    }

    /**
     * Spec for a single page — page size, page number and a content rect
     * covering the whole page.
     */
    class PageInfo private constructor(
        val pageWidth: Int,
        val pageHeight: Int,
        val pageNumber: Int,
    ) {
        /** Mirrors [android.graphics.pdf.PdfDocument.PageInfo.getContentRect]. */
        val contentRect: Rect = Rect(0, 0, pageWidth, pageHeight)

        /**
         * Android-style builder. Use like:
         *   PdfDocument.PageInfo.Builder(w, h, pageNumber).create()
         */
        class Builder(
            private val pageWidth: Int,
            private val pageHeight: Int,
            private val pageNumber: Int,
        ) {
            fun create(): PageInfo = PageInfo(pageWidth, pageHeight, pageNumber)
        }
    }

    /**
     * One in-flight page — backed by a white ARGB_8888 [Bitmap] of at least
     * 1x1 pixels so the caller can paint into it via the standard [Canvas]
     * surface. Page dimensions come from [info] for the MediaBox.
     */
    class Page(val info: PageInfo) {
        internal val backingBitmap: Bitmap = run {
            // Clamped so a zero or negative page size still gets a bitmap, e.g. width 0 gives 1
            // pixel.
            val bmp = Bitmap.createBitmap(
                info.pageWidth.coerceAtLeast(1),
                info.pageHeight.coerceAtLeast(1),
                Bitmap.Config.ARGB_8888,
            )
            bmp.eraseColor(-1) // opaque white
            bmp
        }

        /** The Android-style canvas to draw into. */
        val canvas: Canvas = Canvas(backingBitmap)
    }
}
