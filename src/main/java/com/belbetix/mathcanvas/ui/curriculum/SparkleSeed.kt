package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.graphics.Color

/** One sparkle's fixed traits. */
private data class SparkleSeed(
    val angleRad: Float,
    val distanceFactor: Float,
    val sizeDp: Float,
    val color: Color,
    val isFourPointStar: Boolean,
    val phaseOffset: Float,
)
