package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.belbetix.mathcanvas.model.ContextRect

/** Drawing attributes for one marker. */
internal class MarkerPaint(
    val rect: ContextRect,
    val colour: Color,
    val selected: Boolean,
    val symbol: ImageVector,
    val self: Boolean = false,
)
