package com.belbetix.mathcanvas.canvas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

// State accessors for the toolbar's expansion and help-dialog flags, and the click handlers and
// text rows of the pen toolbar's menu entries.

private fun isShowGesturesHelpDialog(showGesturesHelpDialog: MutableState<Boolean>): Boolean =
    showGesturesHelpDialog.value

/**
 * Writing .value makes composables that read this state recompose.
 */
private fun setShowGesturesHelpDialog(showGesturesHelpDialog: MutableState<Boolean>, value: Boolean) {
    showGesturesHelpDialog.value = value
}

private fun isToolsExpanded(toolsExpanded: MutableState<Boolean>): Boolean =
    toolsExpanded.value

private fun setToolsExpanded(toolsExpanded: MutableState<Boolean>, value: Boolean) {
    toolsExpanded.value = value
}

private fun isAllToolsExpanded(allToolsExpanded: MutableState<Boolean>): Boolean =
    allToolsExpanded.value

private fun setAllToolsExpanded(allToolsExpanded: MutableState<Boolean>, value: Boolean) {
    allToolsExpanded.value = value
}

@Composable
private fun MenuEntryText(label: String): Unit {
    Text(label)
}

// Closes both tool menus before running the chosen entry's action.
private fun closeMenusAndRun(action: () -> Unit, toolsExpanded: MutableState<Boolean>, allToolsExpanded: MutableState<Boolean>) {
    // Both flags are cleared whichever menu the entry came from, so picking from the all-tools
    // list also closes the top-level menu. They are cleared before action() runs, so the menus
    // stay closed even if the action throws.
    setToolsExpanded(toolsExpanded, false)
    setAllToolsExpanded(allToolsExpanded, false)
    action()
}

/**
 * Same order as closeMenusAndRun: both menus are closed first, then the request callback runs.
 */
private fun onPaperSizeClick(onPaperSizeRequest: () -> Unit, toolsExpanded: MutableState<Boolean>, allToolsExpanded: MutableState<Boolean>) {
    setToolsExpanded(toolsExpanded, false)
    setAllToolsExpanded(allToolsExpanded, false)
    onPaperSizeRequest()
}

@Composable
private fun StrictStylusText(strictStylusOnly: Boolean): Unit {
    // The string is chosen from the current flag, so the row text changes whenever
    // strictStylusOnly flips and this recomposes.
    Text(
        stringResource(
            if (strictStylusOnly) R.string.canvas_allow_finger_drawing
            else R.string.canvas_use_stylus_only
        )
    )
}

private fun onToggleStrictStylusClick(onToggleStrictStylus: () -> Unit, toolsExpanded: MutableState<Boolean>, allToolsExpanded: MutableState<Boolean>) {
    setToolsExpanded(toolsExpanded, false)
    setAllToolsExpanded(allToolsExpanded, false)
    onToggleStrictStylus()
}

@Composable
private fun AnnotationText(annotation: Boolean): Unit {
    // Same on/off choice as StrictStylusText, keyed on annotation.
    Text(
        stringResource(
            if (annotation) R.string.canvas_annotation_tools
            else R.string.canvas_drawing_tools
        )
    )
}

private fun onResetSheetClick(onResetSheetRequest: () -> Unit, toolsExpanded: MutableState<Boolean>, allToolsExpanded: MutableState<Boolean>) {
    setToolsExpanded(toolsExpanded, false)
    setAllToolsExpanded(allToolsExpanded, false)
    onResetSheetRequest()
}

private fun onRecoverSolutionClick(onRecoverSolutionRequest: () -> Unit, toolsExpanded: MutableState<Boolean>, allToolsExpanded: MutableState<Boolean>) {
    setToolsExpanded(toolsExpanded, false)
    setAllToolsExpanded(allToolsExpanded, false)
    onRecoverSolutionRequest()
}
