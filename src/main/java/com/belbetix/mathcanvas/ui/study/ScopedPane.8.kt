package com.belbetix.mathcanvas.ui.study

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.StudyContext

/**
 * Thin full-width track showing the horizontal scroll position of content that is wider than
 * the viewport. `description` is exposed as the track's content description.
 */
@Composable
private fun ScrollTrack(scroll: ScrollState, contentWidthPx: Int, viewportPx: Int, colour: Color, description: String) {
    Canvas(
        modifier = Modifier.fillMaxWidth().height(6.dp)
            .semantics {
                contentDescription = description
                progressBarRangeInfo = ProgressBarRangeInfo(0f, 0f..0f, steps = 0)
            },
        onDraw = {
            val viewportFraction = (viewportPx.toFloat() / contentWidthPx).coerceAtMost(1f)
            val thumbWidth = (size.width * viewportFraction).coerceAtLeast(24.dp.toPx())
            val travel = (viewportPx - thumbWidth).coerceAtLeast(0f)
            val fraction = (scroll.value.toFloat() / scroll.maxValue).coerceIn(0f, 1f)
            if (travel > 0f) {
                // Worked example: with a 400 px track and viewport over 1000 px of content, the
                // thumb is 160 px wide (never under 24 dp), travel is 240 px, and at half scroll
                // its left edge sits at 120 px. Nothing is drawn when travel is zero.
                drawRect(
                    color = colour,
                    topLeft = Offset(travel * fraction, 0f),
                    size = Size(thumbWidth, size.height),
                )
            }
        },
    )
}

/**
 * Thin readers and writers over Compose state. A read during composition or drawing ties that
 * scope to the value, so changing it triggers a redraw.
 */
private fun State<Boolean>.isEnlarged(): Boolean = value

private fun MutableState<Boolean>.isCalibratingSolution(): Boolean = value

private fun MutableState<Boolean>.setCalibratingSolution(value: Boolean) { this.value = value }

private fun MutableIntState.headerPx(): Int = intValue

private fun MutableIntState.setHeaderPx(value: Int) { intValue = value }

private fun MutableState<CutOutNeed?>.content(): CutOutNeed? = value

private fun MutableState<CutOutNeed?>.setContent(need: CutOutNeed?) { value = need }

private fun MutableState<Boolean>.isInfo(): Boolean = value

private fun MutableState<Boolean>.setInfo(value: Boolean) { this.value = value }

private fun MutableState<Boolean>.isCalibrating(): Boolean = value

private fun MutableState<Boolean>.setCalibrating(value: Boolean) { this.value = value }

private fun MutableState<Boolean>.isOpen(): Boolean = value

private fun MutableState<Boolean>.setOpen(value: Boolean) { this.value = value }

private fun MutableState<Bitmap?>.bitmap(): Bitmap? = value

private fun MutableState<Bitmap?>.setBitmap(value: Bitmap?) { this.value = value }

private fun MutableState<Boolean>.isFailed(): Boolean = value

private fun MutableState<Boolean>.setFailed(value: Boolean) { this.value = value }

private val State<Boolean>.isMoreOnLeft: Boolean get() = value

private val State<Boolean>.isMoreOnRight: Boolean get() = value

// Applies the zoom picked for the scoped pane.
private fun onScopeZoomChosen(vm: StudyViewModel, horizontal: Boolean, phone: Boolean, zoom: Int) {
    // The view model takes the zoom first, ahead of the orientation and device flags.
    vm.chooseScopeZoom(zoom, horizontal, phone)
}

// Records the measured header height.
private fun MutableIntState.onHeaderSized(size: IntSize) {
    // Only the height is kept; the width is dropped.
    setHeaderPx(size.height)
}

// Asks for a cut-out of the frame as tall as the measured content plus padding.
private fun MutableState<CutOutNeed?>.setContentFromFrame(frame: StudyContext, paddingPx: Int, size: IntSize) {
    // For example, content measured 300 px tall with 16 px padding asks for a 316 px cut-out of
    // this frame's id.
    setContent(CutOutNeed(frame.id, size.height + paddingPx))
}
