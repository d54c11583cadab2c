package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.GraphRouting
import com.belbetix.mathcanvas.model.curriculum.MapLayout
import com.belbetix.mathcanvas.model.curriculum.PathLines
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot
import kotlin.math.min
import kotlinx.coroutines.Job

/**
 * The curriculum map as a course tree driven by a [camera]: laid out once, then scaled and panned
 * (pinch, drag with fling, double-tap) inside the view less its padding ([padLeft] .. [padBottom],
 * in px). The camera's zoom, fit, focus and reveal commands ease it there, and its view is kept
 * under [key] while the tree is away. [initialFocus] is looked at on first open.
 */
@Composable
fun CourseTree(
    curriculum: Curriculum,
    layout: MapLayout,
    snapshot: CurriculumSnapshot,
    lines: PathLines?,
    focus: Int?,
    camera: MapCamera?,
    key: String,
    modifier: Modifier = Modifier,
    selected: String? = null,
    onSelect: (String?) -> Unit = {},
    onOpenCourse: ((String) -> Unit)? = null,
    initialFocus: String? = null,
    padLeft: Float = 0f,
    padRight: Float = 0f,
    padTop: Float = 0f,
    padBottom: Float = 0f,
) {
    val highlight = remember(layout, selected) { selected?.let { layout.focusOn(it) } }
    val routing = remember(layout) { GraphRouting.of(layout) }
    val currentSelected = rememberUpdatedState(selected)
    val currentOnSelect = rememberUpdatedState(onSelect)
    val geometry = remember(layout, lines != null, routing) {
        Geometry(layout, ZOOMED_NODE_WIDTH, if (lines != null) LINED_NODE_HEIGHT else NODE_HEIGHT, routing)
    }
    val density = LocalDensity.current
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val map = with(density) { IntSize(geometry.width.roundToPx(), geometry.height.roundToPx()) }
    val view = remember { mutableStateOf(IntSize.Zero) }
    // A saved view comes back as it was; otherwise 0 means not opened yet.
    val saved = remember(layout) { camera?.saved(key) }
    val scale = remember(layout) { mutableFloatStateOf(saved?.first ?: 0f) }
    val offset = remember(layout) { mutableStateOf(saved?.second ?: Offset.Zero) }
    val fling = remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()
    val fit = fitIn(padLeft, padRight, 0f, map, padTop, padBottom, 0f, view.value)
    val minScale = min(fit, 0.4f)
    val maxScale = 2f

    LaunchedEffect(layout, view.value) {
        applyInitialFocus(
            scale, offset, view, map, padLeft, padRight, padTop, padBottom, 0f, 0f,
            layout, density, rtl, geometry, initialFocus,
        )
        // A resized view pulls the tree back inside it.
        animateOffsetWithinBounds(scale, view, offset, map, padLeft, padRight, padTop, padBottom)
    }
    animateCamera(
        camera, camera?.command, scale.floatValue > 0f, minScale, maxScale, fit,
        padLeft, padTop, padRight, padBottom, scale, offset, view, map.toSize(), layout, density, rtl, geometry, fling,
    )
    DisposableEffect(camera, key, layout) { CourseTreeCameraSaver(camera, key, scale, offset) }

    Box(
        modifier = modifier
            .clipToBounds()
            .onSizeChanged { view.value = it }
            .pointerInput(
                layout, view.value,
                CourseTreePointerInputHandler(
                    minScale, maxScale, scope, fling, scale, offset, map.packedValue,
                    padLeft, padRight, padTop, padBottom, view,
                ),
            )
            .pointerInput(
                layout, view.value,
                CourseTreeTapHandler(
                    fit, scale, offset, map.packedValue, padLeft, padRight, padTop, padBottom,
                    currentSelected, currentOnSelect, view,
                ),
            )
            .testTag("curriculumCourseTree"),
    ) {
        Layout(
            content = {
                Box(Modifier.requiredSize(geometry.width, geometry.height)) {
                    GraphCanvas(curriculum, layout, geometry, routing, snapshot, lines, focus, highlight, onSelect, onOpenCourse)
                }
            },
            modifier = Modifier.graphicsLayer {
                // Hidden until the first fit has placed it.
                alpha = if (scale.floatValue == 0f) 0f else 1f
                transformOrigin = TransformOrigin(0f, 0f)
                scaleX = scale.floatValue.takeIf { it > 0f } ?: 1f
                scaleY = scale.floatValue.takeIf { it > 0f } ?: 1f
                translationX = offset.value.x
                translationY = offset.value.y
            },
            measurePolicy = CourseTreeLayoutPolicy,
        )
    }
}

/**
 * The offset for content [width] x [height] at scale [s]: along each axis the content stays
 * inside the view less its padding, or, when smaller than that area, is centred in it.
 */
private fun clampTo(
    width: Float, height: Float, padLeft: Float, padRight: Float, padTop: Float, padBottom: Float,
    view: IntSize, o: Offset, s: Float,
): Offset {
    val w = width * s
    val h = height * s
    val areaW = view.width - padLeft - padRight
    val areaH = view.height - padTop - padBottom
    val x = if (w <= areaW) padLeft + (areaW - w) / 2f else o.x.coerceIn(view.width - padRight - w, padLeft)
    val y = if (h <= areaH) padTop + (areaH - h) / 2f else o.y.coerceIn(view.height - padBottom - h, padTop)
    return Offset(x, y)
}

internal fun clamp(
    content: Size, padLeft: Float, padRight: Float, padTop: Float, padBottom: Float, view: IntSize, o: Offset, s: Float,
): Offset = clampTo(content.width, content.height, padLeft, padRight, padTop, padBottom, view, o, s)

internal fun clamp(
    map: IntSize, padLeft: Float, padRight: Float, padTop: Float, padBottom: Float, view: androidx.compose.runtime.MutableState<IntSize>, o: Offset, s: Float,
): Offset = clampTo(map.width.toFloat(), map.height.toFloat(), padLeft, padRight, padTop, padBottom, view.value, o, s)

/** [clamp] for content given as a packed [IntSize]. */
internal fun clampOffset(
    content: Long, padLeft: Float, padRight: Float, padTop: Float, padBottom: Float, view: androidx.compose.runtime.MutableState<IntSize>, o: Offset, s: Float,
): Offset = clamp(IntSize(content.ushr(32).toInt(), content.toInt()), padLeft, padRight, padTop, padBottom, view, o, s)

/**
 * The scale at which [map] fits the view less its padding, where [coveredSide] and [coveredFoot]
 * of the padding may still be drawn under; never above 1. 1 while the view has no width yet.
 */
internal fun fitIn(
    padLeft: Float, padRight: Float, coveredSide: Float, map: IntSize, padTop: Float, padBottom: Float, coveredFoot: Float, view: IntSize,
): Float {
    if (view.width == 0 || map.width == 0 || map.height == 0) return 1f
    val w = (view.width - padLeft - padRight + coveredSide) / map.width
    val h = (view.height - padTop - padBottom + coveredFoot) / map.height
    return min(1f, min(w, h)).coerceAtLeast(0.05f)
}

/** The centre of course [code]'s node on the map's canvas, in px; null when it is not on the map. */
internal fun centreOf(layout: MapLayout, density: Density, rtl: Boolean, map: Size, geometry: Geometry, code: String): Offset? {
    val (column, row) = layout.cells[code] ?: return null
    val x = with(density) { (geometry.left(column) + geometry.nodeWidth / 2).toPx() }
    val y = with(density) { (geometry.top(row) + geometry.nodeHeight / 2).toPx() }
    return Offset(if (rtl) map.width - x else x, y)
}

internal fun centreOf(layout: MapLayout, density: Density, rtl: Boolean, map: IntSize, geometry: Geometry, code: String): Offset? =
    centreOf(layout, density, rtl, map.toSize(), geometry, code)

/** The offset at scale [s] that puts canvas point [target] in the middle of the padded view. */
internal fun looking(
    padLeft: Float, padRight: Float, padTop: Float, padBottom: Float, view: IntSize, content: Size, target: Offset, s: Float,
): Offset {
    val middle = Offset(padLeft + (view.width - padLeft - padRight) / 2f, padTop + (view.height - padTop - padBottom) / 2f)
    return clamp(content, padLeft, padRight, padTop, padBottom, view, middle - target * s, s)
}

internal fun looking(
    padLeft: Float, padRight: Float, padTop: Float, padBottom: Float, view: androidx.compose.runtime.MutableState<IntSize>, map: IntSize, target: Offset, s: Float,
): Offset = looking(padLeft, padRight, padTop, padBottom, view.value, map.toSize(), target, s)
