package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.GraphRouting
import com.belbetix.mathcanvas.model.curriculum.MapLayout

/**
 * The map's grid: the header band above the first level, the side gutters, and each node's
 * top/left from its tier and place.
 */
private class Geometry(
    val layout: MapLayout,
    val nodeWidth: Dp,
    routing: GraphRouting,
) {
    val nodeHeight: Dp = NODE_HEIGHT
    // Room for the level-title header, only when there is more than one level.
    val header: Dp = if (layout.levels.size > 1) HEADER_HEIGHT else 0.dp
    // Extra vertical space added once per level above a tier's own level.
    val levelGap: Dp = HEADER_HEIGHT + 8.dp

    // The full side gutter only where the routing uses it; a thin margin otherwise.
    private val sideStart: Dp = if (routing.usesTopGap) SIDE_GAP else 4.dp
    /**
     * width adds sideEnd after the last place, so the right margin follows usesBottomGap.
     */
    private val sideEnd: Dp = if (routing.usesBottomGap) SIDE_GAP else 4.dp

    /**
     * Each tier's level index, so [top] adds one [levelGap] for every level before it.
     */
    private val levelOfTier: IntArray = IntArray(layout.columns).also { byTier ->
        layout.levels.forEachIndexed { index, span ->
            for (tier in span.firstColumn until span.firstColumn + span.columns) byTier[tier] = index
        }
    }

    /** The node's top: header, the tiers above it, and the [levelGap]s of the levels before its own. */
    fun top(tier: Int): Dp {
        // A tier outside levelOfTier counts as level 0 instead of throwing. That covers tier -1,
        // which height asks for when layout.columns is 0.
        val lane = levelOfTier.getOrElse(tier) { 0 }
        // For example, tier 3 in the second level sits at header + 3 × (nodeHeight + TIER_GAP) + 1
        // × levelGap.
        return header + (nodeHeight + TIER_GAP) * tier + levelGap * lane
    }

    /** The node's left: the [sideStart] gutter plus the places before it. */
    fun left(place: Int): Dp = sideStart + (nodeWidth + SIDE_GAP) * place

    /** The horizontal centre of the side gap just before place [gap]. */
    fun laneCenter(gap: Int): Dp = sideStart + (nodeWidth + SIDE_GAP) * gap - SIDE_GAP / 2

    /** Total map width. */
    val width: Dp = left(layout.rows - 1) + nodeWidth + sideEnd

    // Total map height, with a small bottom margin.
    val height: Dp = top(layout.columns - 1) + nodeHeight + 8.dp
}
