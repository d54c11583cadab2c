package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.unit.Dp

import com.belbetix.mathcanvas.model.FrameEdges

/**
 * One grab handle: which [edges] a drag on it moves, and where it sits.
 *
 * [corner] tells the corner handles apart from the edge handles, and [horizontalPill] says whether
 * the handle is drawn as a wide pill rather than a tall one.
 */
internal class HandleSpec(
    val edges: FrameEdges,
    val centreX: Dp,
    val centreY: Dp,
    val corner: Boolean,
    val horizontalPill: Boolean,
)
