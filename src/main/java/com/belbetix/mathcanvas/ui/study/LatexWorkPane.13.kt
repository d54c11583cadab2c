package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.canvas.DrawingCanvasState

/**
 * Contenido de la barra de LatexWorkToolbar: selector de modo, deshacer/rehacer,
 * recuperar solución y reiniciar la hoja.
 */
@Composable
internal fun LatexToolbarContent(
    vm: SheetHost,
    sheet: WorkSheet,
    canvas: DrawingCanvasState,
    undoEnabled: Boolean,
    redoEnabled: Boolean,
    hasRecoverableSolution: Boolean,
    onRecoverSolutionRequest: () -> Unit,
    onResetSheetRequest: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxSize().padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (vm.offersSheetKindSwitch) {
            LatexCanvasModeSwitch(
                showCanvas = vm.showCanvasInLatexMode,
                onSelectCanvas = { vm.showCanvasInLatexMode = true },
                onSelectLatex = { vm.showCanvasInLatexMode = false },
            )
        }
        Spacer(Modifier.weight(1f))
        // Keyed on vm and sheet, so switching sheets rebuilds the callback instead of undoing on
        // the previous sheet.
        val onUndoClick = remember(vm, sheet) { { vm.undoSheet(sheet) } }
        IconButton(
            onClick = onUndoClick,
            enabled = undoEnabled,
        ) {
            undoIcon(undoEnabled = undoEnabled)
        }
        // Redo goes through the same undoSheet call, with true as the second argument.
        val onRedoClick = remember(vm, sheet) { { vm.undoSheet(sheet, true) } }
        IconButton(
            onClick = onRedoClick,
            enabled = redoEnabled,
        ) {
            redoIcon(redoEnabled = redoEnabled)
        }
        if (hasRecoverableSolution) {
            IconButton(
                onClick = onRecoverSolutionRequest,
            ) {
                recoverSolutionIcon()
            }
        }
        // Reset stays disabled while the canvas is empty. The recover button has no such gate and
        // is only shown when a solution is recoverable.
        IconButton(
            onClick = onResetSheetRequest,
            enabled = canvas.hasContent,
        ) {
            resetIcon(canvas)
        }
    }
}

// ── Conversión de texto a LaTeX ────────────────────────────────────────────
//
// Las líneas que parecen matemática "desnuda" (sin delimitadores $…$, \(…\),
// \[…\]) se envuelven en $$…$$; el resto se devuelve recortado.

/** Convierte cada línea del texto y las vuelve a unir con saltos de línea. */
internal fun convertLineSegment(text: String): String {
    // lineSequence splits on \n, \r\n and \r, but lines are rejoined with \n only, so line endings
    // come out as \n.
    return text.lineSequence().joinToString("\n") { line ->
        val trimmed = line.trim()
        // Blank or whitespace-only lines become empty, so the line count is kept.
        if (trimmed.isEmpty()) return@joinToString ""
        // Ya tiene delimitadores: se deja tal cual.
        if (trimmed.contains('$') || trimmed.contains("\\(") || trimmed.contains("\\[")) {
            return@joinToString trimmed
        }
        // Sin delimitadores: encabezados y citas no se tocan.
        if (trimmed.startsWith("#") || trimmed.startsWith(">")) return@joinToString trimmed
        if (isBareMathLine(trimmed)) "\$\$$trimmed\$\$" else trimmed
    }
}
