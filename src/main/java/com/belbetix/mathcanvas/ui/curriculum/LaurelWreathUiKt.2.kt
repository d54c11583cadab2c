package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import kotlin.math.cos
import kotlin.math.sin

/**
 * Builds the outline of a single bay leaf as a closed path, from a base point, an angle,
 * a length and a half width.
 */
private fun buildBayLeafPath(
    base: Offset,
    angle: Float,
    length: Float,
    halfWidth: Float,
): Path {
    val cosA = cos(angle)
    val sinA = sin(angle)
    // Unit normal to the leaf axis: the axis direction turned a quarter turn. The angle is in
    // radians.
    val perpX = -sinA
    val perpY = cosA
    val tip = Offset(base.x + cosA * length, base.y + sinA * length)

    // Controls sit 28% and 72% along the axis, offset 1.05 and 0.64 half widths, so the leaf is
    // broadest near the base and tapers to the tip.
    val cLeft1 =
        Offset(
            base.x + cosA * length * 0.28f + perpX * halfWidth * 1.05f,
            base.y + sinA * length * 0.28f + perpY * halfWidth * 1.05f,
        )
    val cLeft2 =
        Offset(
            base.x + cosA * length * 0.72f + perpX * halfWidth * 0.64f,
            base.y + sinA * length * 0.72f + perpY * halfWidth * 0.64f,
        )
    val cRight2 =
        Offset(
            base.x + cosA * length * 0.72f - perpX * halfWidth * 0.64f,
            base.y + sinA * length * 0.72f - perpY * halfWidth * 0.64f,
        )
    val cRight1 =
        Offset(
            base.x + cosA * length * 0.28f - perpX * halfWidth * 1.05f,
            base.y + sinA * length * 0.28f - perpY * halfWidth * 1.05f,
        )

    return Path().apply {
        moveTo(base.x, base.y)
        cubicTo(cLeft1.x, cLeft1.y, cLeft2.x, cLeft2.y, tip.x, tip.y)
        // Mirrored controls in reverse order bring the outline symmetrically back to the base.
        cubicTo(cRight2.x, cRight2.y, cRight1.x, cRight1.y, base.x, base.y)
        close()
    }
}
