package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.GraphRouting
import com.belbetix.mathcanvas.model.curriculum.MapHighlight
import com.belbetix.mathcanvas.model.curriculum.MapLayout
import com.belbetix.mathcanvas.model.curriculum.PathLines
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot

@Composable
fun CourseGraph(
    curriculum: Curriculum,
    layout: MapLayout,
    snapshot: CurriculumSnapshot,
    lines: PathLines? = null,
    focus: Int? = null,
    tag: String = "curriculum.dependencyGraph",
    fitHeight: Dp? = null,
    selected: String? = null,
    onSelect: (String) -> Unit = {},
    onOpenCourse: (String) -> Unit = {},
) {
    val routing = remember(layout) { GraphRouting.of(layout) }
    val highlight = remember(curriculum, selected) { MapHighlight(curriculum, selected) }
    BoxWithConstraints {
        // With no levels the gap count would be −1; clamping keeps levelGaps at zero instead of
        // negative.
        val levelGaps = LEVEL_GAP * (layout.levels.size - 1).coerceAtLeast(0)
        val available = maxWidth - levelGaps
        val gaps = COLUMN_GAP * (layout.columns - 1)
        // Worked example: maxWidth 400dp, 3 levels and 4 columns give (400 − 40 − 24) / 4 = 84dp
        // per node, inside the 50–120dp bounds.
        val width = ((available - gaps) / layout.columns).coerceIn(MIN_NODE_WIDTH, MAX_NODE_WIDTH)
        // Example: a 500dp graph with fitHeight 400dp gives scale 0.8.
        val geometry = Geometry(layout, width, if (lines != null) LINED_NODE_HEIGHT else NODE_HEIGHT, routing)
        // Shrink to fit `fitHeight`, but never below 60 % size.
        val scale = fitHeight?.let { (it.value / geometry.height.value).coerceIn(0.6f, 1f) } ?: 1f
        Box(
            Modifier
                .horizontalScroll(rememberScrollState())
                .testTag(tag),
        ) {
            Scaled(scale) {
                CourseGraphBox(
                    curriculum, layout, geometry, routing, snapshot, lines, focus, highlight,
                    onSelect,
                    onOpenCourse,
                )
            }
        }
    }
}

/** Draws [content] scaled by [scale], anchored at its top-left corner. */
@Composable
private fun Scaled(scale: Float, content: @Composable () -> Unit) {
    // At full size the extra layer is skipped.
    if (scale == 1f) {
        content()
        return
    }
    Box(
        Modifier.graphicsLayer {
            scaleX = scale
            scaleY = scale
            // graphicsLayer leaves the measured size unchanged, so the horizontal scroll range
            // still follows the unscaled graph.
            transformOrigin = TransformOrigin(0f, 0f)
        },
    ) {
        content()
    }
}

@Composable
fun ZoomableCourseGraph(
    curriculum: Curriculum,
    layout: MapLayout,
    snapshot: CurriculumSnapshot,
    lines: PathLines? = null,
    focus: Int? = null,
    modifier: Modifier = Modifier,
    selected: String? = null,
    onSelect: (String) -> Unit = {},
    onOpenCourse: (String) -> Unit = {},
) {
    var view by remember { mutableStateOf(IntSize.Zero) }
    // 0 means no scale has been settled on yet.
    var scale by remember { mutableFloatStateOf(0f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    LaunchedEffect(view) {
        // Only replaces the unset 0, so a scale already set by a gesture is kept when the view
        // size changes.
        if (view != IntSize.Zero && scale == 0f) scale = 1f
    }
    Box(
        modifier
            .onSizeChanged { view = it }
            .pointerInput(Unit) {
                // A gesture arriving before the size is known starts from 1, not from 0, which
                // would pin the scale at 0.
                detectTransformGestures { _, pan, zoom, _ ->
                    scale = (if (scale == 0f) 1f else scale) * zoom
                    offset += pan
                }
            },
    ) {
        Box(
            Modifier.graphicsLayer {
                // Stay hidden until a scale is known.
                alpha = if (scale == 0f) 0f else 1f
                // Top-left origin means the pan offset is applied in screen pixels, unaffected by
                // the zoom factor.
                transformOrigin = TransformOrigin(0f, 0f)
                // While unset, drawing at 1 avoids a zero-size layer; alpha already hides it.
                scaleX = if (scale == 0f) 1f else scale
                scaleY = if (scale == 0f) 1f else scale
                translationX = offset.x
                translationY = offset.y
            },
        ) {
            // fitHeight stays null here, so zooming comes only from the outer layer.
            CourseGraph(
                curriculum, layout, snapshot, lines, focus,
                selected = selected,
                onSelect = onSelect,
                onOpenCourse = onOpenCourse,
            )
        }
    }
}

/** Width bounds for a course node. */
private val MIN_NODE_WIDTH = 50.dp
private val MAX_NODE_WIDTH = 120.dp
private val NODE_HEIGHT = 40.dp
private val LINED_NODE_HEIGHT = NODE_HEIGHT + LINE_PAD.dp * 2

private val COLUMN_GAP = 8.dp
private val LEVEL_GAP = 20.dp
