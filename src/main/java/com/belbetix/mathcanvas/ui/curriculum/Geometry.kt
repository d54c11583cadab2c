package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.GraphRouting
import com.belbetix.mathcanvas.model.curriculum.MapLayout

/**
 * The map's grid: the header band above the first row, the row gaps the routing uses above
 * and below the grid, and each node's left/top from its column and row. Columns of a later
 * level sit one [LEVEL_GAP] further right for every level before theirs.
 */
internal class Geometry(
    val layout: MapLayout,
    val nodeWidth: Dp,
    val nodeHeight: Dp,
    routing: GraphRouting,
) {
    // Room for the level-title header, only when there is more than one level.
    val header: Dp = if (layout.levels.size > 1) HEADER_HEIGHT else 0.dp

    // A full row gap above/below the grid only where the routing runs edges through it.
    private val gapAbove: Dp = if (routing.usesTopGap) ROW_GAP else 0.dp
    private val gapBelow: Dp = if (routing.usesBottomGap) ROW_GAP else 8.dp

    /** Each column's level index, so [left] adds one [LEVEL_GAP] for every level before it. */
    private val levelOfColumn: IntArray = IntArray(layout.columns).also { byColumn ->
        layout.levels.forEachIndexed { index, span ->
            for (column in span.firstColumn until span.firstColumn + span.columns) byColumn[column] = index
        }
    }

    /** The node's left: the columns before it and the [LEVEL_GAP]s of the levels before its own. */
    fun left(column: Int): Dp {
        // A column past either end (the neighbours of the first and last) takes the nearest level.
        val level = levelOfColumn.getOrElse(column) { if (column < 0) 0 else levelOfColumn.lastOrNull() ?: 0 }
        return (nodeWidth + COLUMN_GAP) * column + LEVEL_GAP * level
    }

    /** The node's top: header, the top gap when used, and the rows above it. */
    fun top(row: Int): Dp = header + gapAbove + (nodeHeight + ROW_GAP) * row

    /** The vertical centre of row gap [gap], which lies between rows gap - 1 and gap. */
    fun gapCenterY(gap: Int): Dp = top(gap) - ROW_GAP / 2

    /** Total map width. */
    val width: Dp = left(layout.columns - 1) + nodeWidth

    // Total map height, with the bottom gap or a small margin.
    val height: Dp = top(layout.rows - 1) + nodeHeight + gapBelow
}
