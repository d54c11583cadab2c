package com.belbetix.mathcanvas.ui.bootcamp

import androidx.compose.ui.graphics.Color

/** Border and surface colors, badge background and optional glow for one rarity. */
data class RarityPalette(
    val border: List<Color>,
    val surface: List<Color>,
    val badgeBg: Color,
    val glow: Color?,
)
