package com.belbetix.mathcanvas.pdf

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.ParcelFileDescriptor
import io.garrania.pdfiumandroid.api.Bookmark
import io.garrania.pdfiumandroid.api.PdfPasswordException
import io.garrania.pdfiumandroid.suspend.PdfDocumentKt
import io.garrania.pdfiumandroid.suspend.PdfPageKt
import io.garrania.pdfiumandroid.suspend.PdfiumCoreKt
import java.io.Closeable
import java.io.File
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers

/**
 * One open PDF document: page sizes, rendering of pages and page regions, and the text layer
 * (lines, search, links, outline). Regions are page fractions with the origin at the top left.
 */
class PdfPageRenderer private constructor(
    private val document: PdfDocumentKt,
    private val sizes: List<PageSize>,
) : PageStructureSource, Closeable {

    @Volatile
    private var closed = false

    override val pageCount: Int get() = sizes.size

    /** The size of [page] in PDF points. */
    fun pageSize(page: Int): PageSize = sizes[page]

    /**
     * Renders [region] of [page] [widthPx] wide, its height following the region's shape; the
     * whole image stays within [maxPixels].
     */
    suspend fun render(
        page: Int,
        widthPx: Int,
        region: PageRegion = PageRegion.FULL,
        maxPixels: Int = MAX_PIXELS,
    ): Bitmap {
        val (width, height) = outputSize(pageSize(page), region, widthPx, maxPixels)
        // The whole page is drawn at the size that makes the region fill the bitmap, shifted so
        // the region's corner lands on the bitmap's.
        val pageWidth = (width / region.width.coerceAtLeast(MIN_SPAN)).roundToInt().coerceAtLeast(1)
        val pageHeight = (height / region.height.coerceAtLeast(MIN_SPAN)).roundToInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        openPage(page).renderPageBitmap(
            bitmap,
            -(region.left * pageWidth).roundToInt(),
            -(region.top * pageHeight).roundToInt(),
            pageWidth,
            pageHeight,
        )
        return bitmap
    }

    /** The text lines of [page] inside [region]. */
    suspend fun textLines(page: Int, region: PageRegion): List<TextLine> = openPage(page).textLines(region)

    /** The text inside [region] of [page], one line of the page a line. */
    suspend fun regionText(page: Int, region: PageRegion): String =
        textLines(page, region).joinToString("\n") { it.text }

    /** The smallest region around the text inside [region] of [page]; null when there is none. */
    suspend fun snapToText(page: Int, region: PageRegion): PageRegion? {
        val lines = textLines(page, region).map { it.region }
        if (lines.isEmpty()) return null
        return PageRegion(
            (lines.minOf { it.left } - SNAP_MARGIN).coerceAtLeast(0f),
            (lines.minOf { it.top } - SNAP_MARGIN).coerceAtLeast(0f),
            (lines.maxOf { it.right } + SNAP_MARGIN).coerceAtMost(1f),
            (lines.maxOf { it.bottom } + SNAP_MARGIN).coerceAtMost(1f),
        )
    }

    /** Every match of [query] on [page], case ignored, with the regions it covers. */
    suspend fun search(page: Int, query: String): List<SearchHit> {
        if (query.isEmpty()) return emptyList()
        val pdfPage = openPage(page)
        val text = pdfPage.openTextPage()
        val all = text.textPageGetText(0, text.textPageCountChars()).orEmpty()
        val find = text.findStart(query, emptySet(), 0) ?: return emptyList()
        val hits = ArrayList<SearchHit>()
        // The rectangles of a range are kept on the shared text page until the next count, so a
        // count and its reads go together.
        while (find.findNext()) {
            val start = find.schResultIndex
            val boxes = synchronized(text) {
                (0 until text.textPageCountRects(start, find.schCount)).mapNotNull { text.textPageGetRect(it) }
            }
            val snippet = all.substring(
                (start - SNIPPET_CONTEXT).coerceAtLeast(0),
                (start + find.schCount + SNIPPET_CONTEXT).coerceAtMost(all.length),
            ).replace(Regex("\\s+"), " ").trim()
            hits += SearchHit(page, boxes.map { pdfPage.unitRegion(it) }, snippet)
        }
        find.closeFind()
        return hits
    }

    /** The links on [page]. */
    suspend fun links(page: Int): List<PageLink> {
        val pdfPage = openPage(page)
        return pdfPage.getPageLinks().map { link ->
            PageLink(
                pdfPage.unitRegion(link.bounds),
                link.destPageIdx?.takeIf { it in 0 until pageCount },
                link.uri,
            )
        }
    }

    /**
     * The text lines of [page] with their font sizes, in the order the text layer gives them.
     */
    override suspend fun styledLines(page: Int): List<StyledLine> {
        val pdfPage = openPage(page)
        val text = pdfPage.openTextPage()
        val count = text.textPageCountChars()
        val chars = text.textPageGetText(0, count).orEmpty()
        val out = ArrayList<StyledLine>()
        val line = StringBuilder()
        val sizes = ArrayList<Float>()
        var box: PageRegion? = null

        fun flush() {
            val content = line.toString().trim().replace(Regex("\\s+"), " ")
            val region = box
            if (content.isNotEmpty() && region != null && sizes.isNotEmpty()) {
                out += StyledLine(content, region, sizes.average().toFloat(), sizes.min(), sizes.max(), sizes.size)
            }
            line.setLength(0)
            sizes.clear()
            box = null
        }

        for (i in 0 until minOf(count, chars.length)) {
            val c = chars[i]
            when {
                c == '\n' || c == '\r' -> flush()
                c.isWhitespace() -> line.append(' ')
                else -> {
                    val glyph = text.textPageGetCharBox(i) ?: continue
                    if (glyph.width() == 0f && glyph.height() == 0f) continue
                    val unit = pdfPage.unitRegion(glyph)
                    line.append(c)
                    sizes += text.getFontSize(i).toFloat()
                    box = box?.let {
                        PageRegion(
                            minOf(it.left, unit.left),
                            minOf(it.top, unit.top),
                            maxOf(it.right, unit.right),
                            maxOf(it.bottom, unit.bottom),
                        )
                    } ?: unit
                }
            }
        }
        flush()
        return out
    }

    /** The document's outline, depth first; entries whose page is unknown have no page. */
    override suspend fun contentsOutline(): List<ContentsEntry> {
        val out = ArrayList<ContentsEntry>()
        fun add(items: List<Bookmark>, depth: Int) {
            for (item in items) {
                out += ContentsEntry(item.title.orEmpty().trim(), item.pageIdx.toInt().takeIf { it >= 0 }, depth)
                add(item.children, depth + 1)
            }
        }
        add(document.getTableOfContents(), 0)
        return out
    }

    override fun isClosed(): Boolean = closed

    override fun close() {
        closed = true
        document.safeClose()
    }

    private suspend fun openPage(page: Int): PdfPageKt =
        document.openPage(page) ?: throw IndexOutOfBoundsException("Page $page of $pageCount")

    /** A box in page points as page fractions. */
    private fun PdfPageKt.unitRegion(box: RectF): PageRegion {
        val px = mapRectToDevice(0, 0, UNIT, UNIT, 0, box)
        return PageRegion(
            minOf(px.left, px.right) / UNIT.toFloat(),
            minOf(px.top, px.bottom) / UNIT.toFloat(),
            maxOf(px.left, px.right) / UNIT.toFloat(),
            maxOf(px.top, px.bottom) / UNIT.toFloat(),
        )
    }

    companion object {
        /** Largest image [render] makes unless asked otherwise, in pixels. */
        const val MAX_PIXELS = 16_000_000

        /** Text snapped to keeps this much room around it, in page fractions. */
        private const val SNAP_MARGIN = 0.006f

        /** Characters of text shown on each side of a search match. */
        private const val SNIPPET_CONTEXT = 40

        /** Narrowest region side rendering divides by. */
        private const val MIN_SPAN = 0.001f

        /** Device units of the page box used to turn points into fractions. */
        private const val UNIT = 10000

        /**
         * Opens [file]. Throws [PdfPasswordRequiredException] when the file needs a password and
         * [password] is missing or wrong.
         */
        suspend fun open(file: File, password: String? = null): PdfPageRenderer {
            val document = try {
                PdfiumCoreKt(Dispatchers.IO).newDocument(
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
                    password,
                )
            } catch (e: PdfPasswordException) {
                throw PdfPasswordRequiredException(wrongPassword = password != null)
            }
            return try {
                val count = document.getPageSizes(72).size
                val sizes = (0 until count).map { index ->
                    val page = document.openPage(index) ?: throw IndexOutOfBoundsException("Page $index")
                    PageSize(page.pageWidthPt, page.pageHeightPt)
                }
                PdfPageRenderer(document, sizes)
            } catch (e: Throwable) {
                document.safeClose()
                throw e
            }
        }

        /**
         * The pixel size for showing [region] of a page of [pageSize] [targetWidthPx] wide,
         * scaled down as a whole when it would exceed [maxPixels].
         */
        fun outputSize(pageSize: PageSize, region: PageRegion, targetWidthPx: Int, maxPixels: Int): Pair<Int, Int> {
            val regionWidth = (pageSize.width * region.width).toDouble().coerceAtLeast(1e-3)
            val regionHeight = (pageSize.height * region.height).toDouble().coerceAtLeast(1e-3)
            var width = targetWidthPx.coerceAtLeast(1).toDouble()
            var height = width * regionHeight / regionWidth
            if (maxPixels > 0 && width * height > maxPixels) {
                val factor = sqrt(maxPixels / (width * height))
                width *= factor
                height *= factor
            }
            return width.roundToInt().coerceAtLeast(1) to height.roundToInt().coerceAtLeast(1)
        }
    }
}
