/*
 * Holds the editable state of one canvas table: its origin, row and column counts, cell size in
 * units, color, stroke width, header options and style type. Each constructor argument only seeds
 * a Compose state property, so Compose readers of any property recompose when it changes. The id
 * alone is fixed at construction and defaults to a random UUID.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.belbetix.mathcanvas.theme.penStandard
import java.util.UUID

class CanvasTableModel(
    val id: String = UUID.randomUUID().toString(),
    origin: Offset,
    rows: Int = 4,
    cols: Int = 3,
    cellWidthUnits: Int = 3,
    cellHeightUnits: Int = 2,
    color: Color = penStandard,
    strokeWidth: Float = 3f,
    hasHeaderRow: Boolean = true,
    hasHeaderCol: Boolean = false,
    headerFillAlpha: Float = 0.15f,
    styleType: TableStyleType = TableStyleType.STANDARD_GRID
) {
    var origin by mutableStateOf(origin)
    var rows by mutableStateOf(rows)
    var cols by mutableStateOf(cols)
    var cellWidthUnits by mutableStateOf(cellWidthUnits)
    var cellHeightUnits by mutableStateOf(cellHeightUnits)
    var color by mutableStateOf(color)
    /**
     * Float properties use mutableFloatStateOf, which stores the value without boxing.
     */
    var strokeWidth by mutableFloatStateOf(strokeWidth)
    var hasHeaderRow by mutableStateOf(hasHeaderRow)
    var hasHeaderCol by mutableStateOf(hasHeaderCol)
    var headerFillAlpha by mutableFloatStateOf(headerFillAlpha)
    var styleType by mutableStateOf(styleType)
}
