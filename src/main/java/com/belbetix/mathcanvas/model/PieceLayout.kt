package com.belbetix.mathcanvas.model

/**
 * A piece's measured layout: its content size and the width of one render
 * column, both in px, and whether the piece [scrolls].
 */
data class PieceLayout(
    val widthPx: Int,
    val heightPx: Int,
    val renderWidthPx: Int,
    val scrolls: Boolean,
)
