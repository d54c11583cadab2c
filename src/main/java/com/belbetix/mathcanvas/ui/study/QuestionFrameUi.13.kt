package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

private val QuestionTint = Color(0xFF9333EA)

/** A faint horizontal guide line across the middle, inset by a tenth of the width on each side. */
private fun DrawScope.drawDialGuide() {
    val inset = size.width / 10
    drawLine(
        QuestionTint.copy(alpha = 0.35f),
        Offset(inset, size.height / 2),
        Offset(size.width - inset, size.height / 2),
        strokeWidth = 2.dp.toPx(),
    )
}

private fun SemanticsPropertyReceiver.setStopDescription(name: String, stop: Int) {
    // The denominator is always 5 and stop is not range-checked; stop 3 reads as name followed by
    // "3/5".
    contentDescription = "$name $stop/5"
}

/**
 * Zero-based index shown one-based, so 0 gives "1".
 */
private fun labelForIndex(index: Int) = (index + 1).toString()
