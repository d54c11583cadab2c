package com.belbetix.mathcanvas.pdf

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The arithmetic behind fitting the reader's zoom to a column of text.
 */
object ReaderFit {
    /** The margin left beside a fitted column, as a fraction of the page's width. */
    const val MARGIN = 0.02f
    /** Lines narrower than this are ignored, and so are columns narrower than this. */
    private const val MIN_LINE_WIDTH = 0.02f
    /** Slop the touch-to-line check allows. */
    private const val TOUCH_SLACK = 0.01f
    /** How far above or below the touch a line's centre may sit and still count as near it. */
    private const val NEIGHBOURHOOD = 0.25f
    /** How many near lines it takes for them alone to set the column. */
    private const val MIN_NEAR_LINES = 3
    /** How far past the median edges a line's edge may reach and still count as part of the column. */
    private const val EDGE_SPREAD = 0.04f
    /** Half the height of the strip around the touch that the ink fallback reads. */
    private const val INK_BAND = 0.08f
    /** How many rows of the band the ink fallback samples. */
    private const val INK_ROWS = 48
    /** The gap the ink fallback reads across before it decides the span ended. */
    private const val GAP = 0.02f
    /** PDF points per inch. */
    private const val POINTS_PER_INCH = 72f
    /** Pages narrower than this, in PDF points, are made for phone screens. */
    const val PHONE_PAGE_MAX_POINTS = 354.33072f

    /** The body size below which a hand-held page needs turning sideways. */
    const val SMALL_PRINT = 6.5f

    /** The body size a sideways page must reach for turning to help. */
    const val READABLE_PRINT = 8.5f

    /**
     * The horizontal extent of the text column under the touch at ([x], [y]).
     * Null when no line is under the touch, or when the column found is
     * narrower than a line.
     */
    fun columnAt(lines: List<PageRegion>, x: Float, y: Float): ClosedFloatingPointRange<Float>? {
        // Lines narrower than the minimum are dropped first, so they never take part in the hit
        // test or the median edges below.
        val real = lines.filter { it.width >= MIN_LINE_WIDTH }
        // Only the horizontal extent is tested here; a line anywhere up or down the page counts as
        // hit when the touch's x falls within it, give or take the slack.
        val hit = real.filter { x in (it.left - TOUCH_SLACK)..(it.right + TOUCH_SLACK) }
        if (hit.isEmpty()) return null
        // Answer with the lines near the touch, and with only those when
        // enough of them are there.
        val near = hit.filter { abs((it.top + it.bottom) / 2f - y) <= NEIGHBOURHOOD }
        // With fewer than three near lines, every hit line on the page sets the column instead.
        val under = if (near.size >= MIN_NEAR_LINES) near else hit
        // Read the edges off the distributions, so a block set off at an edge
        // does not move the column.
        val lefts = under.map { it.left }.sorted()
        val rights = under.map { it.right }.sorted()
        // Index size / 2 takes the upper median on an even count: lefts 0.1, 0.1, 0.3, 0.5 give
        // 0.3. The list is never empty, because hit was not, and the median itself passes the
        // filters below, so first and last always find a value.
        val medianLeft = lefts[lefts.size / 2]
        val medianRight = rights[rights.size / 2]
        // The leftmost line whose left edge is one of the many line starts...
        val left = lefts.first { it >= medianLeft - EDGE_SPREAD }
        // ...and the rightmost whose right edge is one of the many line ends.
        val right = rights.last { it <= medianRight + EDGE_SPREAD }
        // A column narrower than a line is treated as no column at all.
        if (right - left < MIN_LINE_WIDTH) return null
        return left..right
    }

    /**
     * The horizontal extent of the ink around the touch, read off the raw
     * page when no text layer exists to measure.
     */
    fun inkSpanAt(
        width: Int,
        height: Int,
        x: Float,
        y: Float,
        dark: (ix: Int, iy: Int) -> Boolean,
    ): ClosedFloatingPointRange<Float>? {
        if (width <= 0 || height <= 0) return null
        val top = ((y - INK_BAND) * height).roundToInt().coerceIn(0, height - 1)
        val bottom = ((y + INK_BAND) * height).roundToInt().coerceIn(0, height - 1)
        // Band rows divided by 48, at least 1. At a height of 1000 and y 0.5 the band is rows
        // 420..580, the step is 3, and 54 rows are read.
        val step = maxOf(1, (bottom - top) / INK_ROWS)
        // Which pixel columns hold any dark pixel among the sampled rows of the band.
        val ink = BooleanArray(width)
        for (cx in 0 until width) {
            for (row in top..bottom step step) {
                if (dark(cx, row)) {
                    ink[cx] = true
                    break
                }
            }
        }
        // A gap of at least one pixel; at 1000 pixels wide it is 20.
        val gap = maxOf(1, (GAP * width).roundToInt())
        val start = (x * width).roundToInt().coerceIn(0, width - 1)
        // The inked column nearest the touch, no more than a gap to either side.
        val seed = (0..gap).asSequence()
            .flatMap { sequenceOf(start - it, start + it) }
            .firstOrNull { it in 0 until width && ink[it] }
            ?: return null
        // Grow the span outwards until a blank run wider than the gap.
        var left = seed
        var blank = 0
        // Blank counts the run of empty columns since the last inked one, so runs of up to a gap
        // are bridged and the span carries on past them.
        for (cx in seed - 1 downTo 0) {
            if (ink[cx]) {
                left = cx
                blank = 0
            } else if (++blank > gap) {
                break
            }
        }
        var right = seed
        blank = 0
        for (cx in seed + 1 until width) {
            if (ink[cx]) {
                right = cx
                blank = 0
            } else if (++blank > gap) {
                break
            }
        }
        // right + 1 takes in the whole of the last inked pixel column, and the result is given as
        // fractions of the width.
        return (left.toFloat() / width)..((right + 1).toFloat() / width)
    }

    /**
     * The view scale that lays [column], with a margin each side, across the
     * shown region, and no wider than [maxScale].
     * Never below 1, so a column wider than the viewport is left wider to
     * scroll over.
     */
    fun scaleFor(
        column: ClosedFloatingPointRange<Float>,
        shown: PageRegion,
        maxScale: Float,
    ): Float {
        // This shadows the parameter. A column of 0.1..0.5 with its margins spans 0.44; on a shown
        // width of 0.88 the portion is 0.5 and the scale 2.
        val column = column.endInclusive - column.start + 2 * MARGIN
        val portion = column / shown.width.coerceAtLeast(MIN_LINE_WIDTH)
        // maxOf keeps the upper bound at or above 1, since coerceIn throws when its minimum
        // exceeds its maximum.
        return (1f / portion).coerceIn(1f, maxOf(1f, maxScale))
    }

    /**
     * The view scale that makes the span from [left] to [right] fill [share]
     * of the shown region's width, between 1 and [maxScale].
     */
    fun scaleToFill(left: Float, right: Float, share: Float, shown: PageRegion, maxScale: Float): Float {
        val portion = (right - left).coerceAtLeast(MIN_LINE_WIDTH)
        return (share * shown.width / portion).coerceIn(1f, maxOf(1f, maxScale))
    }

    /**
     * The scroll ratio that centres the span from [left] to [right] in the
     * viewport at [scale], as a ratio of the shown region's width.
     */
    fun leftEdgeCentring(left: Float, right: Float, scale: Float, shown: PageRegion): Float {
        val width = shown.width.coerceAtLeast(MIN_LINE_WIDTH)
        // The viewport covers 1/scale of the shown width. A span of 0.4..0.6 on a full-width
        // region at scale 4 gives 0.5 - 0.125 = 0.375.
        val start = (((left + right) / 2f - shown.left) / width) - 1f / (2f * scale.coerceAtLeast(1f))
        return start.coerceIn(0f, 1f)
    }

    /**
     * Where the fit leaves the column: its left edge a margin in from the
     * viewport's leading edge, as a ratio of the shown region's width.
     */
    fun leftEdgeFor(column: ClosedFloatingPointRange<Float>, shown: PageRegion): Float {
        return (((column.start - MARGIN) - shown.left) / shown.width.coerceAtLeast(MIN_LINE_WIDTH))
            .coerceIn(0f, 1f)
    }

    /**
     * Whether a page measured in PDF points is made to be read on a phone.
     */
    fun madeForPhone(pageWidthPoints: Float): Boolean =
        pageWidthPoints > 0f && pageWidthPoints < PHONE_PAGE_MAX_POINTS

    /**
     * The size, in printed points, that body text of [bodyPoints] reaches when
     * a page [pageWidthPoints] wide is shown [pageWidthPx] pixels wide on a
     * screen of [pixelsPerInch].
     * Zero for pages that carry no geometry to read.
     */
    fun printedPoints(bodyPoints: Float, pageWidthPoints: Float, pageWidthPx: Float, pixelsPerInch: Float): Float =
        if (pageWidthPoints <= 0f || pixelsPerInch <= 0f) {
            0f
        } else {
            // Body text of 10 pt on a 300 pt page shown 600 px wide at 300 ppi gives 10 × 2 × 72 /
            // 300 = 4.8 pt.
            bodyPoints * (pageWidthPx / pageWidthPoints) * POINTS_PER_INCH / pixelsPerInch
        }

    /**
     * Whether turning the phone helps with [uprightPoints] of type on the page
     * and [sidewaysPoints] were it laid the other way: only when the type is too
     * small to read upright, and would reach [READABLE_PRINT] laid sideways.
     */
    fun turningHelps(uprightPoints: Float, sidewaysPoints: Float): Boolean =
        uprightPoints in 0.1f..<SMALL_PRINT && sidewaysPoints >= READABLE_PRINT
}
