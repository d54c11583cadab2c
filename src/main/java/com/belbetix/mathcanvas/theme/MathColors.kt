package com.belbetix.mathcanvas.theme

import androidx.compose.ui.graphics.Color

/** Paleta de cores da interface e do canvas de um modo visual. */
data class MathColors(
    val bg: Color,
    val surface: Color,
    val card: Color,
    val cardBorder: Color,
    val panel: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textMuted: Color,
    val canvasBg: Color,
    val canvasBorder: Color,
    val accent: Color = Color(0xFF4F46E5),
    val accentText: Color = Color(0xFF4338CA)
)
