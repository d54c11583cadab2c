package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * One half of a bay leaf, split along the midrib: a cubic edge from [base] to the tip on the
 * [side] (+1 or -1) of the leaf axis, closed back to [base] along the midrib.
 */
private fun buildBayLeafHalfPath(
    base: Offset,
    angle: Float,
    length: Float,
    halfWidth: Float,
    side: Float,
): Path {
    val crossC = cos(angle).toFloat()
    val crossS = sin(angle).toFloat()
    // Unit normal to the leaf axis; side picks which half of the leaf bulges out.
    val nx = -crossS * side
    val ny = crossC * side
    val tip = Offset(base.x + crossC * length, base.y + crossS * length)
    // The control points pull the edge out near the base and narrow it toward the tip. The curve
    // itself stays inside these offsets, so the widest point is below halfWidth.
    val c1 =
        Offset(
            base.x + crossC * length * 0.28f + nx * halfWidth * 1.05f,
            base.y + crossS * length * 0.28f + ny * halfWidth * 1.05f,
        )
    val c2 =
        Offset(
            base.x + crossC * length * 0.72f + nx * halfWidth * 0.64f,
            base.y + crossS * length * 0.72f + ny * halfWidth * 0.64f,
        )
    return Path().apply {
        moveTo(base.x, base.y)
        cubicTo(c1.x, c1.y, c2.x, c2.y, tip.x, tip.y)
        // Returns straight along the midrib, so the two halves share that edge.
        lineTo(base.x, base.y)
        close()
    }
}

/**
 * Regular octagon with vertices every 45° around [center], starting straight up.
 */
private fun buildOctagonPath(center: Offset, radius: Float): Path =
    Path().apply {
        for (i in 0 until 8) {
            // Starts at -90°, which is straight up in y-down screen coordinates.
            val a = -PI / 2 + i * (PI / 4)
            val x = center.x + cos(a).toFloat() * radius
            val y = center.y + sin(a).toFloat() * radius
            if (i == 0) moveTo(x, y) else lineTo(x, y)
        }
        close()
    }

// Readers for the framed portrait's delegated hover and laurel-alpha state.

private fun laurelFramedPortraitIsHovered(hovered: State<Boolean>): Boolean {
  return hovered.value
}

private fun laurelFramedPortraitAlpha(laurelAlpha: State<Float>): Float {
  return laurelAlpha.value
}

/**
 * Point on the medallion's elliptical arch, measured from the bottom (90°) by
 * `sign * arcDeg * frac` degrees, with the radii scaled by [rScale].
 */
private fun pointOnArch(
    arcDeg: Double,
    cx: Float,
    rx: Float,
    cy: Float,
    ry: Float,
    sign: Int,
    frac: Float,
    rScale: Float = 1f,
): Offset {
    // frac 0 is the bottom of the ellipse. With arcDeg 120, frac 0.5 and sign -1 the point sits at
    // 30°.
    val deg = 90.0 + sign * (arcDeg * frac)
    val rad = deg * PI / 180.0
    return Offset(
        cx + cos(rad).toFloat() * rx * rScale,
        cy + sin(rad).toFloat() * ry * rScale,
    )
}

/** Direction angle of the arch tangent at the same position as [pointOnArch], following [sign]. */
private fun tangentOnArch(
    arcDeg: Double,
    rx: Float,
    ry: Float,
    sign: Int,
    frac: Float,
): Float {
    val deg = 90.0 + sign * (arcDeg * frac)
    val rad = deg * PI / 180.0
    // Derivative of the arch point with respect to the angle, flipped by sign, so the result
    // points in the direction of growing frac. At frac 0 with sign 1 it is PI, pointing left along
    // the bottom.
    val dx = -sin(rad).toFloat() * rx * sign
    val dy = cos(rad).toFloat() * ry * sign
    return atan2(dy, dx)
}

/**
 * Leaf geometry for the medallion: a faceted crystal blade, or a bay leaf split into its two
 * halves. [CaesarLeaf.midS]/[CaesarLeaf.midE] mark the start and end of the midrib.
 */
private fun makeCaesarLeaf(
    isCrystal: Boolean,
    base: Offset,
    angle: Float,
    len: Float,
    halfW: Float,
): CaesarLeaf {
    val cosA = cos(angle).toFloat()
    val sinA = sin(angle).toFloat()
    if (isCrystal) {
        // The crystal blade is drawn 5% longer and 4% wider than the bay leaf, and shade reuses
        // the bottomRight facet.
        val blade = buildCrystalBladeFacets(base, angle, len * 1.05f, halfW * 1.04f)
        // With len 100 the midrib runs from 8 to 96 units along the axis.
        return CaesarLeaf(
            whole = blade.outline,
            halfa = blade.topLeft,
            halfb = blade.bottomRight,
            tint = blade.topRight,
            edge = blade.bottomLeft,
            shade = blade.bottomRight,
            midS = Offset(base.x + cosA * len * 0.08f, base.y + sinA * len * 0.08f),
            midE = Offset(base.x + cosA * len * 0.96f, base.y + sinA * len * 0.96f),
        )
    }
    val leaf = buildBayLeafPath(base, angle, len, halfW)
    val halfa = buildBayLeafHalfPath(base, angle, len, halfW, 1f)
    val halfb = buildBayLeafHalfPath(base, angle, len, halfW, -1f)
    // The bay midrib stops at 86% of len, short of the tip.
    return CaesarLeaf(
        whole = leaf,
        halfa = halfa,
        halfb = halfb,
        midS = Offset(base.x + cosA * len * 0.10f, base.y + sinA * len * 0.10f),
        midE = Offset(base.x + cosA * len * 0.86f, base.y + sinA * len * 0.86f),
    )
}
