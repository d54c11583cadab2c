package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.Functions
import androidx.compose.material.icons.filled.Redo
import androidx.compose.material.icons.filled.Undo
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.theme.MathColors
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

// ── raw LaTeX seam ────────────────────────────────────────

// Heading at the start of the raw LaTeX seam bar; it only takes the spare width in compact layouts.
@Composable
private fun RowScope.RawLatexHeading(palette: MathColors) {
    // Outside compact layouts the heading is measured at its full text width, so the ellipsis can
    // only appear in compact mode.
    val compact = currentWindowLayout().compact
    Text(
        text = stringResource(R.string.latex_raw_heading),
        color = palette.accentText, fontSize = 12.sp, fontWeight = FontWeight.Bold,
        maxLines = 1, overflow = TextOverflow.Ellipsis,
        modifier = (if (compact) Modifier.weight(1f, fill = false) else Modifier)
            .testTag("rawLatexHeading")
    )
}

// Samples button that opens the LaTeX guide, followed by the row of quick sample chips.
@Composable
private fun RowScope.RawLatexSamplesButton(
    onOpenGuide: () -> Unit,
    quickSamples: List<LatexSample>,
    onInsertQuick: (String) -> Unit,
    onEditQuick: (LatexSample) -> Unit,
    onAddQuick: () -> Unit,
) {
    Spacer(Modifier.width(8.dp))
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .clickable(role = Role.Button, onClick = onOpenGuide)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .testTag("latexSamplesButton"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description here, because the text label beside the icon already names the
        // button.
        Icon(Icons.Default.Functions, null, tint = mathIndigoLight, modifier = Modifier.size(14.dp))
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.latex_guide_open),
            color = mathIndigoLight, fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
    // The chip row takes whatever width remains after the heading, spacer and samples button.
    QuickLatexChipRow(
        samples = quickSamples,
        onSelect = onInsertQuick,
        onEdit = onEditQuick,
        onAdd = onAddQuick,
        modifier = Modifier.weight(1f),
    )
}

/**
 * Apply a raw-LaTeX editor change. When the text itself changed, the edit is
 * marked as a gesture in progress and written to the LaTeX sheet.
 */
private fun onRawLatexEditorChange(
    controller: LatexEditorController,
    canvas: DrawingCanvasState,
    next: TextFieldValue,
) {
    // Compare before assigning controller.value; after the assignment the two texts would always
    // match and the sheet would never be written.
    val textChanged = next.text != controller.value.text
    controller.value = next
    // Selection-only or composition-only changes update the controller but leave the LaTeX sheet
    // and the gesture flag untouched.
    if (textChanged) {
        // The flag is raised before the sheet write, so the write happens while a gesture is
        // marked as in progress.
        canvas.gestureInProgress = true
        canvas.writeLatexSheetText(next.text)
    }
}

// ── toolbars ──────────────────────────────────────────────────────────

@Composable
private fun LatexUndoIcon(undoEnabled: Boolean) {
    // Only the tint follows undoEnabled; this icon has no click handling of its own.
    Icon(Icons.Default.Undo, stringResource(R.string.canvas_undo),
        tint = if (undoEnabled) textPrimary else textMuted)
}

@Composable
private fun LatexRedoIcon(redoEnabled: Boolean) {
    Icon(Icons.Default.Redo, null,
        tint = if (redoEnabled) textPrimary else textMuted)
}

@Composable
private fun LatexClearIcon(canvas: DrawingCanvasState) {
    // The icon is muted whenever the canvas reports no content.
    Icon(Icons.Default.DeleteOutline, stringResource(R.string.chat_clear),
        tint = if (canvas.hasContent) textPrimary else textMuted)
}
