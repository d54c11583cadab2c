package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.ExerciseSplitter
import com.belbetix.mathcanvas.pdf.TextLine

/**
 * Splitting in progress of an exercise area on one page.
 */
class SplitDraft(
    val pageIndex: Int,
    rect: ContextRect,
    unitNumber: Int,
    val unitId: String? = null,
    firstPart: Int = 1,
) {
    /** Exercise area being divided. */
    var rect by mutableStateOf(rect)
    /**
     * Unit number and first part are Compose state, so editing either updates every composable
     * that reads them.
     */
    var unitNumber by mutableStateOf(unitNumber)
    /**
     * Defaults to 1 when no first part is given.
     */
    var firstPart by mutableStateOf(firstPart)

    /** Text of the page the drawing runs over. */
    var lines by mutableStateOf<List<TextLine>>(emptyList())

    /** Proposed boundaries. */
    var dividers by mutableStateOf<List<Float>>(emptyList())

    /** True while the page analysis runs. */
    var analysing by mutableStateOf(true)

    /** The pieces the current drawing leaves behind. */
    val pieces get() = ExerciseSplitter.pieces(rect, dividers)
}
