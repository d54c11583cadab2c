package com.belbetix.mathcanvas.canvas

/** Which kind of grid a [CanvasTableModel] draws. */
enum class TableStyleType {
    /**
     * Reordering changes ordinals; renaming changes name and valueOf results.
     */
    STANDARD_GRID,
    FUNCTION_TABLE_XY,
    MATRIX_BRACKETS,
}
