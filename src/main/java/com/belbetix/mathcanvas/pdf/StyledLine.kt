package com.belbetix.mathcanvas.pdf

/** A line of text with its region and font-size statistics. */
data class StyledLine(
    val text: String,
    val region: PageRegion,
    val size: Float,
    val minSize: Float = size,
    val maxSize: Float = size,
    val chars: Int = text.length,
)
