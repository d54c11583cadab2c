package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.GraphRouting
import com.belbetix.mathcanvas.model.curriculum.MapHighlight
import com.belbetix.mathcanvas.model.curriculum.MapLayout
import com.belbetix.mathcanvas.model.curriculum.PathLines
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot

val HEADER_HEIGHT = 22.dp

/** The graph: one canvas for the background and connectors, the level headers and the course nodes. */
@Composable
private fun GraphCanvas(
    curriculum: Curriculum,
    layout: MapLayout,
    geometry: Geometry,
    routing: GraphRouting,
    snapshot: CurriculumSnapshot,
    lines: PathLines?,
    focus: Int?,
    highlight: MapHighlight?,
    onSelect: (String) -> Unit,
    onOpenCourse: (String) -> Unit,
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
            graphCanvasLambda1_0_0(
                geometry, layout, lineCount, highlight, bandColor, rtl, lines, edgeColor, routing, selectedGoals, focus, activePrimary,
                this,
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
