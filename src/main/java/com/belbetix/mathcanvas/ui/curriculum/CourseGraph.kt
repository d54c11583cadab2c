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
private val ZOOMED_NODE_WIDTH = 172.dp

/** Height of a course card. */
private val NODE_HEIGHT = 80.dp

/** Taller card height for lined maps. */
private val LINED_NODE_HEIGHT = 92.dp

/** Spacing between columns, rows and levels of nodes. */
private val COLUMN_GAP = 40.dp
private val ROW_GAP = 24.dp
private val LEVEL_GAP = 20.dp

/** Height of the band that holds the column headers. */
private val HEADER_HEIGHT = 30.dp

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
}
