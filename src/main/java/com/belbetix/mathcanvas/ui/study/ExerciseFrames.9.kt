package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.pdf.PageRegion

/**
 * Draws a circular chip beside the anchor rectangle and handles its taps and drags. While editing,
 * it also shows a column of action buttons.
 */
@Composable
private fun Marker(
    key: Any,
    symbol: ImageVector,
    colour: Color,
    anchor: ContextRect,
    description: String,
    selected: Boolean,
    editing: Boolean,
    pageWidth: Float,
    pageHeight: Float,
    actions: List<MarkerAction>,
    onSelect: () -> Unit,
    onBeginEdit: () -> Unit,
    onEndEdit: () -> Unit,
    onMove: (Float, Float) -> Unit,
    onMoveEnd: () -> Unit,
    checking: Boolean = false,
    locked: Boolean = false,
    paint: Boolean = true,
    self: Boolean = false
) {
    val density = LocalDensity.current
    val band: PageRegion = LocalPageBand.current
    val chip = markerSize(anchor, pageHeight, density)
    val x = markerLeft(anchor.right, pageWidth, chip, band, density)
    val y = with(density) { (anchor.top * pageHeight).toDp() } + markerTop(anchor, pageHeight, chip, density)

    // The gesture handlers outlive recompositions, so they read the latest values through these.
    val currentSelected by rememberUpdatedState(selected)
    val currentEditing by rememberUpdatedState(editing)
    val currentSelect by rememberUpdatedState(onSelect)
    val currentBeginEdit by rememberUpdatedState(onBeginEdit)
    val currentEndEdit by rememberUpdatedState(onEndEdit)
    val currentMove by rememberUpdatedState(onMove)
    val currentMoveEnd by rememberUpdatedState(onMoveEnd)

    // The touch area is larger than the drawn chip and stays centred on it.
    val touch = chip + MARKER_TOUCH_EXTRA

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .offset(x - MARKER_TOUCH_EXTRA / 2, y - MARKER_TOUCH_EXTRA / 2)
            .size(touch)
            .semantics { contentDescription = description }
            .pointerInput(key, locked) {
                // The locked flag is read directly, not through an updated state, so it is a key
                // of this pointerInput and a change restarts the detector.
                detectTapGestures(
                    onLongPress = {
                        if (!locked) currentBeginEdit()
                    },
                    onTap = {
                        if (currentEditing) {
                            // A tap while editing ends the edit. A tap on a selected marker begins
                            // editing unless it is locked. Any other tap selects the marker.
                            currentEndEdit()
                        } else if (currentSelected) {
                            if (!locked) currentBeginEdit()
                        } else {
                            currentSelect()
                        }
                    }
                )
            }
            .then(
                if (locked) {
                    // A locked marker gets no drag handler, so it cannot be moved.
                    Modifier
                } else {
                    // Drag deltas are reported as fractions of the page size.
                    Modifier.pointerInput(key) {
                        // Cancel also calls onMoveEnd, so every drag finishes with exactly one
                        // move-end call.
                        detectDragGestures(
                            onDragStart = {
                                if (!currentSelected) currentSelect()
                            },
                            onDragEnd = { currentMoveEnd() },
                            onDragCancel = { currentMoveEnd() }
                        ) { change, amount ->
                            change.consume()
                            // A 30 px drag on a 600 px wide page gives 0.05. A zero page size
                            // would make these deltas infinite or NaN.
                            currentMove(amount.x / pageWidth, amount.y / pageHeight)
                        }
                    }
                }
            )
    ) {
        // With paint false, nothing is drawn, but the touch area and the action column still work.
        if (paint) {
            // The fill alpha is 0.24 when idle and 0.42 when selected or editing.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(chip)
                    .clip(CircleShape)
                    .background(colour.copy(alpha = if (!selected && !editing) 0.24f else 0.42f))
                    .border(1.dp, colour.copy(alpha = 0.75f), CircleShape)
            ) {
                Icon(
                    imageVector = symbol,
                    contentDescription = null,
                    modifier = Modifier.size(chip * 0.56f),
                    tint = colour.deepen()
                )
            }
            if (self) {
                Canvas(modifier = Modifier.size(chip)) {
                    drawCircle(
                        color = Color.White,
                        radius = size.minDimension / 2,
                        style = Stroke(width = 1.dp.toPx())
                    )
                }
            }
            // The ring is 8 dp wider than the chip, leaving a 4 dp margin on each side.
            if (checking) {
                CircularProgressIndicator(
                    modifier = Modifier.size(chip + 8.dp),
                    color = colour,
                    strokeWidth = 2.dp
                )
            }
        }
    }

    if (editing) {
        val pageHeightDp = with(density) { pageHeight.toDp() }
        val pageWidthDp = with(density) { pageWidth.toDp() }
        // n buttons have n − 1 gaps between them.
        val columnHeight = ACTION_SIZE * actions.size + ACTION_GAP * (actions.size - 1)
        // The action column goes below the marker if it fits on the page, otherwise above it.
        val below = y + chip + MARKER_TOUCH_EXTRA / 2 + 4.dp
        val columnY = if (below + columnHeight <= pageHeightDp) {
            below
        } else {
            (y - MARKER_TOUCH_EXTRA / 2 - 4.dp - columnHeight).coerceAtLeast(0.dp)
        }
        // The band edges are fractions of the page width.
        val bandLeftDp = pageWidthDp * band.left
        val bandRightDp = pageWidthDp * band.right
        // The upper bound is kept at or above the lower one, because coerceIn throws when the
        // maximum is below the minimum.
        val columnX = (x - MARKER_TOUCH_EXTRA / 2 + COLUMN_SHIFT).coerceIn(
            bandLeftDp,
            (bandRightDp - ACTION_SIZE - 2.dp).coerceAtLeast(bandLeftDp)
        )
        Box(modifier = Modifier.offset(columnX, columnY)) {
            Column(verticalArrangement = Arrangement.spacedBy(ACTION_GAP)) {
                actions.forEach { action ->
                    ActionButton(action.icon, action.description, colour, action.enabled, action.onClick)
                }
            }
        }
    }
}
