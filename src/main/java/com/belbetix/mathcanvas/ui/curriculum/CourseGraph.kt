package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.GraphRouting
import com.belbetix.mathcanvas.model.curriculum.MapHighlight
import com.belbetix.mathcanvas.model.curriculum.MapLayout
import com.belbetix.mathcanvas.model.curriculum.PathLines
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import kotlin.math.roundToInt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max
import kotlin.math.min
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.hypot
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.unit.coerceIn
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import androidx.compose.ui.geometry.Size
import kotlin.math.abs

/** Rotating colours for learning-path lines. */
private val LINE_COLOURS = listOf(
    Color(0xFF3D7BF5),
    Color(0xFFF08A24),
    Color(0xFF9B59D0),
    Color(0xFF13A89E),
    Color(0xFFE5484D),
    Color(0xFFC9A227),
    Color(0xFFD6409F),
    Color(0xFF2BB3E3)
)

/** Colour for learning-path line [index], cycling through the palette. */
fun lineColour(index: Int): Color = LINE_COLOURS[index % LINE_COLOURS.size]

private val MIN_NODE_WIDTH = 128.dp
private val MAX_NODE_WIDTH = 196.dp
/** Node width while zoomed in. */
internal val ZOOMED_NODE_WIDTH = 172.dp

/** Height of a course card. */
internal val NODE_HEIGHT = 80.dp

/** Taller card height for lined maps. */
internal val LINED_NODE_HEIGHT = 92.dp

/** Spacing between columns, rows and levels of nodes. */
internal val COLUMN_GAP = 40.dp
internal val ROW_GAP = 24.dp
internal val LEVEL_GAP = 20.dp

/** Height of the band that holds the column headers. */
internal val HEADER_HEIGHT = 30.dp

/** Smallest scale a view fitted to the pane will take. */
private const val MIN_FITTED_SCALE = 0.6f

/**
 * The rendered curriculum map, filling the width of its pane.
 */
@Composable
fun CourseGraph(
    curriculum: Curriculum,
    layout: MapLayout,
    snapshot: CurriculumSnapshot,
    lines: PathLines?,
    focus: Int?,
    tag: String,
    fitHeight: Dp? = null,
    /** The selected item, if any; its highlight comes from [MapLayout.focusOn]. */
    selected: String? = null,
    onSelect: ((String) -> Unit)? = {},
    onOpenCourse: ((String) -> Unit)? = null,
) {
    // Keyed on both layout and selected, so the highlight is recomputed when either changes. It
    // stays null while nothing is selected.
    val highlight = remember(layout, selected) { selected?.let { layout.focusOn(it) } }
    // Routing depends only on the layout, so it is rebuilt only when a different layout instance
    // arrives, not when the selection changes.
    val routing = remember(layout) { GraphRouting.of(layout) }
    // Fills the pane's width so the constraints handed to the content reflect the full width
    // available.
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // The box scope is passed through so the content can read the pane's constraints, such as
        // its maximum width.
        courseGraphContent(
            layout, lines, routing, fitHeight, tag, curriculum, snapshot, focus,
            highlight, onSelect, onOpenCourse, this
        )
    }
}

/** The content laid out inside the constrained box. */
@Composable
private fun courseGraphContent(
    layout: MapLayout, lines: PathLines?, routing: GraphRouting, fitHeight: Dp?, tag: String, curriculum: Curriculum, snapshot: CurriculumSnapshot, focus: Int?, highlight: MapHighlight?, onSelect: ((String) -> Unit)?, onOpenCourse: ((String) -> Unit)?, scope: BoxWithConstraintsScope,
) {
    // With no levels the gap count would be −1; clamping keeps levelGaps at zero instead of
    // negative.
    val levelGaps = LEVEL_GAP * (layout.levels.size - 1).coerceAtLeast(0)
    val available = scope.maxWidth - levelGaps
    val gaps = COLUMN_GAP * (layout.columns - 1)
    val width = ((available - gaps) / layout.columns).coerceIn(MIN_NODE_WIDTH, MAX_NODE_WIDTH)
    // Example: a 500dp graph with fitHeight 400dp gives scale 0.8.
    val geometry = Geometry(layout, width, if (lines != null) LINED_NODE_HEIGHT else NODE_HEIGHT, routing)
    // Shrink to fit `fitHeight`, but never below MIN_FITTED_SCALE.
    val scale = fitHeight?.let { (it.value / geometry.height.value).coerceIn(MIN_FITTED_SCALE, 1f) } ?: 1f
    Box(
        Modifier
            .horizontalScroll(rememberScrollState())
            .testTag(tag),
    ) {
        Scaled(scale) {
            GraphCanvas(
                curriculum, layout, geometry, routing, snapshot, lines, focus, highlight,
                { code -> code?.let { onSelect?.invoke(it) } },
                onOpenCourse,
            )
        }
    }
}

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
            offset = clampOffset(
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
            .pointerInput(layout, view, content) {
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
                    offset = clampOffset(content, viewState, anchored, next)
                }
            }
            .pointerInput(layout, view, content) {
                // Double tap treats any scale within 5% of fit as being at fit and goes to true
                // size. Otherwise it returns to fit.
                detectTapGestures(
                    // Double tap toggles between the fit scale and true size around the tapped point.
                    onDoubleTap = { at ->
                        if (scale == 0f) return@detectTapGestures
                        val next = if (scale > fit * 1.05f) fit else 1f
                        offset = clampOffset(content, viewState, (offset - at) * (next / scale) + at, next)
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


/** The graph: one canvas for the background and connectors, the level headers and the course nodes. */
@Composable
internal fun GraphCanvas(
    curriculum: Curriculum,
    layout: MapLayout,
    geometry: Geometry,
    routing: GraphRouting,
    snapshot: CurriculumSnapshot,
    lines: PathLines?,
    focus: Int?,
    highlight: MapHighlight?,
    onSelect: (String?) -> Unit,
    onOpenCourse: ((String) -> Unit)?,
) {
    val density = LocalDensity.current
    // The canvas needs the layout direction to draw its background and connectors.
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val edgeColor = MaterialTheme.colorScheme.outline
    val activePrimary = MaterialTheme.colorScheme.primary
    val bandColor = MaterialTheme.colorScheme.surfaceVariant
    // No lines counts as zero.
    val lineCount = lines?.goals?.size ?: 0
    // Goals whose lines pass through the highlighted course.
    val selectedGoals = remember(highlight, lines) {
        // Empty when nothing is highlighted, when there are no lines, or when no line passes
        // through the selected course.
        highlight?.let { lines?.through?.get(it.selected)?.toSet() } ?: emptySet()
    }

    // The box takes the full graph size so the canvas below fills the same area that the header
    // and node offsets are measured in.
    Box(Modifier.size(width = geometry.width, height = geometry.height)) {
        Canvas(Modifier.fillMaxSize()) {
            drawGraphEdges(
                geometry, layout, lineCount, highlight, bandColor, rtl, lines, edgeColor, routing, selectedGoals, focus, activePrimary,
            )
        }

        // One caption above each level's columns, only when there are several levels.
        if (layout.levels.size > 1) {
            for (span in layout.levels) {
                val left = geometry.left(span.firstColumn)
                // Width runs from the left edge of the level's first column to the right edge of
                // its last one, so the caption spans the whole level; with firstColumn 2 and
                // columns 3 it is left(4) + nodeWidth - left(2).
                val width = geometry.left(span.firstColumn + span.columns - 1) + geometry.nodeWidth - left
                Text(
                    text = levelName(span.level),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .offset(x = left)
                        .size(width = width, height = HEADER_HEIGHT)
                        .padding(start = 4.dp, top = 4.dp)
                        .testTag("curriculumMapLevel:${span.level}"),
                )
            }
        }

        // Course nodes go last, on top of the canvas.
        for ((code, cell) in layout.cells) {
            CourseNode(curriculum, code, cell, geometry, snapshot, lines, focus, highlight, selectedGoals, onSelect, onOpenCourse)
        }
    }
}

/** Full-width bar for the selected course, with actions to open it or clear the selection.
 *  Shows nothing when [code] is not a course of [curriculum]. */
@Composable
fun SelectedCourseBar(
    curriculum: Curriculum,
    code: String,
    snapshot: CurriculumSnapshot,
    onOpen: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val course = curriculum.course(code) ?: return
    val standing = standing(course, snapshot)
    val color = standingColor(standing)
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .testTag("curriculumMapSelectionBar"),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.secondaryContainer,
        tonalElevation = 3.dp,
        shadowElevation = 4.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.35f)),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The weight lets the title take only the leftover space, so the code and both buttons
            // keep their full size and a long title ellipsizes.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    course.title,
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(color, CircleShape),
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        standing.label,
                        style = MaterialTheme.typography.labelSmall,
                        color = color,
                    )
                }
            }
            Text(
                code,
                style = MaterialTheme.typography.labelSmall.copy(fontFamily = FontFamily.Monospace),
                maxLines = 1,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            TextButton(onClick = onOpen, modifier = Modifier.testTag("curriculumMapOpenCourse")) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(Modifier.width(4.dp))
                Text("Open")
            }
            IconButton(
                onClick = onClear,
                modifier = Modifier.testTag("curriculumMapClearSelection"),
            ) {
                Icon(Icons.Default.Close, contentDescription = "Clear selection")
            }
        }
    }
}

/** Shows a course title in at most two lines at [width]. When the full title doesn't fit, trailing
 *  words are dropped and "…" is appended. */
@Composable
private fun TwoLineTitle(title: String, width: Dp) {
    val style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold)
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Keeps the measuring constraint at least one pixel when the width rounds to zero.
    val widthPx = with(density) { width.roundToPx() }.coerceAtLeast(1)
    // Measuring every candidate is costly, so the result is recomputed only when the title, style
    // or pixel width changes.
    val shown = remember(title, style, widthPx) {
        fun fits(text: String): Boolean =
            !measurer.measure(
                text,
                style,
                maxLines = 2,
                constraints = Constraints(maxWidth = widthPx),
            ).hasVisualOverflow

        // If the full title already fits in two lines, return it unchanged. Otherwise lop words
        // off the end and append "…".
        if (fits(title)) title
        else {
            // Words are split on single spaces only, so a run of spaces yields empty words, and
            // these are kept when rejoined.
            val words = title.split(' ')
            // The last word is always dropped first, since the full title is known not to fit. A
            // single-word title gives end 0, and the result is just "…".
            var end = words.size - 1
            // Stops at one word: the first word plus "…" is used even if it still overflows, and
            // the Clip overflow below cuts it off. A two-word title skips the loop and is never
            // measured shortened.
            while (end > 1) {
                // Trailing punctuation is stripped so the ellipsis doesn't follow it: "Vectors,
                // Matrices and Tensors" can become "Vectors…" rather than "Vectors,…".
                val candidate = words.take(end).joinToString(" ").trimEnd(',', ':', ';') + "…"
                if (fits(candidate)) break
                end--
            }
            words.take(end).joinToString(" ").trimEnd(',', ':', ';') + "…"
        }
    }
    Text(
        shown,
        style = style,
        maxLines = 2,
        overflow = TextOverflow.Clip,
        softWrap = true,
    )
}

/** The path-line colour key with its rich "?" help, one swatch per goal. Each entry is tap-to-
 *  focus; at most one line can be focused at a time. */
@Composable
fun PathLegend(
    curriculum: Curriculum,
    lines: PathLines,
    focus: Int?,
    onFocus: (Int?) -> Unit,
) {
    // With no goals the legend takes no space at all.
    if (lines.goals.isEmpty()) return
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.testTag("curriculumLegend"),
    ) {
        lines.goals.forEachIndexed { g, goal ->
            val color = lineColour(g)
            // Falls back to the goal code when the curriculum has no course for it.
            val title = curriculum.course(goal)?.title ?: goal
            val isFocused = focus == g
            InputChip(
                selected = isFocused,
                onClick = { onFocus(if (isFocused) null else g) },
                label = {
                    Text(
                        title,
                        style = MaterialTheme.typography.labelMedium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                leadingIcon = {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .background(color, CircleShape),
                    )
                },
                modifier = Modifier.testTag("curriculumLegend_$goal"),
            )
        }
    }
}

/** Scale at which [content] fits inside [window]; 1 when the window has no width yet. */
private fun fitIn(content: IntSize, window: IntSize): Float {
    if (window.width == 0) return 1f
    // For example, content 2000×1000 in a 1000×800 window gives ratios 0.5 and 0.8, so the scale
    // is 0.5.
    val widthRatio = window.width.toFloat() / content.width
    val heightRatio = window.height.toFloat() / content.height
    // Cap at 1.0 so the graph is never magnified beyond its natural size.
    return min(widthRatio, min(heightRatio, 1f))
}

/**
 * Clamp the canvas offset for content scaled by [s]: a dimension wider than the view is bounded
 * so the content's edges never pull inside the view; one no larger than the view is centred.
 */
private fun clampOffset(content: IntSize, viewDelegate: MutableState<IntSize>, o: Offset, s: Float): Offset {
    val view by viewDelegate
    val w = content.width * s
    val h = content.height * s
    // A view narrower than the content gives a negative lower bound: view 400, w 600 keeps x
    // within -200..0.
    val x = if (w <= view.width) (view.width - w) / 2f else o.x.coerceIn(view.width - w, 0f)
    val y = if (h <= view.height) (view.height - h) / 2f else o.y.coerceIn(view.height - h, 0f)
    return Offset(x, y)
}

/** Mirrors [x] across the canvas width for right-to-left layouts. */
private fun DrawScope.mirroredX(rtl: Boolean, x: Float): Float = if (rtl) size.width - x else x

/**
 * Spread [lineCount] parallel lines [laneGap] apart, centered on 0: returns the offset of the
 * [index]-th line.
 */
private fun laneOffset(lineCount: Int, laneGap: Float, index: Int): Float =
    (index - (lineCount - 1) / 2f) * laneGap

/** Draw an arrow head with its tip at `end` and its base on the side of `start`. */
private fun DrawScope.drawArrowHead(end: Offset, start: Offset, color: Color, length: Float, half: Float) {
    // Only horizontal order is used, so the head always points left or right, with its base back
    // toward start.
    val dir = if (end.x >= start.x) -1f else 1f
    val arrow = Path().apply {
        moveTo(end.x, end.y)
        lineTo(end.x + dir * length, end.y - half)
        lineTo(end.x + dir * length, end.y + half)
        close()
    }
    drawPath(arrow, color)
}

/** A polyline through [points] whose inner corners are rounded by up to [radius]. */
private fun roundedPolyline(points: List<Offset>, radius: Float): Path {
    // An empty list throws here. With fewer than three points the loop never runs.
    val path = Path().apply { moveTo(points.first().x, points.first().y) }
    for (i in 1 until points.lastIndex) {
        val prev = points[i - 1]; val cur = points[i]; val next = points[i + 1]
        val inLen = hypot(cur.x - prev.x, cur.y - prev.y)
        val outLen = hypot(next.x - cur.x, next.y - cur.y)
        // Capping at half of each segment keeps neighbouring corners' cut-backs from overlapping;
        // a 10-long segment allows r of at most 5.
        val r = minOf(radius, inLen / 2f, outLen / 2f)
        // The length checks also stop r / inLen and r / outLen from dividing by zero on repeated
        // points.
        if (r < 0.5f || inLen < 0.5f || outLen < 0.5f) {
            path.lineTo(cur.x, cur.y)  // corner too small to round
        } else {
            path.lineTo(cur.x + (prev.x - cur.x) * (r / inLen), cur.y + (prev.y - cur.y) * (r / inLen))
            path.quadraticTo(cur.x, cur.y, cur.x + (next.x - cur.x) * (r / outLen), cur.y + (next.y - cur.y) * (r / outLen))
        }
    }
    path.lineTo(points.last().x, points.last().y)
    return path
}

private fun graphCanvasDrawRoutedEdge(
    layout: MapLayout, routing: GraphRouting, scope: DrawScope, geom: Geometry,
    nodeH: Float, portRangePx: Float, nodeWPx: Float, rowGapPx: Float, cornerPx: Float,
    rtl: Boolean, fromId: String, toId: String, color: Color,
    strokePx: Float, headLen: Float, headW: Float,
    laneShiftPx: Float = 0f,
    turnShiftPx: Float = 0f,
) {
    // getValue throws if either id has no cell in the layout.
    val (c1, r1) = layout.cells.getValue(fromId)
    val (c2, r2) = layout.cells.getValue(toId)
    val route = routing.of(fromId, toId)
    val top1 = with(scope) { geom.top(r1).toPx() }
    val top2 = with(scope) { geom.top(r2).toPx() }
    // A missing route uses the card's vertical centre. The port fraction is scaled by portRangePx,
    // and the result is clamped to stay at least 10dp inside the card's top and bottom edges.
    val sy = (top1 + nodeH / 2f + (route?.outPort ?: 0f) * portRangePx + laneShiftPx)
        .coerceIn(top1 + with(scope) { 10.dp.toPx() }, top1 + nodeH - with(scope) { 10.dp.toPx() })
    val ey = (top2 + nodeH / 2f + (route?.inPort ?: 0f) * portRangePx + laneShiftPx)
        .coerceIn(top2 + with(scope) { 10.dp.toPx() }, top2 + nodeH - with(scope) { 10.dp.toPx() })
    // X positions are computed left-to-right, from the source card's right edge, and mirrored by
    // graphCanvasX only when drawn.
    val startLtr = with(scope) { geom.left(c1).toPx() } + nodeWPx
    val endLtr = with(scope) { geom.left(c2).toPx() }
    val sx = scope.mirroredX(rtl, startLtr)
    val ex = scope.mirroredX(rtl, endLtr)
    // The stroke stops 70% of a head length short of ex, on the source side: it steps back left
    // when the target lies right of the start and right otherwise, so the line ends under the
    // arrow head and not at its tip.
    val arrowBack = if (ex >= sx) -1f else 1f
    val endX = ex + arrowBack * (headLen * 0.7f)
    val gap = route?.corridorGap
    if (route == null || gap == null) {
        // Direct edge: one cubic from the out port to the arrow stem, bending at the turn x.
        // Across several columns it bends halfway; otherwise at the route's turnXOut
        // fraction of the space before the next column.
        val turnLtr = if (c2 > c1 + 1) {
            (startLtr + endLtr) / 2f
        } else {
            // The clamp leaves room for the arrow head plus 4dp before the next column.
            val rightBound = with(scope) { geom.left(c1 + 1).toPx() }
            (startLtr + (rightBound - startLtr) * (route?.turnXOut ?: 0.5f) + turnShiftPx)
                .coerceIn(startLtr + with(scope) { 6.dp.toPx() },
                    rightBound - headLen - with(scope) { 4.dp.toPx() })
        }
        val turnX = scope.mirroredX(rtl, turnLtr)
        val path = Path().apply {
            moveTo(sx, sy)
            cubicTo(turnX, sy, turnX, ey, endX, ey)
        }
        scope.drawPath(path, color, style = Stroke(width = strokePx))
        scope.drawArrowHead(Offset(ex, ey), Offset(turnX, ey), color, headLen, headW)
    } else {
        // Through the gap between rows: out - down - across - down - in.
        // The corridor horizontal sits in its lane around the gap's mid-line.
        val midY = with(scope) { geom.gapCenterY(gap).toPx() }
        // Each lane moves the corridor by half the row gap less 4dp, never negative. With a 40px
        // gap and 4dp = 4px, lane 1 sits 16px below midY, and the clamp keeps it 2dp inside the
        // gap.
        val laneStep = (rowGapPx / 2f - with(scope) { 4.dp.toPx() })
            .coerceAtLeast(0f)
        // Only 40% of the lane shift is applied inside the gap, so shifted edges stay within the
        // narrower corridor.
        val corridorY = (midY + route.corridorLane * laneStep + laneShiftPx * 0.4f)
            .coerceIn(midY - rowGapPx / 2f + with(scope) { 2.dp.toPx() },
                midY + rowGapPx / 2f - with(scope) { 2.dp.toPx() })
        // The exit turn lies between the source card and the next column, the entry
        // turn between the previous column and the target card, at the route's fractions.
        val c1NextPhysLeft = with(scope) { geom.left(c1 + 1).toPx() }
        val c2PrevPhysRight = with(scope) { geom.left(c2 - 1).toPx() } + nodeWPx
        val xOutLtr = (startLtr + (c1NextPhysLeft - startLtr) * route.turnXOut + turnShiftPx)
            .coerceIn(startLtr + with(scope) { 6.dp.toPx() },
                c1NextPhysLeft - with(scope) { 6.dp.toPx() })
        val xInLtr = (c2PrevPhysRight + (endLtr - c2PrevPhysRight) * route.turnXIn + turnShiftPx)
            .coerceIn(c2PrevPhysRight + with(scope) { 6.dp.toPx() },
                endLtr - headLen - with(scope) { 4.dp.toPx() })
        val xOut = scope.mirroredX(rtl, xOutLtr)
        val xIn = scope.mirroredX(rtl, xInLtr)
        val path = roundedPolyline(listOf(
            Offset(sx, sy), Offset(xOut, sy),
            Offset(xOut, corridorY), Offset(xIn, corridorY), Offset(xIn, ey),
            Offset(endX, ey),
        ), cornerPx)
        scope.drawPath(path, color, style = Stroke(width = strokePx))
        scope.drawArrowHead(Offset(ex, ey), Offset(xIn, ey), color, headLen, headW)
    }
}

/** True if [text] fits in at most two lines at [widthPx]. */
private fun twoLineTitleFits(measurer: TextMeasurer, style: TextStyle, widthPx: Int, text: String): Boolean =
    measurer.measure(text, style, constraints = Constraints(maxWidth = widthPx)).lineCount <= 2

private val courseGraphIgnoreSelect: (String) -> Unit = { }

@Composable
private fun CourseGraphCanvasContent(
    curriculum: Curriculum, layout: MapLayout, geometry: Geometry, routing: GraphRouting,
    snapshot: CurriculumSnapshot, lines: PathLines, focus: Int?, highlight: MapHighlight,
    onSelect: (String?) -> Unit, onOpenCourse: ((String) -> Unit)?,
) {
    GraphCanvas(curriculum, layout, geometry, routing, snapshot, lines, focus, highlight, onSelect, onOpenCourse)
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
        Modifier.layout { measurable, _ ->
            val placeable = measurable.measure(Constraints())
            layout((placeable.width * scale).roundToInt(), (placeable.height * scale).roundToInt()) {
                placeable.place(0, 0)
            }
        }.graphicsLayer {
            scaleX = scale
            scaleY = scale
            // The layout step above reports the scaled size, so the reserved space and the
            // horizontal scroll range follow the scaled graph.
            transformOrigin = TransformOrigin(0f, 0f)
        },
    ) {
        content()
    }
}

// Draws one curriculum node, with its border, path stripes, title, standing and open button.
@Composable
private fun CourseNode(
    curriculum: Curriculum,
    code: String,
    cell: Pair<Int, Int>,
    geometry: Geometry,
    snapshot: CurriculumSnapshot?,
    lines: PathLines?,
    focus: Int?,
    highlight: MapHighlight?,
    selectedGoals: Set<Int>,
    onSelect: (String?) -> Unit,
    onOpenCourse: ((String) -> Unit)?,
) {
    // An unknown code draws nothing.
    val course = curriculum.course(code) ?: return
    val state = standing(course, snapshot)
    val standing = standingColor(state)
    val through = lines?.through?.get(code)
    val onPath = through != null
    val selected = highlight?.selected == code
    val related = highlight == null || code in highlight.nodes
    val dim = when {
        highlight != null -> !related
        // With path lines shown, a node off every line is always dimmed; a node on a line dims
        // only when a focus line is set and does not pass through it. A highlight overrides this
        // entirely.
        lines != null -> if (onPath) focus != null && focus !in through.orEmpty() else true
        else -> false
    }
    val isGoal = lines != null && code in lines.allGoals
    val isStart = lines != null && code == lines.start
    val borderColour =
        when {
            selected -> MaterialTheme.colorScheme.primary
            highlight != null && !related -> MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f)
            onPath || highlight != null -> standing.copy(alpha = 0.95f)
            else -> standing.copy(alpha = 0.7f)
        }
    val containerColour = if (selected) {
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.28f)
    } else {
        MaterialTheme.colorScheme.surface
    }
    // Keyed on selected, so tapping an already selected node sends null and clears the selection
    // instead of selecting it again.
    val onSelectId = remember(onSelect, selected, code) { { onSelect(if (selected) null else code) } }
    // Dimming under a highlight is slightly stronger (0.30) than dimming off the focused path
    // (0.38).
    val alpha = if (!dim) 1f else if (highlight != null) 0.30f else 0.38f
    val borderWidth = when {
        selected -> 2.5.dp
        // A thin border marks a node that is neither on a line nor related to the current
        // highlight.
        !onPath && (highlight == null || !related) -> 1.dp
        else -> 2.dp
    }
    // The order matters: alpha comes before background and border so the whole node fades, and
    // padding comes after clickable so the full box, padding included, is the tap target.
    Box(
        Modifier
            .offset(geometry.left(cell.first), geometry.top(cell.second))
            .size(geometry.nodeWidth, geometry.nodeHeight)
            .alpha(alpha)
            .background(containerColour, RoundedCornerShape(12.dp))
            .border(borderWidth, borderColour, RoundedCornerShape(12.dp))
            .clickable(onClick = onSelectId)
            .padding(horizontal = 10.dp, vertical = 8.dp)
            .testTag("curriculumNode:$code"),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            if (lines != null) {
                Row(
                    Modifier.fillMaxWidth().height(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    through.orEmpty().forEach { index ->
                        val segmentActive = when {
                            highlight != null && !related -> false
                            // When goals are picked under a highlight, only segments for those
                            // line indices stay lit, whatever the focus.
                            highlight != null && selectedGoals.isNotEmpty() -> index in selectedGoals
                            else -> focus == null || focus == index
                        }
                        val segmentColour =
                            if (highlight != null && !segmentActive) {
                                MaterialTheme.colorScheme.outlineVariant
                            } else {
                                lineColour(index)
                            }
                        Box(
                            Modifier
                                .size(width = 14.dp, height = 5.dp)
                                .alpha(if (segmentActive) 1f else 0.22f)
                                .background(segmentColour, RoundedCornerShape(3.dp))
                        )
                    }
                    // This weighted spacer pushes the start and goal marks to the right end of the
                    // stripe row.
                    Box(Modifier.weight(1f))
                    if (isStart) {
                        Icon(
                            imageVector = Icons.Filled.PlayCircle,
                            contentDescription = stringResource(R.string.curriculum_path_start),
                            modifier = Modifier.size(14.dp).testTag("curriculumStartMark:$code"),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                    if (isGoal) {
                        // The flag takes the colour of the first line through the node and falls
                        // back to the primary colour when no line passes through.
                        val colour = through?.firstOrNull()?.let { lineColour(it) }
                            ?: MaterialTheme.colorScheme.primary
                        Icon(
                            imageVector = Icons.Filled.Flag,
                            contentDescription = stringResource(R.string.curriculum_map_goal),
                            modifier = Modifier.size(14.dp).testTag("curriculumGoalMark:$code"),
                            tint = colour,
                        )
                    }
                }
            }
            // 20.dp matches the 10.dp horizontal padding on each side, so the title wraps within
            // the node's inner width.
            TwoLineTitle(course.title, geometry.nodeWidth - 20.dp)
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = standingText(state, course),
                    modifier = Modifier.weight(1f),
                    color = if (dim) MaterialTheme.colorScheme.onSurfaceVariant else standing,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall,
                )
                // The open button appears only on the selected node, and only when a callback is
                // supplied.
                if (selected && onOpenCourse != null) {
                    val onOpenId = remember(onOpenCourse, code) { { onOpenCourse(code) } }
                    Box(
                        Modifier
                            .size(24.dp)
                            .background(MaterialTheme.colorScheme.primary, CircleShape)
                            .clickable(onClick = onOpenId)
                            .testTag("curriculumNodeOpen:$code"),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                            contentDescription = stringResource(R.string.curriculum_cards_open_course),
                            modifier = Modifier.size(14.dp),
                            tint = MaterialTheme.colorScheme.onPrimary,
                        )
                    }
                }
            }
        }
    }
}

private fun DrawScope.drawGraphEdges(
    geometry: Geometry,
    layout: MapLayout,
    lineCount: Int,
    highlight: MapHighlight?,
    bandColor: Color,
    rtl: Boolean,
    lines: PathLines?,
    edgeColor: Color,
    routing: GraphRouting,
    selectedGoals: Set<Int>,
    focus: Int?,
    activePrimary: Color,
) {
    val nodeW = geometry.nodeWidth.toPx()
    val nodeH = geometry.nodeHeight.toPx()
    val rowGapPx = ROW_GAP.toPx()
    // The port spread is 24% of node height, capped at 16dp. A 40dp node gives 9.6dp.
    val portRange = min(nodeH * 0.24f, 16.dp.toPx())
    val radius = 10.dp.toPx()

    // Every other level gets a tinted band behind its columns, mirrored when RTL.
    if (layout.levels.size > 1) {
        layout.levels.forEachIndexed { index, span ->
            if (index % 2 == 1) {
                val left = geometry.left(span.firstColumn).toPx() - LEVEL_GAP.toPx() / 2f
                val right = geometry.left(span.firstColumn + span.columns - 1).toPx() + nodeW + LEVEL_GAP.toPx() / 2f
                drawRect(
                    bandColor.copy(alpha = 0.35f),
                    topLeft = Offset(min(mirroredX(rtl, left), mirroredX(rtl, right)), 0f),
                    size = Size(abs(mirroredX(rtl, right) - mirroredX(rtl, left)), size.height),
                )
            }
        }
    }

    // Lanes sit at most 6dp apart and shrink so all lines fit in the node height less 40dp. With
    // nodeH 100dp and 5 lines, (100 − 40) / 4 = 15dp, so 6dp is used. A single line gets 0, which
    // also avoids dividing by zero.
    val laneGap = if (lineCount > 1) min(6.dp.toPx(), (nodeH - 40.dp.toPx()) / (lineCount - 1)) else 0f

    if (highlight != null) {
        // Dim the edges off the highlighted path, then draw the path above them.
        val active = mutableListOf<Triple<String, String, List<Int>>>()
        layout.edges.forEach { (from, to) ->
            val colors = lines?.along(from, to).orEmpty()
            // Matches the directed pair, so a reversed edge is not highlighted.
            if (highlight.edges.contains(from to to)) {
                active += Triple(from, to, colors)
            } else {
                graphCanvasDrawRoutedEdge(
                    layout, routing, this, geometry, nodeH, portRange, nodeW, rowGapPx, radius, rtl, from, to,
                    edgeColor.copy(alpha = 0.14f), 1.5.dp.toPx(), 7.dp.toPx(), 4.dp.toPx(),
                )
            }
        }
        active.forEach { (from, to, colors) ->
            // A selected learning-line filter picks which of these colours to show; an empty
            // selection shows them all. A focus inside that choice narrows it to the focused line.
            val drawn = if (selectedGoals.isNotEmpty()) {
                colors.filter { it in selectedGoals }
            } else {
                colors
            }
            // A focus outside the filtered colours leaves the whole filtered set in place.
            val toDraw = if (focus != null && drawn.contains(focus)) listOf(focus) else drawn
            if (toDraw.isNotEmpty()) {
                toDraw.forEach { index ->
                    val laneX = laneOffset(lineCount, laneGap, index)
                    // Centres the shift on the middle line. With 3 lines, indices 0, 1 and 2 shift
                    // by −2dp, 0 and +2dp.
                    val portFrac = (index - (lineCount - 1) / 2f) * 2.dp.toPx()
                    graphCanvasDrawRoutedEdge(
                        layout, routing, this, geometry, nodeH, portRange, nodeW, rowGapPx, radius,
                        rtl, from, to, lineColour(index), 3.2.dp.toPx(), 7.dp.toPx(), 4.dp.toPx(),
                        laneX, portFrac,
                    )
                }
            } else {
                // An active edge with no colour left to draw still shows, in activePrimary.
                graphCanvasDrawRoutedEdge(
                    layout, routing, this, geometry, nodeH, portRange, nodeW, rowGapPx, radius, rtl, from, to,
                    activePrimary, 3.2.dp.toPx(), 8.dp.toPx(), 5.dp.toPx(),
                )
            }
        }
        // Returns here so the unhighlighted pass below never redraws these edges.
        return
    }

    // Without a highlight, edges on no learning line are drawn faint first and the
    // learning-line lanes go on top of them.
    // Classify, then draw the dependency trail first and the learning-line accents on top.
    val dependentEdges = mutableListOf<Triple<String, String, List<Int>>>()
    val learningEdges = mutableListOf<Triple<String, String, List<Int>>>()
    layout.edges.forEach { (from, to) ->
        val colors = lines?.along(from, to).orEmpty()
        if (colors.isNotEmpty()) {
            learningEdges += Triple(from, to, colors)
        } else {
            dependentEdges += Triple(from, to, colors)
        }
    }
    dependentEdges.forEach { (from, to, _) ->
        val alpha = if (lines != null) 0.22f else 0.55f
        graphCanvasDrawRoutedEdge(
            layout, routing, this, geometry, nodeH, portRange, nodeW, rowGapPx, radius, rtl, from, to,
            edgeColor.copy(alpha = alpha), 1.5.dp.toPx(), 8.dp.toPx(), 5.dp.toPx(),
        )
    }

    // One coloured lane per learning line covering the edge; a focused line dims the others.
    // The lane and shift stagger keep one node's several lines apart.
    learningEdges.forEach { (from, to, colors) ->
        colors.forEach { index ->
            val alpha = if (focus == null || focus == index) 1f else 0.14f
            val laneX = laneOffset(lineCount, laneGap, index)
            val portFrac = (index - (lineCount - 1) / 2f) * 2.dp.toPx()
            graphCanvasDrawRoutedEdge(
                layout, routing, this, geometry, nodeH, portRange, nodeW, rowGapPx, radius, rtl, from, to,
                lineColour(index).copy(alpha = alpha), 3.dp.toPx(), 6.dp.toPx(), 3.5.dp.toPx(),
                laneX, portFrac,
            )
        }
    }
}
