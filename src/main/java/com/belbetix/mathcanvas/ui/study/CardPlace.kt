package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Holds a card's reported layout coordinates; null until it has been positioned.
 */
internal class CardPlace {
    /**
     * Readers must null-check, since nothing is available before layout.
     */
    var coordinates: LayoutCoordinates? = null
}
