package com.belbetix.mathcanvas.canvas

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/** Page size in millimetres (portrait), standard paper (ISO 216) plus a custom size. */
data class PaperSize(val label: String, val widthMm: Float, val heightMm: Float) {

    /** True when this is a user-entered size rather than one of the standard presets. */
    val isCustom: Boolean get() = PRESETS.none { it.widthMm == widthMm && it.heightMm == heightMm }

    // PDF user space is 1/72 inch.
    val widthPt: Int get() = (widthMm / 25.4f * 72f).roundToInt()
    val heightPt: Int get() = (heightMm / 25.4f * 72f).roundToInt()

    /**
     * Content excludes both margins, so A4 content is 200 × 277 mm.
     */
    val contentWidth: Float get() = SheetUnits.mm(widthMm - MARGIN_X_MM * 2f)
    val contentHeight: Float get() = SheetUnits.mm(heightMm - MARGIN_Y_MM * 2f)

    /**
     * Sheet-space y boundaries (index, y) dividing the content area of a sheet spanning
     * [top, bottom] into equal [contentHeight] chunks, capped at 100 past the first one.
     */
    fun boundaries(top: Float, bottom: Float): List<Pair<Int, Float>> {
        // Non-finite or inverted spans yield no boundaries.
        if (!top.isFinite() || !bottom.isFinite() || bottom < top) return emptyList()
        val h = contentHeight
        // Starting at index 1 keeps the sheet top (index 0) out of the list, and the cap of 100
        // limits the list length on very tall spans.
        val first = floor(top / h).toInt().coerceAtLeast(1)
        val last = ceil(bottom / h).toInt().coerceAtMost(first + 100)
        // With h = contentHeight, top = 0 and bottom = 2.5h give candidates 1..3, and only y = h
        // and 2h fall inside the span.
        return (first..last).map { it to it * h }.filter { (_, by) -> top <= by && by <= bottom }
    }

    companion object {
        val A4 = PaperSize("A4", 210f, 297f)
        val B5 = PaperSize("B5", 176f, 250f)
        val A5 = PaperSize("A5", 148f, 210f)
        val PRESETS = listOf(A4, B5, A5)
        val DEFAULT = A4

        /** Label of a size that matches none of the presets. */
        const val CUSTOM_LABEL = "Custom"

        // Sane bounds for the custom size fields, in portrait millimetres.
        const val MIN_WIDTH_MM = 50f
        const val MAX_WIDTH_MM = 1200f
        const val MIN_HEIGHT_MM = 60f
        const val MAX_HEIGHT_MM = 1700f

        /**
         * Builds the page size for entered (possibly fractional) custom dimensions. The value is
         * kept as the user typed it — rounded only to tenths to kill float noise, never to a whole
         * millimetre — and non-finite input falls back to the default. A size that happens to
         * match a standard preset resolves to that preset instead of a duplicate named "Custom".
         */
        fun custom(widthMm: Float, heightMm: Float): PaperSize {
            // Rounding before clamping lets 209.96 become 210.0 and match A4 exactly, and
            // out-of-range input becomes the nearest bound.
            val w = tenth(if (widthMm.isFinite()) widthMm else DEFAULT.widthMm).coerceIn(MIN_WIDTH_MM, MAX_WIDTH_MM)
            val h = tenth(if (heightMm.isFinite()) heightMm else DEFAULT.heightMm).coerceIn(MIN_HEIGHT_MM, MAX_HEIGHT_MM)
            return PRESETS.firstOrNull { it.widthMm == w && it.heightMm == h }
                ?: PaperSize(CUSTOM_LABEL, w, h)
        }

        private fun tenth(value: Float): Float = (value * 10f).roundToInt() / 10f

        // Fixed page margins around the content area, in millimetres.
        const val MARGIN_X_MM = 5f
        const val MARGIN_Y_MM = 10f
        /**
         * These equal 5 mm and 10 mm in points (5 / 25.4 × 72) and must stay in step with the
         * millimetre margins.
         */
        val MARGIN_X_PT = 14.173228f
        val MARGIN_Y_PT = 28.346457f

        // Inset of the page-number footer, in PDF points.
        val FOOTER_INSET_PT = 28.346457f
    }
}
