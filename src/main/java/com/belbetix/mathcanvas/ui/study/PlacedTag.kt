package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.text.TextLayoutResult

/**
 * A tag that has been given a place on the sheet: its touch area, its chip,
 * the lines it is drawn against and its laid-out text.
 */
class PlacedTag(
    val tag: PartTag,
    val index: Int,
    val touchLeft: Float,
    val touchTop: Float,
    val touchWidth: Float,
    val touchHeight: Float,
    val chipLeft: Float,
    val chipTop: Float,
    val chipWidth: Float,
    val chipHeight: Float,
    val centre: Float,
    val line: Float,
    val areaLeft: Float,
    val showLeader: Boolean,
    val layout: TextLayoutResult,
)
