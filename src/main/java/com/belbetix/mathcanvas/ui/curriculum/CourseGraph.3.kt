package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.GraphRouting
import com.belbetix.mathcanvas.model.curriculum.MapLayout
import com.belbetix.mathcanvas.model.curriculum.PathLines
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot
import kotlin.math.max
import kotlin.math.min

/**
 * Lays the [curriculum]'s graph out once in one fixed-size canvas, then scales it (pinch /
 * double-tap) and pans it through a graphicsLayer. Zooming never re-runs the layout; it only
 * scales and translates an already-placed picture.
 */
@Composable
fun ZoomableCourseGraph(
    curriculum: Curriculum,
    layout: MapLayout,
    snapshot: CurriculumSnapshot,
    lines: PathLines?,
    focus: Int?,
    modifier: Modifier = Modifier,
    /** The selected node's id, or null. See [GraphCanvas]. */
    selected: String? = null,
    /**
     * Node-selection handler. Defaults to a no-op. A tap on the map while a node is selected
     * calls it with null to clear the selection.
     */
    onSelect: (String?) -> Unit = remember { {} },
    /** Passed on to [GraphCanvas]. */
    onOpenCourse: ((String) -> Unit)? = null,
) {
    val highlight = remember(layout, selected) { selected?.let { layout.focusOn(it) } }
    val routing = remember(layout) { GraphRouting.of(layout) }
    // Read at tap time, so the tap handler always sees the latest selection and callback.
    val currentSelected by rememberUpdatedState(selected)
    val currentOnSelect by rememberUpdatedState(onSelect)
    val geometry =
        remember(layout, lines != null, routing) {
            // Keyed on lines != null, not on lines, so only gaining or losing lines rebuilds the
            // geometry.
            Geometry(layout, ZOOMED_NODE_WIDTH, if (lines != null) LINED_NODE_HEIGHT else NODE_HEIGHT, routing)
        }
    val density = LocalDensity.current
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The content is laid out at this fixed size, once; zoom and pan only scale and translate it.
    val content = with(density) { IntSize(geometry.width.roundToPx(), geometry.height.roundToPx()) }
    val viewState = remember { mutableStateOf(IntSize.Zero) }
    var view by viewState
    // A scale of 0 means the view has not been opened yet.
    var scale by remember(layout) { mutableFloatStateOf(0f) }
    var offset by remember(layout) { mutableStateOf(Offset.Zero) }
    val fit = fitIn(content, view)
    val minScale = min(fit, 0.4f)
    val maxScale = 2f

    // First open, once the view is measured: start at no more than true size, at least at the
    // fit scale, and pinned to the start edge (the right edge in RTL).
    LaunchedEffect(layout, view) {
        val window = view
        // The view is IntSize.Zero until the first onSizeChanged.
        if (scale == 0f && window.width > 0) {
            // View height 600 over content height 1200 gives 0.5, raised to 0.55, so a tall graph
            // does not open tiny.
            val wholeHeight = (window.height.toFloat() / content.height).coerceAtLeast(0.55f)
            // Continuing the example, min(0.75, 0.55) = 0.55, then at least the fit scale and at
            // most 1.
            val start = max(fitIn(content, window), min(0.75f, wholeHeight)).coerceAtMost(1f)
            scale = start
            // In RTL the content's right edge meets the view's right edge. With view width 400,
            // content width 1000 and start 0.55, x is 400 − 550 = −150.
            offset = clamp(
                content,
                viewState,
                Offset(if (rtl) window.width - content.width * start else 0f, 0f),
                start,
            )
        }
    }

    // The gesture handlers are keyed on view so the fit and minScale they capture are recomputed
    // when the view resizes.
    Box(
        modifier = modifier
            .clipToBounds()
            .onSizeChanged { view = it }
            .pointerInput(layout, view) {
                // Pinch zooms around the centroid, pan moves the map; both stay inside the bounds.
                detectTransformGestures { centroid, pan, zoom, _ ->
                    if (scale == 0f) return@detectTransformGestures // not opened yet
                    // Clamped before the ratio is taken, so the anchoring uses the scale actually
                    // applied.
                    val next = (scale * zoom).coerceIn(minScale, maxScale)
                    // Keeps the content point under the centroid fixed. With offset 0, centroid x
                    // 100 and scale 1 → 2, x becomes (0 − 100) × 2 + 100 = −100, so content x 100
                    // stays at screen x 100.
                    val anchored = (offset - centroid) * (next / scale) + centroid + pan
                    // Set only after anchored is computed, which needs the old scale.
                    scale = next
                    offset = clamp(content, viewState, anchored, next)
                }
            }
            .pointerInput(layout, view) {
                // Double tap treats any scale within 5% of fit as being at fit and goes to true
                // size. Otherwise it returns to fit.
                detectTapGestures(
                    // Double tap toggles between the fit scale and true size around the tapped point.
                    onDoubleTap = { at ->
                        if (scale == 0f) return@detectTapGestures
                        val next = if (scale > fit * 1.05f) fit else 1f
                        offset = clamp(content, viewState, (offset - at) * (next / scale) + at, next)
                        scale = next
                    },
                    onTap = {
                        if (currentSelected != null) {
                            currentOnSelect(null)
                        }
                    },
                )
            }
            .testTag("curriculumZoomMap"),
    ) {
        Layout(
            content = {
                Box(Modifier.requiredSize(geometry.width, geometry.height)) {
                    GraphCanvas(
                        curriculum,
                        layout,
                        geometry,
                        routing,
                        snapshot,
                        lines,
                        focus,
                        highlight,
                        onSelect,
                        onOpenCourse,
                    )
                }
            },
            modifier = Modifier.graphicsLayer {
                // A top-left origin makes offset the on-screen position of the content's top-left
                // corner, as the zoom math assumes.
                transformOrigin = TransformOrigin(0f, 0f)
                scaleX = scale
                scaleY = scale
                translationX = offset.x
                translationY = offset.y
            },
            // The canvas is measured at its own size, whatever the view's size.
            measurePolicy = remember {
                // Empty Constraints() let the canvas keep its required size. Parts outside the
                // view are cut by clipToBounds.
                MeasurePolicy { measurables, constraints ->
                    val placeables = measurables.map { it.measure(Constraints()) }
                    layout(constraints.maxWidth, constraints.maxHeight) {
                        placeables.forEach { it.place(0, 0) }
                    }
                }
            },
        )
    }
}
