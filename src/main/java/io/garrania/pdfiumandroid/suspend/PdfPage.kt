/*
 * Wraps one page of a PDFBox document for three jobs: drawing it into a bitmap, mapping rectangles
 * between page points and device pixels, and reading its text and link annotations. Page size
 * comes from the crop box, or the media box when there is none, with width and height swapped for
 * quarter-turn rotations. Rendering and both mapping functions scale by that size. Suspending
 * calls switch to doc.dispatcher and then lock doc.pdDoc, so access to the shared renderer and
 * document from different pages is serialized. Extracted text pages are kept per index in
 * doc.textPageCache.
 */
package io.garrania.pdfiumandroid.suspend

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF

import io.garrania.pdfiumandroid.api.Link

import java.awt.Color
import java.awt.RenderingHints

import kotlinx.coroutines.withContext

import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI
import org.apache.pdfbox.pdmodel.interactive.annotation.AnnotationFilter
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination
import org.apache.pdfbox.rendering.RenderDestination

import kotlin.math.roundToInt

/** All page operations run on doc.dispatcher. */
class PdfPageKt(
    private val doc: PdfDocumentKt,
    private val pageIndex: Int,
) {
    private val pdPage = doc.pdDoc.getPage(pageIndex)
    private val box = pdPage.cropBox ?: pdPage.mediaBox
    /**
     * Normalizes any rotation, negative included, into 0..359; for example -90 gives ((-90 % 360)
     * + 360) % 360 = 270.
     */
    private val rot = ((pdPage.rotation % 360) + 360) % 360

    // Page width / height in points with the page rotation applied
    internal val pageWidthPt: Float = (if (rot == 90 || rot == 270) box.height else box.width)
    /**
     * For a 612 x 792 box rotated 90, the width becomes 792 and the height 612.
     */
    internal val pageHeightPt: Float = (if (rot == 90 || rot == 270) box.width else box.height)

    suspend fun renderPageBitmap(
        bitmap: Bitmap,
        startX: Int,
        startY: Int,
        drawSizeX: Int,
        drawSizeY: Int,
        renderAnnot: Boolean = true,
    ) = withContext(doc.dispatcher) {
        // The graphics object is disposed in the outer finally, even when rendering throws.
        val g2 = bitmap.bufferedImage.createGraphics()
        try {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
            g2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON)
            g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY)
            g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC)
            g2.background = Color.WHITE
            g2.color = Color.WHITE
            // Fills the whole bitmap before the translate, so pixels outside the drawn page region
            // stay white.
            g2.fillRect(0, 0, bitmap.width, bitmap.height)
            g2.translate(startX.toDouble(), startY.toDouble())
            // Scales points to pixels, with sizes floored at 1 so a degenerate box cannot divide
            // by zero; for example, drawSizeX 1224 over a 612-point width gives 2.0.
            val sx = drawSizeX / pageWidthPt.coerceAtLeast(1f)
            val sy = drawSizeY / pageHeightPt.coerceAtLeast(1f)
            // The renderer lives on the document and its annotation filter is changed here, so
            // holding the lock keeps other renders from seeing the temporary filter.
            synchronized(doc.pdDoc) {
                val prevFilter = doc.renderer.annotationsFilter
                if (!renderAnnot) doc.renderer.annotationsFilter = AnnotationFilter { false }
                try {
                    doc.renderer.renderPageToGraphics(pageIndex, g2, sx, sy, RenderDestination.VIEW)
                } finally {
                    // Restored even on failure, so later renders with renderAnnot true still draw
                    // annotations.
                    doc.renderer.annotationsFilter = prevFilter
                }
            }
        } finally {
            g2.dispose()
        }
    }

    /** Maps a rectangle in PDF points to device pixels; rotate is not applied. */
    fun mapRectToDevice(
        startX: Int,
        startY: Int,
        sizeX: Int,
        sizeY: Int,
        rotate: Int,
        coords: RectF,
    ): Rect {
        val w = pageWidthPt.coerceAtLeast(1f)
        val h = pageHeightPt.coerceAtLeast(1f)

        // PDFBox world (x right, y up): left < right, bottom < top. Screen y top is 0.
        val l = startX + (coords.left / w) * sizeX
        val r = startX + (coords.right / w) * sizeX
        // With h = 792, sizeY = 1584 and startY = 0, a top of 792 maps to pixel 0 and a bottom of
        // 0 maps to 1584. maxOf and minOf accept top and bottom in either order.
        val t = startY + ((h - maxOf(coords.top, coords.bottom)) / h) * sizeY
        val b = startY + ((h - minOf(coords.top, coords.bottom)) / h) * sizeY

        // Rounding to whole pixels means a round trip through mapRectToPage can shift edges by a
        // fraction of a point.
        return Rect(l.roundToInt(), t.roundToInt(), r.roundToInt(), b.roundToInt())
    }

    /** Inverse of mapRectToDevice. Device pixels back to page points. */
    fun mapRectToPage(
        startX: Int,
        startY: Int,
        sizeX: Int,
        sizeY: Int,
        rotate: Int,
        coords: Rect,
    ): RectF {
        val w = pageWidthPt.coerceAtLeast(1f)
        val h = pageHeightPt.coerceAtLeast(1f)

        // With sizeX = 1224, w = 612 and startX = 0, pixel 612 maps back to 306 points.
        val l = ((coords.left - startX).toFloat() / sizeX) * w
        val r = ((coords.right - startX).toFloat() / sizeX) * w
        val topPdf = h - ((coords.top - startY).toFloat() / sizeY) * h
        val botPdf = h - ((coords.bottom - startY).toFloat() / sizeY) * h

        // left < right, bottom < top
        return RectF(minOf(l, r), maxOf(topPdf, botPdf), maxOf(l, r), minOf(topPdf, botPdf))
    }

    suspend fun openTextPage(): PdfTextPageKt =
        withContext(doc.dispatcher) {
            // A cache hit returns without taking the document lock; on a miss, extraction runs
            // under the lock and its result is stored for this index.
            doc.textPageCache.getOrPut(pageIndex) {
                synchronized(doc.pdDoc) {
                    PdfTextPageKt.extract(doc.pdDoc, pageIndex, pageWidthPt, pageHeightPt)
                }
            }
        }

    suspend fun getPageLinks(): List<Link> =
        withContext(doc.dispatcher) {
            synchronized(doc.pdDoc) {
                // Any exception while walking the annotations yields an empty list rather than a
                // partial one.
                runCatching {
                    val out = ArrayList<Link>()
                    val annots = pdPage.annotations
                    for (a in annots) {
                        if (a !is PDAnnotationLink) continue
                        // Link annotations without a rectangle are skipped.
                        val rectZ = a.rectangle ?: continue
                        // Relative to the crop box; top holds the upper edge
                        val rect = RectF(
                            rectZ.lowerLeftX - box.lowerLeftX,
                            rectZ.upperRightY - box.lowerLeftY,
                            rectZ.upperRightX - box.lowerLeftX,
                            rectZ.lowerLeftY - box.lowerLeftY,
                        )
                        var jumpPage: Int? = null
                        var uri: String? = null
                        // A direct page destination is used first; the action is read only when
                        // the destination is absent or of another type.
                        when (val ga = a.destination) {
                            is PDPageDestination -> {
                                val pd = ga.page
                                if (pd != null) {
                                    // indexOf turns the page object into a zero-based index, and
                                    // -1, meaning not found, becomes null.
                                    val idx = doc.pdDoc.pages.indexOf(pd)
                                    jumpPage = if (idx >= 0) idx else null
                                } else if (ga.pageNumber >= 0) {
                                    // Used only when the destination holds no page object.
                                    jumpPage = ga.pageNumber
                                }
                            }
                            else -> {
                                when (val act = a.action) {
                                    is PDActionURI -> uri = act.uri
                                    is PDActionGoTo -> {
                                        val d = act.destination
                                        if (d is PDPageDestination) {
                                            val pd = d.page
                                            if (pd != null) {
                                                val idx = doc.pdDoc.pages.indexOf(pd)
                                                jumpPage = if (idx >= 0) idx else null
                                            } else if (d.pageNumber >= 0) {
                                                jumpPage = d.pageNumber
                                            }
                                        }
                                    }
                                    else -> Unit
                                }
                            }
                        }
                        // One Link is added for every link annotation that has a rectangle, even
                        // when neither a page nor a URI was found.
                        out.add(Link(bounds = rect, destPageIdx = jumpPage, uri = uri))
                    }
                    out
                }.getOrDefault(emptyList())
            }
        }

    fun safeClose() {
        // In PDFBox the PDDocument owns page lifetime; nothing to free explicitly.
    }
}
