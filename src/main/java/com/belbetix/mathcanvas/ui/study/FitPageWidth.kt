package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Offset

/**
 * A non-null pageWidthUnits marks a PDF page; only its presence is read, never its value.
 */
internal fun fitPageWidth(pageWidthUnits: Float?, sheet: WorkSheet) {
    if (pageWidthUnits != null) {
        // PDF page: fit-to-width, no user zoom.
        sheet.canvas.viewZoom = 1f
    } else if (sheet.canvas.viewZoom <= 1f) {
        // Blank page: unless the user zoomed in (>1), anchor the horizontal
        // pan at 0 and keep the vertical pan.
        sheet.canvas.panOffset = Offset(0f, sheet.canvas.panOffset.y)
    }
}
