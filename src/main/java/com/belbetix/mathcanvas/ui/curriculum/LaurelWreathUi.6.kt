package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.belbetix.mathcanvas.model.curriculum.LaurelTier
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// Draws the laurel icon: two stem arcs with leaves, a ribbon knot, and gems that are added as the tier rises.
private fun DrawScope.drawLaurelIcon(onDark: Boolean, v: LaurelVisuals, tier: LaurelTier) {
    val w = size.width
    val h = size.height
    val s = minOf(w, h)
    val radius = s * 0.390f
    val cx = w * 0.500f
    val cy = h * 0.520f
    // Sweep of each stem arc in degrees, starting from the bottom of the circle.
    val halfSpread = 158f
    val leavesPerSide = 6

    val leafFill = if (onDark) v.leafLight else v.leafMain
    val leafRim = if (onDark) v.leafMain else v.leafDark
    // The floor keeps strokes visible on very small canvases.
    val stroke = (s * 0.055f).coerceAtLeast(0.75f)
    val leafLen = s * 0.185f
    val leafHalf = leafLen * 0.380f

    for (side in intArrayOf(-1, 1)) {
        // Single stem arc up one side, starting at the bottom of the circle.
        val arc = Path()
        val steps = 14
        for (i in 0..steps) {
            // Compose's y axis points down, so 90° is the bottom of the circle; side -1 sweeps up
            // the right and side 1 up the left, ending at 248° or -68°. This leaves a 44° gap at
            // the top.
            val deg = 90.0 + side * (halfSpread * i / steps.toDouble())
            val rad = deg * PI / 180.0
            val px = cx + radius * cos(rad).toFloat()
            val py = cy + radius * sin(rad).toFloat()
            if (i == 0) arc.moveTo(px, py) else arc.lineTo(px, py)
        }
        drawPath(arc, if (onDark) v.veinColor else v.stemColor, style = Stroke(width = stroke, cap = StrokeCap.Round))

        // Bay leaves placed along the arc, angled from its tangent.
        for (k in 0 until leavesPerSide) {
            // t runs from 0.55/6.15 ≈ 0.09 to 5.55/6.15 ≈ 0.90, so no leaf sits on either end of
            // the arc.
            val t = (k + 0.55f) / (leavesPerSide + 0.15f)
            val deg = 90.0 + side * (halfSpread * t)
            val rad = deg * PI / 180.0
            val baseX = cx + radius * cos(rad).toFloat()
            val baseY = cy + radius * sin(rad).toFloat()
            val base = Offset(baseX, baseY)
            // Adding side·π/2 turns the radius direction into the tangent pointing along each
            // side's sweep, so both sides mirror.
            val tangent = (rad + side * PI / 2.0).toFloat()
            // Gives about 0.86 near the ends and 1.02 at t = 0.5.
            val scale = 0.80f + 0.22f * sin(t * PI).toFloat()  // broader mid-arc
            val len = leafLen * scale
            val half = leafHalf * scale
            // Two overlapping leaves per node, tilted to either side of the tangent.
            val leafA = buildBayLeafPath(base, tangent - side * 0.40f, len, half)
            val leafB = buildBayLeafPath(base, tangent + side * 0.34f, len * 0.88f, half * 0.88f)
            drawPath(leafA, leafFill)
            drawPath(leafA, leafRim, style = Stroke(stroke * 0.30f))
            drawPath(leafB, leafFill)
            drawPath(leafB, leafRim, style = Stroke(stroke * 0.30f))
        }
    }

    // Ribbon knot tying the wreath at the base (where the two arcs meet below centre).
    val knotX = cx
    // Both arcs start at 90°, so the knot covers their shared start point.
    val knotY = cy + radius
    drawCircle(v.ribbonMain, radius = stroke * 1.35f, center = Offset(knotX, knotY))

    // ── Earned gems (mirror the wreath's progression) ────────────────────────────
    // Gem colours come from GemKind.fireGlow.
    val gem = stroke * 1.05f
    // Enum comparison follows declaration order, so each tier also draws every lower tier's gems.
    if (tier >= LaurelTier.WREATH) {
        drawCircle(GemKind.ODEM.fireGlow,    radius = gem, center = Offset(knotX, knotY))
        drawCircle(GemKind.PITDAH.fireGlow,  radius = gem * 0.86f, center = Offset(cx - radius, cy))
        drawCircle(GemKind.BAREKET.fireGlow, radius = gem * 0.86f, center = Offset(cx + radius, cy))
    }
    if (tier >= LaurelTier.FULL) {
        drawCircle(GemKind.NOFECH.fireGlow,     radius = gem * 0.82f, center = Offset(cx - radius * 0.78f, cy + radius * 0.56f))
        drawCircle(GemKind.SAPIR.fireGlow,    radius = gem * 0.82f, center = Offset(cx + radius * 0.78f, cy + radius * 0.56f))
        drawCircle(Color.White,  radius = gem * 0.90f, center = Offset(cx, cy - radius * 0.94f))
    }
    if (tier >= LaurelTier.CROWN) {
        drawCircle(GemKind.LESHEM.fireGlow,   radius = gem * 0.80f, center = Offset(cx - radius * 0.78f, cy - radius * 0.56f))
        drawCircle(GemKind.ACHLAMAH.fireGlow, radius = gem * 0.80f, center = Offset(cx + radius * 0.78f, cy - radius * 0.56f))
    }
    if (tier == LaurelTier.MASTER) {
        // Faceted star at the crown top.
        val star = buildFacetStarPath(Offset(cx, cy - radius * 0.94f), stroke * 2.6f, stroke * 0.85f)
        drawPath(star, Color.White)
    }

    // The lowest tiers get a small trim dot on the knot.
    if (tier == LaurelTier.SPRIG || tier == LaurelTier.NONE) {
        drawCircle(v.ribbonTrim, radius = stroke * 0.70f, center = Offset(knotX, knotY))
    }
}
