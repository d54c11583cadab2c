package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Offset

/** Moves the horizontal pan to [leftmost], keeping the vertical pan. */
internal fun panToLeftmost(sheet: WorkSheet, leftmost: Float) {
    // Offset is immutable, so a new value replaces the whole pan.
    sheet.canvas.panOffset = Offset(leftmost, sheet.canvas.panOffset.y)
}
