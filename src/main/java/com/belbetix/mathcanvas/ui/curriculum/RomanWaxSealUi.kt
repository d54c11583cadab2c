/*
 * Draws a seeded wax-seal picture in Compose. RomanWaxSeal works out every path, brush and stroke
 * in the drawWithCache block, then paints them back to front in onDrawBehind. blobRadius gives the
 * wobbly outline radius at an angle. buildBlobPath samples that radius into closed outlines, and
 * the lip-highlight arc samples it directly, so every outline that uses the three seed phases
 * keeps the same lobes. buildEulerNumberPaths lays out the e, i and π glyph geometry relative to
 * the well radius, and the emblem is stamped three times to fake relief.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Roman-style wax seal: 72-point organic blob with low-frequency harmonic wobble seeded by [seed],
 * offset outer shadows for depth, lip sheen and rim-light path, a ring of beads,
 * and recessed Euler **e** / **i** / **π** relief in the central well.
 */
@Composable
fun RomanWaxSeal(
    seed: Int = 0,
    modifier: Modifier = Modifier,
) {
    // The Box has no children and its picture comes only from the modifier. Everything before
    // onDrawBehind is built in the cache block, so paths and brushes are rebuilt when the size
    // changes rather than on every frame.
    Box(
        modifier = modifier.drawWithCache {
            val w = size.width
            val h = size.height
            // Using the shorter side keeps the seal round and inside non-square boxes, and every
            // radius and stroke width below scales from it.
            val unit = minOf(w, h)

            val cx = w * 0.5f
            val cy = h * 0.5f
            val center = Offset(cx, cy)
            // The wobble factor stays in 0.844..1.156, so the outline radius runs from about 0.367
            // to 0.503 of unit.
            val baseR = unit * 0.435f

            // Each of the three low bytes of seed maps 0..255 onto a phase of 0..2π. For example,
            // seed 0x80 gives p1 = 128/255·2π ≈ 3.15 rad and p2 = p3 = 0. Bits above the third
            // byte are ignored.
            val p1 = (seed and 0xFF) / 255.0 * PI * 2.0
            val p2 = ((seed ushr 8) and 0xFF) / 255.0 * PI * 2.0
            val p3 = ((seed ushr 16) and 0xFF) / 255.0 * PI * 2.0

            // Both shadow offsets point down and right, matching the upper-left light used by the
            // sheen, lip highlight and emboss deltas.
            val shadowOffsetFar = Offset(unit * 0.024f, unit * 0.04f)
            val shadowOffsetNear = Offset(unit * 0.014f, unit * 0.024f)

            // scale multiplies the wobbly radius about the centre before offset shifts the whole
            // outline, so each shadow is a slightly larger copy of the body with the same lobes.
            val outerShadowFar = buildBlobPath(cx, cy, p1, p2, p3, baseR, scale = 1.035f, offset = shadowOffsetFar)
            val outerShadowNear = buildBlobPath(cx, cy, p1, p2, p3, baseR, scale = 1.01f, offset = shadowOffsetNear)
            val outerBlob = buildBlobPath(cx, cy, p1, p2, p3, baseR)
            // Inner lip rim, slightly smaller than the outer blob.
            val innerLipBlob = buildBlobPath(cx, cy, p1, p2, p3, baseR, scale = 0.92f)

            // Runs light to dark from upper-left to lower-right across the body.
            val waxBodyBrush = Brush.linearGradient(
                0f to Color(0xFFD63B2C),
                0.24f to Color(0xFFB31E1C),
                0.62f to Color(0xFF7D0E12),
                0.88f to Color(0xFF56070B),
                1f to Color(0xFF3E0407),
                start = Offset(cx - baseR * 0.85f, cy - baseR * 0.9f),
                end = Offset(cx + baseR * 0.92f, cy + baseR * 0.92f),
            )
            // The sheen fades out by 0.85 and then darkens again at the edge, giving the inner lip
            // a dark rim.
            val waxLipSheenBrush = Brush.radialGradient(
                0f to Color(0x28FF8A75),
                0.55f to Color(0x14E84B3C),
                0.85f to Color.Transparent,
                1f to Color(0x40260204),
                center = Offset(cx - baseR * 0.34f, cy - baseR * 0.38f),
                radius = baseR * 1.25f,
            )

            // Inner well: gradient wall ring and radial floor
            val rWell = baseR * 0.695f
            // The stops run dark upper-left to light lower-right, the reverse of the body's light,
            // so the wall reads as sunken.
            val wellWallBrush = Brush.linearGradient(
                0f to Color(0xFF360306),
                0.38f to Color(0xFF6B0B0F),
                0.72f to Color(0xFFB5221E),
                1f to Color(0xFFE04C3B),
                start = Offset(cx - rWell * 0.8f, cy - rWell * 0.8f),
                end = Offset(cx + rWell * 0.8f, cy + rWell * 0.8f),
            )
            val wellFloorBrush = Brush.radialGradient(
                0f to Color(0xFFA61B1A),
                0.62f to Color(0xFF841013),
                1f to Color(0xFF57070B),
                center = Offset(cx + rWell * 0.14f, cy + rWell * 0.16f),
                radius = rWell * 1.18f,
            )

            // Every coerceAtLeast on a stroke width keeps the line visible when the box is only a
            // few pixels across.
            val lipHighlightStroke = Stroke(
                width = (unit * 0.036f).coerceAtLeast(0.85f),
                cap = StrokeCap.Round,
            )
            val lipHighlightPath = Path()
            // With y pointing down, 198° to 278° spans the upper-left of the seal. The loop
            // includes both ends, giving 21 points.
            val startDeg = 198.0
            val endDeg = 278.0
            val steps = 20
            for (i in 0..steps) {
                val theta = (startDeg + (endDeg - startDeg) * i / steps) * PI / 180.0
                // A scale of 0.845 puts the arc between the inner lip (0.92) and the well, and it
                // follows the same wobble as the outline.
                val r = blobRadius(p1, p2, p3, baseR, theta, 0.845f)
                val x = cx + cos(theta).toFloat() * r
                val y = cy + sin(theta).toFloat() * r
                // The path is left open, so round caps finish both ends.
                if (i == 0) lipHighlightPath.moveTo(x, y) else lipHighlightPath.lineTo(x, y)
            }
            val lipHighlightBrush = Brush.linearGradient(
                listOf(
                    Color.Transparent,
                    Color(0x66FF9E8A),
                    Color(0x44FF7A66),
                    Color.Transparent,
                ),
                start = Offset(cx - baseR * 0.9f, cy - baseR * 0.25f),
                end = Offset(cx + baseR * 0.18f, cy - baseR * 0.92f),
            )

            // The 20 beads sit 18° apart on a circle at 0.835 of the well radius, inside the
            // groove drawn at 0.91.
            val beadCount = 20
            val rBeadRing = rWell * 0.835f
            val beads =
                List(beadCount) { i ->
                    val a = (i / beadCount.toDouble()) * PI * 2.0
                    Offset(
                        cx + cos(a).toFloat() * rBeadRing,
                        cy + sin(a).toFloat() * rBeadRing,
                    )
                }

            val ePaths = buildEulerNumberPaths(cx, cy, rWell)
            // Shadow goes down-right and light goes up-left, and each component has a pixel floor.
            val embossShadowDelta =
                Offset(
                    (unit * 0.017f).coerceAtLeast(0.55f),
                    (unit * 0.019f).coerceAtLeast(0.60f),
                )
            // The minus applies after coerceAtLeast, so each component is at most -0.42 or -0.48,
            // not clamped to a positive floor.
            val embossLightDelta =
                Offset(
                    -(unit * 0.013f).coerceAtLeast(0.42f),
                    -(unit * 0.015f).coerceAtLeast(0.48f),
                )
            // The pip is drawn inside every emblem pass, so it gets the same relief as the
            // letters.
            val bottomPip = Offset(cx, cy + rWell * 0.58f)

            val wellWallStroke = Stroke(width = (unit * 0.048f).coerceAtLeast(1.1f))
            val outerEdgeStroke = Stroke(width = (unit * 0.018f).coerceAtLeast(0.50f))
            val innerGrooveStroke = Stroke(width = (unit * 0.015f).coerceAtLeast(0.45f))

            val eStroke =
                Stroke(
                    width = (rWell * 0.165f).coerceAtLeast(1.5f),
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                )
            val expStroke =
                Stroke(
                    width = (rWell * 0.092f).coerceAtLeast(0.95f),
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                )

            // Paint order is far shadow, near shadow, body, sheen, edge, lip arc, well, beads,
            // emblem, then gloss. Each layer covers the ones before it.
            onDrawBehind {
                drawPath(
                    outerShadowFar,
                    color = Color(0x22260305),
                )
                drawPath(
                    outerShadowNear,
                    color = Color(0x42260305),
                )

                drawPath(outerBlob, brush = waxBodyBrush)
                drawPath(innerLipBlob, brush = waxLipSheenBrush)
                // The body blob is stroked again after the sheen so the dark edge stays on top.
                drawPath(outerBlob, color = Color(0x662B0204), style = outerEdgeStroke)
                drawPath(lipHighlightPath, brush = lipHighlightBrush, style = lipHighlightStroke)

                drawCircle(brush = wellFloorBrush, radius = rWell, center = center)
                // A stroke is centred on its circle, so half of the wall's width lies over the
                // floor and half over the lip.
                drawCircle(
                    brush = wellWallBrush,
                    radius = rWell,
                    center = center,
                    style = wellWallStroke,
                )
                drawCircle(
                    color = Color(0x55330306),
                    radius = rWell * 0.91f,
                    center = center,
                    style = innerGrooveStroke,
                )

                // Each bead is a shadow disc offset down-right, a highlight offset up-left, then
                // the body disc on top, which leaves only crescent edges visible.
                val beadR = (unit * 0.0155f).coerceAtLeast(0.46f)
                beads.forEach { bp ->
                    drawCircle(
                        color = Color(0x88360306),
                        radius = beadR * 1.12f,
                        center = bp + embossShadowDelta * 0.65f,
                    )
                    drawCircle(
                        color = Color(0x99F0624F),
                        radius = beadR * 0.95f,
                        center = bp + embossLightDelta * 0.55f,
                    )
                    drawCircle(
                        color = Color(0xFFB8211E),
                        radius = beadR,
                        center = bp,
                    )
                }

                // save/restore undoes the translate after each pass. Without it, the second pass
                // would be shifted by the sum of both offsets.
                fun drawEmblemPass(tint: Color, offset: Offset) {
                    drawContext.canvas.save()
                    drawContext.canvas.translate(offset.x, offset.y)
                    drawPath(ePaths.eulerE, tint, style = eStroke)
                    drawPath(ePaths.expIStem, tint, style = expStroke)
                    drawCircle(
                        color = tint,
                        radius = (rWell * 0.056f).coerceAtLeast(0.65f),
                        center = ePaths.expIDot,
                    )
                    drawPath(ePaths.expPi, tint, style = expStroke)
                    drawCircle(
                        color = tint,
                        radius = (unit * 0.018f).coerceAtLeast(0.55f),
                        center = bottomPip,
                    )
                    drawContext.canvas.restore()
                }

                val reliefColor = Color(0xFFBC221E)
                val reliefShadow = Color(0xC2300305)
                val reliefHighlight = Color(0xC4F46E58)
                // Shadow and highlight are drawn first and the full-colour pass at zero offset
                // covers most of them. Only the offset slivers remain, which reads as relief.
                drawEmblemPass(reliefShadow, embossShadowDelta)
                drawEmblemPass(reliefHighlight, embossLightDelta)
                drawEmblemPass(reliefColor, Offset.Zero)

                // Drawn last, this gloss lightens the emblem as well as the floor.
                drawCircle(
                    brush = Brush.radialGradient(
                        listOf(Color(0x1EFF9A85), Color.Transparent),
                        center = Offset(cx - rWell * 0.28f, cy - rWell * 0.30f),
                        radius = rWell * 0.95f,
                    ),
                    radius = rWell * 0.95f,
                    center = center,
                )
            }
        },
    )
}

/**
 * Script **e**, seal-cutter **i** (stem + dot), and **π** strokes in the central well;
 * drawn as impressed relief (shadow + light lips, then the final fill).
 */
private fun buildEulerNumberPaths(cx: Float, cy: Float, rWell: Float): EulerNumberSealPaths {
    // The e is centred left of and slightly below the well centre, and er scales all its control
    // points.
    val ex = cx - rWell * 0.19f
    val ey = cy + rWell * 0.10f
    val er = rWell * 0.34f

    val eulerE =
        Path().apply {
            // One continuous stroke of four cubics: the crossbar runs right, curves over the top,
            // down the left side, and sweeps out to the lower right.
            moveTo(ex - er * 0.56f, ey + er * 0.06f)
            cubicTo(
                ex - er * 0.05f,
                ey + er * 0.03f,
                ex + er * 0.52f,
                ey - er * 0.14f,
                ex + er * 0.62f,
                ey - er * 0.42f,
            )
            cubicTo(
                ex + er * 0.68f,
                ey - er * 0.78f,
                ex + er * 0.26f,
                ey - er * 0.96f,
                ex - er * 0.12f,
                ey - er * 0.84f,
            )
            cubicTo(
                ex - er * 0.66f,
                ey - er * 0.66f,
                ex - er * 0.86f,
                ey + er * 0.14f,
                ex - er * 0.56f,
                ey + er * 0.64f,
            )
            cubicTo(
                ex - er * 0.30f,
                ey + er * 1.02f,
                ex + er * 0.34f,
                ey + er * 0.94f,
                ex + er * 0.68f,
                ey + er * 0.56f,
            )
        }

    // The i and π share the vertical centre iy = py. Both take their heights from eh, so they line
    // up, while pw only sets π widths.
    val ix = cx + rWell * 0.18f
    val iy = cy - rWell * 0.22f
    val eh = rWell * 0.25f
    val expIStem =
        Path().apply {
            // The stem slants down-left and then turns back up-right in a short foot.
            moveTo(ix + eh * 0.12f, iy - eh * 0.32f)
            lineTo(ix - eh * 0.08f, iy + eh * 0.56f)
            lineTo(ix + eh * 0.10f, iy + eh * 0.48f)
        }
    val expIDot = Offset(ix + eh * 0.22f, iy - eh * 0.74f)

    val px = cx + rWell * 0.46f
    val py = cy - rWell * 0.22f
    val pw = rWell * 0.21f
    val expPi =
        Path().apply {
            // The three moveTo calls make three open subpaths in one Path (top bar, left leg,
            // curved right leg), which suits stroking but not filling.
            moveTo(px - pw * 0.98f, py - eh * 0.26f)
            cubicTo(
                px - pw * 0.45f,
                py - eh * 0.42f,
                px + pw * 0.45f,
                py - eh * 0.28f,
                px + pw * 1.0f,
                py - eh * 0.36f,
            )
            moveTo(px - pw * 0.36f, py - eh * 0.32f)
            lineTo(px - pw * 0.56f, py + eh * 0.54f)
            moveTo(px + pw * 0.38f, py - eh * 0.32f)
            cubicTo(
                px + pw * 0.26f,
                py + eh * 0.18f,
                px + pw * 0.24f,
                py + eh * 0.50f,
                px + pw * 0.58f,
                py + eh * 0.48f,
            )
        }

    return EulerNumberSealPaths(eulerE, expIStem, expIDot, expPi)
}

/** Seal outline radius at angle [theta], wobbled by seed-phased harmonics. */
private fun blobRadius(
    p1: Double,
    p2: Double,
    p3: Double,
    baseR: Float,
    theta: Double,
    scale: Float = 1f,
): Float {
    // Harmonics of 3, 5, 7 and 11 lobes have amplitudes summing to 0.156. The last term reuses p1
    // scaled by -0.7. For example, with seed 0 at theta 0 the factor is 1 + 0.046 + 0.014 = 1.06.
    val wobble =
        1.0 +
            0.068 * sin(3.0 * theta + p1) +
            0.046 * cos(5.0 * theta + p2) +
            0.028 * sin(7.0 * theta + p3) +
            0.014 * cos(11.0 * theta - p1 * 0.7)
    return (baseR * scale * wobble).toFloat()
}

/**
 * Builds a closed outline of 72 vertices spaced 5° apart. offset moves every vertex without
 * changing any radius.
 */
private fun buildBlobPath(
    cx: Float,
    cy: Float,
    p1: Double,
    p2: Double,
    p3: Double,
    baseR: Float,
    scale: Float = 1f,
    offset: Offset = Offset.Zero,
): Path {
    val steps = 72
    return Path().apply {
        for (i in 0 until steps) {
            // Dividing by steps means theta never reaches 2π, so no vertex is repeated, and
            // close() adds the final edge back to the first point.
            val theta = (i / steps.toDouble()) * PI * 2.0
            val r = blobRadius(p1, p2, p3, baseR, theta, scale)
            val x = cx + offset.x + cos(theta).toFloat() * r
            val y = cy + offset.y + sin(theta).toFloat() * r
            if (i == 0) moveTo(x, y) else lineTo(x, y)
        }
        close()
    }
}
