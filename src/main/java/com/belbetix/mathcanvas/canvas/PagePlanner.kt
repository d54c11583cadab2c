package com.belbetix.mathcanvas.canvas

import kotlin.math.floor
import kotlin.math.max

/**
 * Splits the canvas content into pages, placing page boundaries on grid lines that
 * cross no [InkBox] where possible.
 *
 * Each boundary starts from the nominal cut — the grid line at or just above the page
 * end, `floor(end / spacing) * spacing` — and walks upward one grid step at a time,
 * taking the first line that crosses no box. The search is limited to the last
 * [SEARCH_SHARE] of the page and never shrinks a page below [MIN_SHARE] of its height;
 * if no free line is found, the nominal cut is used.
 */
internal object PagePlanner {

    /** How far upward from the page end the search may move, as a share of one page's height. */
    const val SEARCH_SHARE = 0.18f

    /** The shortest a page may become through the search, as a share of a page's height. */
    const val MIN_SHARE = 0.5f

    /** Upper bound on the number of pages. */
    private const val MAX_PAGES = 200

    /**
     * The plan for this export: [PagePlan.fit] and [PagePlan.pageHeight] fix the scale and page
     * height (width is the constraint, height the derived quantity); [PagePlan.starts] holds the
     * top of every page.
     */
    fun plan(
        boxes: List<InkBox>,
        gridSpacing: Float,
        paper: PaperSize = PaperSize.DEFAULT,
    ): PagePlan {
        // With no boxes, width and bottom are 0, so fit stays 1 and the plan is a single page.
        val contentW = boxes.maxOfOrNull { it.right } ?: 0f
        // fit: never enlarge (≤ 1), only shrink so the content width fits the page.
        val fit = if (contentW > paper.contentWidth) paper.contentWidth / contentW else 1f
        // Example: fit 0.5 with contentHeight 800 gives pageHeight 1600 canvas units.
        val pageHeight = paper.contentHeight / fit
        val contentBottom = boxes.maxOfOrNull { it.bottom } ?: 0f
        // Zero spacing would never move the candidate in cut, and NaN would spoil every cut.
        val spacing = if (gridSpacing.isFinite() && gridSpacing > 0f) gridSpacing else 1f // fail-safe

        val tears = mutableListOf(0f)
        var top = 0f
        // Stops at MAX_PAGES starts; anything below the last start stays on the last page.
        while (contentBottom > top + pageHeight && tears.size < MAX_PAGES) {
            val next = cut(top, pageHeight, boxes, spacing)
            tears += next
            top = next
        }
        return PagePlan(fit, pageHeight, tears, paper)
    }

    /**
     * The top of the page following the one that starts at [top]: the lowest grid line within
     * the search window that crosses no box, else the nominal grid line, else the page end.
     */
    private fun cut(top: Float, pageHeight: Float, boxes: List<InkBox>, spacing: Float): Float {
        val tear = top + pageHeight
        // Example: tear 1000, spacing 30 gives nominal 990.
        val nominal = floor(tear / spacing) * spacing
        // Example: top 0, pageHeight 1000 gives max(820, 500) = 820.
        val lowest = max(tear - SEARCH_SHARE * pageHeight, top + MIN_SHARE * pageHeight)

        var candidate = nominal
        while (candidate >= lowest) {
            // A box whose edge lies exactly on the line does not count as crossing it.
            if (boxes.none { it.top < candidate && it.bottom > candidate }) return candidate
            candidate -= spacing
        }
        // The nominal line can fall at or above top when spacing is at least a page high; tear
        // still moves forward.
        return if (nominal > top) nominal else tear
    }
}
