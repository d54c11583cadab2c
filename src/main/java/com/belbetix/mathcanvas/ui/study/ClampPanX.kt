package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Offset

/**
 * Clamps the horizontal pan into [rightmost]..[leftmost], keeping the
 * vertical pan. The pan is only written when the clamp changes it.
 */
internal fun clampPanX(
    sheet: WorkSheet,
    rightmost: Float,
    leftmost: Float,
) {
    // rightmost must not exceed leftmost or coerceIn throws; e.g. x=50 in -200..0 becomes 0.
    val x = sheet.canvas.panOffset.x.coerceIn(rightmost, leftmost)
    if (x != sheet.canvas.panOffset.x) {
        sheet.canvas.panOffset = Offset(x, sheet.canvas.panOffset.y)
    }
}
