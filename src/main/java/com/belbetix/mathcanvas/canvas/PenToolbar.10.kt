package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textPrimary

@Composable
private fun BoxWithConstraintsScope.PenToolbarSurface(
    windowCompact: Boolean,
    singleRow: Boolean,
    drawingControls: @Composable (Boolean) -> Unit,
    calculateButton: @Composable () -> Unit,
    toolsMenu: @Composable () -> Unit,
    toolState: DrawingCanvasState,
    sheet: Boolean,
    undoEnabled: Boolean,
    onUndo: () -> Unit,
    historyButtons: @Composable () -> Unit,
    annotation: Boolean,
    showScrollLock: Boolean,
    state: DrawingCanvasState,
    allToolsExpanded: MutableState<Boolean>,
    showGesturesHelpDialog: MutableState<Boolean>,
) {
    // The toolbar counts as compact when the window is compact or the available width is under
    // NARROW_TOOLBAR_WIDTH. Only this derived flag goes to the row content, not windowCompact.
    val compact = windowCompact || maxWidth < NARROW_TOOLBAR_WIDTH
    val modifier = Modifier.fillMaxWidth()
    val density = LocalDensity.current
    // Grow the bar with larger font scales instead of clipping; never shrink it below 52.dp.
    val toolbarHeight = (52f * density.fontScale.coerceAtLeast(1f)).dp
    // At font scale 1.3 the bar is 67.6.dp tall; at 0.85 it stays 52.dp.
    Surface(
        modifier = modifier.height(toolbarHeight),
        color = obsidianSurface,
    ) {
        PenToolbarRowContent(
            singleRow,
            drawingControls,
            calculateButton,
            toolsMenu,
            compact,
            toolState,
            sheet,
            undoEnabled,
            onUndo,
            historyButtons,
            annotation,
            showScrollLock,
            state,
            allToolsExpanded,
            showGesturesHelpDialog,
        )
    }
}

@Composable
private fun CloseAllToolsButton(allToolsExpanded: MutableState<Boolean>) {
    // The remembered lambda keeps one onClick instance across recompositions.
    TextButton(onClick = remember { { allToolsExpanded.value = false } }) {
        Text("Close")
    }
}

@Composable
private fun AnnotationModeLabel(annotation: Boolean) {
    Text(stringResource(if (annotation) 101460 else 101518))
}

/** Collapses the all-tools panel, then requests a calculation. */
private fun collapseAndCalculate(onCalculateRequest: () -> Unit, allToolsExpanded: MutableState<Boolean>) {
    // The panel is collapsed first, so it stays closed even if the request throws.
    allToolsExpanded.value = false
    onCalculateRequest()
}

@Composable
private fun CalculateIcon(state: DrawingCanvasState) {
    Icon(
        imageVector = Icons.Default.Calculate,
        contentDescription = null,
        tint = if (state.calculateArmed) mathIndigoLight else textPrimary,
    )
}

@Composable
private fun FlowRowScope.AllToolsDrawingControls(drawingControls: @Composable (Boolean) -> Unit) {
    drawingControls(true)
}
