package com.belbetix.mathcanvas.model

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Rendering an exam page at its true printed size.
 *
 * A PDF point is 1/72 of an inch, so a page's true size on screen follows
 * from its size in points and the screen's pixels per inch. This is geometry
 * plus a density fallback, kept free of Android:
 *
 *  - [pixelsPerPoint]: how many pixels one PDF point covers on this screen.
 *  - [layout]: the on-screen size of a piece at a zoom percentage, applied
 *    uniformly to width and height so the page keeps its proportions.
 *  - [renderWidth]: how wide to rasterize, with the memory ceilings applied.
 */
object RealSize {
    /** A PDF point is 1/72 of an inch — the unit exam coordinates are written in. */
    const val POINTS_PER_INCH: Float = 72f

    const val MM_PER_INCH: Float = 25.4f

    /** Stored zoom value meaning: fit the pane's width. */
    const val FIT_WIDTH = 0

    const val MIN_ZOOM = 50
    const val MAX_ZOOM = 200
    const val DEFAULT_ZOOM = 100

    /** Anything other than [FIT_WIDTH] or a zoom within [MIN_ZOOM]..[MAX_ZOOM] counts as [DEFAULT_ZOOM]. */
    fun normalizedZoom(stored: Int): Int = if (stored == FIT_WIDTH || stored in MIN_ZOOM..MAX_ZOOM) stored else DEFAULT_ZOOM

    fun clampCalibration(factor: Float): Float {
        if (factor.isInfinite() || factor.isNaN()) return NO_CALIBRATION
        // Clamps to 0.8..1.25 and rounds to three decimals, e.g. 1.23456 becomes 1.235.
        return factor.coerceIn(MIN_CALIBRATION, MAX_CALIBRATION).times(1000).roundToInt() / 1000f
    }

    /**
     * Pixels-per-inch per axis.
     *
     * The panel's measured `xdpi`/`ydpi` are used only when both are usable and
     * the axes agree within [MAX_AXIS_RATIO]. Otherwise the reported
     * `densityDpi` serves both axes, or [BASE_DPI] when that is unusable too.
     */
    fun dpi(density: ScreenDensity): PerAxis {
        val measured = PerAxis(density.xdpi, density.ydpi)
        // Panels whose axes disagree are not trusted. For example, xdpi 400 and ydpi 300 give a
        // ratio of 1.33, above 1.25, so densityDpi serves both axes.
        return if (measured.x.isUsableDpi() && measured.y.isUsableDpi() &&
            max(measured.x, measured.y) / min(measured.x, measured.y) <= MAX_AXIS_RATIO
        ) {
            measured
        } else {
            val reported = density.densityDpi.toFloat().takeIf { it.isUsableDpi() } ?: BASE_DPI
            PerAxis(reported, reported)
        }
    }

    private const val MIN_DPI: Float = 50f
    private const val MAX_DPI: Float = 1000f

    /**
     * Zero, negative, NaN, infinite and out-of-range readings all count as unusable.
     */
    private fun Float.isUsableDpi(): Boolean = !isInfinite() && !isNaN() && this in MIN_DPI..MAX_DPI

    /** Pixels one PDF point covers, per axis, after calibration. */
    fun pixelsPerPoint(density: ScreenDensity, calibration: Float = 1f): PerAxis {
        val dpi = dpi(density)
        val factor = clampCalibration(calibration)
        // For example, 320 dpi with calibration 1 gives 320 / 72 ≈ 4.44 pixels per point.
        return PerAxis(dpi.x * factor / POINTS_PER_INCH, dpi.y * factor / POINTS_PER_INCH)
    }

    /** The on-screen size of one piece at [zoomPercent]. */
    fun pieceSize(
        rect: ContextRect,
        pageWidthPt: Float,
        pageHeightPt: Float,
        pixelsPerPoint: PerAxis,
        zoomPercent: Int,
    ): PixelSize {
        // The rect's extents are multiplied by the page size in points, so they act as fractions
        // of the page. For example, width 0.5 on a 595 pt page at 4.44 px/pt and 100% gives about
        // 1321 px.
        val scale = zoomPercent / 100f
        return PixelSize(
            width = rect.width * pageWidthPt * pixelsPerPoint.x * scale,
            height = rect.height * pageHeightPt * pixelsPerPoint.y * scale,
        )
    }

    /**
     * The on-screen layout of one piece at [zoomPercent]. [availableWidthPx] is what the pane
     * actually has; a wider piece is marked as overflowing.
     */
    fun layout(
        rect: ContextRect,
        pageWidthPt: Float,
        pageHeightPt: Float,
        pixelsPerPoint: PerAxis,
        zoomPercent: Int,
        availableWidthPx: Int,
    ): PieceLayout {
        val size = pieceSize(rect, pageWidthPt, pageHeightPt, pixelsPerPoint, zoomPercent)
        // Never zero pixels, even for an empty rect.
        val width = size.width.roundToInt().coerceAtLeast(1)
        val height = size.height.roundToInt().coerceAtLeast(1)
        // The aspect comes from point sizes, not rounded pixels, so rounding does not skew it. The
        // denominator is floored to avoid dividing by zero.
        val aspect = (rect.width * pageWidthPt) / (rect.height * pageHeightPt).coerceAtLeast(MIN_EXTENT)
        return PieceLayout(
            widthPx = width,
            heightPx = height,
            renderWidthPx = renderWidth(width.toFloat(), aspect),
            scrolls = width > availableWidthPx,
        )
    }

    /**
     * The fit factor for a page's pieces: the factor that fits the widest
     * piece into the pane, or exactly true size when every piece already
     * fits. Pieces are never grown beyond true size here.
     */
    fun fitOrPrinted(printedWidthsPx: List<Float>, availableWidthPx: Int): Float {
        // Non-finite and non-positive widths are ignored; with none left, true size applies. For
        // example, widths 1200 and 900 in a 1000 px pane give 0.833.
        val widest = printedWidthsPx.filter { !it.isInfinite() && !it.isNaN() && it > 0f }.maxOrNull()
            ?: return 1f
        // A pane with no width yet keeps true size.
        if (availableWidthPx <= 0 || widest <= availableWidthPx) return 1f
        return availableWidthPx.toFloat() / widest
    }

    /** The layout at an explicit factor times true size. */
    fun layoutAtFactor(
        rect: ContextRect,
        pageWidthPt: Float,
        pageHeightPt: Float,
        pixelsPerPoint: PerAxis,
        factor: Float,
        availableWidthPx: Int,
    ): PieceLayout {
        // An invalid factor falls back to true size.
        val safeFactor = if (factor.isInfinite() || factor.isNaN() || factor <= 0f) 1f else factor
        val printed = pieceSize(rect, pageWidthPt, pageHeightPt, pixelsPerPoint, 100)
        val width = (printed.width * safeFactor).roundToInt().coerceAtLeast(1)
        val height = (printed.height * safeFactor).roundToInt().coerceAtLeast(1)
        // A page fitted below true size fits the pane; allow for the rounding.
        val fittedToPane = if (safeFactor < 1f) width.coerceAtMost(availableWidthPx.coerceAtLeast(1)) else width
        val aspect = (rect.width * pageWidthPt) / (rect.height * pageHeightPt).coerceAtLeast(MIN_EXTENT)
        return PieceLayout(
            widthPx = fittedToPane,
            heightPx = height,
            renderWidthPx = renderWidth(fittedToPane.toFloat(), aspect),
            scrolls = fittedToPane > availableWidthPx,
        )
    }

    /**
     * The layout that fits the pane's width, grown at most [MAX_PANE_FIT]
     * times true size.
     */
    fun layoutFittingPane(
        rect: ContextRect,
        pageWidthPt: Float,
        pageHeightPt: Float,
        pixelsPerPoint: PerAxis,
        availableWidthPx: Int,
    ): PieceLayout {
        val printed = pieceSize(rect, pageWidthPt, pageHeightPt, pixelsPerPoint, 100).width
        // For example, a 300 px piece in a 1200 px pane would grow 4 times; the cap holds it to 3,
        // giving 900 px.
        val factor = if (printed <= 0f || availableWidthPx <= 0) 1f
        else minOf(availableWidthPx / printed, MAX_PANE_FIT)
        val fitted = layoutAtFactor(rect, pageWidthPt, pageHeightPt, pixelsPerPoint, factor, availableWidthPx)
        // Never wider than the pane.
        return if (fitted.widthPx > availableWidthPx) {
            // Rounding in layoutAtFactor can overshoot by a pixel, so the width is clamped here.
            fitted.copy(widthPx = availableWidthPx.coerceAtLeast(1), scrolls = false)
        } else fitted
    }

    /** The largest factor over true size that fitting the pane may grow a page to. */
    const val MAX_PANE_FIT = 3f

    const val MAX_CARD_ZOOM = 4f

    const val DOUBLE_TAP_ZOOM = 2f

    /** The render width for a piece shown [by] times larger than its layout. */
    fun renderWidthEnlarged(layout: PieceLayout, by: Float): Int =
        if (by > 1f && !by.isInfinite()) renderWidth(layout.widthPx * by, layout.widthPx.toFloat() / layout.heightPx.coerceAtLeast(1)) else layout.renderWidthPx

    /**
     * How wide to rasterize. Two ceilings apply: the longer side is capped
     * at [MAX_RENDER_SIDE_PX], and the total at [MAX_RENDER_PIXELS].
     */
    fun renderWidth(widthPx: Float, aspect: Float): Int {
        // Worked example: width 5000 and aspect 0.5 give height 10000. The side cap gives factor
        // 0.4096, which still leaves 8,388,608 pixels. Scaling by sqrt(8M / that) gives factor
        // 0.4, so the width is 2000 (2000 × 4000 = 8M).
        val logicalWidth = widthPx.coerceAtLeast(1f)
        val logicalHeight = logicalWidth / aspect.coerceAtLeast(MIN_EXTENT)
        var factor = 1f
        val side = max(logicalWidth, logicalHeight)
        if (side > MAX_RENDER_SIDE_PX) factor = MAX_RENDER_SIDE_PX / side
        val pixels = logicalWidth * logicalHeight * factor * factor
        // The square root is used because the factor scales both sides, and the area scales with
        // its square.
        if (pixels > MAX_RENDER_PIXELS) factor *= sqrt(MAX_RENDER_PIXELS / pixels)
        return (logicalWidth * factor).roundToInt().coerceAtLeast(1)
    }

    const val MAX_RENDER_SIDE_PX = 4096
    const val MAX_RENDER_PIXELS = 8_000_000

    /**
     * The size in pixels of an ISO/IEC 7810 ID-1 card (85.60 x 53.98 mm),
     * for calibration against a real card.
     */
    fun cardSize(
        density: ScreenDensity,
        calibration: Float,
        upright: Boolean = false,
    ): PixelSize {
        // For example, at 320 dpi with no calibration the card is 85.60 / 25.4 × 320 ≈ 1078 px
        // wide.
        val dpi = dpi(density)
        val factor = clampCalibration(calibration)
        val longMm = 85.60f
        val shortMm = 53.98f
        // Upright swaps the sides, so the long edge runs vertically.
        val widthMm = if (upright) shortMm else longMm
        val heightMm = if (upright) longMm else shortMm
        return PixelSize(
            width = widthMm / MM_PER_INCH * dpi.x * factor,
            height = heightMm / MM_PER_INCH * dpi.y * factor,
        )
    }

    /** A ruler of known length for cases where a card is not at hand. */
    fun rulerPx(density: ScreenDensity, calibration: Float, millimetres: Float): Float =
        millimetres / MM_PER_INCH * dpi(density).x * clampCalibration(calibration)

    /** The card's corner radius in pixels. */
    fun cardCornerPx(density: ScreenDensity, calibration: Float): Float =
        CARD_CORNER_MM / MM_PER_INCH * dpi(density).x * clampCalibration(calibration)

    /** Android's baseline density, used when no usable reading exists. */
    private const val BASE_DPI: Float = 160f

    /** The largest ratio between the two axes' dpi at which the measured values are trusted. */
    private const val MAX_AXIS_RATIO: Float = 1.25f

    /** The calibration factor's bounds and neutral value. */
    const val MIN_CALIBRATION: Float = 0.8f
    const val MAX_CALIBRATION: Float = 1.25f
    const val NO_CALIBRATION: Float = 1.0f

    // ISO/IEC 7810 ID-1 card.
    const val CARD_WIDTH_MM: Float = 85.60f
    const val CARD_HEIGHT_MM: Float = 53.98f
    const val CARD_CORNER_MM: Float = 3.18f

    /** A4 page size in PDF points. */
    const val A4_WIDTH_PT: Float = 595f
    const val A4_HEIGHT_PT: Float = 842f

    /** Smallest extent divided by, guarding against division by zero. */
    private const val MIN_EXTENT: Float = 0.001f
}
