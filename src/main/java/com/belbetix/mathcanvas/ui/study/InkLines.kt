package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.canvas.DrawnStroke

/**
 * Splits ink into the lines the student wrote it on, before it goes anywhere near the recogniser.
 *
 * A new line starts where a stroke's top sits more than [GAP] symbol heights below the lowest ink
 * above it. Lines made only of flat strokes are then folded into the nearer neighbouring line.
 */
object InkLines {

    /** The vertical gap, in symbol heights, that starts a new line. */
    private const val GAP = 0.5f

    /**
     * Groups [strokes] into lines, top to bottom.
     *
     * Fewer than two strokes come back as one line, as received.
     */
    fun split(strokes: List<DrawnStroke>): List<List<DrawnStroke>> {
        // An empty list comes back as one empty line.
        if (strokes.size < 2) return listOf(strokes)

        /** A stroke's ink box. */
        class Box(val stroke: DrawnStroke) {
            val top = stroke.points.minOf { it.y }
            val bottom = stroke.points.maxOf { it.y }
            val width = stroke.points.maxOf { it.x } - stroke.points.minOf { it.x }
            val height get() = bottom - top

            /** Long and barely tall. */
            val flat get() = height < width * 0.25f
        }

        val boxes = strokes.map(::Box)
        // Median height of the non-flat strokes, falling back to the tallest stroke.
        val heights = boxes.filterNot { it.flat }.map { it.height }.sorted()
        // The median of the non-flat heights: heights [10, 12, 30] give 12, so a gap over 6 starts
        // a line. The floor of 1 keeps dots from making the threshold zero.
        val symbol = (heights.getOrNull(heights.size / 2) ?: boxes.maxOf { it.height }).coerceAtLeast(1f)

        val lines = ArrayList<MutableList<Box>>()
        // This tracks the lowest ink so far, not the last stroke's bottom, so a tall stroke holds
        // later strokes on its line.
        var bottom = Float.NEGATIVE_INFINITY
        for (box in boxes.sortedBy { it.top }) {
            if (lines.isEmpty() || box.top - bottom > symbol * GAP) {
                lines += mutableListOf(box)
            } else {
                lines.last() += box
            }
            bottom = maxOf(bottom, box.bottom)
        }

        // Fold lines made only of flat strokes into the nearer neighbouring line.
        var i = 0
        // This stops at one line, so a lone flat line is kept.
        while (i < lines.size && lines.size > 1) {
            val line = lines[i]
            // Only lines made entirely of flat strokes are folded.
            if (line.any { it.flat }.not() || line.any { !it.flat }) {
                i++
                continue
            }
            val top = line.minOf { it.top }
            val lineBottom = line.maxOf { it.bottom }
            // A missing neighbour counts as infinitely far, so the other side wins; ties go to the
            // line above.
            val above = lines.getOrNull(i - 1)?.let { prev -> top - prev.maxOf { it.bottom } } ?: Float.MAX_VALUE
            val below = lines.getOrNull(i + 1)?.let { next -> next.minOf { it.top } - lineBottom } ?: Float.MAX_VALUE
            // Join whichever neighbour is closer.
            if (above <= below) lines[i - 1].addAll(line) else lines[i + 1].addAll(0, line)
            // The index is not advanced, since removal shifts the next line into slot i.
            lines.removeAt(i)
        }

        return lines.map { line -> line.map { it.stroke } }
    }
}
