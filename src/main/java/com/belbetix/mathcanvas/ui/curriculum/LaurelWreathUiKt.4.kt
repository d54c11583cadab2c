package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

private fun laurelFramedPortraitGraphicsLayer(
    laurelAlpha: State<Float>,
    graphicsLayer: GraphicsLayerScope,
) {
    graphicsLayer.alpha = laurelFramedPortraitAlpha(laurelAlpha)
}

/**
 * Draw order sets the stacking: glow, two shadow passes, tails and stems, leaves, knot, gems, then
 * sparkles. Each pass paints over the ones before it.
 */
private fun laurelMedallionDraw(
    auraBrush: Brush?,
    unit: Float,
    cx: Float,
    cy: Float,
    shadowSoft: Offset,
    tailLeft: Path,
    tailRight: Path,
    leaves: List<CaesarLeaf>,
    shadowDrop: Offset,
    stems: List<Path>,
    visuals: LaurelVisuals,
    outlineStroke: Stroke,
    knotCenter: Offset,
    gems: List<MountedGem>,
    crystalSparkles: List<Path>,
    stemStroke: Stroke,
    isCrystal: Boolean,
    veinStroke: Stroke,
    drawScope: DrawScope,
) {
    val center = Offset(cx, cy)

    // Outer ambient glow.
    if (auraBrush != null) {
        drawScope.drawCircle(
            brush = auraBrush,
            radius = unit * 0.52f,
            center = center,
        )
    }

    // --- 1) Ambient occlusion: uniform light shadow under laurels. ---
    drawScope.drawContext.canvas.save()
    // Translate stays on the canvas until the matching restore, so save/restore keeps this offset
    // off the tails, stems and leaves painted after it.
    val tShadowSoft = drawScope.drawContext.canvas
    tShadowSoft.translate(shadowSoft.x, shadowSoft.y)
    drawScope.drawPath(tailLeft, color = Color(0x36000000))
    drawScope.drawPath(tailRight, color = Color(0x36000000))
    // Leaf shadow alpha (0x32) is set a little below the tails (0x36), so overlapping leaves read
    // lighter.
    leaves.forEach { drawScope.drawPath(it.full, color = Color(0x32000000)) }
    drawScope.drawContext.canvas.restore()

    // --- 2) Primary contact shadow: soft drop only. ---
    drawScope.drawContext.canvas.save()
    val tShadowDrop = drawScope.drawContext.canvas
    tShadowDrop.translate(shadowDrop.x, shadowDrop.y)
    // Stems are shadowed with stemStroke so the shadow width matches the visible stems.
    stems.forEach { drawScope.drawPath(it, color = Color(0x52000000), style = stemStroke) }
    drawScope.drawPath(tailLeft, color = Color(0x55000000))
    drawScope.drawPath(tailRight, color = Color(0x55000000))
    leaves.forEach { drawScope.drawPath(it.full, color = Color(0x58000000)) }
    drawScope.drawContext.canvas.restore()

    // Ribbon tails and stems.
    drawScope.drawPath(tailLeft, color = visuals.ribbonMain)
    drawScope.drawPath(tailRight, color = visuals.ribbonMain)
    drawScope.drawPath(tailLeft, color = visuals.ribbonTrim.copy(alpha = 0.65f), style = outlineStroke)
    drawScope.drawPath(tailRight, color = visuals.ribbonTrim.copy(alpha = 0.65f), style = outlineStroke)
    stems.forEach { drawScope.drawPath(it, color = visuals.stemColor, style = stemStroke) }

    // Leaves (light/dark split + veins; crystal tier uses four tinted facets).
    leaves.forEachIndexed { leafIndex, leaf ->
        drawScope.drawContext.canvas.save()
        // Per-leaf drop shadow offset is at least 0.45 px. With unit 100 it is 1.2; with unit 20
        // it would be 0.24 and is clamped to 0.45.
        drawScope.drawContext.canvas.translate(0f, (unit * 0.012f).coerceAtLeast(0.45f))
        drawScope.drawPath(leaf.full, color = if (isCrystal) Color(0x48260B52) else Color(0x45000000))
        drawScope.drawContext.canvas.restore()
        // The four-facet look needs all three facet paths. When any is null, a crystal leaf falls
        // back to the two-half shading and keeps only the violet shadow tint.
        if (isCrystal && leaf.crystalUpperRight != null && leaf.crystalLowerLeft != null && leaf.crystalLowerRight != null) {
            // leafIndex is never negative, so spec is always 0, 1 or 2 and the palettes repeat
            // every three leaves.
            val spec = leafIndex % 3
            val cTl = when (spec) {
                0 -> Color(0xFFE0FCFF)
                1 -> Color(0xFFFFFFFF)
                else -> Color(0xFFF3E8FF)
            }
            val cTr = when (spec) {
                0 -> Color(0xFF22D3EE)
                1 -> Color(0xFF38BDF8)
                else -> Color(0xFF67E8F9)
            }
            val cBl = when (spec) {
                0 -> Color(0xFF9333EA)
                1 -> Color(0xFFC026D3)
                else -> Color(0xFF7C3AED)
            }
            val cBr = when (spec) {
                0 -> Color(0xFF4F46E5)
                1 -> Color(0xFF6D28D9)
                else -> Color(0xFF0284C7)
            }
            drawScope.drawPath(path = leaf.litHalf, color = cTl)
            drawScope.drawPath(path = leaf.crystalUpperRight, color = cTr)
            drawScope.drawPath(path = leaf.crystalLowerLeft, color = cBl)
            drawScope.drawPath(path = leaf.crystalLowerRight, color = cBr)
            drawScope.drawLine(
                color = Color.White.copy(alpha = 0.95f),
                start = leaf.midribStart,
                end = leaf.midribEnd,
                strokeWidth = veinStroke.width * 1.25f,
                cap = StrokeCap.Round,
            )
            drawScope.drawPath(leaf.full, color = Color(0xCC2E1065), style = outlineStroke)
        } else {
            drawScope.drawPath(leaf.darkHalf, color = visuals.leafMain)
            drawScope.drawPath(leaf.litHalf, color = visuals.leafLight)
            drawScope.drawLine(
                color = visuals.veinColor.copy(alpha = 0.85f),
                start = leaf.midribStart,
                end = leaf.midribEnd,
                strokeWidth = veinStroke.width,
                cap = StrokeCap.Round,
            )
            drawScope.drawPath(leaf.full, color = visuals.leafDark.copy(alpha = 0.88f), style = outlineStroke)
        }
    }

    // Ribbon knot.
    val knotRBase = (unit * 0.056f).coerceAtLeast(1.6f)
    // The circles are drawn from largest to smallest. This one is shifted down by 0.2 of the
    // radius to act as a shadow, and each later ring is drawn over it.
    drawScope.drawCircle(
        color = Color(0x55000000),
        radius = knotRBase * 1.15f,
        center = knotCenter + Offset(0f, knotRBase * 0.20f),
    )
    drawScope.drawCircle(
        color = visuals.leafDark,
        radius = knotRBase * 1.05f,
        center = knotCenter,
    )
    drawScope.drawCircle(
        color = visuals.ribbonMain,
        radius = knotRBase * 0.86f,
        center = knotCenter,
    )
    drawScope.drawCircle(
        color = visuals.ribbonTrim,
        radius = knotRBase * 0.44f,
        center = knotCenter,
    )

    // Mounted gemstones.
    gems.forEach { gem ->
        drawAuthenticGemstone(
            drawScope = drawScope,
            center = gem.center,
            radius = gem.radius,
            kind = gem.kind,
            sparkleColor = if (isCrystal) Color.White else visuals.leafLight,
            bodyColor = if (isCrystal) Color(0xFFC084FC) else visuals.leafMain,
            shadowColor = visuals.leafDark,
            highlight = gem.isApex,
        )
    }

    // Sparkles come last so they sit on top of the gems.
    crystalSparkles.forEach { sp ->
        drawScope.drawPath(sp, color = Color(0xF0FFFFFF))
    }
}
