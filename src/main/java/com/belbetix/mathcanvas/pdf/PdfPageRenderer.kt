package com.belbetix.mathcanvas.pdf

import android.graphics.Bitmap
import java.io.File
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.ImageType
import org.apache.pdfbox.rendering.PDFRenderer

/** Renders the pages of one PDF file to bitmaps. */
class PdfPageRenderer private constructor(private val document: PDDocument) : AutoCloseable {

    private val renderer = PDFRenderer(document)

    val pageCount: Int get() = document.numberOfPages

    /** The page as shown: its crop box, turned with the page's rotation. */
    fun pageSize(page: Int): PageSize {
        val p = document.getPage(page)
        val box = p.cropBox
        return if (p.rotation % 180 != 0) PageSize(box.height, box.width) else PageSize(box.width, box.height)
    }

    /** Page [page] rendered [widthPx] pixels wide. */
    @Synchronized
    fun render(page: Int, widthPx: Int): Bitmap {
        val scale = widthPx.coerceAtLeast(1) / pageSize(page).width
        return Bitmap(renderer.renderImage(page, scale, ImageType.ARGB))
    }

    override fun close() = document.close()

    companion object {
        fun open(file: File): PdfPageRenderer = PdfPageRenderer(Loader.loadPDF(file))
    }
}
