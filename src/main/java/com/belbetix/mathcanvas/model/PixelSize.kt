package com.belbetix.mathcanvas.model

/** A size in pixels. */
data class PixelSize(val width: Float, val height: Float)
