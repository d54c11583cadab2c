package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.unit.Dp

/**
 * The touch targets for the frame's handles.
 *
 * Edge targets have a long and a short side, while a corner target extends on both axes at once.
 */
class HandleTargets internal constructor(
    val corner: Dp,
    val edgeLong: Dp,
    val edgeShort: Dp,
    val zone: Dp,
)
