package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragIndicator
import androidx.compose.material.icons.outlined.Route
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.model.curriculum.CareerField
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumPlan
import kotlinx.coroutines.isActive

/**
 * Scrollable, drag-reorderable row of the curriculum path chips. Long-press a chip and drag it
 * horizontally to reorder the saved paths; a grip handle drags immediately (no long-press). While
 * one chip is carried, the others shift aside so the gap follows the finger. When the dragged chip
 * reaches the strip's leading or trailing edge, the row auto-scrolls toward it so any chip can be
 * dropped anywhere, not just among the visible ones. A short tap still selects the path. All
 * geometry lives in the shared [PathChipDragState].
 *
 * Keyed by path id so each chip keeps its composition while the order changes.
 */
@Composable
internal fun DraggablePathChips(
    paths: List<CurriculumPlan>,
    followedId: String?,
    curriculum: Curriculum,
    careers: List<CareerField>,
    onFollow: (String) -> Unit,
    onRemovePath: (String) -> Unit,
    onNewPath: () -> Unit,
    onReorderPaths: (List<String>) -> Unit,
) {
    // Created once from the first list; later lists only reach the state through update() in the
    // SideEffect.
    val drag = remember { PathChipDragState(paths) }
    val density = LocalDensity.current
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // rememberUpdatedState keeps the commit callback invoking the latest lambda passed by the parent.
    val latestReorder by rememberUpdatedState(onReorderPaths)
    // Must match Arrangement.spacedBy(8.dp) on the Row, or slot math drifts from the laid-out
    // gaps.
    val spacingPx = with(density) { 8.dp.toPx() }
    // Edge-autoscroll tuning: 48 dp activation zone and 14 dp/frame peak speed.
    val edgePx = with(density) { 48.dp.toPx() }
    val maxSpeedPx = with(density) { 14.dp.toPx() }
    // Push per-composition inputs into the drag state on every recomposition.
    SideEffect {
        drag.update(paths)
        drag.rtl = rtl
        drag.spacing = spacingPx
        drag.onCommit = { order -> latestReorder(order) }
    }

    // Render order comes from the drag state, not straight from paths.
    val shown = drag.displayed(paths)
    val scroll = rememberScrollState()
    // Edge-autoscroll loop: once per frame, while the same chip is being dragged, scroll the row
    // when the carried chip sits within the activation zone of a viewport edge. Speed grows with
    // how deep the chip is inside the zone. The scrolled distance is fed back into the drag so
    // the chip stays under the finger.
    val activeId = drag.draggingId
    // Keyed on the dragged id: the loop starts when a drag begins and is cancelled when it ends or
    // moves to another chip; the while check also stops it once draggingId changes.
    LaunchedEffect(activeId) {
        val id = activeId ?: return@LaunchedEffect
        while (isActive && drag.draggingId == id) {
            // Suspends until the next frame at the top of each pass, so every continue below still
            // waits a frame instead of spinning.
            withFrameNanos { }
            // Skips frames until the carried chip has been measured.
            val left = drag.lefts[id] ?: continue
            val width = drag.widths[id] ?: continue
            // Strip not measured yet.
            if (drag.viewRight <= drag.viewLeft) continue
            // The carried chip's visual edges, read at frame time so the zone tracks the finger.
            val visLeft = left + drag.visualOffset(id)
            val visRight = visLeft + width
            val speed = when {
                // Right edge is tested first, so a chip reaching into both zones scrolls forward.
                // For example, with edgePx 48 and maxSpeedPx 14, a right edge 24 px into the zone
                // gives 0.5 × 14 = 7 px per frame.
                visRight > drag.viewRight - edgePx ->
                    ((visRight - (drag.viewRight - edgePx)) / edgePx).coerceIn(0f, 1f) * maxSpeedPx
                visLeft < drag.viewLeft + edgePx ->
                    -((drag.viewLeft + edgePx - visLeft) / edgePx).coerceIn(0f, 1f) * maxSpeedPx
                else -> 0f
            }
            if (speed != 0f) {
                // Modifier.horizontalScroll runs opposite to the screen direction in RTL.
                val consumed = scroll.scrollBy(if (rtl) -speed else speed)
                // Keep the gap slot tracking the finger while we scroll.
                if (consumed != 0f) drag.drag(drag.activeToken, if (rtl) -consumed else consumed)
            }
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            // Viewport bounds in root coordinates, used by the edge auto-scroll.
            .onGloballyPositioned { coords ->
                val x = coords.positionInRoot().x
                // Measured before horizontalScroll in the chain, so these bounds are the visible
                // window, not the scrolled content; chip lefts are also in root coordinates, so
                // both compare directly.
                drag.viewLeft = x
                drag.viewRight = x + coords.size.width
            }
            .horizontalScroll(scroll)
            .padding(vertical = 10.dp)
            .testTag("curriculumPaths"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Dragging is only meaningful with 2+ chips to reorder.
        val canDrag = shown.size > 1
        shown.forEach { p ->
            key(p.id) {
                val isDragged = activeId == p.id
                Box(
                    modifier = Modifier
                        // Record the chip's root x position and width for the drag math.
                        .onGloballyPositioned { coords ->
                            drag.lefts[p.id] = coords.positionInRoot().x
                            drag.widths[p.id] = coords.size.width
                        }
                        // Dragged chip paints above neighbours so it's not clipped under them.
                        .zIndex(if (isDragged) 2f else 0f)
                        .graphicsLayer {
                            // Visual-only displacement (moves pixels, never the slot).
                            translationX = drag.visualOffset(p.id)
                            if (isDragged) {
                                scaleX = 1.04f
                                scaleY = 1.04f
                                shadowElevation = 10f
                            }
                        }
                        // Long-press anywhere on the chip starts a reorder.
                        .pointerInput(p.id, drag) {
                            // -1 until onDragStart runs in this gesture; events before that are
                            // not consumed.
                            var token = -1
                            try {
                                detectDragGesturesAfterLongPress(
                                    onDragStart = { token = drag.start(p.id) },
                                    onDragEnd = { drag.end(token) },
                                    onDragCancel = { drag.cancel(token) },
                                    onDrag = { change, dragAmount ->
                                        // Consume only while this chip owns the drag.
                                        if (token != -1) change.consume()
                                        drag.drag(token, dragAmount.x)
                                    },
                                )
                            } finally {
                                // Runs on every exit, including cancellation of the pointer-input
                                // coroutine when the chip leaves composition or its keys change,
                                // so cancel always gets this gesture's token.
                                drag.cancel(token)
                            }
                        }
                        .testTag("curriculumPathChipBox:${p.id}"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    val followed = p.id == followedId
                    FilterChip(
                        selected = followed,
                        onClick = { if (drag.draggingId == null) onFollow(p.id) },
                        label = { Text(text = pathName(p, curriculum, careers), maxLines = 1, overflow = TextOverflow.Ellipsis) },
                        modifier = Modifier
                            .widthIn(max = 280.dp)
                            .testTag("curriculumPathChip:${p.id}"),
                        leadingIcon = {
                            // Grip handle when reorderable; route glyph otherwise.
                            Icon(
                                imageVector = if (canDrag) Icons.Filled.DragIndicator else Icons.Outlined.Route,
                                contentDescription = if (canDrag) stringResource(Res.string.curriculum_path_reorder) else null,
                                modifier = Modifier
                                    .size(18.dp)
                                    .pointerInput(p.id, drag) {
                                        // Immediate grab: no long-press on the handle.
                                        var token = -1
                                        try {
                                            detectHorizontalDragGestures(
                                                onDragStart = { token = drag.start(p.id) },
                                                onDragEnd = { drag.end(token) },
                                                onDragCancel = { drag.cancel(token) },
                                                onHorizontalDrag = { change, dx ->
                                                    if (token != -1) change.consume()
                                                    drag.drag(token, dx)
                                                },
                                            )
                                        } finally {
                                            // Same cleanup as the long-press detector, for drags
                                            // begun on the handle.
                                            drag.cancel(token)
                                        }
                                    }
                                    .testTag("curriculumPathChipDrag:${p.id}"),
                            )
                        },
                        trailingIcon = {
                            IconButton(onClick = { onRemovePath(p.id) }, modifier = Modifier.size(32.dp).testTag("curriculumPathChipRemove:${p.id}")) { removePathIcon() }
                        },
                        colors = choiceChipColors(),
                    )
                }
            }
        }
        AssistChip(onClick = onNewPath, label = { newPathLabel() }, modifier = Modifier.testTag("curriculumNewPath"), leadingIcon = { newPathIcon() })
    }
}
