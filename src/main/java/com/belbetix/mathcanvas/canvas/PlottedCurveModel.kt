/*
 * Holds one plotted curve's expression, colour, stroke width, x-range and visibility.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.graphics.Color
import java.util.UUID

/**
 * Omitting id draws a fresh random UUID; copy() keeps the existing one.
 */
data class PlottedCurveModel(
    val id: String = UUID.randomUUID().toString(),
    var expression: String,
    var color: Color,
    var strokeWidth: Float = 3.5f,
    var xMin: Float = -7f,
    var xMax: Float = 7f,
    var isVisible: Boolean = true
)
