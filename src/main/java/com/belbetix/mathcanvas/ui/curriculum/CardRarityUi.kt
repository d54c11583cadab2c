/*
 * Maps each CardRarity tier to a fixed palette and a localized name, and draws the tier as a
 * Compose chip or a small gem glyph. RarityBadge resolves both lookups, then composes either a
 * one-line text chip or a bordered Row that holds RarityGemIcon and the name. Both the badge glyph
 * and the gem shape switch to a star for tiers at or after MYTHIC in enum declaration order. The
 * palettes are immutable top-level values shared by every caller, so nothing here holds mutable
 * state.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.model.curriculum.CardRarity

// Per-tier chip visuals: gradient colors, border, text, gem and accent-bar colors.
private val RARITY_COMMON = CardRarityVisuals(
    listOf(
        Color(0xFF64748B),
        Color(0xFF475569),
    ),
    borderColor = Color(0xFF94A3B8),
    textColor = Color.White,
    gemColor = Color(0xFFE2E8F0),
    accentBar = Color(0xFF64748B),
)

private val RARITY_UNCOMMON = CardRarityVisuals(
    listOf(
        Color(0xFF2E8B57),
        Color(0xFF1F6E43),
    ),
    borderColor = Color(0xFF6EE7B7),
    textColor = Color.White,
    gemColor = Color(0xFFA7F3D0),
    accentBar = Color(0xFF2E8B57),
)

private val RARITY_RARE = CardRarityVisuals(
    listOf(
        Color(0xFF2563EB),
        Color(0xFF1D4ED8),
    ),
    borderColor = Color(0xFF93C5FD),
    textColor = Color.White,
    gemColor = Color(0xFFBFDBFE),
    accentBar = Color(0xFF2563EB),
)

private val RARITY_HEROIC = CardRarityVisuals(
    listOf(
        Color(0xFF0891B2),
        Color(0xFF0E7490),
    ),
    borderColor = Color(0xFF67E8F9),
    textColor = Color.White,
    gemColor = Color(0xFFA5F3FC),
    accentBar = Color(0xFF0891B2),
)

private val RARITY_EPIC = CardRarityVisuals(
    listOf(
        Color(0xFF7C3AED),
        Color(0xFF5B21B6),
    ),
    borderColor = Color(0xFFC4B5FD),
    textColor = Color.White,
    gemColor = Color(0xFFDDD6FE),
    accentBar = Color(0xFF7C3AED),
)

/**
 * Unlike Common, Uncommon, Rare, Heroic, Epic and Mythic, this accentBar differs from the first
 * gradient color, and textColor is an off-white rather than Color.White.
 */
private val RARITY_LEGENDARY = CardRarityVisuals(
    listOf(
        Color(0xFFF59E0B),
        Color(0xFFB45309),
    ),
    borderColor = Color(0xFFFDE68A),
    textColor = Color(0xFFFFFDF5),
    gemColor = Color(0xFFFEF08A),
    accentBar = Color(0xFFD97706),
)

private val RARITY_MYTHIC = CardRarityVisuals(
    listOf(
        Color(0xFFE11D48),
        Color(0xFF9F1239),
    ),
    borderColor = Color(0xFFFDA4AF),
    textColor = Color.White,
    gemColor = Color(0xFFFFE4E6),
    accentBar = Color(0xFFE11D48),
)

// Apex tier: a four-color gradient instead of two.
private val RARITY_TRANSCENDENT = CardRarityVisuals(
    listOf(
        Color(0xFF312E81),
        Color(0xFF6D28D9),
        Color(0xFF0284C7),
        Color(0xFFD97706),
    ),
    borderColor = Color(0xFFFDE047),
    textColor = Color(0xFFFFFBEB),
    gemColor = Color(0xFFFEF08A),
    accentBar = Color(0xFF4F46E5),
)

/**
 * The when has no else branch, so adding a CardRarity constant stops compilation until a palette
 * is mapped here. Every call for a tier returns the same shared instance.
 */
internal fun rarityVisualsOf(rarity: CardRarity): CardRarityVisuals = when (rarity) {
    CardRarity.COMMON -> RARITY_COMMON
    CardRarity.UNCOMMON -> RARITY_UNCOMMON
    CardRarity.RARE -> RARITY_RARE
    CardRarity.HEROIC -> RARITY_HEROIC
    CardRarity.EPIC -> RARITY_EPIC
    CardRarity.LEGENDARY -> RARITY_LEGENDARY
    CardRarity.MYTHIC -> RARITY_MYTHIC
    CardRarity.TRANSCENDENT -> RARITY_TRANSCENDENT
}

/** Localized, player-facing tier name (e.g. "Heroic", "Transcendent"). */
@Composable
@ReadOnlyComposable
internal fun rarityName(rarity: CardRarity): String = stringResource(
    when (rarity) {
        // This is exhaustive in the same way as rarityVisualsOf, so a new tier also needs a string
        // resource mapped here.
        CardRarity.COMMON -> Res.string.curriculum_rarity_common
        CardRarity.UNCOMMON -> Res.string.curriculum_rarity_uncommon
        CardRarity.RARE -> Res.string.curriculum_rarity_rare
        CardRarity.HEROIC -> Res.string.curriculum_rarity_heroic
        CardRarity.EPIC -> Res.string.curriculum_rarity_epic
        CardRarity.LEGENDARY -> Res.string.curriculum_rarity_legendary
        CardRarity.MYTHIC -> Res.string.curriculum_rarity_mythic
        CardRarity.TRANSCENDENT -> Res.string.curriculum_rarity_transcendent
    },
)

/**
 * Both background and border use this shape in both chip forms, so the outline follows the same 7
 * dp corners as the fill.
 */
private val RarityChipShape = RoundedCornerShape(7.dp)

/**
 * A card's rarity chip: a gradient pill with a bordered outline, a
 * [RarityGemIcon] and the tier name. [compact] draws a text-only chip instead
 * (a gem or star character plus the name, no border, no icon). [label]
 * replaces the localized tier name when given. Both forms carry the
 * `cardRarity:<key>` test tag.
 */
@Composable
internal fun RarityBadge(
    rarity: CardRarity,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    label: String? = null,
) {
    // Visuals are resolved even when label replaces the text, so a custom label still gets the
    // tier's colors.
    val visuals = rarityVisualsOf(rarity)
    val text = label ?: rarityName(rarity)
    if (compact) {
        // Enum comparison uses declaration order. Tiers at or after MYTHIC get the first escape
        // and the rest get the second, which matches the isStar rule in RarityGemIcon.
        val glyph = if (rarity >= CardRarity.MYTHIC) "\u2726" else "\u25C6"
        // Background comes before padding, so the fill spans the padded area. The test tag goes
        // last on the caller's modifier chain.
        Text(
            text = "$glyph $text",
            style = MaterialTheme.typography.labelSmall,
            color = visuals.textColor,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            modifier = modifier
                .background(visuals.chipBrush, RarityChipShape)
                .padding(horizontal = 6.dp, vertical = 1.5.dp)
                .testTag("cardRarity:${rarity.key}"),
        )
        // Returning here keeps the full bordered Row from composing as well.
        return
    }
    // The border sits between background and padding, so its 0.8 dp line at 75% of borderColor's
    // alpha traces the chip edge rather than the padded inner area.
    Row(
        modifier = modifier
            .background(visuals.chipBrush, RarityChipShape)
            .border(0.8.dp, visuals.borderColor.copy(alpha = 0.75f), RarityChipShape)
            .padding(horizontal = 7.dp, vertical = 2.5.dp)
            .testTag("cardRarity:${rarity.key}"),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Passing gemColor as the tint means RarityGemIcon's accentBar fallback never applies
        // inside the badge.
        RarityGemIcon(
            rarity = rarity,
            modifier = Modifier.size(10.dp),
            tint = visuals.gemColor,
        )
        Text(
            text = text,
            style = MaterialTheme.typography.labelSmall,
            color = visuals.textColor,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

/**
 * The tier's small glyph: a diamond for the lower tiers, a four-point star
 * for [CardRarity.MYTHIC] and up. Filled with [tint], or with the tier's
 * accent-bar color when no tint is given.
 */
@Composable
internal fun RarityGemIcon(
    rarity: CardRarity,
    modifier: Modifier = Modifier,
    tint: Color? = null,
) {
    // A null tint falls back to the tier's accentBar color.
    val color = tint ?: rarityVisualsOf(rarity).accentBar
    val isStar = rarity >= CardRarity.MYTHIC
    Spacer(
        modifier = modifier.drawWithCache {
            // For a 10 × 10 px area, cx = 5, cy = 5, rx = 4.6 and ry = 4.8. The points therefore
            // stop 0.4 px and 0.2 px short of the edges.
            val cx = size.width * 0.5f
            val cy = size.height * 0.5f
            val rx = size.width * 0.46f
            val ry = size.height * 0.48f
            val path = Path()
            if (isStar) {
                // Inner vertices sit at 34% of each radius along the diagonals. For the 10 px
                // example, the inner NE point is (5 + 1.564, 5 − 1.632) = (6.564, 3.368). The path
                // runs clockwise from the top tip and alternates tips and inner points.
                val inset = 0.34f
                path.moveTo(cx, cy - ry)
                path.lineTo(cx + rx * inset, cy - ry * inset)
                path.lineTo(cx + rx, cy)
                path.lineTo(cx + rx * inset, cy + ry * inset)
                path.lineTo(cx, cy + ry)
                path.lineTo(cx - rx * inset, cy + ry * inset)
                path.lineTo(cx - rx, cy)
                path.lineTo(cx - rx * inset, cy - ry * inset)
                path.close()
            } else {
                // The diamond joins the four tips (top, right, bottom, left) with no inner points.
                path.moveTo(cx, cy - ry)
                path.lineTo(cx + rx, cy)
                path.lineTo(cx, cy + ry)
                path.lineTo(cx - rx, cy)
                path.close()
            }
            // drawPath uses the default fill style. Because Spacer has no content, only this shape
            // is drawn.
            onDrawBehind { drawPath(path, color) }
        },
    )
}
