package com.belbetix.mathcanvas.ui.picture

/**
 * How an element is drawn: SVG stroke and fill colours (null for none), line width and dash in
 * picture units, opacities, and arrowheads at either end.
 */
internal data class Paint(
    val stroke: String?,
    val fill: String?,
    val width: Double,
    val dash: String?,
    val strokeOpacity: Double,
    val fillOpacity: Double,
    val arrowStart: Boolean,
    val arrowEnd: Boolean,
) {
    /** An arrowhead for this line: solid in the line's colour, outlined thinly so it stays sharp. */
    fun asArrowFill(): Paint = copy(
        fill = stroke,
        width = width / 2,
        dash = null,
        fillOpacity = strokeOpacity,
        arrowStart = false,
        arrowEnd = false,
    )
}
