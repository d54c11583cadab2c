package io.garrania.pdfiumandroid.suspend

import io.garrania.pdfiumandroid.api.Bookmark
import io.garrania.pdfiumandroid.api.Size
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode
import org.apache.pdfbox.rendering.PDFRenderer
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

/**
 * Coroutine-friendly PDFBox-backed PDF document.
 *
 * All suspending calls run via `withContext(dispatcher)` and synchronise on [pdDoc].
 * [textPageCache] holds text pages by page index and is cleared on [safeClose].
 */
class PdfDocumentKt internal constructor(
    internal val pdDoc: PDDocument,
    internal val dispatcher: CoroutineDispatcher,
) {
    internal val renderer: PDFRenderer = PDFRenderer(pdDoc).apply {
        // Allow subsampling for large pages.
        setSubsamplingAllowed(true)
    }

    internal val textPageCache = ConcurrentHashMap<Int, PdfTextPageKt>()

    /**
     * Page sizes in pixels at the given DPI, respecting page rotation.
     * For pages rotated by 90 or 270 degrees the dimensions are swapped.
     */
    suspend fun getPageSizes(dpi: Int): List<Size> = withContext(dispatcher) {
        synchronized(pdDoc) {
            // PDF units are 1/72 inch, so a 612x792 page at 144 dpi gives 1224x1584 pixels.
            val scale = dpi / 72f
            (0 until pdDoc.numberOfPages).map { idx ->
                val page = pdDoc.getPage(idx)
                val box = page.cropBox ?: page.mediaBox
                // Normalises negative rotations into 0..359, so -90 becomes 270.
                val rot = ((page.rotation % 360) + 360) % 360
                val w = when (rot) { 90, 270 -> box.height; else -> box.width }
                val h = when (rot) { 90, 270 -> box.width; else -> box.height }
                // Sizes are never below 1 pixel, even for a zero-size box or a very low dpi.
                Size(
                    (w * scale).roundToInt().coerceAtLeast(1),
                    (h * scale).roundToInt().coerceAtLeast(1),
                )
            }
        }
    }

    suspend fun getTableOfContents(): List<Bookmark> = withContext(dispatcher) {
        synchronized(pdDoc) {
            // A document without an outline yields an empty list, not an error.
            val outline = pdDoc.documentCatalog?.documentOutline ?: return@synchronized emptyList()
            readOutlineChildren(outline, depth = 0)
        }
    }

    private fun readOutlineChildren(node: PDOutlineNode, depth: Int): List<Bookmark> {
        // Depth guard against cyclic or pathologically deep outlines.
        if (depth > 32) return emptyList()
        val out = mutableListOf<Bookmark>()
        var child: PDOutlineItem? = node.firstChild
        while (child != null) {
            // -1 marks an entry whose destination could not be resolved to a page.
            val pageIdx = resolveOutlinePage(child)
            val kids = readOutlineChildren(child, depth + 1)
            out += Bookmark(
                title = child.title,
                pageIdx = pageIdx.toLong(),
                children = kids,
            )
            child = child.nextSibling
        }
        return out
    }

    private fun resolveOutlinePage(item: PDOutlineItem): Int {
        // Any failure while resolving the destination also becomes -1, as does a page that is not
        // in the page tree.
        return try {
            val page = item.findDestinationPage(pdDoc)
            if (page != null) pdDoc.pages.indexOf(page) else -1
        } catch (_: Throwable) {
            -1
        }
    }

    /** Open a [PdfPageKt] handle for the given page index, or null if out of range. */
    suspend fun openPage(index: Int): PdfPageKt? = withContext(dispatcher) {
        synchronized(pdDoc) {
            // An out-of-range index returns null instead of throwing.
            if (index < 0 || index >= pdDoc.numberOfPages) null
            else PdfPageKt(this@PdfDocumentKt, index)
        }
    }

    /** Close the underlying [PDDocument], ignoring errors. */
    fun safeClose() {
        // The cache is a ConcurrentHashMap, so clearing it needs no lock on pdDoc.
        textPageCache.clear()
        synchronized(pdDoc) {
            try { pdDoc.close() } catch (_: Throwable) { }
        }
    }
}
