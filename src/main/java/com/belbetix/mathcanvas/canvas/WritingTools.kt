package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.graphics.Color
import kotlin.math.abs

/**
 * The drawing tools: every tool is a *width* (plus, for the highlighter, a *translucency*).
 * Pen/highlighter stroke widths are in the canvas's world units (1 mm ≈ 13.58 units); the eraser
 * radius is in millimetres.
 */
object WritingTools {

    /** Pen preset widths (fine / medium / bold), in world units. */
    val PEN_PRESETS = listOf(2.5f, 4.5f, 8f)

    /** Highlighter preset widths — broad bars of colour. */
    val HIGHLIGHTER_PRESETS = listOf(12f, 24f, 40f)

    /** The valid width ranges for pen and highlighter. */
    val PEN_RANGE = 1f..16f
    /**
     * Roughly 0.44 mm to 4.4 mm at 13.58 units per mm. The lower part overlaps PEN_RANGE, and all
     * HIGHLIGHTER_PRESETS fall inside it.
     */
    val HIGHLIGHTER_RANGE = 6f..60f

    /** Highlighter translucency presets (light / medium / heavy wash). */
    val HIGHLIGHTER_OPACITIES = listOf(0.20f, 0.35f, 0.50f)

    /** Eraser radius presets, in millimetres. */
    val ERASER_SIZES_MM = listOf(1f, 2f, 4f)

    /** The eraser's default radius: the middle preset. */
    const val DEFAULT_ERASER_MM = 2f

    /**
     * The highlighter's default five-swatch palette (yellow, green, blue, pink, purple).
     */
    val HIGHLIGHTER_COLORS = listOf(
        Color(0xFFFFC400), // yellow
        Color(0xFF57D98D), // green
        Color(0xFF52BFFF), // blue
        Color(0xFFFF87BE), // pink
        Color(0xFFB794FF), // purple
    )

    /** How many custom colours the palette remembers. */
    const val CUSTOM_COLORS = 6

    /**
     * Record a colour the user *made*: it joins the palette at the head, deduplicated and capped at
     * [CUSTOM_COLORS] entries with the oldest dropped — most recent first.
     */
    fun withCustomColor(colors: List<Color>, color: Color): List<Color> =
        (listOf(color) + colors.filterNot { it == color }).take(CUSTOM_COLORS)

    /** Whether [width] is one of the highlighter (if [highlighter]) or pen presets. */
    fun isPreset(width: Float, highlighter: Boolean): Boolean =
        (if (highlighter) HIGHLIGHTER_PRESETS else PEN_PRESETS).any { abs(it - width) < 0.01f }

    // ── measurements ─────────────────────────────────────────────────────────

    /** Canvas world units per millimetre. */
    const val SHEET_UNITS_PER_MM = 13.582678f
}
