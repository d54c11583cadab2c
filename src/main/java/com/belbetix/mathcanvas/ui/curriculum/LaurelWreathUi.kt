/*
 * Draws tier-dependent laurel decorations with Jetpack Compose. Each LaurelTier maps to a shared
 * LaurelVisuals colour set and a localized name. LaurelBadge and LaurelIcon draw a small wreath
 * straight onto a Canvas on every draw. LaurelFramedPortrait lays a hover-dimmed LaurelMedallion
 * over caller content. The medallion builds all of its geometry once inside drawWithCache: stems
 * along an elliptical arch, leaf clusters, ribbon tails, a tier-sized prefix of the gem list, and
 * an aura with sparkles. It then replays that geometry back to front in laurelMedallionDraw, which
 * reuses the same star, octagon and bay-leaf path builders as the icon.
 */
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
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Brush
import kotlin.math.min
import androidx.compose.runtime.State
import kotlin.math.atan2
import androidx.compose.ui.graphics.GraphicsLayerScope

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

/**
 * Positional colour set for the sprig tier; the argument order must match the LaurelVisuals
 * constructor, since nothing here names the fields.
 */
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

/**
 * Passes ten colours like the two sets above, so the remaining LaurelVisuals parameter takes its
 * constructor default.
 */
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
 * This set and the two after it pass an eleventh colour, which the first three sets leave to the
 * constructor default.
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

/**
 * The master set's eleventh colour does not tint the medallion aura: drawLaurelMedallion uses a
 * fixed gradient for the crystal tier and only checks that this colour isn't transparent.
 */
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
 * Shared background shape for every badge; it is created once instead of on each recomposition.
 */
private val LaurelBadgeShape = RoundedCornerShape(8.dp)

/**
 * Returns one shared instance per tier, so the same tier always yields the same object.
 * LaurelMedallion relies on this when it passes the visuals as a remember key. The when is an
 * expression with no else, so adding a tier fails to compile until it is mapped here.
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
        // stringResource resolves against the current configuration, so the name follows locale
        // changes on recomposition. As in laurelVisualsOf, a new tier must be given a string key
        // here before the code compiles.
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
    // Returns before emitting any layout node, so an unearned tier takes no space and the caller's
    // modifier is ignored.
    if (!tier.isEarned) return
    val v = laurelVisualsOf(tier)
    // The background is applied before the padding, so the rounded fill covers the padded area;
    // swapping the two would leave the text touching the fill's edge.
    Row(
        modifier = modifier
            .background(v.badgeColor, LaurelBadgeShape)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onDark swaps the icon to its lighter leaf fill, mid-tone rim and vein-coloured stems so
        // it stays readable on badgeColor.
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
    // The Canvas draws from scratch on every draw pass with no cache. It measures to zero unless
    // the modifier gives it a size, as LaurelBadge does with 14.dp.
    val v = laurelVisualsOf(tier)
    Canvas(modifier) { drawLaurelIcon(onDark, v, tier) }
}

// Draws the laurel icon: two stem arcs with leaves, a ribbon knot, and gems that are added as the tier rises.
private fun DrawScope.drawLaurelIcon(onDark: Boolean, v: LaurelVisuals, tier: LaurelTier) {
    // All lengths scale from s, the shorter side, so the wreath fits a non-square canvas. At 40 px
    // square: radius 15.6, centre (20, 20.8), stroke 2.2, leaf length 7.4, leaf half-width 2.8.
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
    // coerceAtLeast keeps the stroke at 0.75 px or more on tiny canvases, so the stems never
    // vanish.
    val stroke = (s * 0.055f).coerceAtLeast(0.75f)
    val leafLen = s * 0.185f
    val leafHalf = leafLen * 0.380f

    // side = 1 increases the angle from 90°, which moves through 180° and draws the left arc; side
    // = -1 decreases it and draws the right arc. For example, side 1 at i = 7 gives 169°, where
    // cos is negative.
    for (side in intArrayOf(-1, 1)) {
        // Single stem arc up one side, starting at the bottom of the circle.
        val arc = Path()
        // 14 straight segments, about 11.3° each, approximate the arc; a larger number gives a
        // smoother curve at more cost per draw.
        val steps = 14
        for (i in 0..steps) {
            val deg = 90.0 + side * (halfSpread * i / steps.toDouble())
            val rad = deg * PI / 180.0
            val px = cx + radius * cos(rad).toFloat()
            val py = cy + radius * sin(rad).toFloat()
            if (i == 0) arc.moveTo(px, py) else arc.lineTo(px, py)
        }
        drawPath(arc, if (onDark) v.veinColor else v.stemColor, style = Stroke(width = stroke, cap = StrokeCap.Round))

        // Bay leaves placed along the arc, angled from its tangent.
        for (k in 0 until leavesPerSide) {
            // t runs from 0.55/6.15 ≈ 0.089 (about 14° up the arc) to 5.55/6.15 ≈ 0.902 (about
            // 143°), so leaves never sit on the arc's ends.
            val t = (k + 0.55f) / (leavesPerSide + 0.15f)
            val deg = 90.0 + side * (halfSpread * t)
            val rad = deg * PI / 180.0
            val baseX = cx + radius * cos(rad).toFloat()
            val baseY = cy + radius * sin(rad).toFloat()
            val base = Offset(baseX, baseY)
            // Adding side·π/2 to the position angle gives the direction of travel along a circle
            // for that side. The icon can use this shortcut because its arc is circular; the
            // medallion's elliptical arch needs tangentOnArch instead.
            val tangent = (rad + side * PI / 2.0).toFloat()
            // Worked values: t = 0.089 gives a scale of about 0.86, and t = 0.5 gives the maximum
            // of 1.02.
            val scale = 0.80f + 0.22f * sin(t * PI).toFloat()  // broader mid-arc
            val len = leafLen * scale
            val half = leafHalf * scale
            // Two overlapping leaves per node, tilted to either side of the tangent.
            val leafA = buildBayLeafPath(base, tangent - side * 0.40f, len, half)
            val leafB = buildBayLeafPath(base, tangent + side * 0.34f, len * 0.88f, half * 0.88f)
            // Each leaf gets its fill and then its rim, so the rim stays on top. leafB is drawn
            // after leafA, so it overlaps it.
            drawPath(leafA, leafFill)
            drawPath(leafA, leafRim, style = Stroke(stroke * 0.30f))
            drawPath(leafB, leafFill)
            drawPath(leafB, leafRim, style = Stroke(stroke * 0.30f))
        }
    }

    // Ribbon knot tying the wreath at the base (where the two arcs meet below centre).
    val knotX = cx
    // This is the bottom point of the circle (sin 90° = 1), where both stem arcs begin, so the
    // knot covers their joined ends.
    val knotY = cy + radius
    drawCircle(v.ribbonMain, radius = stroke * 1.35f, center = Offset(knotX, knotY))

    // ── Earned gems (mirror the wreath's progression) ────────────────────────────
    // Gem colours come from GemKind.fireGlow.
    val gem = stroke * 1.05f
    // Uses LaurelTier's comparison order, so each threshold block below also draws for every tier
    // that compares above it. Gems from later blocks are added on top of earlier ones.
    if (tier >= LaurelTier.WREATH) {
        drawCircle(GemKind.ODEM.fireGlow,    radius = gem, center = Offset(knotX, knotY))
        drawCircle(GemKind.PITDAH.fireGlow,  radius = gem * 0.86f, center = Offset(cx - radius, cy))
        drawCircle(GemKind.BAREKET.fireGlow, radius = gem * 0.86f, center = Offset(cx + radius, cy))
    }
    if (tier >= LaurelTier.FULL) {
        drawCircle(GemKind.NOFECH.fireGlow,     radius = gem * 0.82f, center = Offset(cx - radius * 0.78f, cy + radius * 0.56f))
        drawCircle(GemKind.SAPIR.fireGlow,    radius = gem * 0.82f, center = Offset(cx + radius * 0.78f, cy + radius * 0.56f))
        // The white dot sits at the same point where the MASTER star is drawn later, so the star
        // covers it.
        drawCircle(Color.White,  radius = gem * 0.90f, center = Offset(cx, cy - radius * 0.94f))
    }
    if (tier >= LaurelTier.CROWN) {
        drawCircle(GemKind.LESHEM.fireGlow,   radius = gem * 0.80f, center = Offset(cx - radius * 0.78f, cy - radius * 0.56f))
        drawCircle(GemKind.ACHLAMAH.fireGlow, radius = gem * 0.80f, center = Offset(cx + radius * 0.78f, cy - radius * 0.56f))
    }
    // Uses equality rather than >=, so the star appears for MASTER alone.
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
        // The star starts at the top (-90°) and steps 45° per vertex. Long radii fall at the top,
        // right, bottom and left, and short radii on the diagonals, which gives a four-pointed
        // star. The icon, the medallion sparkles and the gem crown rays all share this builder.
        for (i in 0 until 8) {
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
    // perp is the leaf axis rotated by 90°. Control points sit at 28% and 72% along the axis,
    // pushed out by 1.05 and 0.64 of halfWidth, so the leaf is widest near its base and tapers to
    // the tip.
    val cosA = cos(angle)
    val sinA = sin(angle)
    val perpX = -sinA
    val perpY = cosA
    // Worked example: base (0,0), angle 0, length 10, halfWidth 4 gives tip (10,0) with left
    // controls (2.8, 4.2) and (7.2, 2.56). A Bézier only approaches its control points, so at t =
    // 0.5 the edge reaches (5.0, 2.54).
    val tip = Offset(base.x + cosA * length, base.y + sinA * length)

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

    // The return cubic uses the right-hand controls in reverse order so that the edge mirrors the
    // left one. close() turns the end at the base into a join instead of two caps when the leaf is
    // stroked.
    return Path().apply {
        moveTo(base.x, base.y)
        cubicTo(cLeft1.x, cLeft1.y, cLeft2.x, cLeft2.y, tip.x, tip.y)
        cubicTo(cRight2.x, cRight2.y, cRight1.x, cRight1.y, base.x, base.y)
        close()
    }
}

/**
 * Default arguments may refer to earlier parameters, so medallionSize and medallionInset follow
 * compact unless they are passed explicitly.
 */
@Composable
fun LaurelFramedPortrait(
    tier: LaurelTier,
    compact: Boolean = false,
    modifier: Modifier = Modifier,
    medallionSize: Dp = if (compact) 36.dp else 52.dp,
    medallionInset: Dp = if (compact) 4.dp else 7.dp,
    restingAlpha: Float = 0.62f,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // The content is emitted first, so the medallion drawn after it in the same Box sits on
        // top, anchored at the bottom-right corner.
        content()
        if (tier.isEarned) {
            // The interaction source is remembered inside the isEarned branch. If the tier becomes
            // unearned, it is discarded, and a fresh source is created when the medallion returns.
            val hoverSource = remember { MutableInteractionSource() }
            // Hover events come only from pointers such as a mouse or stylus. On touch-only input
            // this stays false, so the medallion stays at restingAlpha.
            val hovered by hoverSource.collectIsHoveredAsState()
            // The medallion stays dimmed until hovered.
            val laurelAlpha by animateFloatAsState(
                targetValue = if (hovered) 1f else restingAlpha,
                animationSpec = tween(durationMillis = 160),
                label = "laurelHoverAlpha",
            )
            // Modifier order matters here. The padding comes before size, so the inset lies
            // outside the medallion: its footprint is medallionSize plus twice the inset. The
            // hover area is only the sized medallion. The lambda form of graphicsLayer reads
            // laurelAlpha in the layer phase, so the 160 ms fade updates the layer without
            // recomposing the medallion.
            LaurelMedallion(
                tier = tier,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(medallionInset)
                    .size(medallionSize)
                    .hoverable(hoverSource)
                    .graphicsLayer { this.alpha = laurelAlpha }
                    .testTag("laurelMedallion:${tier.key}"),
            )
        }
    }
}

/** Draws one tier's laurel medallion. */
@Composable
fun LaurelMedallion(tier: LaurelTier, modifier: Modifier = Modifier) {
    // laurelVisualsOf returns shared instances, so v compares equal across recompositions for the
    // same tier.
    val v = laurelVisualsOf(tier)
    // Keyed per tier.
    key(tier) {
        // Cached per (tier, visuals): the draw recipe is rebuilt only when either changes.
        val drawCache: CacheDrawScope.() -> DrawResult = remember(tier, v) {
            { drawLaurelMedallion(tier, v) }
        }
        // Remembering the lambda keeps the same instance across recompositions, so the cached
        // geometry survives. drawWithCache still rebuilds it when the size changes, and key(tier)
        // together with the remember keys makes a new tier rebuild it as well.
        Box(modifier.drawWithCache(drawCache))
    }
}

// Builds the outline and four facet paths of a crystal blade from a base point, an angle, a length and a half width.
private fun buildCrystalBladeFacets(
    base: Offset,
    angle: Float,
    length: Float,
    halfWidth: Float,
): CrystalBladeFacets {
    // The outline is a six-point polygon. The shoulders sit at 36% of the length with the full
    // halfWidth, the upper corners at 72% with 0.62 of it, and the tip at the full length. The
    // normal is the axis rotated by 90°.
    val cosA = cos(angle)
    val sinA = sin(angle)
    val normalX = -sinA
    val normalY = cosA
    // midPoint on the axis at 48% is the hub of a fan: the four facets below all meet there and
    // exactly tile the outline, so filling them all repaints the whole blade.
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
    // Worked example: base (0,0), angle 0, length 10, halfWidth 3 gives shoulders (3.6, ±3), upper
    // corners (7.2, ±1.86), tip (10,0) and midPoint (4.8,0).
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

    // The two quadrilateral facets run from midPoint through a shoulder and an upper corner to the
    // tip, so together they cover the blade beyond the shoulders.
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

    // The two triangle facets cover the base between midPoint and each shoulder.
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
    // All sizes derive from unit, the shorter side. The arch is an ellipse a little taller than
    // wide. At 100 px square: centre (50, 49), rx 34.5, ry 36.5.
    val w = size.width
    val h = size.height
    val unit = min(w, h)

    // Alignment geometries
    val cx = w * 0.5f
    val cy = h * 0.49f
    val rx = unit * 0.345f
    val ry = unit * 0.365f

    // Each side sweeps 160° up from the bottom, leaving 40° open at the top. This value is shared
    // by the stems, leaves and gem positions, so changing it moves all three together.
    val arcDegrees = 160.0
    val isCrystal = tier == LaurelTier.MASTER

    // --- BUILD GARLAND STEMS (spine path outlined via Path/Stroke) ---
    val stems = listOf(-1, 1).map { side ->
        Path().apply {
            // The stems use 20 segments, 8° each, along the elliptical arch rather than a circle.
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

    val clusterCount = 9
    // At 100 px, the base outer leaf is 16.8 px long before tapering.
    val baseOuterLen = unit * 0.168f
    val leaves = mutableListOf<CaesarLeaf>()

    for (i in 0 until clusterCount) {
        // fraction runs from 0.08 to 0.95 in steps of 0.10875, so clusters sit between 12.8° and
        // 152° along the 160° arch.
        val fraction = 0.08f + (i.toFloat() / (clusterCount - 1)) * 0.87f
        // The first and last clusters get fixed small scales. The middle ones swell with sin: for
        // i = 4 the fraction is about 0.515, which gives a scale of about 1.10.
        val taperScale = when {
            i == clusterCount - 1 -> 0.72f
            i == 0 -> 0.82f
            else -> 0.88f + 0.22f * sin(fraction * PI).toFloat()
        }

        val outerLen = baseOuterLen * taperScale
        val outerWid = outerLen * 0.37f
        val innerLen = outerLen * 0.89f
        val innerWid = innerLen * 0.35f

        // Both sides use the same fraction, so the garland is mirrored. Leaves are appended per
        // cluster as side -1 outer, inner, then side 1 outer, inner, giving 36 leaves. That order
        // decides overlap and the crystal palette rotation.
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
    // The knot sits at 99% of ry, just above the arch bottom at cy + ry where both stems begin.
    val knotCy = cy + ry * 0.99f
    val knotCenter = Offset(knotCx, knotCy)

    // Left tail loop
    val leftTail = Path().apply {
        // Each tail runs out along a cubic to its far point at 0.19·unit sideways and 0.135·unit
        // down. It then notches inward and back out before curving back to just under the knot,
        // which gives a forked end. The right tail repeats these numbers with the x offsets
        // negated, so edits must be mirrored.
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
    // Order matters: take(active) mounts a prefix of this list. The first 3 are the knot gem and
    // the pair at 0.54. The first 6 add the pair at 0.22 and the apex, 10 add the pairs at 0.70
    // and 0.38, and 12 add the pair at 0.86. An rScale just above 1 nudges the gems outside the
    // stem line.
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

    // NONE, SPRIG and any other tier fall to 0, and take(0) gives an empty list, so those
    // medallions have no gems.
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
    // A transparent auraColor yields no brush, and the aura circle is then skipped. Otherwise,
    // non-crystal tiers fade auraColor to 40% of its alpha and then to transparent over 0.52·unit.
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
        // Four sparkle stars are built once per cache, two beside the arch and two above it. Other
        // tiers get an empty list, so the last drawing step does nothing.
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

    // Everything above runs only when the cache is built; this block alone runs on each draw and
    // paints behind the Box, which has no content of its own.
    return onDrawBehind {
        laurelMedallionDraw(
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
            veinStroke,
            this,
        )
    }
}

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
    // The crown rays are a soft glow reaching 2.15 times the radius, with a thin four-pointed star
    // of 1.85 times the radius on top. Both are drawn first, so the setting covers their centres.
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
        val rayStar = buildFacetStarPath(center, radius * 1.85f, radius * 0.22f)
        drawPath(rayStar, Color(0xCCFFFFFF))
    }

    // Bezel shadow and metal ring
    val bezelR = radius * 1.24f
    // The shadow is 1.08 times the bezel radius (1.34 times the stone radius) and is shifted down
    // by 0.22 times the stone radius, so it peeks out below the metal ring.
    drawCircle(
        color = Color(0x66000000),
        radius = bezelR * 1.08f,
        center = center + Offset(0f, radius * 0.22f)
    )
    // The diagonal gradient returns to bezelLight at its end, so both the upper-left and
    // lower-right edges of the ring catch light.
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
    // The gradient centre is offset down and right, so the stone glows there and darkens toward
    // its edge near the upper left.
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
    val tableCenter = Offset(center.x - radius * 0.05f, center.y - radius * 0.05f)
    // Eight quadrilaterals join each girdle edge to the matching edge of the smaller, slightly
    // offset table. This forms the sloped facets that the table later covers.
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
        // Facet i spans from -90° + 45°·i to the next 45°. Facets 0 and 7 meet at the top and are
        // lit; facets 3 and 4 meet at the bottom and glow; the side pairs get the body and deep
        // colours.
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
    // Four prongs sit on the diagonals (45°, 135°, 225°, 315°) just outside the stone. Each gets a
    // dark copy shifted down as its shadow, then a light disc on top.
    for (p in 0 until 4) {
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
    // Even vertices lie on the full radius and odd ones at 92%, starting from the top. This
    // pinches the octagon slightly on the diagonals.
    for (i in 0 until 8) {
        val angle = -PI / 2 + i * PI / 4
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
    val crossC = cos(angle)
    val crossS = sin(angle)
    // side flips the normal. The control points match one edge of buildBayLeafPath: side 1 gives
    // the edge that uses +perp there. The two halves with side 1 and -1 therefore together cover
    // the full leaf.
    val nx = -crossS * side
    val ny = crossC * side
    val tip = Offset(base.x + crossC * length, base.y + crossS * length)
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
        // The straight line back to the base is the midrib, so each half's filled shape ends on
        // the leaf axis.
        lineTo(base.x, base.y)
        close()
    }
}


// Readers for the framed portrait's delegated hover and laurel-alpha state.

private fun laurelFramedPortraitIsHovered(hovered: State<Boolean>): Boolean {
  // Reading State.value subscribes whichever scope calls this, so a caller in a graphics-layer
  // block is refreshed on each change.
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
    // Worked example: arcDeg 160, sign 1, frac 0.5 gives 170°. At 100 px that is (50 − 0.985·34.5,
    // 49 + 0.174·36.5) ≈ (16.0, 55.3). rScale scales both radii alike.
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
    // The position is (rx·cosθ, ry·sinθ); its derivative is (−rx·sinθ, ry·cosθ), multiplied by
    // sign because θ runs backward for sign = −1. atan2 turns that into a screen-space angle in
    // radians, correct even though rx ≠ ry.
    val deg = 90.0 + sign * (arcDeg * frac)
    val rad = deg * PI / 180.0
    val dx = -sin(rad).toFloat() * rx * sign
    val dy = cos(rad).toFloat() * ry * sign
    return atan2(dy, dx)
}

/**
 * Leaf geometry for the medallion: a faceted crystal blade, or a bay leaf split into its two
 * halves. [CaesarLeaf.midribStart]/[CaesarLeaf.midribEnd] mark the start and end of the midrib.
 */
private fun makeCaesarLeaf(
    isCrystal: Boolean,
    base: Offset,
    angle: Float,
    len: Float,
    halfW: Float,
): CaesarLeaf {
    val cosA = cos(angle)
    val sinA = sin(angle)
    // The crystal blade is built 5% longer and 4% wider than a bay leaf with the same arguments,
    // and its midrib runs from 8% to 96% of len. The top-left facet serves as the lit half and the
    // bottom-right one as the dark half, so darkHalf and crystalLowerRight hold the same path.
    if (isCrystal) {
        val blade = buildCrystalBladeFacets(base, angle, len * 1.05f, halfW * 1.04f)
        return CaesarLeaf(
            full = blade.outline,
            litHalf = blade.topLeft,
            darkHalf = blade.bottomRight,
            crystalUpperRight = blade.topRight,
            crystalLowerLeft = blade.bottomLeft,
            crystalLowerRight = blade.bottomRight,
            midribStart = Offset(base.x + cosA * len * 0.08f, base.y + sinA * len * 0.08f),
            midribEnd = Offset(base.x + cosA * len * 0.96f, base.y + sinA * len * 0.96f),
        )
    }
    // The bay leaf leaves the crystal-only paths unset, so laurelMedallionDraw takes its bay-leaf
    // branch for it. litHalf is the side-1 half, and the midrib runs from 10% to 86% of len.
    val leaf = buildBayLeafPath(base, angle, len, halfW)
    val halfa = buildBayLeafHalfPath(base, angle, len, halfW, 1f)
    val halfb = buildBayLeafHalfPath(base, angle, len, halfW, -1f)
    return CaesarLeaf(
        full = leaf,
        litHalf = halfa,
        darkHalf = halfb,
        midribStart = Offset(base.x + cosA * len * 0.10f, base.y + sinA * len * 0.10f),
        midribEnd = Offset(base.x + cosA * len * 0.86f, base.y + sinA * len * 0.86f),
    )
}

private fun laurelFramedPortraitGraphicsLayer(
    laurelAlpha: State<Float>,
    graphicsLayer: GraphicsLayerScope,
) {
    graphicsLayer.alpha = laurelFramedPortraitAlpha(laurelAlpha)
}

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
    // The paint order is: aura, two whole-garland shadow passes, ribbon tails, stems, leaves,
    // knot, gems, sparkles. Each later call paints over the earlier ones, so reordering changes
    // what covers what.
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
    val tShadowSoft = drawScope.drawContext.canvas
    tShadowSoft.translate(shadowSoft.x, shadowSoft.y)
    drawScope.drawPath(tailLeft, color = Color(0x36000000))
    drawScope.drawPath(tailRight, color = Color(0x36000000))
    // The soft pass shadows only the tails and leaves; the stems get their shadow in the second
    // pass alone.
    leaves.forEach { drawScope.drawPath(it.full, color = Color(0x32000000)) }
    drawScope.drawContext.canvas.restore()

    // --- 2) Primary contact shadow: soft drop only. ---
    drawScope.drawContext.canvas.save()
    val tShadowDrop = drawScope.drawContext.canvas
    tShadowDrop.translate(shadowDrop.x, shadowDrop.y)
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
        drawScope.drawContext.canvas.translate(0f, (unit * 0.012f).coerceAtLeast(0.45f))
        drawScope.drawPath(leaf.full, color = if (isCrystal) Color(0x48260B52) else Color(0x45000000))
        drawScope.drawContext.canvas.restore()
        // The four-facet style needs all three crystal paths. A leaf without them falls back to
        // the bay-leaf branch even on the crystal tier.
        if (isCrystal && leaf.crystalUpperRight != null && leaf.crystalLowerLeft != null && leaf.crystalLowerRight != null) {
            // spec cycles 0, 1, 2 along the list, so adjacent leaves get different palettes; the
            // 36 leaves use each palette 12 times.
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
            // The white midrib and dark outline are drawn after the four facets, so they stay
            // visible over the facet seams.
            drawScope.drawLine(
                color = Color.White.copy(alpha = 0.95f),
                start = leaf.midribStart,
                end = leaf.midribEnd,
                strokeWidth = veinStroke.width * 1.25f,
                cap = StrokeCap.Round,
            )
            drawScope.drawPath(leaf.full, color = Color(0xCC2E1065), style = outlineStroke)
        } else {
            // The dark half goes first, then the light half, then the vein and the outline, so the
            // outline covers the seam where the halves meet.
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
        drawScope.drawAuthenticGemstone(
            center = gem.center,
            radius = gem.radius,
            kind = gem.kind,
            bezelLight = if (isCrystal) Color.White else visuals.leafLight,
            bezelMid = if (isCrystal) Color(0xFFC084FC) else visuals.leafMain,
            bezelDark = visuals.leafDark,
            withCrownRays = gem.isApex,
        )
    }

    // Sparkles are painted last, over the gems and leaves; the list is empty except on the crystal
    // tier.
    crystalSparkles.forEach { sp ->
        drawScope.drawPath(sp, color = Color(0xF0FFFFFF))
    }
}
