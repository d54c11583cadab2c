package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.PaperSize
import com.belbetix.mathcanvas.canvas.PenToolbar

@Composable
fun WorkToolbar(
    vm: SheetHost,
    modifier: Modifier = Modifier,
    singleRow: Boolean = false,
    phone: Boolean = false,
    vertical: Boolean = false,
    calculateInTools: Boolean = false,
) {
    // Ask the host for the active sheet whenever the active key changes.
    val key = vm.activeSheetKey
    LaunchedEffect(key) { vm.sheet(key) }
    // Nothing is drawn until the host has the sheet; the effect above asks for it, and a later
    // recomposition shows the toolbar once it exists.
    val sheet = vm.existingSheet(key) ?: return
    // A sheet that is not loaded yet or failed to load has nothing to draw with.
    if (!sheet.loaded || sheet.loadError != null) return
    val latexModeEnabled = vm.latexWritingModeEnabled
    val useLatexPane = vm.isLatexSheetActive()
    // Keying the group on the sheet key drops every value remembered inside it when another sheet
    // becomes active, so no dialog flag or callback carries over from the previous sheet.
    androidx.compose.runtime.key(sheet.key) {
        // Reset each dialog's state when the sheet changes.
        val confirmClear = remember(sheet.key) { mutableStateOf(false) }
        val confirmRestore = remember(sheet.key) { mutableStateOf(false) }
        val choosingPaper = remember(sheet.key) { mutableStateOf(false) }
        val tools = vm.sheetTools
        // Read so that recomposition follows changes to the sheet's history.
        @Suppress("UNUSED_EXPRESSION") sheet.historyVersion
        // A LaTeX sheet takes precedence over the LaTeX writing mode; that mode only matters for
        // sheets that are not LaTeX sheets.
        if (useLatexPane) {
            // The LaTeX pane only raises the dialog flags; the dialogs themselves are shown after
            // the branches, so all three layouts share them.
            val onClear = remember(confirmClear) {
                {
                    confirmClear.value = true
                }
            }
            val onRestore = remember(confirmRestore) {
                {
                    confirmRestore.value = true
                }
            }
            LatexWorkToolbar(
                vm,
                sheet,
                onClear,
                onRestore,
                vm.hasRecoverableSolution,
                modifier,
            )
        } else if (latexModeEnabled) {
            // In LaTeX writing mode on a drawing sheet, the canvas/preview switch sits beside the
            // pen toolbar in one row.
            Row(
                modifier = modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val showCanvasInLatexMode = vm.showCanvasInLatexMode
                val onShowCanvas = remember(vm) {
                    {
                        vm.showCanvasInLatexMode = true
                    }
                }
                val onHideCanvas = remember(vm) {
                    {
                        vm.showCanvasInLatexMode = false
                    }
                }
                LatexCanvasModeSwitch(
                    canvasActive = showCanvasInLatexMode,
                    onShowCanvas = onShowCanvas,
                    onShowPreview = onHideCanvas,
                    modifier = Modifier.padding(start = 6.dp),
                )
                // The weight gives the pen toolbar whatever width the switch leaves over.
                val toolModifier = Modifier
                    .weight(1f)
                    .testTag("workDrawingToolbar")
                val canvas = sheet.canvas
                val sheetStylusOnly = vm.sheetStylusOnly
                // A sheet without history offers neither undo nor redo.
                val canUndo = sheet.history?.canUndo ?: false
                val canRedo = sheet.history?.canRedo ?: false
                val sheetVm = vm
                // Remembering the reference keeps the same function instance across recompositions
                // while the host is unchanged.
                val toggleCalcStylusOnly = remember(sheetVm) { sheetVm::toggleSheetStylusOnly }
                // Null when there is no calculator or it is unavailable, which leaves the
                // calculate toggle out of the toolbar.
                val calculate = vm.calculate?.takeIf { it.available }
                // Keyed on the sheet so the toggle always acts on the canvas of the sheet shown.
                val toggleCalc = calculate?.let { calc ->
                    remember(calc, sheet) {
                        {
                            calc.toggle(sheet.canvas)
                        }
                    }
                }
                val onConfirmClear = remember(confirmClear) {
                    {
                        confirmClear.value = true
                    }
                }
                val onConfirmRestore = remember(confirmRestore) {
                    {
                        confirmRestore.value = true
                    }
                }
                // Unlike the plain drawing branch, canvas edits here go through the LaTeX-mode
                // handler.
                val onCanvasChanged = remember(sheetVm, sheet) {
                    { c: DrawingCanvasState ->
                        latexCanvasChanged(sheetVm, sheet, c)
                    }
                }
                val onOpenPaper = remember(choosingPaper) {
                    {
                        choosingPaper.value = true
                    }
                }
                val onUndo = remember(sheetVm, sheet) {
                    { sheetVm.undoSheet(sheet) }
                }
                // Redo is the same host call as undo, with the second argument set to true.
                val onRedo = remember(sheetVm, sheet) {
                    { sheetVm.undoSheet(sheet, true) }
                }
                PenToolbar(
                    canvas,
                    sheetStylusOnly,
                    toggleCalcStylusOnly,
                    onConfirmClear,
                    onConfirmRestore,
                    vm.hasRecoverableSolution,
                    onCanvasChanged,
                    onOpenPaper,
                    toolModifier,
                    false,
                    tools,
                    canUndo,
                    canRedo,
                    onUndo,
                    onRedo,
                    singleRow = singleRow,
                    phone = phone,
                    vertical = vertical,
                    showCalculateToggle = toggleCalc,
                    calculateInTools = calculateInTools,
                )
            }
        } else {
            // This shadows the parameter, so the test tag is added on top of the caller's
            // modifier.
            val modifier = modifier.testTag("workDrawingToolbar")
            val canvas = sheet.canvas
            val sheetStylusOnly = vm.sheetStylusOnly
            val canUndo = sheet.history?.canUndo ?: false
            val canRedo = sheet.history?.canRedo ?: false
            val sheetVm = vm
            val toggleCalcStylusOnly = remember(sheetVm) { sheetVm::toggleSheetStylusOnly }
            val calculate = vm.calculate?.takeIf { it.available }
            val toggleCalc = calculate?.let { calc ->
                remember(calc, sheet) {
                    {
                        calc.toggle(sheet.canvas)
                    }
                }
            }
            val onConfirmClear = remember(confirmClear) {
                {
                    confirmClear.value = true
                }
            }
            val onConfirmRestore = remember(confirmRestore) {
                {
                    confirmRestore.value = true
                }
            }
            // Canvas edits on a plain drawing sheet go through the regular handler.
            val onCanvasChanged = remember(sheetVm, sheet) {
                { c: DrawingCanvasState ->
                    canvasChanged(sheetVm, sheet, c)
                }
            }
            val onOpenPaper = remember(choosingPaper) {
                {
                    choosingPaper.value = true
                }
            }
            val onUndo = remember(sheetVm, sheet) {
                { sheetVm.undoSheet(sheet) }
            }
            val onRedo = remember(sheetVm, sheet) {
                { sheetVm.undoSheet(sheet, true) }
            }
            PenToolbar(
                canvas,
                sheetStylusOnly,
                toggleCalcStylusOnly,
                onConfirmClear,
                onConfirmRestore,
                vm.hasRecoverableSolution,
                onCanvasChanged,
                onOpenPaper,
                modifier,
                false,
                tools,
                canUndo,
                canRedo,
                onUndo,
                onRedo,
                singleRow = singleRow,
                phone = phone,
                vertical = vertical,
                showCalculateToggle = toggleCalc,
                calculateInTools = calculateInTools,
            )
        }
        // Each dialog is driven by a flag reset per sheet, so switching sheets closes any open
        // dialog.
        if (choosingPaper.value) {
            val paperSize = sheet.canvas.paperSize
            val offersPaneWidth = vm.offersPaneWidth
            val onDismissPaper = remember(choosingPaper) { { choosingPaper.value = false } }
            val onPaperChanged = remember(vm, sheet, choosingPaper) {
                { size: PaperSize ->
                    paperSizeChanged(vm, sheet, choosingPaper, size)
                }
            }
            PaperSizeDialog(
                current = paperSize,
                offersPaneWidth = offersPaneWidth,
                onDismiss = onDismissPaper,
                onSelect = onPaperChanged,
            )
        }
        if (confirmRestore.value) {
            val onConfirm = remember(vm, confirmRestore) {
                {
                    // The restore runs first, and the dialog closes only after that call returns.
                    vm.restoreSubmittedSheet()
                    confirmRestore.value = false
                }
            }
            val onDismiss = remember(confirmRestore) { { confirmRestore.value = false } }
            RestoreDialog(
                onConfirm = onConfirm,
                onDismiss = onDismiss,
            )
        }
        if (confirmClear.value) {
            val onDismiss = remember(confirmClear) { { confirmClear.value = false } }
            // Dismissing by tapping outside or pressing back clears the flag in the same way as
            // the dismiss button.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    confirmClearConfirmButton(vm, sheet, confirmClear)
                },
                dismissButton = {
                    confirmClearDismissButton(confirmClear)
                },
                text = { Text("Everything drawn on this sheet will be erased.") },
                title = { Text("Clear sheet?") },
            )
        }
    }
}
