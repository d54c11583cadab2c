@file:JvmName("DocumentAppearanceKt")

package com.belbetix.mathcanvas.theme

import androidx.compose.ui.graphics.Color

/**
 * Mantém as cores da página exatamente como estão quando a paleta é a do modo
 * claro. Nas demais paletas, o preto é levado à tinta principal e o branco à
 * cor de página do tema — sem inverter a imagem.
 */
fun documentColorMatrix(colors: MathColors): FloatArray = if (colors == lightMathColors) {
    floatArrayOf(
        1f, 0f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f, 0f,
        0f, 0f, 1f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
    )
} else {
    val paper = colors.canvasBg
    val ink = colors.textPrimary
    // Per channel the output is (paper − ink)·c + ink·255, with the offset in 0–255 units. Black
    // maps to ink and white to paper; with ink 0.1 and paper 0.9, white gives 204 + 25.5 = 229.5.
    floatArrayOf(
        paper.red - ink.red, 0f, 0f, 0f, ink.red * 255f,
        0f, paper.green - ink.green, 0f, 0f, ink.green * 255f,
        0f, 0f, paper.blue - ink.blue, 0f, ink.blue * 255f,
        0f, 0f, 0f, 1f, 0f
    )
}
