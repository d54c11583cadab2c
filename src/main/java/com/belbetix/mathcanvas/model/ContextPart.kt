package com.belbetix.mathcanvas.model

/**
 * A piece of a frame on one page: the page and the region it covers there.
 */
data class ContextPart(val pageIndex: Int, val rect: ContextRect)
