package com.belbetix.mathcanvas.ui.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.theme.MathIndigo
import com.belbetix.mathcanvas.theme.MathIndigoLight

/**
 * Resizable split of the workspace into an upper (or leading) pane and a lower
 * (or trailing) pane around a resize bar, plus the drag handle used to move it.
 */

/** Width of the drag area. */
internal val RESIZE_HANDLE_WIDTH = 64.dp

/** Horizontal workspace margin kept clear on either side of the drag handle. */
internal val RESIZE_HANDLE_CLEARANCE = 8.dp

/** Initial upper/leading share of the split. */
internal const val INITIAL_SPLIT_FRACTION = 0.333f

/** Share of the range near either end that snaps to that end when a drag ends. */
private const val END_SNAP_SHARE = 0.06f

/**
 * Children are, in order: the upper pane (if [hasUpper]), the resize bar and the
 * lower pane (if [hasLower]). A single child fills the whole space. With [only]
 * set and both panes present, only that pane is shown below the bar; otherwise
 * the panes share the remaining space by [fraction], side by side when
 * [horizontal] and both panes exist.
 */
@Composable
fun AdaptiveWorkspaceLayout(
    hasUpper: Boolean,
    hasLower: Boolean,
    /** Upper/leading share, driven by the caller's draggable bar. */
    fraction: Float,
    horizontal: Boolean,
    modifier: Modifier = Modifier,
    /** Pane shown alone below the bar when both panes exist. */
    only: WorkspacePane? = null,
    content: @Composable () -> Unit,
) {
    // The policy is rebuilt whenever the pane flags, orientation, the shown-alone pane or the
    // fraction change, so a new fraction from a drag yields a new policy and a fresh measure pass.
    val measure = remember(only, hasUpper, hasLower, horizontal, fraction) {
        // The layout always takes the maximum width and height of its constraints and ignores the
        // minimums, so the parent must pass bounded constraints.
        MeasurePolicy { measurables, constraints ->
            val widthPx = constraints.maxWidth
            val heightPx = constraints.maxHeight
            // With exactly one child, the flags and the fraction are ignored and that child fills
            // the whole space.
            if (measurables.size == 1) {
                // This local name shadows the [only] parameter inside this branch only.
                val only = measurables[0].measure(Constraints.fixed(widthPx, heightPx))
                layout(widthPx, heightPx) { only.placeRelative(0, 0) }
            } else if (only != null && hasUpper && hasLower && measurables.size == 3) {
                // The shown-alone mode needs exactly three children. The bar is measured first at
                // full width, with its height capped at half the space, because its height decides
                // what is left for the pane.
                val bar = measurables[1].measure(
                    Constraints(
                        minWidth = widthPx,
                        maxWidth = widthPx,
                        maxHeight = heightPx / 2,
                    ),
                )
                // The bar can take at most half the height, so this is normally at least half the
                // space. The floor of 1 only matters when the height is 0 or 1 px.
                val contentHeight = (heightPx - bar.height).coerceAtLeast(1)
                // Both panes are measured at the same full size, but only the chosen one is placed
                // below; the other is measured and never placed.
                val upper = measurables[0].measure(Constraints.fixed(widthPx, contentHeight))
                val lower = measurables[2].measure(Constraints.fixed(widthPx, contentHeight))
                layout(widthPx, heightPx) {
                    bar.placeRelative(0, 0)
                    // The upper pane is shown for UPPER; any other value shows the lower pane.
                    if (only == WorkspacePane.UPPER) {
                        upper.placeRelative(0, bar.height)
                    } else {
                        lower.placeRelative(0, bar.height)
                    }
                }
            } else {
                // Without an upper pane the bar is the first child, so the lower pane's index
                // follows from barIndex.
                val barIndex = if (hasUpper) 1 else 0
                val bar = measurables[barIndex].measure(
                    Constraints(
                        minWidth = widthPx,
                        maxWidth = widthPx,
                        maxHeight = heightPx / 2,
                    ),
                )
                // This is the space below or beside the bar that the panes share, floored at 1 px
                // so fixed constraints never go to zero.
                val available = (heightPx - bar.height).coerceAtLeast(1)
                // Out-of-range fractions are clamped, so for example 1.4 gives the upper pane all
                // of the space and the lower pane none.
                val split = fraction.coerceIn(0f, 1f)
                // Panes sit side by side only when horizontal and both exist. A single pane in
                // horizontal mode still sits below the bar at full width.
                val sideBySide = horizontal && hasUpper && hasLower
                // Example: a width of 1000 px at a split of 0.333 gives 333 px to the leading pane
                // and 667 px to the trailing one.
                val upperWidth = if (sideBySide) (widthPx * split).toInt() else widthPx
                // When stacked, the upper pane takes the split of the height, for example 900 px ×
                // 0.333 = 299 px. Alone or side by side, it takes all the available height.
                val upperHeight = when {
                    sideBySide -> available
                    hasLower -> (available * split).toInt()
                    else -> available
                }
                // Each pane is measured only when its flag is set, so the number of children must
                // match the flags and the bar.
                val upper = if (hasUpper) {
                    measurables[0].measure(Constraints.fixed(upperWidth, upperHeight))
                } else {
                    null
                }
                val lower = if (hasLower) {
                    // The lower pane gets the remainder, not its own rounded share, so the
                    // rounding leftover goes to it and the two panes always sum exactly to the
                    // available space (601 px in the 900 px example).
                    measurables[barIndex + 1].measure(
                        Constraints.fixed(
                            if (sideBySide) widthPx - upperWidth else widthPx,
                            if (!sideBySide && hasUpper) available - upperHeight else available,
                        ),
                    )
                } else {
                    null
                }
                layout(widthPx, heightPx) {
                    // In horizontal mode the bar runs across the top and the panes sit under it;
                    // the trailing pane starts at the leading pane's width when they are side by
                    // side.
                    if (horizontal) {
                        bar.placeRelative(0, 0)
                        upper?.placeRelative(0, bar.height)
                        lower?.placeRelative(if (sideBySide) upperWidth else 0, bar.height)
                    } else {
                        // In vertical mode the order is upper pane, bar, lower pane, each placed
                        // at the running total of the heights above it.
                        upper?.placeRelative(0, 0)
                        bar.placeRelative(0, if (hasUpper) upperHeight else 0)
                        lower?.placeRelative(0, (if (hasUpper) upperHeight else 0) + bar.height)
                    }
                }
            }
        }
    }
    Layout(content = content, modifier = modifier, measurePolicy = measure)
}

/**
 * The draggable bar between the two panes. Drags the upper/leading share
 * continuously through [onChange]; when a drag ends near either end of [range]
 * the share snaps to that end.
 */
@Composable
fun SplitResizeHandle(
    fraction: Float,
    availableSpacePx: Float,
    horizontal: Boolean = false,
    range: ClosedFloatingPointRange<Float> = 0f..1f,
    onChange: (Float) -> Unit,
    gesturesEnabled: Boolean = true,
    description: String? = null,
) {
    // The states let the long-lived pointer handler read the newest fraction, space, callback and
    // range without being recreated, so a recomposition does not restart a drag in progress.
    val fractionState = rememberUpdatedState(fraction)
    val spaceState = rememberUpdatedState(availableSpacePx)
    val onChangeState = rememberUpdatedState(onChange)
    val rangeState = rememberUpdatedState(range)
    // This holds the handle's root position along the drag axis. Adding it to touch positions
    // turns them into root coordinates, so the handle moving along with the split does not distort
    // the drag distance.
    val originPx = remember { mutableFloatStateOf(0f) }
    // Without a caller description, an axis-specific string resource is used.
    val description = description ?: stringResource(
        if (horizontal) R.string.study_resize_horizontal
        else R.string.study_resize_vertical,
    )
    // This is remembered per orientation, and it records the root x when horizontal and the root y
    // otherwise, each time the handle is placed.
    val coordinates = remember(horizontal) {
        { c: LayoutCoordinates ->
            originPx.floatValue = if (horizontal) c.positionInRoot().x else c.positionInRoot().y
        }
    }
    // Because the fraction and range are keys, the exposed progress value is rebuilt on every
    // change of the split.
    val semantics = remember<SemanticsPropertyReceiver.() -> Unit>(description, fraction, range, onChangeState) {
        {
            contentDescription = description
            // The reported value is clamped into the range, so accessibility services never see a
            // value outside it.
            progressBarRangeInfo = ProgressBarRangeInfo(fraction.coerceIn(range), range)
            // Accessibility adjustments go through the same callback, clamped to the range.
            // Returning true reports the action as handled; no end snapping applies here.
            setProgress { target ->
                onChangeState.value(target.coerceIn(range))
                true
            }
        }
    }
    // The keys other than the flags are state holders that stay the same across recompositions, so
    // the handler restarts only when gesturesEnabled or the orientation changes.
    val drag = remember(gesturesEnabled, fractionState, rangeState, horizontal, spaceState, onChangeState) {
        PointerInputEventHandler {
            // When gestures are disabled, the handler does nothing and the handle takes no drags,
            // which lets an enclosing row own the gesture.
            if (gesturesEnabled) {
                var start = 0f
                var startFraction = 0f
                // These values are shared by the callbacks below and are reset by begin at the
                // start of each drag.
                var current = fractionState.value.coerceIn(rangeState.value)
                // This records the touch point in root coordinates and the clamped fraction at the
                // moment the drag starts.
                val begin = { offset: Offset ->
                    start = originPx.floatValue + if (horizontal) offset.x else offset.y
                    startFraction = fractionState.value.coerceIn(rangeState.value)
                    current = startFraction
                }
                // The delta argument is ignored; the new fraction comes from the total distance
                // since begin. Example: a start of 0.3, a space of 1000 px and 200 px of travel
                // give 0.5. The change is consumed even when the space is not positive, and in
                // that case no update is sent.
                val move: (PointerInputChange, Float) -> Unit = { change, _ ->
                    change.consume()
                    val position = originPx.floatValue + if (horizontal) {
                        change.position.x
                    } else {
                        change.position.y
                    }
                    val totalPx = spaceState.value
                    if (totalPx > 0f) {
                        current = (
                            startFraction + (position - start) / totalPx
                        ).coerceIn(rangeState.value)
                        onChangeState.value(current)
                    }
                }
                // On drag end the callback always fires, with the value snapped to an end when it
                // lies within 6% of the range width of that end. Example: with the range 0..1,
                // 0.05 becomes 0, 0.97 becomes 1 and 0.5 stays. With 0.2..0.8 the margin is 0.036.
                val end = {
                    val total = rangeState.value.endInclusive - rangeState.value.start
                    val threshold = total * END_SNAP_SHARE
                    val snapped = when {
                        current <= rangeState.value.start + threshold ->
                            rangeState.value.start
                        current >= rangeState.value.endInclusive - threshold ->
                            rangeState.value.endInclusive
                        else -> current
                    }
                    onChangeState.value(snapped)
                }
                // The end lambda is passed as onDragEnd. The detectors' default cancel callback
                // does nothing, so a cancelled drag keeps its last value without snapping.
                if (horizontal) {
                    detectHorizontalDragGestures(begin, end) { c, d -> move(c, d) }
                } else {
                    detectVerticalDragGestures(begin, end) { c, d -> move(c, d) }
                }
            }
        }
    }
    // onGloballyPositioned comes before pointerInput so that originPx is set from the handle's
    // placement before touches are converted to root coordinates.
    val modifierChain = Modifier
        .testTag("splitResizeHandle")
        .width(RESIZE_HANDLE_WIDTH)
        .height(48.dp)
        .background(MathIndigo.copy(alpha = 0.12f), RoundedCornerShape(10.dp))
        .onGloballyPositioned(coordinates)
        .semantics(properties = semantics)
        .pointerInput(horizontal, gesturesEnabled, drag)
    // The icon and label are stacked and centred inside the fixed 64 by 48 dp tinted box.
    Column(
        modifier = modifierChain,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The grip icon is turned 90° for a horizontal split so that its lines are vertical.
        Icon(
            imageVector = Icons.Default.DragHandle,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .rotate(if (horizontal) 90f else 0f),
            tint = MathIndigoLight,
        )
        // The visible label is the same whatever the orientation, while the semantic description
        // depends on it.
        Text(
            stringResource(R.string.study_resize),
            color = MathIndigoLight,
            fontSize = 10.sp,
        )
    }
}

/**
 * A row with [left] and [right] content around a drag handle. When [horizontal],
 * the handle sits at [fraction] of the row width, the contents fill the gaps
 * beside it and drags on the row move the split; otherwise the handle is
 * centred between two equally weighted halves.
 */
@Composable
fun CenteredResizeRow(
    fraction: Float,
    availableSpacePx: Float,
    onChange: (Float) -> Unit,
    left: @Composable RowScope.() -> Unit,
    right: @Composable RowScope.() -> Unit,
    horizontal: Boolean = false,
    range: ClosedFloatingPointRange<Float> = 0f..1f,
    scrollRight: Boolean = horizontal,
) {
    // The horizontal variant places the handle at the split position with a custom layout; the
    // other variant centres it.
    if (horizontal) {
        // The toolbar height grows with font scales above 1 but never drops below 52 dp; for
        // example, a scale of 1.3 gives 67.6 dp.
        val fontScale = LocalDensity.current.fontScale.coerceAtLeast(1f)
        val toolbarHeight = 52f * fontScale
        // The drag gesture covers the whole row, so dragging anywhere on it moves the split, not
        // only on the handle.
        val gesture = Modifier.fillMaxWidth()
            .height(toolbarHeight.dp)
            .testTag("workspaceResizeRow")
            .then(horizontalResizeGesture(fraction, availableSpacePx, range, onChange))
        // Children are read by index: 0 is the left content, 1 is the right content and 2 is the
        // handle box, matching the content order below.
        val measure = remember(fraction, range) {
            MeasurePolicy { measurables, constraints ->
                val width = constraints.maxWidth
                val height = constraints.maxHeight
                // The handle is measured first because its width decides where both content areas
                // start and end.
                val handle = measurables[2].measure(
                    Constraints(maxWidth = width, maxHeight = height),
                )
                // Example: a width of 1000 px and a fraction of 0.4 put the divider at 400 px.
                val divider = (width * fraction.coerceIn(range)).toInt()
                // The handle is centred on the divider and then clamped to stay within the row. A
                // 168 px handle gives 400 − 84 = 316; at a fraction of 0 it stays at 0.
                val x = (
                    divider - handle.width / 2
                    ).coerceIn(0, (width - handle.width).coerceAtLeast(0))
                val clearance = RESIZE_HANDLE_CLEARANCE.roundToPx()
                val edge = 8.dp.roundToPx()
                // With 21 px for both clearance and edge, the left width is 316 − 42 = 274 px. The
                // floor of 0 keeps constraints valid when the handle is at the left edge.
                val leftWidth = (x - clearance - edge).coerceAtLeast(0)
                // Continuing the example: the right content starts at 316 + 168 + 21 = 505 px and
                // gets 1000 − 505 − 21 = 474 px.
                val rightStart = (x + handle.width + clearance).coerceAtMost(width)
                val rightWidth = (width - rightStart - edge).coerceAtLeast(0)
                // Fixed widths force each side to fit its gap; the scrollable rows let wider
                // content scroll instead of overlapping the handle.
                val leftContent = measurables[0].measure(Constraints.fixed(leftWidth, height))
                val rightContent = measurables[1].measure(Constraints.fixed(rightWidth, height))
                // The left content is inset by the edge margin, the right content starts after the
                // handle clearance and the handle is centred vertically.
                layout(width, height) {
                    leftContent.placeRelative(edge, 0)
                    rightContent.placeRelative(rightStart, 0)
                    handle.placeRelative(x, (height - handle.height) / 2)
                }
            }
        }
        Layout(
            modifier = gesture,
            content = {
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    verticalAlignment = Alignment.CenterVertically,
                    content = left,
                )
                Row(
                    modifier = if (scrollRight) {
                        // Only the right side's scrolling is optional. The left side always
                        // scrolls.
                        Modifier.horizontalScroll(rememberScrollState())
                    } else {
                        Modifier
                    },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    content = right,
                )
                Box(contentAlignment = Alignment.TopStart) {
                    // The handle's own drag detection is turned off so that it does not compete
                    // with the row-wide gesture, while its semantics still allow adjustment.
                    SplitResizeHandle(
                        fraction = fraction,
                        availableSpacePx = availableSpacePx,
                        horizontal = true,
                        range = range,
                        onChange = onChange,
                        gesturesEnabled = false,
                    )
                }
            },
            measurePolicy = measure,
        )
    } else {
        // The non-horizontal variant is a fixed 48 dp bar with the handle overlaid at its centre,
        // whatever the fraction.
        Box(
            Modifier.fillMaxWidth().height(48.dp).testTag("workspaceResizeRow"),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                Modifier.fillMaxSize().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Equal weights split the space beside the spacer into two halves, so the content
                // never follows the split position.
                Row(
                    modifier = Modifier.weight(1f).horizontalScroll(rememberScrollState()),
                    verticalAlignment = Alignment.CenterVertically,
                    content = left,
                )
                // The spacer reserves the handle's width plus clearance on both sides, so neither
                // half runs under the centred handle.
                Spacer(
                    Modifier.width(
                        RESIZE_HANDLE_WIDTH + RESIZE_HANDLE_CLEARANCE * 2,
                    ),
                )
                Row(
                    modifier = Modifier.weight(1f).then(
                        if (scrollRight) {
                            Modifier.horizontalScroll(rememberScrollState())
                        } else {
                            Modifier
                        },
                    ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    content = right,
                )
            }
            // This box is drawn after the row, so the handle sits on top at the centre and keeps
            // its own drag gestures.
            Box(Modifier.align(Alignment.Center)) {
                SplitResizeHandle(fraction, availableSpacePx, horizontal, range, onChange)
            }
        }
    }
}

/** Horizontal drags on the row move the split across [availableSpacePx]. */
@Composable
private fun horizontalResizeGesture(
    fraction: Float,
    availableSpacePx: Float,
    range: ClosedFloatingPointRange<Float>,
    onChange: (Float) -> Unit,
): Modifier {
    val fractionState = rememberUpdatedState(fraction)
    val spaceState = rememberUpdatedState(availableSpacePx)
    val rangeState = rememberUpdatedState(range)
    val onChangeState = rememberUpdatedState(onChange)
    // The keys are state holders that stay the same across recompositions, so the handler is built
    // once and reads current values through them.
    val handler = remember(fractionState, rangeState, spaceState, onChangeState) {
        PointerInputEventHandler {
            // Each touch sequence is handled separately, so the start point and start fraction are
            // captured again for every drag.
            awaitEachGesture {
                val down = awaitFirstDown()
                // The position is local to the row, which does not move during a drag, so no
                // root-coordinate conversion is needed here.
                val startX = down.position.x
                val startFraction = fractionState.value.coerceIn(rangeState.value)
                // The pointer is tracked from the first down without a slop wait. Updates are
                // clamped to the range and not snapped, and events are consumed only when the
                // space is positive.
                horizontalDrag(down.id) { change ->
                    val totalPx = spaceState.value
                    if (totalPx > 0f) {
                        change.consume()
                        onChangeState.value(
                            (startFraction + (change.position.x - startX) / totalPx).coerceIn(rangeState.value),
                        )
                    }
                }
            }
        }
    }
    // With a Unit key, the gesture coroutine restarts only if the remembered handler instance
    // changes.
    return Modifier.pointerInput(Unit, handler)
}
