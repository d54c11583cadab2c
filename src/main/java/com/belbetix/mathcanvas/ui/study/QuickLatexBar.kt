/*
 * Renders a horizontally scrolling row of quick LaTeX formula chips, plus a dialog for creating or
 * editing one formula. The row holds no list state. It reports taps, long presses and add requests
 * to its caller through callbacks, and the caller owns the list and decides when to open the
 * dialog. The dialog keeps its own drafts of the label and the LaTeX, and passes a new
 * QuickLatexSample to onSave or onMove, so changes reach the list only through those callbacks. A
 * negative index means adding a new formula; zero or more means editing the formula at that
 * position.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belbetix.mathcanvas.R as CoreR
import com.belbetix.mathcanvas.store.QuickLatexSample
import com.belbetix.mathcanvas.theme.MathIndigo
import com.belbetix.mathcanvas.theme.MathIndigoLight

/**
 * Barra de **fórmulas rápidas LaTeX**: cada chip inserta su cadena completa de
 * un toque; el botón "+" aparece mientras haya menos de 5 fórmulas.
 */
@Composable
internal fun QuickLatexChipRow(
    samples: List<QuickLatexSample>,
    onInsert: (String) -> Unit,
    onEdit: (Int) -> Unit,
    onAdd: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row scrolls so that chips beyond the screen width stay reachable instead of being
    // squeezed. Each chip is capped at 140 dp and shown on one ellipsized line, so a long label
    // cannot widen it further.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The index given to onEdit and used in the test tag is the chip's position in samples.
        // Nothing is keyed on content, so two identical samples still get separate indices.
        samples.forEachIndexed { index, sample ->
            Text(
                text = sample.label,
                color = MathIndigoLight,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .widthIn(max = 140.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(MathIndigo.copy(alpha = 0.16f))
                    // Toque sencillo inserta; manteniendo abre el editor.
                    .combinedClickable(
                        role = Role.Button,
                        onLongClickLabel = stringResource(CoreR.string.latex_quick_edit),
                        onLongClick = { onEdit(index) },
                        onClick = { onInsert(sample.latex) },
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .testTag("latexQuickSample$index"),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The add button appears only while there are fewer than five samples. With five or more,
        // the row ends at the last chip and no new formula can be started from here.
        if (samples.size < 5) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = stringResource(CoreR.string.latex_quick_add),
                tint = MathIndigoLight,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(24.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable(role = Role.Button, onClick = onAdd)
                    .padding(4.dp)
                    .testTag("latexQuickAdd"),
            )
        }
    }
}

/**
 * Editor de una fórmula rápida: nombre del botón + cadena LaTeX.
 *
 * Al editar (`index >= 0`), los botones "◀ / ▶" mueven la fórmula una posición
 * y el último la elimina.
 */
@Composable
internal fun QuickLatexEditorDialog(
    index: Int,
    initial: QuickLatexSample?,
    count: Int,
    onSave: (QuickLatexSample) -> Unit,
    onDelete: () -> Unit,
    onMove: (Int, QuickLatexSample) -> Unit,
    onDismiss: () -> Unit,
) {
    // remember is keyed on index, so opening the dialog for another position reloads both drafts
    // from initial. A null initial starts both fields empty. While the index stays the same, a
    // changed initial does not overwrite what the user has typed.
    var label by remember(index) { mutableStateOf(initial?.label.orEmpty()) }
    var latex by remember(index) { mutableStateOf(initial?.latex.orEmpty()) }
    // Any negative index, not only -1, selects add mode. The title then uses the add string and
    // the move and delete row is hidden.
    val editing = index >= 0
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onSave(QuickLatexSample(label, latex)) },
                enabled = latex.isNotBlank(),
            ) { Text(stringResource(CoreR.string.latex_quick_save)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(CoreR.string.common_cancel)) }
        },
        title = { Text(stringResource(if (editing) CoreR.string.latex_quick_edit else CoreR.string.latex_quick_add)) },
        text = {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Labels keep only their first 24 characters as typed or pasted, so a 30-character
                // paste keeps 24. Save accepts an empty label.
                OutlinedTextField(
                    value = label,
                    onValueChange = { label = it.take(24) },
                    modifier = Modifier.fillMaxWidth().testTag("latexQuickLabel"),
                    label = { Text(stringResource(CoreR.string.latex_quick_label)) },
                    singleLine = true,
                )
                // LaTeX is capped at 4000 characters. The field grows from 4 to 8 visible lines
                // and scrolls beyond that. Save stays disabled while this text is blank.
                OutlinedTextField(
                    value = latex,
                    onValueChange = { latex = it.take(4000) },
                    modifier = Modifier.fillMaxWidth().testTag("latexQuickLatex"),
                    textStyle = TextStyle(fontSize = 14.sp, fontFamily = FontFamily.Monospace),
                    label = { Text(stringResource(CoreR.string.latex_quick_latex)) },
                    maxLines = 8,
                    minLines = 4,
                )
                // Moving and deleting are offered only for an existing entry, since only then does
                // index name a real position.
                if (editing) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Moving sends the current drafts along with the direction, so unsaved
                        // edits travel with the formula. The button is disabled at index 0 or when
                        // the LaTeX is blank.
                        TextButton(
                            onClick = { onMove(-1, QuickLatexSample(label, latex)) },
                            enabled = index > 0 && latex.isNotBlank(),
                        ) { Text("◀") }
                        // For count 3, index 2 disables this button, because 2 < 2 is false. This
                        // keeps the move inside the list.
                        TextButton(
                            onClick = { onMove(1, QuickLatexSample(label, latex)) },
                            enabled = index < count - 1 && latex.isNotBlank(),
                        ) { Text("▶") }
                        // Delete is never disabled and ignores both drafts. It calls onDelete
                        // directly, with no confirmation step in this dialog.
                        TextButton(onClick = onDelete) {
                            Text(stringResource(CoreR.string.latex_quick_delete), color = MaterialTheme.colorScheme.error)
                        }
                    }
                }
            }
        },
    )
}
