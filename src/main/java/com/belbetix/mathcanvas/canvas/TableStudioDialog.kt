/*
 * Shows a dialog that edits one canvas table held by the drawing state, and writes every change
 * straight through, so the confirm button only closes. The style, header-row and colour controls
 * set fields on the table object in place and then call invalidateViews. The row, column and
 * cell-size steppers go through resize, which calls resizeCanvasTable with the table's id. Delete
 * removes the table by id and then closes the dialog.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.ComposableSingletonsTableStudioDialogKt.addIconAltLambda
import com.belbetix.mathcanvas.canvas.ComposableSingletonsTableStudioDialogKt.addIconLambda
import com.belbetix.mathcanvas.canvas.ComposableSingletonsTableStudioDialogKt.buttonTextContentLambda
import com.belbetix.mathcanvas.canvas.ComposableSingletonsTableStudioDialogKt.closeIconLambda
import com.belbetix.mathcanvas.canvas.ComposableSingletonsTableStudioDialogKt.deleteTextButtonContentLambda
import com.belbetix.mathcanvas.canvas.ComposableSingletonsTableStudioDialogKt.removeIconAltLambda
import com.belbetix.mathcanvas.canvas.ComposableSingletonsTableStudioDialogKt.removeIconLambda
import com.belbetix.mathcanvas.canvas.ComposableSingletonsTableStudioDialogKt.tableChartIconLambda
import com.belbetix.mathcanvas.theme.mathCyan

/**
 * Edits a table on the sheet: its kind, rows and columns, cell size, header row and colour.
 * Every change lands on the sheet at once; the table can also be removed.
 */
@Composable
fun TableStudioDialog(
    show: Boolean,
    table: CanvasTableModel,
    state: DrawingCanvasState,
    onDismiss: () -> Unit,
) {
    // When hidden nothing is composed; the caller owns show and flips it from onDismiss.
    if (!show) return
    // Each stepper changes one argument. Rows and cols fall back to the table's current counts,
    // and width and height stay -1 unless a cell-size stepper sets them. For example, plus on rows
    // of a 3 by 4 table calls resizeCanvasTable(id, 4, 4, -1, -1).
    fun resize(rows: Int = table.rows, cols: Int = table.cols, width: Int = -1, height: Int = -1) {
        state.resizeCanvasTable(table.id, rows, cols, width, height)
    }
    // Delete calls removeCanvasTable before onDismiss, so the table is gone by the time the caller
    // hides the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = tableChartIconLambda,
        confirmButton = {
            TextButton(onClick = onDismiss, colors = ButtonDefaults.textButtonColors(containerColor = mathCyan), content = buttonTextContentLambda)
        },
        dismissButton = {
            TextButton(
                onClick = {
                    state.removeCanvasTable(table.id)
                    onDismiss()
                },
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
                content = deleteTextButtonContentLambda,
            )
        },
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight lets the title take the free width and pushes the close icon to the
                // row's end.
                Text(stringResource(R.string.canvas_table_title), modifier = Modifier.weight(1f))
                IconButton(onClick = onDismiss, content = closeIconLambda)
            }
        },
        text = {
            Column(
                Modifier.heightIn(max = 520.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                StudioHeading(stringResource(R.string.canvas_table_type_heading))
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // One chip per style, in this fixed order; a chip shows as selected when it
                    // matches the table's current styleType.
                    for ((style, label) in listOf(
                        TableStyleType.STANDARD_GRID to R.string.canvas_table_standard,
                        TableStyleType.FUNCTION_TABLE_XY to R.string.canvas_table_function,
                        TableStyleType.MATRIX_BRACKETS to R.string.canvas_table_matrix,
                    )) {
                        StudioChip(stringResource(label), table.styleType == style) {
                            // The table is changed in place, so invalidateViews is the call that
                            // asks the sheet to redraw. The same pair follows the header-row and
                            // colour edits below.
                            table.styleType = style
                            state.invalidateViews()
                        }
                    }
                }
                // Minus and plus pass the current count minus or plus one without clamping here,
                // so any lower bound, such as zero rows, rests with resizeCanvasTable.
                StudioStepper(stringResource(R.string.canvas_table_rows), table.rows.toString(),
                    { resize(rows = table.rows - 1) }, { resize(rows = table.rows + 1) }, removeIconLambda, addIconLambda)
                StudioStepper(stringResource(R.string.canvas_table_cols), table.cols.toString(),
                    { resize(cols = table.cols - 1) }, { resize(cols = table.cols + 1) }, removeIconAltLambda, addIconAltLambda)
                StudioHeading(stringResource(R.string.canvas_table_cell_sizing))
                // Cell-size steps read cellWidthUnits and cellHeightUnits afresh on each tap and
                // set only width or height. The other cell dimension stays at -1.
                StudioStepper(stringResource(R.string.canvas_table_cell_width), table.cellWidthUnits.toString(),
                    { resize(width = table.cellWidthUnits - 1) }, { resize(width = table.cellWidthUnits + 1) }, removeIconLambda, addIconLambda)
                StudioStepper(stringResource(R.string.canvas_table_cell_height), table.cellHeightUnits.toString(),
                    { resize(height = table.cellHeightUnits - 1) }, { resize(height = table.cellHeightUnits + 1) }, removeIconAltLambda, addIconAltLambda)
                StudioSwitch(stringResource(R.string.canvas_table_header_row), table.hasHeaderRow) {
                    table.hasHeaderRow = it
                    state.invalidateViews()
                }
                StudioHeading(stringResource(R.string.canvas_table_line_color))
                // The colour row is handed the table's current colour, and the picked colour
                // replaces it directly.
                StudioColorRow(table.color) {
                    table.color = it
                    state.invalidateViews()
                }
            }
        },
    )
}
