package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Rarity accent colours for a curriculum card: the chip gradient stops, border, title text,
 * gem and accent bar.
 */
data class CardRarityVisuals(
    val chipColors: List<Color>,
    val borderColor: Color,
    val textColor: Color,
    val gemColor: Color,
    val accentBar: Color,
) {
    /** Horizontal gradient across [chipColors]. */
    val chipBrush: Brush = Brush.horizontalGradient(chipColors)
}
