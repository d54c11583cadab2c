package com.belbetix.mathcanvas.canvas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

// Small private helpers that the toolbar and its scroll-lock and perfect-shapes
// controls use to forward changes and describe their semantics.
private fun penToolbarSheetChangedHandler(
    onSheetChanged: (((DrawingCanvasState) -> kotlin.Unit))?,
    state: DrawingCanvasState,
    gridType: GridType,
) {
    // A null callback makes this a no-op; only the state is forwarded to the listener.
    onSheetChanged?.invoke(state)
}

// Re-runs the toolbar with the same arguments when its recompose scope restarts.
@Composable
private fun penToolbarRecompose(
    state: DrawingCanvasState,
    strictStylusOnly: Boolean,
    onToggleStrictStylus: () -> Unit,
    onResetSheetRequest: () -> Unit,
    onRecoverSolutionRequest: () -> Unit,
    hasRecoverableSolution: Boolean,
    onSheetChanged: (((DrawingCanvasState) -> kotlin.Unit))?,
    onPaperSizeRequest: () -> Unit,
    modifier: Modifier,
    annotation: Boolean,
    toolState: DrawingCanvasState,
    undoEnabled: Boolean,
    redoEnabled: Boolean,
    onUndo: () -> Unit,
    onRedo: () -> Unit,
    showScrollLock: Boolean,
    singleRow: Boolean,
    phone: Boolean,
    vertical: Boolean,
    onCalculateRequest: () -> Unit,
    calculateInTools: Boolean,
) {
    // Every argument is passed through unchanged, so a restarted scope redraws the toolbar exactly
    // as last composed.
    PenToolbar(
        state = state,
        strictStylusOnly = strictStylusOnly,
        onToggleStrictStylus = onToggleStrictStylus,
        onResetSheetRequest = onResetSheetRequest,
        onRecoverSolutionRequest = onRecoverSolutionRequest,
        hasRecoverableSolution = hasRecoverableSolution,
        onSheetChanged = onSheetChanged,
        onPaperSizeRequest = onPaperSizeRequest,
        modifier = modifier,
        annotation = annotation,
        toolState = toolState,
        undoEnabled = undoEnabled,
        redoEnabled = redoEnabled,
        onUndo = onUndo,
        onRedo = onRedo,
        showScrollLock = showScrollLock,
        singleRow = singleRow,
        phone = phone,
        vertical = vertical,
        onCalculateRequest = onCalculateRequest,
        calculateInTools = calculateInTools,
    )
}
private fun canvasScrollLockToggle(
    state: DrawingCanvasState,
    locked: Boolean,
) {
    state.scrollLocked = locked
}
private fun canvasScrollLockSemantics(
    lockDescription: String,
    lockState: String,
    semantics: SemanticsPropertyReceiver,
) {
    // The label and the lock state are set separately, so accessibility services can report the
    // state apart from the control's name.
    semantics.contentDescription = lockDescription
    semantics.stateDescription = lockState
}
@Composable
private fun canvasScrollLockRecompose(
    state: DrawingCanvasState,
    compact: Boolean,
) {
    CanvasScrollLock(state = state, compact = compact)
}
@Composable
private fun perfectShapesSwitchRecompose(compact: Boolean) {
    PerfectShapesSwitch(compact = compact)
}
private fun perfectShapesSwitchChange(
    change: (WritingGestures) -> Unit,
    gestures: WritingGestures,
    enabled: Boolean,
) {
    // Only preserveHandwriting changes; every other gesture setting is carried over into the value
    // handed to the callback.
    change(gestures.copy(preserveHandwriting = enabled))
}
private fun perfectShapesSwitchSemantics(
    description: String,
    semantics: SemanticsPropertyReceiver,
) {
    // Unlike the scroll lock, no state description is set here.
    semantics.contentDescription = description
}
@Composable
private fun perfectShapesSwitchRetry(compact: Boolean) {
    // Same call as the recompose helper above.
    PerfectShapesSwitch(compact = compact)
}
