package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.PaperSize

/**
 * Texto chico que muestra el nivel de zoom actual.
 */
@Composable
private fun zoomLabel(zoom: Float) {
    // Zoom is a factor shown as a whole percent, and toInt truncates, so 1.257 reads as 125.
    Text(
        text = stringResource(R.string.scope_zoom_value, (zoom * 100).toInt()),
        fontSize = 12.sp
    )
}

private fun onCanvasStateSet(vm: SheetHost, sheet: WorkSheet, it: DrawingCanvasState) {
    vm.rememberSheetDefaults(sheet)
}

private fun onCanvasStateReset(vm: SheetHost, sheet: WorkSheet, it: DrawingCanvasState) {
    vm.rememberSheetDefaults(sheet)
}

private fun onPaperChosen(
    vm: SheetHost,
    sheet: WorkSheet,
    choosingPaper: MutableState<Boolean>,
    paper: PaperSize
) {
    // The chooser closes before the size is applied, so it stays closed even if choosePaperSize
    // throws.
    choosingPaper.value = false
    vm.choosePaperSize(sheet, paper)
}

@Composable
private fun ClearSheetButton(vm: SheetHost, sheet: WorkSheet, confirmClear: MutableState<Boolean>) {
    TextButton(onClick = { vm.clearSheet(sheet); confirmClear.value = false }) { Text(stringResource(R.string.sheet_clear)) }
}

@Composable
private fun DismissButton(confirmClear: MutableState<Boolean>) {
    TextButton(onClick = { confirmClear.value = false }) { Text(stringResource(R.string.common_cancel)) }
}
