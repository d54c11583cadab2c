package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * Pure geometry for the two table affordances: a MOVE button attached above the grid and a
 * RESIZE handle attached at its bottom-right corner, both in canvas sheet px. [body] spans the
 * grid at the CURRENT line spacing, so the controls follow a table drawn with a new spacing.
 */
object TableControls {
    /** Visual + hit radius of a control button, in canvas px. */
    const val BUTTON_RADIUS = 20f
    /** Breathing room between the grid edge and a button, in canvas px. */
    const val GAP = 14f
    /** Forgiving reach for hitting a control, in canvas px. */
    const val REACH = 60f

    /** The grid body rect in canvas px at the current [gridSpacing] (the controls' anchor). */
    fun body(table: CanvasTableModel, gridSpacing: Float): Rect {
        // Cells are sized in grid units, e.g. 3 cols × 2 units × 20 px spacing = 120 px.
        val w = table.cols * table.cellWidthUnits * gridSpacing
        val h = table.rows * table.cellHeightUnits * gridSpacing
        return Rect(
            table.origin.x,
            table.origin.y,
            table.origin.x + w,
            table.origin.y + h,
        )
    }

    /** Center of the MOVE button: above the grid, flipping BELOW if that would clip off the top. */
    fun button(table: CanvasTableModel, gridSpacing: Float): Offset {
        val body = body(table, gridSpacing)
        // 20 × 1.7 = 34 px from the grid edge to the button centre.
        val gap = BUTTON_RADIUS * 1.7f
        val above = body.top - gap
        // It flips when the button's top minus an 8 px margin would be negative, e.g. body.top 50
        // gives above 16, and 16 − 20 − 8 < 0.
        val y = if (above - BUTTON_RADIUS - 8f >= 0f) above else body.bottom + gap
        return Offset(body.center.x, y)
    }

    /** Center of the RESIZE handle: at the grid's bottom-right corner. */
    fun resize(table: CanvasTableModel, gridSpacing: Float): Offset {
        val body = body(table, gridSpacing)
        // Offset by GAP on both axes, so the handle centre is always outside the body and is not
        // blocked by the body check.
        return Offset(body.right + GAP, body.bottom + GAP)
    }

    /** True when (x,y) is over the grid body (INCLUDING its internal gridlines), which must win
     *  over the nearby controls in hit-priority. */
    fun inside(table: CanvasTableModel, gridSpacing: Float, x: Float, y: Float): Boolean {
        val b = body(table, gridSpacing)
        return x >= b.left && x <= b.right && y >= b.top && y <= b.bottom
    }

    /** What a tap hit and on which table. */
    enum class Control { MOVE, RESIZE }

    /**
     * The control (if any) under (x, y). Body hits take priority (return null — a body tap is a
     * cell tap), so a tap INSIDE the grid is never swallowed by a nearby MOVE button. Otherwise
     * the nearest control center within [REACH]; on equal distance the later control wins.
     */
    fun hit(
        tables: List<CanvasTableModel>,
        gridSpacing: Float,
        x: Float,
        y: Float,
    ): Pair<CanvasTableModel, Control>? {
        // Any table's body blocks every table's controls, not just its own.
        if (tables.any { inside(it, gridSpacing, x, y) }) return null
        // Squared distances avoid a sqrt; REACH² = 3600.
        var best = REACH * REACH
        var found: Pair<CanvasTableModel, Control>? = null
        for (table in tables) {
            // RESIZE comes first, so with `<=` the MOVE button of the same table wins a tie.
            for ((control, at) in listOf(
                Control.RESIZE to resize(table, gridSpacing),
                Control.MOVE to button(table, gridSpacing),
            )) {
                val dx = x - at.x
                val dy = y - at.y
                val d = dx * dx + dy * dy
                // `<=` lets later tables and controls win at equal distance.
                if (d <= best) {
                    best = d
                    found = table to control
                }
            }
        }
        return found
    }
}
