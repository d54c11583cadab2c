package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/**
 * Toolbar for the drawing canvas. The children get sheet = !annotation. By default, undo and redo
 * act on state and are enabled only while its stroke lists are non-empty.
 */
@Composable
fun PenToolbar(
    state: DrawingCanvasState,
    strictStylusOnly: Boolean,
    onToggleStrictStylus: () -> Unit,
    onResetSheetRequest: (() -> Unit)? = {},
    onRecoverSolutionRequest: (() -> Unit)? = {},
    hasRecoverableSolution: Boolean = false,
    onSheetChanged: ((DrawingCanvasState) -> Unit)? = null,
    onPaperSizeRequest: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    annotation: Boolean = false,
    toolState: DrawingCanvasState? = state,
    undoEnabled: Boolean = state.strokes.isNotEmpty(),
    redoEnabled: Boolean = state.redoStrokes.isNotEmpty(),
    onUndo: (() -> Unit)? = remember(state) { { state.undo() } },
    onRedo: (() -> Unit)? = remember(state) { { state.redo() } },
    showScrollLock: Boolean = true,
    singleRow: Boolean = false,
    phone: Boolean = false,
    vertical: Boolean = false,
    onCalculateRequest: (() -> Unit)? = null,
    calculateInTools: Boolean = false,
) {
    // These dialog and menu flags live only in this composition, so they reset when the toolbar
    // leaves it.
    var showCanvasOptionsDialog by remember {
        mutableStateOf(false)
    }
    var showGesturesHelpDialog by remember { mutableStateOf(false) }
    var toolsExpanded by remember { mutableStateOf(false) }
    var allToolsExpanded by remember { mutableStateOf(false) }
    val windowCompact = compactCanvasWindow()
    // Recovering a solution is offered only on a sheet, and only with a recoverable solution and a
    // handler. Dismissing closes both the tools menu and the all-tools dialog.
    val drawingOptionsContent: @Composable () -> Unit = {
        ToolbarDrawingOptionsContent(
            sheet = annotation,
            backgroundPdf = state.backgroundPdf,
            linkedToPdf = state.pageIndex != null,
            currentPageIndex = state.pageIndex,
            pageCount = state.pageCount,
            exactPdfZoom = state.pdfVectorOnly,
            canRecoverSolution = !annotation && hasRecoverableSolution && onRecoverSolutionRequest != null,
            strictStylusOnly = strictStylusOnly,
            onDismiss = {
                toolsExpanded = false
                allToolsExpanded = false
            },
            onOpenCanvasOptions = { showCanvasOptionsDialog = true },
            onPaperSizeRequest = onPaperSizeRequest,
            onToggleStrictStylus = onToggleStrictStylus,
            onPdfZoomChanged = { exact ->
                state.changePdfVectorZoom(exact)
            },
            onInsertPdfPage = { delta ->
                state.insertPdfPage(delta)
            },
            onSelectPdfPage = { pageIndex ->
                state.selectPdfPage(pageIndex)
            },
            onResetSheetRequest = onResetSheetRequest,
            onRecoverSolutionRequest = onRecoverSolutionRequest,
        )
    }
    val historyButtons: @Composable () -> Unit = {
        UndoRedoButtons(undoEnabled, onUndo, redoEnabled, onRedo)
    }
    // twoColumns is chosen by the caller, so the same controls render in one or two columns.
    val drawingControls: @Composable (Boolean) -> Unit = { twoColumns ->
        ToolbarDrawingControls(
            state = toolState,
            sheet = !annotation,
            historyButtons = historyButtons,
            isAllToolsExpanded = allToolsExpanded,
            twoColumns = twoColumns,
        )
    }
    val calculateButton: @Composable () -> Unit = {
        ToolbarCalculateButton(onCalculateRequest, !annotation, state)
    }
    val toolsMenu: @Composable () -> Unit = {
        ToolbarToolsMenu(
            expanded = toolsExpanded,
            onExpandedChange = { toolsExpanded = it },
            menuContent = drawingOptionsContent
        )
    }

    // Phone layout lays the tools out in a column when vertical, otherwise in a row, with no width
    // measuring.
    if (phone) {
        val tools: @Composable () -> Unit = {
            ToolbarPhoneToolsContent(
                state = toolState,
                sheet = !annotation,
                undoEnabled = undoEnabled,
                onUndo = onUndo,
                includeCalculate = calculateInTools,
                calculateButton = calculateButton,
                onOpenToolsDialog = { allToolsExpanded = true },
            )
        }
        if (vertical) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) { tools() }
        } else {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) { tools() }
        }
    } else {
        BoxWithConstraints(
            modifier = modifier.fillMaxWidth(),
            propagateMinConstraints = false,
        ) {
            // The BoxWithConstraints scope is passed in so the content can choose its layout from
            // the available width.
            ToolbarBoxToolbarContent(this, windowCompact, singleRow, drawingControls, calculateButton, toolsMenu, toolState, !annotation, undoEnabled, onUndo, historyButtons, annotation, showScrollLock, state, allToolsExpanded, { allToolsExpanded = it }, { showGesturesHelpDialog = it })
        }
    }

    // Both the dialog's dismiss and its close button clear the same flag that opens it.
    if (allToolsExpanded) {
        AlertDialog(
            onDismissRequest = { allToolsExpanded = false },
            confirmButton = {
                ToolbarAllToolsCloseButton(onClick = { allToolsExpanded = false })
            },
            title = { ToolbarAllToolsTitle(annotation) },
            text = {
                ToolbarAllToolsDialogExtraContent(phone, calculateInTools, onCalculateRequest, annotation, drawingOptionsContent, showScrollLock, allToolsExpanded, state, drawingControls, { showGesturesHelpDialog = true }, { allToolsExpanded = false })
            },
        )
    }

    // Each editor dialog stays shown while its editing field is non-null. Its dismiss callback
    // nulls that field to close it.
    state.editingCoordinateSystem
    ?.takeIf { state.editingCoordinateSystem != null }
    ?.let { coordinateSystem ->
        FunctionPlotDialog(
            state.editingCoordinateSystem != null,
            coordinateSystem,
            state,
            remember(state) { { state.editingCoordinateSystem = null } },
        )
    }
    state.editingGeometricFigure
    ?.takeIf { state.editingGeometricFigure != null }
    ?.let { figure ->
        GeometryStudioDialog(
            state.editingGeometricFigure != null,
            figure,
            state,
            remember(state) { { state.editingGeometricFigure = null } },
        )
    }
    state.editingCanvasTable
    ?.takeIf { state.editingCanvasTable != null }
    ?.let { table ->
        TableStudioDialog(
            state.editingCanvasTable != null,
            table,
            state,
            remember(state) { { state.editingCanvasTable = null } },
        )
    }
    state.editingNumberLine
    ?.takeIf { state.editingNumberLine != null }
    ?.let { line ->
        NumberLineStudioDialog(
            state.editingNumberLine != null,
            line,
            state,
            remember(state) { { state.editingNumberLine = null } },
        )
    }

    // The text box dialog follows the same rule: it closes when editingTextBox is set to null.
    state.editingTextBox
    ?.let { box ->
        TextBoxDialog(
            box,
            state,
            annotation,
            remember(state) { { state.editingTextBox = null } },
        )
    }

    if (showCanvasOptionsDialog) {
        // Keyed on onSheetChanged and state, so the handler always uses the current callback.
        val onCanvasGridTypeChanged: (GridType) -> Unit = remember(onSheetChanged, state) {
            { gridType ->
                val current = state.gridType
                // Picking the current grid type does nothing: no offset shift and no change
                // report.
                if (gridType != current) {
                    // The screen position of the world origin is captured before the change.
                    // Afterwards offset moves by old minus new position. For example, old (100,
                    // 50) and new (120, 40) change offset by (-20, 10).
                    val oldCenter = state.worldToScreen(Offset.Zero)
                    state.changeActiveGridType(gridType)
                    // With a zero-sized canvas the screen mapping is not corrected, and no change
                    // is reported.
                    if (state.canvasSize.width > 0 && state.canvasSize.height > 0) {
                        state.offset += oldCenter - state.worldToScreen(Offset.Zero)
                        onSheetChanged?.invoke(state)
                    }
                }
            }
        }
        val onCanvasOptionsDismissed: () -> Unit = remember(onSheetChanged, state) {
            {
                // Dismissing always reports the sheet, even if nothing changed, before closing the
                // dialog.
                onSheetChanged?.invoke(state)
                showCanvasOptionsDialog = false
            }
        }
        CanvasOptionsDialog(
            state = state,
            onGridTypeChanged = onCanvasGridTypeChanged,
            onDismiss = onCanvasOptionsDismissed,
        )
    }
    if (showGesturesHelpDialog) {
        CanvasGesturesGuideDialog(onDismiss = { showGesturesHelpDialog = false }, annotation = annotation)
    }
}
