package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.ContextRect

/** Bleed at the left/right ends of a cut line, in dp. */
private val LEAD = 4.dp
private val TAIL = 12.dp

/** Height of the invisible drag band hugging each cut line, in dp. A band
 *  narrows when the cuts around it are close together, so neighbouring
 *  bands don't overlap. */
private val STRIP_HEIGHT = 32.dp
private const val MIN_STRIP_HALF = 7f

/** Size of a slicer's remove affordance: a visible cross inside a larger
 *  invisible hit target. Targets of alternate slicers are shifted
 *  sideways — see [SlicedArea]'s crossLeft. */
private val CROSS_SIZE = 22.dp
private val CROSS_TARGET = 36.dp
private val CROSS_INSET = 6.dp

/**
 * One template area stacked into N bands by its [slicers]: tinted slices,
 * dashed cut lines, and per-slicer touch strips (drag to move, cross to
 * remove).
 *
 * The touch targets of slicer `i` are described with `labels[i + 1]`,
 * or an empty name when there is no such label.
 *
 * Coordinates are normalised to the whole page.
 */
@Composable
fun SlicedArea(
    area: ContextRect,
    slicers: List<Float>,
    labels: List<String>,
    colour: Color,
    pageWidth: Float,
    pageHeight: Float,
    onMove: (getSlicerIndex: Int, fraction: Float) -> Unit,
    onMoveEnd: (getSlicerIndex: Int) -> Unit,
    onRemove: (getSlicerIndex: Int) -> Unit,
) {
    val density = LocalDensity.current
    val dash = remember(density) {
        PathEffect.dashPathEffect(
            intervals = floatArrayOf(with(density) { 10.dp.toPx() }, with(density) { 6.dp.toPx() }),
        )
    }

    // Stable references for the touch targets below; otherwise every
    // recomposition of the page restarts the pointer-input gestures.
    val currentOnMove by rememberUpdatedState(onMove)
    val currentOnMoveEnd by rememberUpdatedState(onMoveEnd)
    val currentOnRemove by rememberUpdatedState(onRemove)

    Canvas(modifier = Modifier.fillMaxSize()) {
        // N slicers give N + 1 slices; with no slicers the whole area is one slice.
        val bounds = listOf(area.top) + slicers + listOf(area.bottom)
        bounds.zipWithNext().forEachIndexed { index, (top, bottom) ->
            drawRect(
                color = colour.copy(alpha = if (index % 2 == 0) 0.10f else 0.22f),
                topLeft = Offset(area.left * size.width, top * size.height),
                size = Size(area.width * size.width, (bottom - top) * size.height),
            )
        }
        // The outline is drawn after the fills so it stays on top of them.
        drawRect(
            color = colour,
            topLeft = Offset(area.left * size.width, area.top * size.height),
            size = Size(area.width * size.width, area.height * size.height),
            style = Stroke(width = 2.dp.toPx()),
        )
        // Cut lines overshoot the area by LEAD on the left and TAIL on the right.
        slicers.forEach { slicer ->
            drawLine(
                color = colour,
                start = Offset(area.left * size.width - LEAD.toPx(), slicer * size.height),
                end = Offset(area.right * size.width + TAIL.toPx(), slicer * size.height),
                strokeWidth = 2.dp.toPx(),
                pathEffect = dash,
            )
        }
    }

    // pageWidth and pageHeight are in pixels and are converted to dp for offsets.
    val left = with(density) { (area.left * pageWidth).toDp() }
    val width = with(density) { (area.width * pageWidth).toDp() }
    slicers.forEachIndexed { i, slicer ->
        val label = labels.getOrElse(i + 1) { "" }
        val top = with(density) { (slicer * pageHeight).toDp() }
        val moveLabel = stringResource(R.string.split_move_start, label)
        val removeLabel = stringResource(R.string.split_remove_start, label)

        // The first and last slicers measure against the area's own edges.
        val previous = slicers.getOrElse(i - 1) { area.top }
        val next = slicers.getOrElse(i + 1) { area.bottom }
        // Pixels per dp; dividing the pixel gaps by this turns them into dp.
        val bandDp = density.density
        val gapAbove = (slicer - previous) * pageHeight / bandDp
        val gapBelow = (next - slicer) * pageHeight / bandDp
        // Half-height of the drag band, in dp: half the smaller neighbouring gap, clamped to 7..16
        // dp. For example, a 0.05 gap on an 800 px page at density 2 is 20 dp, giving a 10 dp
        // half-height. Out-of-order slicers give a negative gap, which the clamp lifts to
        // MIN_STRIP_HALF.
        val half = (minOf(gapAbove, gapBelow) / 2f).coerceIn(MIN_STRIP_HALF, STRIP_HEIGHT.value / 2f).dp

        Box(
            modifier = Modifier
                .offset(x = left, y = top - half)
                .size(width = width, height = half * 2)
                .semantics { contentDescription = moveLabel }
                .pointerInput(i, pageHeight) {
                    detectVerticalDragGestures(
                        onVerticalDrag = { change, drag ->
                            change.consume()
                            currentOnMove(i, drag / pageHeight)
                        },
                        onDragEnd = { currentOnMoveEnd(i) },
                        onDragCancel = { currentOnMoveEnd(i) },
                    )
                },
        )
        // Remove cross, centred vertically on the slicer. Crosses of alternate
        // slicers are shifted sideways so two close together never overlap.
        val crossLeft = left + width - CROSS_INSET - CROSS_TARGET - (CROSS_TARGET + 2.dp) * (i % 2)
        val crossTop = top - CROSS_TARGET / 2f
        Box(
            modifier = Modifier
                .offset(x = crossLeft, y = crossTop)
                .size(CROSS_TARGET)
                .semantics { contentDescription = removeLabel }
                .pointerInput(i) { detectTapGestures(onTap = { currentOnRemove(i) }) },
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(CROSS_SIZE)
                    .clip(CircleShape)
                    .background(Color.White)
                    .border(2.dp, colour, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.Remove,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colour,
                )
            }
        }
    }
}
