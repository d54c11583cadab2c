package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.snapshots.Snapshot
import com.belbetix.mathcanvas.pdf.PdfZoomState
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

/**
 * The common case — uniform pages with a fixed gap — as a pure ratio function.
 * A resize rescales every page's height by the width change, so removing the
 * padding from both widths isolates that multiplier. Returns null when either
 * width is no wider than the padding (e.g. 0 on the first layout pass). Kept pure so
 * the math is testable without the Compose runtime.
 */
internal fun pageHeightRatio(oldListWidthPx: Int, newListWidthPx: Int, sidePaddingPx: Int): Float? {
    // Example: widths 1000 and 800 with padding 16 give pages of 968 and 768, a ratio of about
    // 0.79.
    val oldPageWidth = oldListWidthPx - 2 * sidePaddingPx
    val newPageWidth = newListWidthPx - 2 * sidePaddingPx
    return if (oldPageWidth > 0 && newPageWidth > 0) {
        newPageWidth.toFloat() / oldPageWidth
    } else {
        null
    }
}

/**
 * Scales only the portion of [offsetPx] below [contentPaddingPx], so a scroll
 * position at the very top stays exactly at the top.
 */
internal fun scrollOffsetAfterResize(offsetPx: Int, contentPaddingPx: Int, ratio: Float): Int =
    if (offsetPx <= contentPaddingPx) {
        // An offset inside the top padding is kept unscaled. Example: offset 500, padding 100,
        // ratio 0.5 gives 100 + 200 = 300.
        offsetPx
    } else {
        contentPaddingPx + ((offsetPx - contentPaddingPx) * ratio).roundToInt()
    }

/**
 * The new pixel-offset target within the anchor item that keeps the content point
 * [focusPx] at the same screen spot across a zoom by [ratio] plus a pan of [panPx].
 * The focus's fraction through its item is held; it is clamped so a focus outside
 * the item can't push the target past the item's ends.
 */
internal fun zoomAnchoredOffset(
    itemOffsetPx: Int,
    itemSizePx: Int,
    focusPx: Float,
    panPx: Float,
    ratio: Float,
): Int {
    // With no size there is no fraction to hold, so the item's start stays where it is on screen.
    if (itemSizePx <= 0) return -itemOffsetPx // the item has no measured size
    val fraction = ((focusPx - itemOffsetPx) / itemSizePx).coerceIn(0f, 1f)
    // Example: item at -200, size 1000, focus 300, no pan, ratio 2: fraction 0.5, target 300 -
    // 1000 = -700, so offset 700.
    val target = focusPx + panPx - fraction * itemSizePx * ratio
    return (-target).roundToInt()
}

/**
 * Keeps the reading place whenever the list's layout changes width or padding:
 * the first visible item stays on top, with its scroll offset rescaled by the
 * page-height ratio between the old and the new content width.
 *
 * [sidePadding] and [endPadding] are the list's horizontal paddings (summed), and
 * [contentPadding] its top padding.
 */
@Composable
internal fun Modifier.keepReadingPlace(
    listState: LazyListState,
    zoom: PdfZoomState,
    sidePadding: Dp,
    contentPadding: Dp,
    endPadding: Dp = sidePadding,
): Modifier {
    val density = LocalDensity.current
    val horizontalPx = with(density) { sidePadding.roundToPx() + endPadding.roundToPx() }
    val contentPx = with(density) { contentPadding.roundToPx() }
    // Max width, horizontal padding and top padding from the last measure pass; zeros before the first.
    val previous = remember(listState) { IntArray(3) }
    val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult =
        remember(previous, horizontalPx, contentPx, listState, zoom) {
            { measurable, constraints ->
                val before = previous[0]
                val oldPadding = previous[1]
                val oldTop = previous[2]
                // Stored before the check so the next pass compares against this one.
                previous[0] = constraints.maxWidth
                previous[1] = horizontalPx
                previous[2] = contentPx
                // Re-layout cases only, never the first pass.
                if (before > 0 &&
                    (constraints.maxWidth != before || oldPadding != horizontalPx || oldTop != contentPx)
                ) {
                    // Reading layoutInfo here without observation keeps every scroll from
                    // remeasuring this modifier.
                    Snapshot.withoutReadObservation {
                        // The viewport still holds the width from the previous layout.
                        val oldListWidth = listState.layoutInfo.viewportSize.width
                        val newListWidth = (constraints.maxWidth * zoom.scale).roundToInt()
                        // Padding is already taken off both widths, hence 0.
                        val ratio = pageHeightRatio(oldListWidth - oldPadding, newListWidth - horizontalPx, 0)
                        if (ratio != null && listState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
                            // A changed top padding moves the offset by the difference, and the
                            // result is kept non-negative. Example: offset 500, old top 100, ratio
                            // 0.5, new top 60 gives 300 - 40 = 260.
                            val offset = (
                                scrollOffsetAfterResize(listState.firstVisibleItemScrollOffset, oldTop, ratio) +
                                    contentPx - oldTop
                                ).coerceAtLeast(0)
                            // Requested before the child is measured below, so this same pass uses
                            // the new position.
                            listState.requestScrollToItem(listState.firstVisibleItemIndex, offset)
                        }
                    }
                }
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
        }
    return this.layout(measure)
}
