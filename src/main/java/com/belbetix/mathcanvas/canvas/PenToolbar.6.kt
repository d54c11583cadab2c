package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.theme.textMuted

/**
 * Emits items into an enclosing dropdown. The annotation flag swaps section titles and drops
 * canvas-only entries.
 */
@Composable
private fun penToolbarMenuItems(
    state: DrawingCanvasState,
    annotation: Boolean,
    onPaperSizeRequest: (() -> Unit)?,
    onToggleStrictStylus: () -> Unit,
    onResetSheetRequest: () -> Unit,
    onRecoverSolutionRequest: () -> Unit,
    hasRecoverableSolution: Boolean,
    toolsExpanded: MutableState<Boolean>,
    allToolsExpanded: MutableState<Boolean>,
    showCanvasOptionsDialog: MutableState<Boolean>,
    strictStylusOnly: Boolean,
) {
    // Submenu de criação de objetos.
    Text(
        stringResource(R.string.canvas_toolbar_math_drawing),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = textMuted,
    )
    // Every creation item closes both menus before its action runs. runCatching discards any
    // exception the action throws, so on failure the editing field is left unassigned and no
    // editor opens.
    listOf<Pair<String, () -> Unit>>(
        stringResource(R.string.canvas_tool_text) to {
            // Only the text box takes the annotation flag. The other objects are created the same
            // way in both modes.
            state.editingTextBox = state.newTextBox(annotation = annotation)
        },
        stringResource(R.string.canvas_tool_graph) to {
            state.editingCoordinateSystem = state.createCoordinateSystem()
        },
        stringResource(R.string.canvas_tool_geometry) to {
            state.editingGeometricFigure = state.createGeometricFigure()
        },
        stringResource(R.string.canvas_tool_table) to {
            state.editingCanvasTable = state.createCanvasTable()
        },
        stringResource(R.string.canvas_tool_number_line) to {
            state.editingNumberLine = state.createNumberLine()
        },
    ).forEach { (label, action) ->
        DropdownMenuItem(
            text = {
                Text(
                    label,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge,
                )
            },
            onClick = {
                toolsExpanded.value = false
                allToolsExpanded.value = false
                runCatching { action() }
            },
        )
    }
    HorizontalDivider()
    Text(
        stringResource(if (annotation) R.string.canvas_annotation_tools else R.string.canvas_toolbar_sheet_options),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = textMuted,
    )

    // Global canvas options open through a dialog flag rather than a callback, and only outside
    // annotation mode.
    if (!annotation) {
        DropdownMenuItem(
            text = {
                Text(
                    stringResource(R.string.canvas_tool_paper_grid),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge,
                )
            },
            onClick = {
                toolsExpanded.value = false
                allToolsExpanded.value = false
                showCanvasOptionsDialog.value = true
            },
        )
    }
    // A null callback hides the paper-size item. It is also hidden in annotation mode.
    if (!annotation && onPaperSizeRequest != null) {
        DropdownMenuItem(
            text = { Text(stringResource(R.string.canvas_tool_paper_size)) },
            onClick = {
                toolsExpanded.value = false
                allToolsExpanded.value = false
                onPaperSizeRequest()
            },
            modifier = Modifier.testTag("sheetPaperSize"),
        )
    }
    // The label shows the current setting, so strictStylusOnly true shows the "on" label. The
    // toggle callback runs before the menus close.
    DropdownMenuItem(
        text = {
            val label = if (strictStylusOnly) R.string.canvas_allow_finger_drawing else R.string.canvas_use_stylus_only
            Text(stringResource(label))
        },
        onClick = {
            onToggleStrictStylus()
            toolsExpanded.value = false
            allToolsExpanded.value = false
        },
    )
    HorizontalDivider()
    Text(
        stringResource(if (annotation) R.string.canvas_manage_page else R.string.canvas_manage_sheet),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = textMuted,
    )
    // Reset appears in both modes, and annotation mode shows the annotation-layer label. The
    // callback receives no mode, so the caller decides what is reset.
    DropdownMenuItem(
        text = {
            Text(
                stringResource(if (annotation) R.string.canvas_clear_page_annotations else R.string.canvas_clear_sheet),
            )
        },
        onClick = {
            onResetSheetRequest()
            toolsExpanded.value = false
            allToolsExpanded.value = false
        },
    )
    // This item is shown only outside annotation mode. It stays visible but disabled while
    // hasRecoverableSolution is false.
    if (!annotation) {
        DropdownMenuItem(
            text = {
                Text(
                    stringResource(R.string.canvas_restore_submitted_work),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge,
                )
            },
            onClick = {
                onRecoverSolutionRequest()
                toolsExpanded.value = false
                allToolsExpanded.value = false
            },
            enabled = hasRecoverableSolution,
        )
    }
}
