package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.LaurelTier
import androidx.compose.foundation.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// ── Colour sets per tier ───────────────────────────────────────────────────

private val LAUREL_NONE = LaurelVisuals(
    Color(0xFF78909C),
    Color(0xFF455A64),
    Color(0xFF78909C),
    Color(0xFFB0BEC5),
    Color(0xFFCFD8DC),
    Color(0xFF607D8B),
    Color.White,
    Color(0xFF78909C),
    Color(0xFF607D8B),
    Color(0xFFB0BEC5),
)

private val LAUREL_SPRIG = LaurelVisuals(
    Color(0xFF7C461B),
    Color(0xFF5C2F0E),
    Color(0xFFC27A3C),
    Color(0xFFF3C38E),
    Color(0xFFFFE5C4),
    Color(0xFF7C4216),
    Color(0xFFFFF4E6),
    Color(0xFFD68D4A),
    Color(0xFF8C4C1F),
    Color(0xFFF3C38E),
)

private val LAUREL_WREATH = LaurelVisuals(
    Color(0xFF8A4D1E),
    Color(0xFF61310D),
    Color(0xFFD28742),
    Color(0xFFFFD49E),
    Color(0xFFFFEBD0),
    Color(0xFF8A3E1B),
    Color(0xFFFFF6EB),
    Color(0xFFE29950),
    Color(0xFF9C1B2D),
    Color(0xFFFFD49E),
)

/**
 * FULL and above pass an eleventh colour. NONE, SPRIG and WREATH pass only ten, so they rely on
 * the constructor accepting that last argument as optional.
 */
private val LAUREL_FULL = LaurelVisuals(
    Color(0xFF6E8294),
    Color(0xFF435566),
    Color(0xFFB8C9D9),
    Color(0xFFF4F9FF),
    Color(0xFFFFFFFF),
    Color(0xFF455A6B),
    Color.White,
    Color(0xFFCFE0EE),
    Color(0xFF1A4B94),
    Color(0xFFEAF4FF),
    Color(0x28D4EBFF),
)

private val LAUREL_CROWN = LaurelVisuals(
    Color(0xFF9C690C),
    Color(0xFF734804),
    Color(0xFFE8B429),
    Color(0xFFFFF1A8),
    Color(0xFFFFFBE0),
    Color(0xFF8C5B05),
    Color(0xFFFFF8DC),
    Color(0xFFFFCC3D),
    Color(0xFFA8152C),
    Color(0xFFFFEC9E),
    Color(0x37FFD859),
)

private val LAUREL_MASTER = LaurelVisuals(
    Color(0xFF7C3AED),
    Color(0xFF2E1065),
    Color(0xFF8B5CF6),
    Color(0xFF67E8F9),
    Color(0xFFFFFFFF),
    Color(0xFF3B1278),
    Color(0xFFF5F3FF),
    Color(0xFFC084FC),
    Color(0xFF5B21B6),
    Color(0xFF67E8F9),
    Color(0x709333EA),
)

/**
 * This shape is created once at file level and shared by every badge.
 */
private val LaurelBadgeShape = RoundedCornerShape(8.dp)

/**
 * This `when` has no `else`, so adding a tier to LaurelTier stops compilation here and in
 * laurelName until both mappings cover it.
 */
fun laurelVisualsOf(tier: LaurelTier): LaurelVisuals = when (tier) {
    LaurelTier.NONE -> LAUREL_NONE
    LaurelTier.SPRIG -> LAUREL_SPRIG
    LaurelTier.WREATH -> LAUREL_WREATH
    LaurelTier.FULL -> LAUREL_FULL
    LaurelTier.CROWN -> LAUREL_CROWN
    LaurelTier.MASTER -> LAUREL_MASTER
}

// ── Resource lookups ───────────────────────────────────────────────────────

@Composable
fun laurelName(tier: LaurelTier): String = stringResource(
    when (tier) {
        // Tiers map to numbered resource names by hand, SPRIG as 1 through MASTER as 5. Reordering
        // the enum does not renumber them.
        LaurelTier.NONE -> R.string.curriculum_laurel_none
        LaurelTier.SPRIG -> R.string.curriculum_laurel_tier_sprig
        LaurelTier.WREATH -> R.string.curriculum_laurel_tier_wreath
        LaurelTier.FULL -> R.string.curriculum_laurel_tier_full
        LaurelTier.CROWN -> R.string.curriculum_laurel_tier_crown
        LaurelTier.MASTER -> R.string.curriculum_laurel_tier_master
    }
)

// ── Small composables ──────────────────────────────────────────────────────

/**
 * A small filled chip with the tier's icon and name; shows nothing for an
 * unearned tier.
 */
@Composable
fun LaurelBadge(tier: LaurelTier, modifier: Modifier = Modifier) {
    // Returning before the Row emits nothing at all, so the caller's modifier (padding, size) is
    // dropped too and the badge takes no space.
    if (!tier.isEarned) return
    val v = laurelVisualsOf(tier)
    Row(
        modifier = modifier
            .background(v.badgeColor, LaurelBadgeShape)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon sits on the badge's filled background, which is why onDark is set. Its 14dp
        // size is chosen to sit beside labelSmall text.
        LaurelIcon(tier, Modifier.size(14.dp), onDark = true)
        Text(
            laurelName(tier),
            color = v.badgeTextColor,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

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
    Canvas(modifier) { drawLaurelIcon(onDark, v, tier) }
}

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

/** 8-vertex star — long radius on even vertices, short on odd. */
private fun buildFacetStarPath(
    center: Offset,
    outerR: Float,
    innerR: Float,
): Path =
    Path().apply {
        for (i in 0 until 8) {
            // Vertex 0 is outer, so the long points face up, right, down and left.
            val r = if (i % 2 == 0) outerR else innerR
            val a = -PI / 2 + i * (PI / 4)
            val x = center.x + cos(a).toFloat() * r
            val y = center.y + sin(a).toFloat() * r
            if (i == 0) moveTo(x, y) else lineTo(x, y)
        }
        close()
    }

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
