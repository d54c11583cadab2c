package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.ui.workspace.RESIZE_HANDLE_WIDTH
import com.belbetix.mathcanvas.ui.workspace.SplitResizeHandle

// Bar that separates the two LaTeX panes; when it hosts the resize control it also
// carries the split grip or handle.
@Composable
private fun LatexSeamBar(
    hostsResize: Boolean,
    topFraction: Float,
    availableSpacePx: Float,
    splitRange: ClosedFloatingPointRange<Float>,
    onResize: (Float) -> Unit,
    onSwap: () -> Unit,
    start: @Composable RowScope.() -> Unit,
    end: @Composable RowScope.() -> Unit,
) {
    val compact = currentWindowLayout().compact
    // The font scale is floored at 1, so the wide bar never shrinks below 52dp; at a scale of 1.5
    // it is 78dp. The compact bar stays 48dp at any scale.
    val barHeight = when {
        hostsResize && compact -> 48.dp
        // Grows with the font scale so larger text still fits.
        hostsResize -> (52f * LocalDensity.current.fontScale.coerceAtLeast(1f)).dp
        else -> 34.dp
    }
    // The divider test tag is applied only when the bar hosts the resize control.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(barHeight)
        .background(obsidianSurface)
        .then(if (hostsResize) Modifier.testTag("latexSplitDivider") else Modifier),
    ) {
        when {
            // Compact split: the grip sits at the end of the bar, after the actions and swap.
            hostsResize && compact -> Row(
                modifier = Modifier.fillMaxSize().padding(start = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weighted row takes the leftover width, pushing the actions, swap and grip to
                // the end.
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) { start() }
                end()
                LatexSwapButton(onSwap)
                PhoneSplitGrip(
                    topFraction,
                    availableSpacePx,
                    listOf(
                        splitRange.start,
                        (splitRange.start + splitRange.endInclusive) / 2f,
                        splitRange.endInclusive,
                    ),
                    onResize,
                    onResize,
                    testTag = "latexSplitGrip",
                    contentDescription = stringResource(103001),
                )
            }
            // Wide split: the resize handle is centred in the bar, with `start` on its left
            // and `end` plus swap on its right.
            hostsResize -> {
                Row(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) { start() }
                    // The spacer reserves the width of the handle drawn over the centre, plus 8dp
                    // of clearance. With equal weights on both sides, the gap stays centred, so
                    // neither side's content runs under the handle.
                    Spacer(Modifier.width(RESIZE_HANDLE_WIDTH + 8.dp))
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        end()
                        LatexSwapButton(onSwap)
                    }
                }
                // Placed after the Row so the handle draws on top of it, centred in the bar rather
                // than laid out in the Row.
                Box(modifier = Modifier.align(Alignment.Center)) {
                    SplitResizeHandle(
                        topFraction,
                        availableSpacePx,
                        false,
                        splitRange,
                        onResize,
                        contentDescription = stringResource(103001),
                    )
                }
            }
            // No resize control: only the actions and swap.
            else -> Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) { start() }
                // Unweighted, so the actions and swap keep their natural width at the end.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    end()
                    LatexSwapButton(onSwap)
                }
            }
        }
    }
}
