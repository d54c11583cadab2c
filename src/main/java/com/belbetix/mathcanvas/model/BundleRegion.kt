package com.belbetix.mathcanvas.model

/** A bundle's region on a page, given by its edges. */
data class BundleRegion(
    val page: Int,
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double,
) {
    /** The edges narrowed to floats. */
    fun toRect(): ContextRect =
        ContextRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

    /** The region as a part on its page. */
    fun toPart(): ContextPart = ContextPart(page, toRect())
}
