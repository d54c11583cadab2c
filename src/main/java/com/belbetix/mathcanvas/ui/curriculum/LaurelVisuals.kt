package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.graphics.Color

/**
 * One theme's laurel colours, kept as plain colour data.
 */
data class LaurelVisuals(
    val stemColor: Color,
    val leafDark: Color,
    val leafMain: Color,
    val leafLight: Color,
    val veinColor: Color,
    val badgeColor: Color,
    val badgeTextColor: Color,
    val accentColor: Color,
    val ribbonMain: Color,
    val ribbonTrim: Color,
    // Transparent by default, meaning no aura.
    val auraColor: Color = Color.Transparent,
)
