package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.theme.MathIndigoLight
import com.belbetix.mathcanvas.theme.ObsidianSurface
import com.belbetix.mathcanvas.theme.TextPrimary

@Composable
private fun LatexSwapButton(onSwap: () -> Unit) {
    // Clip comes before clickable so the press ripple stays inside the rounded 8dp corners.
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(role = Role.Button, onClick = onSwap)
            .testTag("latexSwapPanes"),
        contentAlignment = Alignment.Center,
    ) {
        // The label is needed because the button has no visible text.
        Icon(
            Icons.Default.SwapVert,
            contentDescription = stringResource(R.string.latex_swap_panes),
            modifier = Modifier.size(18.dp),
            tint = MathIndigoLight,
        )
    }
}

@Composable
private fun RawLatexEditor(
    canvas: DrawingCanvasState,
    controller: LatexEditorController,
    editorFocus: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // The container and borders are transparent so the field blends into the pane. A monospace
    // font keeps LaTeX source aligned.
    OutlinedTextField(
        value = controller.value,
        onValueChange = remember(controller, canvas) {
            { next: TextFieldValue -> controller.onValueChange(canvas, next) }
        },
        modifier = modifier
            .fillMaxSize()
            .focusRequester(editorFocus)
            .testTag("rawLatexEditor"),
        textStyle = TextStyle(
            color = TextPrimary,
            fontSize = 15.sp,
            fontFamily = FontFamily.Monospace,
            lineHeight = 22.sp,
        ),
        placeholder = { Text(stringResource(R.string.latex_raw_placeholder)) },
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            cursorColor = MathIndigoLight,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
        ),
    )
}

@Composable
fun LatexWorkToolbar(
    vm: SheetHost,
    sheet: WorkSheet,
    onResetSheetRequest: () -> Unit,
    onRecoverSolutionRequest: () -> Unit,
    hasRecoverableSolution: Boolean,
    modifier: Modifier = Modifier,
) {
    val canvas = sheet.canvas
    // A bare read kept only for its effect. When historyVersion is observable state, this scope
    // recomposes on every history change, so the undo and redo flags below are read again.
    sheet.historyVersion
    // A sheet with no history disables both undo and redo.
    val undoEnabled = sheet.history?.canUndo ?: false
    val redoEnabled = sheet.history?.canRedo ?: false
    // At font scale 1.5 the bar is 78dp tall. At 0.85 it stays at 52dp.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            // Grows with the font scale, never below 52dp.
            .height((52f * LocalDensity.current.fontScale.coerceAtLeast(1f)).dp)
            .testTag("workDrawingToolbar"),
        color = ObsidianSurface,
    ) {
        LatexWorkToolbarContent(vm, sheet, undoEnabled, redoEnabled, hasRecoverableSolution, onRecoverSolutionRequest, onResetSheetRequest, canvas)
    }
}
