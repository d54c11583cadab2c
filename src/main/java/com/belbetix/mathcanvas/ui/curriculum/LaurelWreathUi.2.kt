package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.LaurelTier

/**
 * Overlays an earned tier's medallion on the bottom-end corner of the content. The medallion size
 * and inset defaults read compact, so compact must stay declared before them.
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
    // Content is emitted first so the medallion paints above it.
    Box(modifier, contentAlignment = Alignment.Center) {
        content()
        if (tier.isEarned) {
            // This sits inside the isEarned branch, so hover state is dropped while the tier is
            // unearned.
            val hoverSource = remember { MutableInteractionSource() }
            val hovered by hoverSource.collectIsHoveredAsState()
            // The medallion stays dimmed until hovered.
            val laurelAlpha by animateFloatAsState(
                targetValue = if (hovered) 1f else restingAlpha,
                animationSpec = tween(durationMillis = 160),
                label = "laurelHoverAlpha",
            )
            // Padding comes before size, so the inset is outside the medallion. Hoverable follows
            // size, so only the medallion area reacts. The alpha layer fades the whole drawing at
            // once.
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
    val v = laurelVisualsOf(tier)
    // Keyed per tier.
    key(tier) {
        // Cached per (tier, visuals): the draw recipe is rebuilt only when either changes.
        val drawCache: CacheDrawScope.() -> DrawResult = remember(tier, v) {
            {
                onDrawBehind {
                    v.leaves.forEach { leaf ->
                        rotate(degrees = leaf.orientation, pivot = leaf.pivot) {
                            drawModules(
                                modules = leaf.modules,
                                baseColor = v.color,
                                color = { i -> v.color },
                            )
                        }
                    }
                }
            }
        }
        // The cache block reruns when the box size changes, besides tier or visuals.
        Box(modifier.drawWithCache(drawCache))
    }
}
