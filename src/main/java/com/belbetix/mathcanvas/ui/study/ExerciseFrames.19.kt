package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R as RR
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind

// Diálogo para borrar una unidad entera: al confirmar se borra la unidad del contexto
// (si tiene) y el diálogo se cierra.
@Composable
private fun UnitConfirmDelete(
    confirmDeleteUnit: MutableState<StudyContext?>,
    all: List<StudyContext>,
    vm: StudyViewModel,
) {
    // The dialog is shown only while the state holds a unit; every button and a dismiss set it
    // back to null, which closes it.
    val part = confirmDeleteUnit.value ?: return
    AlertDialog(
        onDismissRequest = { confirmDeleteUnit.value = null },
        title = { Text(stringResource(RR.string.frame_delete_unit_title, part.numberOf(all).toString())) },
        confirmButton = {
            TextButton(onClick = {
                part.unitId?.let(vm::deleteUnit)
                confirmDeleteUnit.value = null
            }) { Text(stringResource(RR.string.frame_delete)) }
        },
        dismissButton = {
            TextButton(onClick = { confirmDeleteUnit.value = null }) {
                Text(stringResource(RR.string.common_cancel))
            }
        },
    )
}

// Diálogo para borrar un solo contexto; el título depende de su tipo y lleva su número.
@Composable
private fun ContextConfirmDelete(
    confirmDelete: MutableState<StudyContext?>,
    all: List<StudyContext>,
    vm: StudyViewModel,
) {
    // Same pattern as the unit dialog: null state renders nothing, and any choice clears it.
    val context = confirmDelete.value ?: return
    AlertDialog(
        onDismissRequest = { confirmDelete.value = null },
        title = {
            Text(stringResource(when (context.kind) {
                // With no else branch, these cases must cover every kind; a new kind needs its own
                // title string here or this will not compile.
                StudyContextKind.EXERCISE -> RR.string.frame_delete_exercise_title
                StudyContextKind.QUESTION -> RR.string.frame_delete_question_title
                StudyContextKind.BOOKMARK -> RR.string.frame_delete_bookmark_title
            }, context.numberText(all)))
        },
        confirmButton = {
            TextButton(onClick = {
                vm.deleteContext(context.id)
                confirmDelete.value = null
            }) { Text(stringResource(RR.string.frame_delete)) }
        },
        dismissButton = {
            TextButton(onClick = { confirmDelete.value = null }) {
                Text(stringResource(RR.string.common_cancel))
            }
        },
    )
}

// Posición de la tapa de la solución, en píxeles enteros.
private fun Modifier.solutionCoverOffset(leftPx: Int, topPx: Int): Modifier =
    offset { IntOffset(leftPx, topPx) }

// La tapa se anuncia como botón con su etiqueta.
private fun Modifier.solutionCoverSemantics(coverLabel: String): Modifier =
    semantics {
        // Marked as a button so screen readers announce the cover as something that can be
        // activated, read out with the given label.
        role = Role.Button
        contentDescription = coverLabel
    }

// Posición de la insignia de una solución destapada, en píxeles enteros.
private fun Modifier.uncoveredSolutionKeyBadgeOffset(leftPx: Int, finalTopPx: Int): Modifier =
    offset { IntOffset(leftPx, finalTopPx) }

// La insignia se anuncia como botón con su etiqueta para volver a tapar.
private fun Modifier.uncoveredSolutionKeyBadgeSemantics(hideLabel: String): Modifier =
    semantics {
        // Same as the cover, so the badge reads as the control that hides the solution again.
        role = Role.Button
        contentDescription = hideLabel
    }

// Posición del marco, en píxeles enteros.
private fun Modifier.frameOffset(leftPx: Int, topPx: Int): Modifier =
    offset { IntOffset(leftPx, topPx) }

// Borde redondeado del marco, dibujado por dentro: se aparta medio trazo de cada lado
// para que el trazo entero quede dentro de la caja.
private fun Modifier.frameBorder(stroke: Dp, strokeColour: Color, dash: PathEffect?): Modifier =
    drawBehind {
        // Example: a 2.dp stroke at density 2 gives width 4px; for a 100×60 box the rect starts at
        // (2, 2) with size 96×56, so the stroke spans 0..100 by 0..60.
        val width = stroke.toPx()
        // The corner radius is fixed at 4.dp and does not scale with the stroke width.
        drawRoundRect(
            color = strokeColour,
            topLeft = Offset(width / 2, width / 2),
            size = Size(size.width - width, size.height - width),
            cornerRadius = CornerRadius(4.dp.toPx()),
            style = Stroke(width = width, pathEffect = dash),
        )
    }
