package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Colour and shimmer parameters for a card tier.
 */
data class CardTierVisuals(
    /** Colour ramp used for the gradient outer border. */
    val borderColors: List<Color>,
    /** Colour stops of the card body gradient. */
    val cardBackground: List<Color>,
    val badgeColor: Color,
    val badgeTextColor: Color,
    /** Accent colour. */
    val accentDot: Color,
    /** Whether this tier also gets the shimmer over its border. */
    val shimmer: Boolean = false,
) {
    /** Static (no-shimmer) border stroke brush. */
    val staticBorderBrush: Brush = Brush.linearGradient(borderColors)

    /** Vertical card-body background brush. */
    val backgroundBrush: Brush =
        androidx.compose.ui.graphics.Brush
            .verticalGradient(cardBackground)

    /** Art-frame ring colour (first border stop, a touch softer). */
    val artFrameBorderColor: Color = borderColors.first().copy(alpha = 0.85f)
}
