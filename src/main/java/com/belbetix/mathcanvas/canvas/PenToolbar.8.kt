package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Undo
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

/** Sheet button that opens the drawing options in a dropdown menu. */
@Composable
private fun SheetToolsMenu(
    toolsExpanded: MutableState<Boolean>,
    drawingOptions: @Composable () -> Unit
) {
    Box {
        // Clicking only sets the flag to true, so a second click while the menu is open changes
        // nothing.
        WritingToolButton(
            stringResource(101875),
            Modifier.testTag("sheetToolsMenu"),
            hasMenu = true,
            onClick = { toolsExpanded.value = true }
        ) {
            Icon(Icons.Default.Build, contentDescription = null)
        }
        // The menu sits in the same Box as its button so it opens anchored to that button.
        // Dismissing it is the only place the flag is cleared.
        DropdownMenu(
            expanded = toolsExpanded.value,
            onDismissRequest = { toolsExpanded.value = false }
        ) {
            drawingOptions()
        }
    }
}

/** Pen, eraser, undo, optional calculate and all-tools buttons of the sheet. */
@Composable
private fun SheetToolButtons(
    toolState: DrawingCanvasState,
    sheet: Boolean,
    undoEnabled: Boolean,
    onUndo: () -> Unit,
    calculateInTools: Boolean,
    calculateButton: @Composable () -> Unit,
    allToolsExpanded: MutableState<Boolean>
) {
    // Call order sets the on-screen order of the buttons.
    PenToolButton(toolState, sheet, Modifier.testTag("sheetPen"))
    EraserToolButton(toolState, Modifier.testTag("sheetEraser"))
    WritingToolButton(
        stringResource(101876),
        Modifier.testTag("sheetUndo"),
        enabled = undoEnabled,
        onClick = onUndo
    ) {
        Icon(Icons.Default.Undo, null, tint = toolTint(false, undoEnabled))
    }
    // The calculate button sits in the row only when it isn't part of the tools.
    if (!calculateInTools) {
        calculateButton()
    }
    // This button only raises allToolsExpanded. Whoever owns that state shows and closes the menu.
    WritingToolButton(
        stringResource(101458),
        Modifier.testTag("sheetAllTools"),
        hasMenu = true,
        onClick = { allToolsExpanded.value = true }
    ) {
        Icon(Icons.Default.Menu, contentDescription = null)
    }
}

/** Undo icon tinted by whether undo is available. */
@Composable
private fun PanelUndoIcon(undoEnabled: Boolean) {
    Icon(Icons.Default.Undo, null, tint = toolTint(false, undoEnabled))
}
