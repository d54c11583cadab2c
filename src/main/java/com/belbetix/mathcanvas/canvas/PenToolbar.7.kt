package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.HighlightAlt
import androidx.compose.material.icons.filled.Redo
import androidx.compose.material.icons.filled.Undo
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.textPrimary

@Composable
private fun undoRedoButtons(
    undoEnabled: Boolean,
    onUndo: () -> Unit,
    redoEnabled: Boolean,
    onRedo: () -> Unit,
) {
    // The icon tint follows each button's enabled state.
    WritingToolButton(stringResource(R.string.canvas_undo), enabled = undoEnabled, onClick = onUndo) {
        Icon(
            Icons.Default.Undo,
            contentDescription = null,
            tint = toolTint(selected = false, enabled = undoEnabled),
        )
    }
    WritingToolButton(stringResource(R.string.canvas_redo), enabled = redoEnabled, onClick = onRedo) {
        Icon(
            Icons.Default.Redo,
            contentDescription = null,
            tint = toolTint(selected = false, enabled = redoEnabled),
        )
    }
}

/**
 * The writing-tool buttons (pen / highlighter / select / eraser / color / width),
 * with the compass button only on a [sheet], followed by [undoRedo] when
 * [includeUndoRedo] is set.
 */
@Composable
private fun toolButtons(
    toolState: DrawingCanvasState,
    sheet: Boolean,
    undoRedo: @Composable () -> Unit,
    allToolsExpanded: MutableState<Boolean>,
    includeUndoRedo: Boolean,
) {
    // The call order here is the on-screen order of the tools. Undo and redo, when included,
    // always come last.
    PenToolButton(toolState, sheet)
    HighlighterToolButton(toolState, sheet)
    // Select rides directly under the Pen/Highlighter buttons as a fixed toggle.
    WritingToolButton(
        description = stringResource(R.string.canvas_tool_select),
        selected = toolState.currentTool == ToolType.SELECT,
        onClick = remember(toolState) { { toolState.currentTool = ToolType.SELECT } },
        modifier = Modifier.testTag("toolSelect"),
    ) {
        // The tint uses the same condition as `selected` above, so the icon colour and the
        // button's selected state always agree.
        Icon(Icons.Default.HighlightAlt, null, tint = toolTint(toolState.currentTool == ToolType.SELECT))
    }
    EraserToolButton(toolState)
    // Only the sheet shows the compass.
    if (sheet) {
        // Picking the compass collapses the expanded tool list.
        val onCompassClick = remember { { allToolsExpanded.value = false } }
        // The click lambda is remembered, so the same instance is passed on each recomposition.
        CompassToolButton(toolState, onClick = onCompassClick)
    }
    ColorToolButton(toolState)
    WidthToolButton(toolState, sheet)
    if (includeUndoRedo) {
        undoRedo()
    }
}

/**
 * The calculate button, shown only when [calculateRequest] is non-null and
 * highlighted while [DrawingCanvasState.calculateArmed] is set.
 */
@Composable
private fun calculateButton(
    calculateRequest: (() -> Unit)?,
    compact: Boolean,
    toolState: DrawingCanvasState,
) {
    // A null request emits nothing at all.
    calculateRequest?.let { onRequest ->
        WritingToolButton(
            description = stringResource(R.string.canvas_calculate),
            selected = toolState.calculateArmed,
            onClick = onRequest,
            modifier = Modifier.testTag(if (compact) "pageCalculate" else "sheetCalculate"),
        ) {
            Icon(
                Icons.Default.Calculate,
                contentDescription = null,
                tint = if (toolState.calculateArmed) mathIndigoLight else textPrimary,
            )
        }
    }
}

/**
 * The dropdown menu content holding the [drawingOptions] picker.
 */
@Composable
private fun ColumnScope.drawingOptionsItem(drawingOptions: @Composable () -> Unit) {
    drawingOptions()
}
