package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

import com.belbetix.mathcanvas.model.curriculum.LaurelTier

import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

/**
 * Builds the cached laurel medallion drawing.
 *
 * Composed of three structural layers:
 * 1. Behind-glow layer: tier-driven aura gradient behind the garland.
 * 2. Double-sided garland stems on each side of the medallion with paired leaves.
 * 3. Tail loops at the knot and the gem sockets mounted for the tier.
 */
private fun CacheDrawScope.drawLaurelMedallion(
    tier: LaurelTier,
    visuals: LaurelVisuals
): DrawResult {
    val w = size.width
    val h = size.height
    // Every length is scaled from the shorter side, so the medallion keeps its proportions and
    // fits inside a non-square canvas.
    val unit = min(w, h)

    // Alignment geometries
    val cx = w * 0.5f
    val cy = h * 0.49f
    val rx = unit * 0.345f
    val ry = unit * 0.365f

    val arcDegrees = 160.0
    val isCrystal = tier == LaurelTier.MASTER

    // --- BUILD GARLAND STEMS (spine path outlined via Path/Stroke) ---
    val stems = listOf(-1, 1).map { side ->
        Path().apply {
            // 20 steps give 21 points, from frac 0 to frac 1 inclusive, so each stem covers the
            // whole arch.
            val steps = 20
            for (step in 0..steps) {
                val frac = step / steps.toFloat()
                val pt = pointOnArch(arcDegrees, cx, rx, cy, ry, side, frac)
                if (step == 0) {
                    moveTo(pt.x, pt.y)
                } else {
                    lineTo(pt.x, pt.y)
                }
            }
        }
    }

    // --- BUILD PAIRED LEAVES ON EACH SIDE ---
    data class CaesarLeaf(
        val tip: Offset,
        val c1: Offset,
        val c2: Offset,
        val fillBrush: Brush,
        val rightFill: Brush?,
        val stroke: Color,
        val vein: Path
    )

    val clusterCount = 9
    val baseOuterLen = unit * 0.168f
    val leaves = mutableListOf<CaesarLeaf>()

    for (i in 0 until clusterCount) {
        // Spreads the clusters from 0.08 to 0.95 along the arch. For example, i = 0 gives 0.08, i
        // = 4 gives 0.515 and i = 8 gives 0.95.
        val fraction = 0.08f + (i.toFloat() / (clusterCount - 1)) * 0.87f
        // The end clusters are fixed smaller. The middle ones swell with sin, peaking near 0.88 +
        // 0.22 = 1.10 around i = 4.
        val taperScale = when {
            i == clusterCount - 1 -> 0.72f
            i == 0 -> 0.82f
            else -> 0.88f + 0.22f * sin(fraction * PI).toFloat()
        }

        // With unit = 200, baseOuterLen is 33.6, so the middle outer leaf is about 37 long and
        // about 13.7 wide.
        val outerLen = baseOuterLen * taperScale
        val outerWid = outerLen * 0.37f
        val innerLen = outerLen * 0.89f
        val innerWid = innerLen * 0.35f

        for (side in listOf(-1, 1)) {
            // Leaf base centered on the stem arch point
            val base = pointOnArch(arcDegrees, cx, rx, cy, ry, side, fraction)
            val tangent = tangentOnArch(arcDegrees, rx, ry, side, fraction)

            // Outer leaf: turned away from the stem tangent
            val outerAngle = tangent - side * 0.42f
            leaves += makeCaesarLeaf(isCrystal, base, outerAngle, outerLen, outerWid)

            // Inner leaf; the last cluster gets a near-tangent leaf instead
            if (i < clusterCount - 1) {
                val innerAngle = tangent + side * 0.34f
                leaves += makeCaesarLeaf(isCrystal, base, innerAngle, innerLen, innerWid)
            } else {
                val vertAngle = tangent + side * 0.08f
                leaves += makeCaesarLeaf(isCrystal, base, vertAngle, outerLen * 0.94f, outerWid * 0.88f)
            }
        }
    }

    // --- BUILD TAIL LOOPS (RIBBON TAILS FLARING AT THE MEDALLION BOTTOM) ---
    val knotCx = cx
    // The knot sits just inside the vertical radius below the centre, where the tails and the
    // first gem meet.
    val knotCy = cy + ry * 0.99f
    val knotCenter = Offset(knotCx, knotCy)

    // Left tail loop
    val leftTail = Path().apply {
        // The right tail below mirrors this path with every x offset negated. Keep both in step
        // when editing either one.
        moveTo(knotCx - unit * 0.015f, knotCy)
        cubicTo(
            knotCx - unit * 0.09f, knotCy + unit * 0.04f,
            knotCx - unit * 0.15f, knotCy + unit * 0.09f,
            knotCx - unit * 0.19f, knotCy + unit * 0.135f
        )
        lineTo(knotCx - unit * 0.125f, knotCy + unit * 0.118f)
        lineTo(knotCx - unit * 0.12f, knotCy + unit * 0.16f)
        cubicTo(
            knotCx - unit * 0.07f, knotCy + unit * 0.11f,
            knotCx - unit * 0.03f, knotCy + unit * 0.06f,
            knotCx, knotCy + unit * 0.03f
        )
        close()
    }

    // Right tail loop
    val rightTail = Path().apply {
        moveTo(knotCx + unit * 0.015f, knotCy)
        cubicTo(
            knotCx + unit * 0.09f, knotCy + unit * 0.04f,
            knotCx + unit * 0.15f, knotCy + unit * 0.09f,
            knotCx + unit * 0.19f, knotCy + unit * 0.135f
        )
        lineTo(knotCx + unit * 0.125f, knotCy + unit * 0.118f)
        lineTo(knotCx + unit * 0.12f, knotCy + unit * 0.16f)
        cubicTo(
            knotCx + unit * 0.07f, knotCy + unit * 0.11f,
            knotCx + unit * 0.03f, knotCy + unit * 0.06f,
            knotCx, knotCy + unit * 0.03f
        )
        close()
    }

    // --- CHOSHEN GEM SOCKETS; THE TIER DECIDES HOW MANY ARE MOUNTED ---
    val gemRadius = unit * 0.052f
    // Order matters because only the first `active` entries are mounted. The knot gem comes first,
    // then mirrored pairs, with the top gem at index 5.
    val listGems = listOf(
        MountedGem(knotCenter, gemRadius * 1.06f, GemKind.ODEM),
        MountedGem(pointOnArch(arcDegrees, cx, rx, cy, ry, -1, 0.54f, 1.02f), gemRadius, GemKind.PITDAH),
        MountedGem(pointOnArch(arcDegrees, cx, rx, cy, ry, 1, 0.54f, 1.02f), gemRadius, GemKind.BAREKET),
        MountedGem(pointOnArch(arcDegrees, cx, rx, cy, ry, -1, 0.22f, 1.01f), gemRadius, GemKind.NOFECH),
        MountedGem(pointOnArch(arcDegrees, cx, rx, cy, ry, 1, 0.22f, 1.01f), gemRadius, GemKind.SAPIR),
        MountedGem(Offset(cx, cy - ry * 0.94f), gemRadius * (if (isCrystal) 1.36f else 1.14f), GemKind.YAHALOM, isCrystal),
        MountedGem(pointOnArch(arcDegrees, cx, rx, cy, ry, -1, 0.70f, 1.01f), gemRadius * 0.96f, GemKind.LESHEM),
        MountedGem(pointOnArch(arcDegrees, cx, rx, cy, ry, 1, 0.70f, 1.01f), gemRadius * 0.96f, GemKind.SHEVO),
        MountedGem(pointOnArch(arcDegrees, cx, rx, cy, ry, -1, 0.38f, 1.02f), gemRadius * 0.98f, GemKind.ACHLAMAH),
        MountedGem(pointOnArch(arcDegrees, cx, rx, cy, ry, 1, 0.38f, 1.02f), gemRadius * 0.98f, GemKind.TARSHISH),
        MountedGem(pointOnArch(arcDegrees, cx, rx, cy, ry, -1, 0.86f, 1.00f), gemRadius * 0.90f, GemKind.SHOHAM),
        MountedGem(pointOnArch(arcDegrees, cx, rx, cy, ry, 1, 0.86f, 1.00f), gemRadius * 0.90f, GemKind.YASHFEH)
    )

    // The counts 3, 6, 10 and 12 each end on a pair boundary, so a tier never mounts half of a
    // mirrored pair. Any other tier mounts no gems.
    val active = when (tier) {
        LaurelTier.WREATH -> 3
        LaurelTier.FULL -> 6
        LaurelTier.CROWN -> 10
        LaurelTier.MASTER -> 12
        else -> 0
    }
    val mounted = listGems.take(active)

    // --- AURA GRADIENTS ---
    val auraRadius = unit * 0.56f
    // A transparent aura colour skips the glow entirely. The master tier ignores the colour and
    // uses its own wider fixed gradient.
    val auraBrush = if (visuals.auraColor != Color.Transparent) {
        if (isCrystal) {
            Brush.radialGradient(
                0.0f to Color(0x66C084FC),
                0.44f to Color(0x4838BDF8),
                0.78f to Color(0x28F472B6),
                1.0f to Color.Transparent,
                center = Offset(cx, cy),
                radius = auraRadius
            )
        } else {
            Brush.radialGradient(
                colors = listOf(
                    visuals.auraColor,
                    visuals.auraColor.copy(alpha = visuals.auraColor.alpha * 0.4f),
                    Color.Transparent
                ),
                center = Offset(cx, cy),
                radius = unit * 0.52f
            )
        }
    } else null

    // Pre-calculate crystal sparkle paths
    val sparklePaths = if (isCrystal) {
        // Sparkle stars are only built for the master tier, so the other tiers pass an empty list.
        listOf(
            buildFacetStarPath(Offset(cx - rx * 1.18f, cy - ry * 0.48f), unit * 0.055f, unit * 0.014f),
            buildFacetStarPath(Offset(cx + rx * 1.18f, cy - ry * 0.42f), unit * 0.052f, unit * 0.013f),
            buildFacetStarPath(Offset(cx - rx * 0.72f, cy - ry * 0.96f), unit * 0.044f, unit * 0.011f),
            buildFacetStarPath(Offset(cx + rx * 0.72f, cy - ry * 0.96f), unit * 0.044f, unit * 0.011f)
        )
    } else emptyList()

    // Strokes
    val stemStroke = Stroke(
        width = (unit * 0.030f).coerceAtLeast(0.85f),
        cap = StrokeCap.Round
    )
    // The floors keep strokes visible on tiny canvases. For example, unit = 20 gives a 0.3 leaf
    // stroke, which is raised to 0.55.
    val leafStroke = Stroke(
        width = (unit * 0.015f).coerceAtLeast(0.55f)
    )
    val veinStroke = Stroke(
        width = (unit * 0.012f).coerceAtLeast(0.45f),
        cap = StrokeCap.Round
    )

    // Offsets for drop shadows
    val shadowOffsetDirectional = Offset(unit * 0.016f, unit * 0.028f)
    val shadowOffsetSoft = Offset(unit * 0.024f, unit * 0.040f)

    // Paths, brushes and strokes are built in the cache scope and reused. Only this lambda runs on
    // each draw, until the cache is rebuilt.
    return onDrawBehind {
        drawMedallionBehind(
            auraBrush,
            unit,
            cx,
            cy,
            shadowOffsetSoft,
            leftTail,
            rightTail,
            leaves,
            shadowOffsetDirectional,
            stems,
            visuals,
            leafStroke,
            knotCenter,
            mounted,
            sparklePaths,
            stemStroke,
            isCrystal,
            veinStroke
        )
    }
}
