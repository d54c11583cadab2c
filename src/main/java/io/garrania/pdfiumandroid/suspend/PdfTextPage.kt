/*
 * Builds a searchable text model of one PDF page with PDFBox. `extract` collects the page text
 * into a single string, with a character box and a font size for each character, kept at the same
 * index. Queries by character index read these arrays, and `findStart` passes the text and a case
 * flag to `FindResultKt`. `textPageCountRects` merges a character range into per-line rectangles
 * and stores them, so `textPageGetRect` only sees the range from the most recent count call.
 */
package io.garrania.pdfiumandroid.suspend

import android.graphics.RectF
import io.garrania.pdfiumandroid.api.FindFlags
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.pdfbox.text.TextPosition
import java.io.StringWriter
import kotlin.math.abs
import kotlin.math.max

class PdfTextPageKt private constructor(
    private val fullText: String,
    private val charBoxes: Array<RectF?>,
    private val fontSizes: DoubleArray,
) {
    fun textPageCountChars(): Int = fullText.length
    fun textPageGetText(startIndex: Int, length: Int): String? {
        // A start at or past the end gives an empty string, never null; a negative start is
        // clamped to 0 below.
        if (fullText.isEmpty() || startIndex >= fullText.length) return ""
        val s = startIndex.coerceIn(0, fullText.length)
        // The end is clamped between s and the text length. With length 10, start 8 and count 5,
        // the result is 8..10; an overflowing sum goes negative and yields an empty string.
        val e = (startIndex + length).coerceIn(s, fullText.length)
        return fullText.substring(s, e)
    }
    fun textPageGetCharBox(index: Int): RectF? = charBoxes.getOrNull(index)
    /**
     * Out-of-range indices fall back to 10.0, while separator positions store 0.0.
     */
    fun getFontSize(index: Int): Double = fontSizes.getOrElse(index) { 10.0 }

    fun findStart(findWhat: String, flags: Set<FindFlags>, startIndex: Int): FindResultKt? {
        if (findWhat.isEmpty() || fullText.isEmpty()) return null
        // Matching ignores case unless MatchCase is in the flags.
        val ignoreCase = FindFlags.MatchCase !in flags
        return FindResultKt(this, fullText, findWhat, ignoreCase, startIndex)
    }

    /**
     * This is shared state that `computeRectsForRange` overwrites and `textPageGetRect` reads.
     */
    private var lastSearchRects: List<RectF> = emptyList()

    // Merges the character boxes of the range into one rectangle per text line.
    internal fun computeRectsForRange(start: Int, count: Int) {
        val result = mutableListOf<RectF>()
        var current: RectF? = null
        val end = (start + count).coerceAtMost(charBoxes.size)
        for (i in start.coerceAtLeast(0) until end) {
            // Separator positions have null boxes, and zero-size boxes add nothing to a line.
            val box = charBoxes[i] ?: continue
            if (box.width() == 0f && box.height() == 0f) continue
            if (current == null) {
                current = RectF(box)
                continue
            }
            // Boxes have top above bottom, so height() is negative and abs is needed. With height
            // 12, the tolerance is 9.6, so a top 5 units away joins the line and one 14 away
            // starts a new one.
            val lineTolerance = (abs(current.height()).coerceAtLeast(4f)) * 0.8f
            if (abs(current.top - box.top) < lineTolerance) {
                current.left = minOf(current.left, box.left)
                current.right = max(current.right, box.right)
                // Y grows upward here, so the larger top and the smaller bottom widen the
                // rectangle.
                current.top = max(current.top, box.top)
                current.bottom = minOf(current.bottom, box.bottom)
            } else {
                result.add(current)
                current = RectF(box)
            }
        }
        // This flushes the final open line.
        current?.let { result.add(it) }
        lastSearchRects = result
    }

    fun textPageCountRects(startIndex: Int, count: Int): Int {
        computeRectsForRange(startIndex, count)
        return lastSearchRects.size
    }

    fun textPageGetRect(rectIndex: Int): RectF? = lastSearchRects.getOrNull(rectIndex)

    fun safeClose() {}

    companion object {
        internal fun extract(pdDoc: PDDocument, pageIndex: Int, pageW: Float, pageH: Float): PdfTextPageKt {
            val sb = StringBuilder()
            val boxes = ArrayList<RectF?>()
            val sizes = ArrayList<Double>()
            val stripper = object : PDFTextStripper() {
                init {
                    sortByPosition = true
                    // PDFBox numbers pages from 1, while pageIndex is 0-based.
                    startPage = pageIndex + 1
                    endPage = pageIndex + 1
                }

                // Records one box and font size per character; y is flipped to PDF coordinates.
                override fun writeString(text: String, textPositions: List<TextPosition>) {
                    for (tp in textPositions) {
                        val unicodeStr = tp.unicode ?: continue
                        val cLeft = tp.xDirAdj
                        val cW = tp.widthDirAdj
                        val cH = tp.heightDir.takeIf { it > 0f } ?: tp.fontSizeInPt
                        // yDirAdj is measured from the page top. With pageH 792, yDirAdj 100 and
                        // cH 10, the bottom is 692 and the top 702.
                        val posBottomPdf = (pageH - tp.yDirAdj).coerceIn(0f, pageH)
                        val posTopPdf = (posBottomPdf + cH).coerceIn(0f, pageH)
                        val charBox = RectF(cLeft, posTopPdf, cLeft + cW, posBottomPdf)
                        val ptSize = tp.fontSizeInPt.takeIf { it > 0f }?.toDouble() ?: cH.toDouble()
                        // Every character of a multi-character glyph gets the same box, which
                        // keeps the indices aligned with the text.
                        for (ch in unicodeStr) {
                            sb.append(ch)
                            boxes.add(charBox)
                            sizes.add(ptSize)
                        }
                    }
                }

                // Separators add a null box and size 0.0 to keep the three arrays parallel.
                override fun writeWordSeparator() {
                    sb.append(' ')
                    boxes.add(null)
                    sizes.add(0.0)
                }

                override fun writeLineSeparator() {
                    sb.append('\n')
                    boxes.add(null)
                    sizes.add(0.0)
                }
            }
            // Extraction errors are swallowed, and whatever was collected before the failure is
            // kept.
            runCatching { stripper.writeText(pdDoc, StringWriter()) }
            return PdfTextPageKt(sb.toString(), boxes.toTypedArray(), sizes.toDoubleArray())
        }
    }
}
