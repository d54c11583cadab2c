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
