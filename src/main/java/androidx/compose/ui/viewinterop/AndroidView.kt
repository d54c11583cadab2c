/*
 * Hosts a View inside a Compose Canvas: the view is created once per Context, attached while it
 * stays in composition, sized to the canvas, fed pointer input rebuilt as MotionEvents, and
 * painted into a fresh bitmap on every draw. A shared int state, tick, ties these together: the
 * view's invalidation callback, size changes, handled scrolls and consumed touches all increment
 * it, and the draw block reads it, so any increment schedules a redraw. The pointer loop keeps
 * press and secondary-button state from one event to the next. Attach runs when the effect starts;
 * disposal detaches, clears the callback and only then calls onRelease.
 */
package androidx.compose.ui.viewinterop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas as AndroidCanvas
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import com.belbetix.mathcanvas.canvas.MathHandwritingCanvasView
import com.belbetix.mathcanvas.ui.stats.StudyInteraction
import kotlin.math.roundToInt

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    onRelease: (T) -> Unit = {},
    update: (T) -> Unit = {},
) {
    val ctx = LocalContext.current
    var tick by remember { mutableIntStateOf(0) }
    // Keyed on the Context, so a new Context builds a new view, and the DisposableEffect keyed on
    // that view tears the old one down.
    val view = remember(ctx) { factory(ctx).apply { onInvalidate = { tick++ } } }
    DisposableEffect(view) {
        view.dispatchAttachedToWindow()
        onDispose {
            view.dispatchDetachedFromWindow()
            // The callback is cleared before onRelease so a released view can no longer bump tick.
            view.onInvalidate = null
            onRelease(view)
        }
    }
    // Runs on every recomposition, after the view exists and before any draw.
    update(view)

    Canvas(
        modifier
            .onSizeChanged { s ->
                val w = s.width.coerceAtLeast(1)
                val h = s.height.coerceAtLeast(1)
                if (view.width != w || view.height != h) {
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY),
                    )
                    view.layout(0, 0, w, h)
                    tick++
                }
            }
            .pointerInput(view) {
                awaitPointerEventScope {
                    var down = false
                    var pointerSecondary = false
                    while (true) {
                        val event = awaitPointerEvent()
                        val changes = event.changes
                        if (changes.isEmpty()) continue
                        // Only this view type takes wheel input; the delta is scaled by 48, so (0,
                        // 1) becomes wheelScroll(0, 48), and a redraw follows only if it returns
                        // true. For other views, scroll events reach the else branch and are
                        // skipped.
                        if (event.type == PointerEventType.Scroll && view is MathHandwritingCanvasView) {
                            val d = changes.first().scrollDelta
                            if (view.wheelScroll(d.x * 48f, d.y * 48f)) tick++
                            continue
                        }
                        val action = when (event.type) {
                            PointerEventType.Press -> {
                                down = true
                                // The secondary button is sampled only at press and held until an
                                // ACTION_UP is dispatched.
                                pointerSecondary = event.buttons.isSecondaryPressed
                                StudyInteraction.touch()
                                if (changes.size > 1) MotionEvent.ACTION_POINTER_DOWN
                                else MotionEvent.ACTION_DOWN
                            }
                            PointerEventType.Move -> {
                                // Moves with no press seen and no pointer pressed are hover and
                                // are dropped.
                                if (!down && changes.none { it.pressed }) {
                                    continue
                                }
                                StudyInteraction.touch()
                                MotionEvent.ACTION_MOVE
                            }
                            PointerEventType.Release -> {
                                val anyDown = changes.any { it.pressed }
                                if (!anyDown) down = false
                                // A release among several changes while another pointer stays
                                // pressed is POINTER_UP; otherwise it is ACTION_UP, and down is
                                // cleared once nothing is pressed.
                                if (anyDown && changes.size > 1) MotionEvent.ACTION_POINTER_UP
                                else MotionEvent.ACTION_UP
                            }
                            else -> continue
                        }
                        val n = changes.size
                        val xs = FloatArray(n) { changes[it].position.x }
                        val ys = FloatArray(n) { changes[it].position.y }
                        val pressures = FloatArray(n) { 1f }
                        val toolTypes =
                            IntArray(n) { i ->
                                val ch = changes[i]
                                // A stylus or mouse held with the secondary button maps to the
                                // eraser tool, so a right-button mouse drag reaches the view as an
                                // eraser; touch is a finger, and unknown types count as stylus.
                                when (ch.type) {
                                    PointerType.Stylus ->
                                        if (pointerSecondary) {
                                            MotionEvent.TOOL_TYPE_ERASER
                                        } else {
                                            MotionEvent.TOOL_TYPE_STYLUS
                                        }
                                    PointerType.Eraser -> MotionEvent.TOOL_TYPE_ERASER
                                    PointerType.Mouse ->
                                        if (pointerSecondary) {
                                            MotionEvent.TOOL_TYPE_ERASER
                                        } else {
                                            MotionEvent.TOOL_TYPE_STYLUS
                                        }
                                    PointerType.Touch -> MotionEvent.TOOL_TYPE_FINGER
                                    else -> MotionEvent.TOOL_TYPE_STYLUS
                                }
                            }
                        val meta =
                            if (pointerSecondary) 32 else 0
                        val me = MotionEvent(action, xs, ys, pressures, toolTypes, meta)
                        // Changes are consumed and a redraw is requested only when the view
                        // reports it handled the event.
                        if (view.onTouchEvent(me)) {
                            changes.forEach { it.consume() }
                            tick++
                        }
                        // Reset only after dispatch, so the ACTION_UP itself still carries eraser
                        // tool types and meta.
                        if (action == MotionEvent.ACTION_UP) {
                            pointerSecondary = false
                        }
                    }
                }
            },
    ) {
        // Reading the tick makes the canvas redraw whenever the view invalidates.
        val n = tick
        // Size is checked again here because the float draw size is rounded and drawing can run
        // before any onSizeChanged.
        val w = size.width.roundToInt().coerceAtLeast(1)
        val h = size.height.roundToInt().coerceAtLeast(1)
        if (view.width != w || view.height != h) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY),
            )
            view.layout(0, 0, w, h)
        }
        // A new bitmap is made each draw; the view paints into it through an Android Canvas, and
        // its bufferedImage becomes the Compose image.
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val android = AndroidCanvas(bmp)
        view.draw(android)
        // The canvas's g2d, if present, is disposed once the view has finished painting.
        android.g2d?.dispose()
        drawImage(bmp.bufferedImage.toComposeImageBitmap())
    }
}
