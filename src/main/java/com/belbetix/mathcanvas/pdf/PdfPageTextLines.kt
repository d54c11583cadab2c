package com.belbetix.mathcanvas.pdf

import io.garrania.pdfiumandroid.suspend.PdfPageKt

/**
 * Text lines for a PDF page, with glyph bounds in the page's normalised
 * 0..1 space (top-left origin).
 */
internal suspend fun PdfPageKt.textLines(region: PageRegion): List<TextLine> {
    val tp = openTextPage()
    try {
        val n = tp.textPageCountChars()
        if (n <= 0) return emptyList()

        val text = tp.textPageGetText(0, n).orEmpty()
        // The extracted text can be shorter than the char count, so the loop stops at the smaller
        // one to keep text[i] in range.
        val limit = minOf(n, text.length)
        val glyphs = ArrayList<Glyph>(limit)

        for (i in 0 until limit) {
            val box = tp.textPageGetCharBox(i)
            if (box == null || box.width() == 0f && box.height() == 0f) {
                // Characters without bounds are kept for line reconstruction
                // but carry no region.
                glyphs.add(Glyph(text[i], null))
            } else {
                // Map the page-space box to a 10000-unit device rect, then
                // normalise to 0..1.
                val px = mapRectToDevice(0, 0, 10000, 10000, 0, box)
                // min/max keep left <= right and top <= bottom whatever the mapped orientation; a
                // device x of 2500 becomes 0.25.
                val unit = PageRegion(
                    minOf(px.left, px.right) / 10000f,
                    minOf(px.top, px.bottom) / 10000f,
                    maxOf(px.left, px.right) / 10000f,
                    maxOf(px.top, px.bottom) / 10000f,
                )
                glyphs.add(Glyph(text[i], unit))
            }
        }

        return TextLines.group(glyphs, region)
    } finally {
        // Runs on the empty-page return too.
        tp.safeClose()
    }
}
