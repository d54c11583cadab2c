package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// Draws a gemstone on a canvas: optional crown rays, a bezel ring, a faceted pavilion,
// a table with a highlight border, prongs and a sparkle.
private fun DrawScope.drawAuthenticGemstone(
    center: Offset,
    radius: Float,
    kind: GemKind,
    bezelLight: Color,
    bezelMid: Color,
    bezelDark: Color,
    withCrownRays: Boolean
) {
    if (withCrownRays) {
        drawCircle(
            Brush.radialGradient(
                colors = listOf(Color(0x99E8FAFF), Color(0x33A8E4FF), Color.Transparent),
                center = center,
                radius = radius * 2.15f
            ),
            radius = radius * 2.15f,
            center = center
        )
        // The 16 points alternate between 1.85 and 0.22 × radius, giving 8 rays with the first
        // pointing up. Both are drawn first so the bezel covers their centre.
        val rayStar = buildFacetStarPath(center, radius * 1.85f, radius * 0.22f)
        drawPath(rayStar, Color(0xCCFFFFFF))
    }

    // Bezel shadow and metal ring
    val bezelR = radius * 1.24f
    // The shadow is drawn before the ring and shifted down 0.22 × radius, so only its lower rim
    // shows. Its radius is 1.24 × 1.08 ≈ 1.34 × radius.
    drawCircle(
        color = Color(0x66000000),
        radius = bezelR * 1.08f,
        center = center + Offset(0f, radius * 0.22f)
    )
    // The gradient ends on bezelLight so both diagonal corners read as lit.
    val bezelBrush = Brush.linearGradient(
        colors = listOf(bezelLight, bezelMid, bezelDark, bezelLight),
        start = Offset(center.x - bezelR, center.y - bezelR),
        end = Offset(center.x + bezelR, center.y + bezelR)
    )
    drawCircle(bezelBrush, radius = bezelR, center = center)
    drawCircle(
        color = bezelDark.copy(alpha = 0.85f),
        radius = bezelR,
        center = center,
        style = Stroke(width = (radius * 0.14f).coerceAtLeast(0.45f))
    )

    // Pavilion (lower stone body)
    val girdle = buildOctagonPath(center, radius)
    val pavilionBrush = Brush.radialGradient(
        colorStops =
            *arrayOf(
                0f to kind.fireGlow,
                0.48f to kind.bodyColor,
                0.86f to kind.deepBase,
                1f to Color(0xFF0A060A)
            ),
        center = Offset(center.x + radius * 0.28f, center.y + radius * 0.30f),
        radius = radius*1.3f
    )
    drawPath(girdle, pavilionBrush)

    // Pavilion facets (girdle edge to table edge)
    val tableR = radius*0.54f
    // The table is nudged up-left, toward the white highlight, while the pavilion gradient centre
    // sits down-right.
    val tableCenter = Offset(center.x - radius * 0.05f, center.y - radius * 0.05f)
    // Facet angles start at the top and step 45° like buildOctagonPath, so each quad joins two
    // neighbouring girdle corners to the matching table corners.
    for (i in 0 until 8) {
        val a0 = -PI / 2 + i * PI / 4
        val a1 = a0 + PI / 4
        val g0 = Offset(center.x + (cos(a0) * radius).toFloat(), center.y + (sin(a0) * radius).toFloat())
        val g1 = Offset(center.x + (cos(a1) * radius).toFloat(), center.y + (sin(a1) * radius).toFloat())
        val t0 = Offset(
            tableCenter.x + (cos(a0) * tableR).toFloat(),
            tableCenter.y + (sin(a0) * tableR).toFloat()
        )
        val t1 = Offset(
            tableCenter.x + (cos(a1) * tableR).toFloat(),
            tableCenter.y + (sin(a1) * tableR).toFloat()
        )
        val facet = Path().apply {
            moveTo(g0.x, g0.y)
            lineTo(g1.x, g1.y)
            lineTo(t1.x, t1.y)
            lineTo(t0.x, t0.y)
            close()
        }
        // Screen y points down, so i runs clockwise from the top. Pairs 0/7, 1/6 and 2/5 mirror
        // across the vertical axis, and 3/4 (bottom) get the fire colour.
        val facetColor = when (i) {
            0, 7 -> kind.facetLight.copy(alpha = 0.58f)
            1, 6 -> kind.bodyColor.copy(alpha = 0.35f)
            2, 5 -> kind.deepBase.copy(alpha = 0.52f)
            else -> kind.fireGlow.copy(alpha = 0.68f)
        }
        drawPath(facet, facetColor)
    }

    // Table (top)
    val tablePath = buildOctagonPath(tableCenter, tableR)
    val tableBrush = Brush.linearGradient(
        colors = listOf(
            kind.tableTint.copy(alpha = 0.85f),
            kind.bodyColor.copy(alpha = 0.55f),
            kind.fireGlow.copy(alpha = 0.45f)
        ),
        start = Offset(tableCenter.x - tableR, tableCenter.y - tableR),
        end = Offset(tableCenter.x + tableR, tableCenter.y + tableR)
    )
    drawPath(tablePath, tableBrush)
    drawPath(
        tablePath,
        Color.White.copy(alpha = 0.55f),
        style = Stroke(width = (radius * 0.08f).coerceAtLeast(0.35f))
    )

    // Prongs
    val prongR = (radius * 0.19f).coerceAtLeast(0.55f)
    for (p in 0 until 4) {
        // Prongs sit on the four diagonals at 1.04 × radius, between the girdle (1.0) and the
        // bezel edge (1.24). They are drawn after the table so they overlap it.
        val pa = PI / 4 + p * PI * 0.5
        val pp = Offset(
            center.x + (cos(pa) * (radius * 1.04f)).toFloat(),
            center.y + (sin(pa) * (radius * 1.04f)).toFloat()
        )
        drawCircle(bezelDark, radius = prongR * 1.1f, center = pp + Offset(0f, prongR * 0.2f))
        drawCircle(bezelLight, radius = prongR, center = pp)
    }

    // Highlights
    val highlightR = (radius *0.24f).coerceAtLeast(0.65f)
    drawCircle(
        Color.White,
        radius = highlightR,
        center = Offset(center.x - radius * 0.34f, center.y - radius * 0.34f)
    )
    val sparkle = Color.White.copy(alpha = 0.8f)
    val sparkleR = (radius * 0.13f).coerceAtLeast(0.45f)
    drawCircle(sparkle, radius = sparkleR, center = Offset(center.x + radius * 0.26f, center.y + radius * 0.28f))
}

private fun buildOctagonPath(
    center: Offset,
    radius: Float
): Path {
    val path = Path()
    val points = mutableListOf<Offset>()
    for (i in 0 until 8) {
        val angle = -PI / 2 + i * PI / 4
        // Even corners sit on the full radius and odd (diagonal) ones at 92%. At radius 10 that
        // gives 10 and 9.2.
        val r = radius * if (i % 2 == 0) 1f else 0.92f
        points.add(
            Offset(
                center.x + (cos(angle) * r).toFloat(),
                center.y + (sin(angle) * r).toFloat()
            )
        )
    }
    path.moveTo(points[0].x, points[0].y)
    for (i in 1 until points.size) {
        path.lineTo(points[i].x, points[i].y)
    }
    path.close()
    return path
}

private fun buildFacetStarPath(center: Offset, outerR: Float, innerR: Float): Path {
    val path = Path()
    val points = mutableListOf<Offset>()
    for (i in 0 until 16) {
        val angle = -PI / 2 + i * PI / 8
        val r = if (i % 2 == 0) outerR else innerR
        points.add(Offset(center.x + (cos(angle) * r).toFloat(), center.y + (sin(angle) * r).toFloat()))
    }
    path.moveTo(points[0].x, points[0].y)
    for (i in 1 until points.size) {
        path.lineTo(points[i].x, points[i].y)
    }
    path.close()
    return path
}
