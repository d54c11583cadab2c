package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import kotlin.math.cos
import kotlin.math.sin

// Builds the outline and four facet paths of a crystal blade from a base point, an angle, a length and a half width.
private fun buildCrystalBladeFacets(
    base: Offset,
    angle: Float,
    length: Float,
    halfWidth: Float,
): CrystalBladeFacets {
    val cosA = cos(angle)
    val sinA = sin(angle)
    // Unit normal, the direction turned by +90 degrees; adding it builds the left side and
    // subtracting it the right, so the sides mirror each other. angle is in radians.
    val normalX = -sinA
    val normalY = cosA
    // Inner point on the axis where all four facets meet, splitting the blade into left and right
    // halves.
    val midPoint =
        Offset(
            x = base.x + cosA * length * 0.48f,
            y = base.y + sinA * length * 0.48f,
        )
    val tip =
        Offset(
            x = base.x + cosA * length,
            y = base.y + sinA * length,
        )
    // Example: base (0,0), angle 0, length 100, halfWidth 10 gives leftShoulder (36,10), leftUpper
    // (72,6.2), midPoint (48,0), tip (100,0).
    val leftShoulder =
        Offset(
            x = base.x + cosA * length * 0.36f + normalX * halfWidth,
            y = base.y + sinA * length * 0.36f + normalY * halfWidth,
        )
    val leftUpper =
        Offset(
            x = base.x + cosA * length * 0.72f + normalX * halfWidth * 0.62f,
            y = base.y + sinA * length * 0.72f + normalY * halfWidth * 0.62f,
        )
    val rightShoulder =
        Offset(
            x = base.x + cosA * length * 0.36f - normalX * halfWidth,
            y = base.y + sinA * length * 0.36f - normalY * halfWidth,
        )
    val rightUpper =
        Offset(
            x = base.x + cosA * length * 0.72f - normalX * halfWidth * 0.62f,
            y = base.y + sinA * length * 0.72f - normalY * halfWidth * 0.62f,
        )

    // Outline runs base, left side, tip, right side; the four facets reuse its vertices and tile
    // it with no gaps.
    val outline =
        Path().apply {
            moveTo(base.x, base.y)
            lineTo(leftShoulder.x, leftShoulder.y)
            lineTo(leftUpper.x, leftUpper.y)
            lineTo(tip.x, tip.y)
            lineTo(rightUpper.x, rightUpper.y)
            lineTo(rightShoulder.x, rightShoulder.y)
            close()
        }

    // Upper facets are quads from midPoint to the tip; lower facets are triangles from base to
    // midPoint.
    val topLeft =
        Path().apply {
            moveTo(midPoint.x, midPoint.y)
            lineTo(leftShoulder.x, leftShoulder.y)
            lineTo(leftUpper.x, leftUpper.y)
            lineTo(tip.x, tip.y)
            close()
        }

    val topRight =
        Path().apply {
            moveTo(midPoint.x, midPoint.y)
            lineTo(tip.x, tip.y)
            lineTo(rightUpper.x, rightUpper.y)
            lineTo(rightShoulder.x, rightShoulder.y)
            close()
        }

    val bottomLeft =
        Path().apply {
            moveTo(base.x, base.y)
            lineTo(leftShoulder.x, leftShoulder.y)
            lineTo(midPoint.x, midPoint.y)
            close()
        }

    val bottomRight =
        Path().apply {
            moveTo(base.x, base.y)
            lineTo(midPoint.x, midPoint.y)
            lineTo(rightShoulder.x, rightShoulder.y)
            close()
        }

    return CrystalBladeFacets(
        outline = outline,
        topLeft = topLeft,
        topRight = topRight,
        bottomLeft = bottomLeft,
        bottomRight = bottomRight,
    )
}
