/*
 * Groups a dark flag with the canvas background and primary text colors; the companion supplies
 * two fixed sets, light and Dark, each built from literal ARGB colors.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.graphics.Color

/**
 * Canvas background and text colors for light and dark mode.
 */
data class CanvasAppearance(
    val dark: Boolean,
    val canvasBackground: Color,
    val textPrimary: Color,
) {
    companion object {
        val light = CanvasAppearance(
            dark = false,
            canvasBackground = Color(0xFFFFFFFF),
            textPrimary = Color(0xFF0F172A),
        )

        val Dark = CanvasAppearance(
            dark = true,
            canvasBackground = Color(0xFF0B0F19),
            textPrimary = Color(0xFFF8FAFC),
        )
    }
}
