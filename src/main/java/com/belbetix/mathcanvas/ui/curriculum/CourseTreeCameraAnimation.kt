package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

import com.belbetix.mathcanvas.model.curriculum.MapLayout

import kotlinx.coroutines.Job

/**
 * Carries out the camera's pending [MapCommand] by easing the camera from where it is to
 * where the command wants it to be: [MapCommand.Kind.ZOOM] scales around the middle of the
 * view, [MapCommand.Kind.FIT] goes to the fit scale, [MapCommand.Kind.FOCUS] looks at a node,
 * and [MapCommand.Kind.REVEAL] slides a node just far enough to lie inside the padding.
 *
 * Both endpoints are read from the camera right before the animation starts.
 */
@Composable
internal fun animateCamera(
    camera: MapCamera?,
    requested: MapCommand?,
    ready: Boolean,
    minScale: Float,
    maxScale: Float,
    fitScale: Float,
    padLeft: Float,
    padTop: Float,
    padRight: Float,
    padBottom: Float,
    scale: MutableFloatState,
    offset: MutableState<Offset>,
    view: MutableState<IntSize>,
    content: androidx.compose.ui.geometry.Size,
    layout: MapLayout,
    density: Density,
    rtl: Boolean,
    geometry: Geometry,
    fling: MutableState<Job?>,
) {
    LaunchedEffect(requested, ready) {
        if (camera == null) return@LaunchedEffect
        val command = camera.command ?: return@LaunchedEffect
        // Each command runs once: the effect relaunches when requested or ready changes, and a
        // serial at or below camera.handled is skipped. While not ready, handled stays as it is,
        // so the command stays pending.
        if (!ready || command.serial <= camera.handled) return@LaunchedEffect

        // The start values are captured before the destination is computed, so the tween begins
        // exactly where the camera stood.
        val (fromScale, fromOffset) = scale.floatValue to offset.value

        // Selects the destination camera (scale and offset) for the command.
        val (toScale, toOffset) =
            when (command.kind) {
                // Zoom around the middle of the view.
                MapCommand.Kind.ZOOM -> {
                    val newScale = (scale.floatValue * command.factor).coerceIn(minScale, maxScale)
                    val center = Offset(view.value.width / 2f, view.value.height / 2f)
                    // Keeps the canvas point under the view centre fixed. Example: offset (0,0),
                    // centre (200,400), scale 1 to 2 gives (-200,-400), and canvas x 200 still
                    // maps to screen x 200.
                    val newOffset = (offset.value - center) * (newScale / scale.floatValue) + center
                    val newOffsetClamped =
                        clamp(
                            content,
                            padLeft,
                            padRight,
                            padTop,
                            padBottom,
                            view.value,
                            newOffset,
                            newScale,
                        )
                    newScale to newOffsetClamped
                }

                // Go to the fit scale, starting from the top-left padding corner.
                MapCommand.Kind.FIT -> {
                    // This is only a starting point. clamp decides the final position for
                    // fitScale.
                    val alignedOffset = Offset(padLeft, padTop)
                    val fitPos =
                        clamp(
                            content,
                            padLeft,
                            padRight,
                            padTop,
                            padBottom,
                            view.value,
                            alignedOffset,
                            fitScale,
                        )
                    fitScale to fitPos
                }

                // Look at the node, zoomed in to at least 0.9.
                MapCommand.Kind.FOCUS -> {
                    // A missing code or unresolved centre returns without updating handled, so the
                    // command remains pending.
                    val center = centreOf(layout, density, rtl, content, geometry, command.code ?: return@LaunchedEffect) ?: return@LaunchedEffect
                    // coerceAtMost runs last, so a maxScale below 0.9 wins over the 0.9 floor.
                    val newScale = scale.floatValue.coerceAtLeast(0.9f).coerceAtMost(maxScale)
                    val newOffset = looking(padLeft, padRight, padTop, padBottom, view.value, content, center, newScale)
                    newScale to newOffset
                }

                // Pan only: keep the current zoom, slide just enough to bring the node inside the padding.
                MapCommand.Kind.REVEAL -> {
                    val center = centreOf(layout, density, rtl, content, geometry, command.code ?: return@LaunchedEffect) ?: return@LaunchedEffect
                    val scaleHandle = scale.floatValue

                    // Resolve where the node's canvas-space center currently sits on the screen.
                    val screenCenter = offset.value + Offset(center.x * scaleHandle, center.y * scaleHandle)

                    // Calculate half node dimensions bounds.
                    val halfW = with(density) { geometry.nodeWidth.toPx() * scaleHandle / 2f }
                    val halfH = with(density) { geometry.nodeHeight.toPx() * scaleHandle / 2f }

                    // Visible bounds inside the padding.
                    val minX = padLeft
                    val maxX = view.value.width - padRight
                    val minY = padTop
                    val maxY = view.value.height - padBottom

                    // Shift needed to bring the node inside those bounds.
                    var deltaX = 0f
                    var deltaY = 0f
                    // Only one side is corrected per axis. If the node is wider than the padded
                    // area, its left edge is aligned. Example: minX 16 and node left edge at 6
                    // gives deltaX 10.
                    if (screenCenter.x - halfW < minX) {
                        deltaX = minX - (screenCenter.x - halfW)
                    } else if (screenCenter.x + halfW > maxX) {
                        deltaX = maxX - (screenCenter.x + halfW)
                    }

                    // Same rule vertically. A node taller than the padded area gets its top edge
                    // aligned.
                    if (screenCenter.y - halfH < minY) {
                        deltaY = minY - (screenCenter.y - halfH)
                    } else if (screenCenter.y + halfH > maxY) {
                        deltaY = maxY - (screenCenter.y + halfH)
                    }

                    // Keep the scale and clamp the shifted offset.
                    val requestedOffset = offset.value + Offset(deltaX, deltaY)
                    val alignedOffset =
                        clamp(
                            content,
                            padLeft,
                            padRight,
                            padTop,
                            padBottom,
                            view.value,
                            requestedOffset,
                            scaleHandle,
                        )
                    scaleHandle to alignedOffset
                }
            }

        // Marked handled before animate suspends, so a relaunch that cancels this animation midway
        // does not replay the same command.
        camera.handled = command.serial
        fling.value?.cancel() // Stop any fling still running.
        // Step the tween from the current camera to the resolved destination via easing interpolation.
        animate(0f, 1f, animationSpec = tween(450, easing = FastOutSlowInEasing)) { progress, _ ->
            scale.floatValue = fromScale + (toScale - fromScale) * progress
            // Progress ends at exactly 1, so the last frame lands on the destination.
            offset.value = fromOffset + (toOffset - fromOffset) * progress
        }
    }
}
