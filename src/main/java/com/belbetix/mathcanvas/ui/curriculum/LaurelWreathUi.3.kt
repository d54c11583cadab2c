package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import com.belbetix.mathcanvas.model.curriculum.LaurelTier

/**
 * The laurel wreath as a **small in-line icon**, drawn for the given tier.
 */
@Composable
fun LaurelIcon(
    tier: LaurelTier,
    modifier: Modifier = Modifier,
    onDark: Boolean = false,
) {
    val v = laurelVisualsOf(tier)
    Canvas(modifier) {
        // None keeps the modifier's space but draws nothing.
        if (tier == LaurelTier.None) return@Canvas
        val b = size.minDimension
        // Sized from the shorter side so the wreath stays round in any box; a 40×40 canvas gives a
        // 24.8×24 oval.
        val oval = Size(b * 0.62f, b * 0.6f)
        val tl = Offset((size.width - oval.width) / 2f, (size.height - oval.height) / 2f)
        val c = Offset(size.width / 2f, size.height / 2f)
        val r = oval.width / 2f
        // gold gets a warm glow even flat on the pale toolbar
        if (tier == LaurelTier.Gold) {
            // Radius b * 0.5 spans the shorter side edge to edge.
            drawCircle(Hero.bronze.copy(alpha = 0.35f), b * 0.50f, c)
        }
        // laurel filled in its color, core punched out (transparent → the bar
        // underneath reads through the centre)
        drawWreathArcs(ringColor = v.ringColor, ringWidth = (b * 0.20f).coerceAtLeast(3f),
            core = Color.Transparent, glowColor = Color.Transparent, onDark = onDark,
            bars = v.bars, effectiveGlow = false, c = c, r = r, topLeft = tl, oval = oval)
    }
}
