/*
 * Draws a grip that the user drags vertically to change the phone's split. Each drag delta in
 * pixels is turned into a share of the available space and kept between the smallest and largest
 * stop. When the drag ends, the share snaps to the nearest stop.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.theme.textMuted
import kotlin.math.abs

/**
 * The phone's split grip: dragging it moves the upper share [fraction] of [availableSpacePx]
 * through [onChange]; when the drag ends the share settles on the nearest of [stops] through
 * [onSettle].
 */
@Composable
fun PhoneSplitGrip(
    fraction: Float,
    availableSpacePx: Float,
    stops: List<Float>,
    onChange: (Float) -> Unit,
    onSettle: (Float) -> Unit,
    testTag: String,
    contentDescription: String,
) {
    // rememberUpdatedState lets the draggable state, which is created once, still read the latest
    // fraction and space.
    val current by rememberUpdatedState(fraction)
    // Kept at one pixel at least, so the division below never divides by zero before layout.
    val space by rememberUpdatedState(availableSpacePx.coerceAtLeast(1f))
    // Dragging is bounded by the outermost stops; with no stops the range is 0 to 1.
    val low = stops.minOrNull() ?: 0f
    val high = stops.maxOrNull() ?: 1f
    // A delta of 100 px over 1000 px of space adds 0.1 to the fraction.
    val drag = rememberDraggableState { delta -> onChange((current + delta / space).coerceIn(low, high)) }
    // On release, stops 0.3, 0.5 and 0.7 with a share of 0.58 settle on 0.5; with no stops the
    // share stays where it is.
    Box(
        Modifier
            .size(48.dp)
            .testTag(testTag)
            .semantics { this.contentDescription = contentDescription }
            .draggable(
                drag,
                Orientation.Vertical,
                onDragStopped = { onSettle(stops.minByOrNull { abs(it - current) } ?: current) },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Only the visible pill; the surrounding 48 dp box is what takes the drag.
        Box(Modifier.size(width = 28.dp, height = 5.dp).background(textMuted, RoundedCornerShape(3.dp)))
    }
}
