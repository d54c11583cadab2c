package com.belbetix.mathcanvas.pdf

import kotlin.ranges.coerceAtLeast

/**
 * Reconstructs [TextLine]s from per-character [Glyph]s belonging to a selected slice.
 *
 * Characters are walked in the given order; a line ends at an explicit newline or when the next
 * character's box does not overlap the current line's box vertically enough. Only characters whose
 * box lies mostly inside [region] count. Whitespace runs collapse to single spaces and empty lines
 * are dropped.
 */
object TextLines {

    /** Two characters belong to the same line if their vertical overlap is at least this fraction. */
    private const val SAME_LINE = 0.5f

    /**
     * A character counts as "inside" if its horizontal centre lies within the region and at least
     * this fraction of its height lies within the region.
     */
    private const val MIN_INSIDE = 0.7f

    /** Guard against zero-height glyph boxes in divisions. */
    private const val MIN_HEIGHT = 1e-4f

    fun group(glyphs: List<Glyph>, region: PageRegion): List<TextLine> {
        val out = mutableListOf<TextLine>()
        val text = StringBuilder()
        var lineBox: PageRegion? = null

        fun flush() {
            // Trimming removes the trailing space the whitespace branch can leave before a break.
            val collapsed = text.toString().trim().replace(Regex("\\s+"), " ")
            val box = lineBox
            if (collapsed.isNotEmpty() && box != null) out.add(TextLine(collapsed, box))
            text.setLength(0)
            lineBox = null
        }

        for (g in glyphs) {
            when {
                g.char == '\n' || g.char == '\r' -> flush()
                g.char.isWhitespace() -> {
                    // At most one space, never leading.
                    if (text.isNotEmpty() && text[text.length - 1] != ' ') text.append(' ')
                }
                else -> {
                    // Glyphs without a box are dropped, but whitespace needs no box and is never
                    // checked against the region.
                    val box = g.box ?: continue
                    if (!inside(box, region)) continue
                    val currentLine = lineBox
                    // Overlap is measured against the whole line box built so far, so a line
                    // survives a small superscript but breaks when the text steps down.
                    if (currentLine != null && verticalOverlap(currentLine, box) < SAME_LINE) flush()
                    text.append(g.char)
                    lineBox = lineBox?.let { union(it, box) } ?: box
                }
            }
        }
        flush()

        // Sort top to bottom, then left to right.
        return out.sortedWith(compareBy({ it.region.top }, { it.region.left }))
    }

    private fun inside(box: PageRegion, region: PageRegion): Boolean {
        val cx = (box.left + box.right) / 2f
        if (cx < region.left || cx > region.right) return false
        // For example, a glyph spanning 10–20 against a region starting at 13 keeps 7/10 = 0.7 and
        // just counts.
        val height = (box.bottom - box.top).coerceAtLeast(MIN_HEIGHT)
        val inter = (minOf(box.bottom, region.bottom) - maxOf(box.top, region.top)).coerceAtLeast(0f)
        return inter / height >= MIN_INSIDE
    }

    private fun verticalOverlap(a: PageRegion, b: PageRegion): Float {
        val inter = (minOf(a.bottom, b.bottom) - maxOf(a.top, b.top)).coerceAtLeast(0f)
        val minH = minOf(a.bottom - a.top, b.bottom - b.top).coerceAtLeast(MIN_HEIGHT)
        return inter / minH
    }

    private fun union(a: PageRegion, b: PageRegion) = PageRegion(
        minOf(a.left, b.left),
        minOf(a.top, b.top),
        maxOf(a.right, b.right),
        maxOf(a.bottom, b.bottom),
    )
}
