package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R as Res
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Horizontally scrollable content with tappable hints at each edge that has more
 * content behind it, and a track below showing where the view sits in the content.
 */
@Composable
private fun SidewaysCutOut(
    contentWidthPx: Int,
    viewportPx: Int,
    colour: Color,
    content: @Composable () -> Unit,
) {
    // A new content width starts a fresh scroll state.
    val scroll = key(contentWidthPx) { rememberScrollState() }
    // Launched scroll animations are cancelled when this leaves composition.
    val scope = rememberCoroutineScope()
    // derivedStateOf so the hints only recompose when an edge state flips.
    val moreOnLeft by remember(scroll) { derivedStateOf { scroll.value > 0 } }
    // When the content fits the viewport, maxValue is 0, so neither hint shows.
    val moreOnRight by remember(scroll) { derivedStateOf { scroll.value < scroll.maxValue } }
    // Scrolling 80% of the viewport keeps part of the previous view in sight; a 1000 px viewport
    // scrolls 800 px per tap, leaving 200 px overlap.
    val step = (viewportPx * 0.8f).roundToInt()
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Box(Modifier.fillMaxWidth()) {
            // The scrolling content, with the edge hints laid over it.
            Box(Modifier.horizontalScroll(scroll)) { content() }
            // matchParentSize sizes the hint layer to the scrolled box without adding to its size.
            Box(Modifier.matchParentSize()) {
                if (moreOnLeft) SideHint(true, colour, stringResource(Res.string.scope_scroll_left)) {
                    // The scroll state stops at 0, so a step past the start ends there.
                    scope.launch { scroll.animateScrollBy(-step.toFloat()) }
                }
                if (moreOnRight) SideHint(false, colour, stringResource(Res.string.scope_scroll_right)) {
                    scope.launch { scroll.animateScrollBy(step.toFloat()) }
                }
            }
        }
        ScrollTrack(scroll, contentWidthPx, viewportPx, colour, stringResource(Res.string.scope_scrolls_sideways))
    }
}
