package com.belbetix.mathcanvas.canvas

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.belbetix.mathcanvas.theme.penStandard
import java.util.UUID

/**
 * One number-line object sitting on the canvas. Mutable `by var` state so a change
 * recomposes the canvas; [intervals] is a snapshot list so its contents react too.
 *
 * A generalised number line: [minVal]..[maxVal] numeric range, [stepUnits] label spacing,
 * [lengthCells] canvas size, [origin] its position on the canvas.
 */
class NumberLineModel(
    val id: String = UUID.randomUUID().toString(),
    origin: Offset,
    minVal: Float = -5f,
    maxVal: Float = 5f,
    stepUnits: Float = 1f,
    lengthCells: Int = 10,
    color: Color = penStandard,
    strokeWidth: Float = 3.5f,
    showArrows: Boolean = true,
    showNumbers: Boolean = true,
) {
    /** Position on the canvas. Mutable so the whole line can be moved. */
    var origin by mutableStateOf(origin)

    /**
     * Each end is separate state, so changing one recomposes only what reads that one.
     */
    var minVal by mutableStateOf(minVal)
    var maxVal by mutableStateOf(maxVal)

    /** Number of units between labeled ticks. */
    var stepUnits by mutableStateOf(stepUnits)

    /** Canvas length in cells. */
    var lengthCells by mutableStateOf(lengthCells)

    /** Any Compose [Color]. */
    var color by mutableStateOf(color)

    /** Stroke thickness. */
    var strokeWidth by mutableStateOf(strokeWidth)

    var showArrows by mutableStateOf(showArrows)

    /** Whether tick numbers are drawn. */
    var showNumbers by mutableStateOf(showNumbers)
    /**
     * A val, so readers always hold the same list; adding or removing intervals is what triggers
     * recomposition.
     */
    val intervals = mutableStateListOf<InequalityInterval>()
}
