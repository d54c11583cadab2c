package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Rect

/**
 * A card's on-screen area.
 */
internal class CardArea { var bounds: Rect = Rect.Zero }
