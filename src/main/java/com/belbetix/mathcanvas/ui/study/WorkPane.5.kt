package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import com.belbetix.mathcanvas.canvas.LassoSelection
import com.belbetix.mathcanvas.canvas.SheetClip
import com.belbetix.mathcanvas.canvas.paste
import com.belbetix.mathcanvas.store.SheetClipboard
import kotlin.math.round

/** The sheet's background colour. */
val SheetBackground = Color.White

/**
 * Undoes on [sheet]; a gesture of three or more fingers passes `true` as the second argument.
 */
private fun undoSheetForFingers(vm: SheetHost, sheet: WorkSheet, fingers: Int) {
    // Two fingers or fewer pass false.
    vm.undoSheet(sheet, fingers >= 3)
}

/** Runs the calculator over the lasso selection, if one is available. */
private fun loopSelection(vm: SheetHost, sheet: WorkSheet, selection: LassoSelection) {
    // Does nothing when calculate is null.
    vm.calculate?.loop(sheet.canvas, selection)
}

/** Remembers where a clip would land, if the clipboard holds anything. */
private fun pasteAtPoint(
    clipboard: SheetClipboard,
    pasteAt: MutableState<Pair<Offset, IntOffset>?>,
    sheetPoint: Offset,
    viewPoint: Offset,
) {
    // With an empty clipboard, any earlier value of pasteAt is kept.
    if (clipboard.hasAny) {
        // kotlin.math.round rounds half to even, so a view point of (12.6, 3.4) becomes (13, 3)
        // and 2.5 becomes 2.
        pasteAt.value = sheetPoint to IntOffset(round(viewPoint.x).toInt(), round(viewPoint.y).toInt())
    }
}

private fun pasteClip(
    pageWidthUnits: Float?,
    sheet: WorkSheet,
    sheetPoint: Offset,
    pasteAt: MutableState<Pair<Offset, IntOffset>?>,
    clip: SheetClip,
) {
    // The remembered landing point is cleared before pasting, so this paste consumes it.
    pasteAt.value = null
    // Limit the paste to the page width when known, else to the canvas width when it is
    // positive, else leave it unlimited.
    paste(sheet.canvas, clip, sheetPoint, pageWidthUnits ?: sheet.canvas.canvasWidth.takeIf { it > 0f } ?: Float.MAX_VALUE)
}
