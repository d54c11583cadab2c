/*
 * Shows a dialog that edits one coordinate system's curves and axes. The expression field, colour
 * row and add/update button form a small editor: tapping a listed curve loads its text, colour and
 * id into it, and submit either adds a new curve or updates the loaded one through the state. Axis
 * size, value per cell and the half-axis switches are written straight to the system and followed
 * by a redraw request, so nothing waits to be applied on close. Done only dismisses, while the
 * delete button removes the whole system first.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Functions
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.theme.mathCyan
import com.belbetix.mathcanvas.theme.penBlue
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

/** Ready-made functions offered under the expression field. */
private val PRESETS = listOf(
    "x" to R.string.canvas_preset_identity,
    "2*x+1" to R.string.canvas_preset_slope_intercept,
    "x^2" to R.string.canvas_preset_standard_parabola,
    "-x^2+4" to R.string.canvas_preset_inverted_parabola,
    "x^3-3*x" to R.string.canvas_preset_cubic_extrema,
    "abs(x)" to R.string.canvas_preset_absolute,
    "sqrt(x)" to R.string.canvas_preset_square_root,
    "1/x" to R.string.canvas_preset_hyperbola,
    "e^x" to R.string.canvas_preset_exponential,
    "sin(x)" to R.string.canvas_preset_sine,
    "cos(x)" to R.string.canvas_preset_cosine,
)

/**
 * Edits a coordinate system and the functions plotted in it: add, change, hide or delete a
 * curve (checked by [MathExpressionParser] before it is accepted), resize the axes, change the
 * value per cell, and choose which half-axes show.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FunctionPlotDialog(
    show: Boolean,
    system: CoordinateSystemModel,
    state: DrawingCanvasState,
    onDismiss: () -> Unit,
) {
    // Nothing is composed while hidden, so the remembered fields below are dropped and start fresh
    // the next time the dialog shows.
    if (!show) return
    // All four editor fields are keyed on the system id, so showing the dialog for another system
    // resets them to an empty field, no curve loaded, the default blue and no error.
    var expression by remember(system.id) { mutableStateOf("") }
    var editing by remember(system.id) { mutableStateOf<String?>(null) }
    var color by remember(system.id) { mutableStateOf(penBlue) }
    // Holds a string resource id for the message under the field; null means the text passed or
    // has not been checked since the last edit.
    var error by remember(system.id) { mutableStateOf<Int?>(null) }
    // Property edits below change the system object in place; this asks the state to redraw its
    // views afterwards.
    fun changed() = state.invalidateViews()

    // Checks run cheapest first and stop at the first failure: blank text, then unequal counts of
    // '(' and ')' (e.g. "sin(x" has one and zero), then a full parse whose exception only selects
    // the message. The parse is only a check; the state receives the trimmed text, not the
    // compiled function.
    fun submit() {
        val text = expression.trim()
        error = when {
            text.isEmpty() -> R.string.canvas_plot_error_blank
            text.count { it == '(' } != text.count { it == ')' } -> R.string.canvas_plot_error_parentheses
            runCatching { MathExpressionParser.compile(text) }.isFailure -> R.string.canvas_plot_error_invalid
            else -> null
        }
        // On any error the field keeps its text and the loaded curve stays loaded, so the user can
        // correct it.
        if (error != null) return
        val id = editing
        // With no curve loaded this adds a new curve; otherwise it replaces the loaded curve's
        // text and colour, found by its id.
        if (id == null) state.addCurveToCoordinateSystem(system.id, text, color) else state.updateCurve(system.id, id, text, color)
        // Clearing both leaves the editor ready for a new curve and turns the button label back to
        // add.
        expression = ""
        editing = null
    }

    // Done only closes the dialog, because every change has already been written to the system or
    // the state.
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Icon(Icons.Default.Functions, null, Modifier.size(22.dp), tint = mathCyan) },
        confirmButton = {
            TextButton(onClick = onDismiss, colors = ButtonDefaults.textButtonColors(containerColor = mathCyan)) {
                Text(stringResource(R.string.canvas_done))
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    state.removeCoordinateSystem(system.id)
                    onDismiss()
                },
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
            ) { Text(stringResource(R.string.canvas_plot_delete_graph)) }
        },
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.canvas_plot_title), modifier = Modifier.weight(1f))
                IconButton(onClick = onDismiss) { Icon(Icons.Default.Close, stringResource(R.string.canvas_close), tint = textMuted) }
            }
        },
        text = {
            Column(
                Modifier.heightIn(max = 560.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Any edit clears the error, so the message only describes the text that was last
                // submitted.
                OutlinedTextField(
                    value = expression,
                    onValueChange = { expression = it; error = null },
                    label = { Text("y =") },
                    placeholder = { Text(stringResource(R.string.canvas_plot_placeholder)) },
                    isError = error != null,
                    supportingText = error?.let { { Text(stringResource(it)) } },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                StudioHeading(stringResource(R.string.canvas_plot_curve_color))
                StudioColorRow(color) { color = it }
                TextButton(onClick = ::submit) {
                    // The label follows the editing id: add when no curve is loaded, update when
                    // one is.
                    Text(stringResource(if (editing == null) R.string.canvas_plot_add_curve else R.string.canvas_plot_update_curve))
                }
                StudioHeading(stringResource(R.string.canvas_plot_presets))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // A preset chip shows as selected while the field holds exactly its text;
                    // tapping it replaces the field and clears the error but does not submit.
                    for ((text, label) in PRESETS) StudioChip(stringResource(label), expression == text) { expression = text; error = null }
                }
                // The heading carries the number of curves and is left out when there are none.
                if (system.curves.isNotEmpty()) StudioHeading(stringResource(R.string.canvas_plot_curves, system.curves.size))
                // Each row shows one curve, greyed out when hidden; tapping its text loads it into
                // the editor, and the icons toggle its visibility or delete it through the state.
                system.curves.toList().forEach { curve ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.size(12.dp).background(curve.color, CircleShape))
                        TextButton(onClick = { expression = curve.expression; color = curve.color; editing = curve.id }, modifier = Modifier.weight(1f)) {
                            Text("y = ${curve.expression}", color = if (curve.isVisible) textPrimary else textMuted, fontSize = 14.sp)
                        }
                        IconButton(onClick = { state.toggleCurveVisibility(system.id, curve.id) }) {
                            Icon(if (curve.isVisible) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                                stringResource(R.string.canvas_plot_toggle_visibility), tint = textMuted)
                        }
                        // Deleting the curve that is loaded also drops the edit, so the next
                        // submit adds a curve instead of updating one that is gone.
                        IconButton(onClick = {
                            state.removeCurveFromCoordinateSystem(system.id, curve.id)
                            if (editing == curve.id) editing = null
                        }) { Icon(Icons.Default.Delete, stringResource(R.string.canvas_plot_delete_curve), tint = textMuted) }
                    }
                }
                StudioHeading(stringResource(R.string.canvas_plot_size_scale))
                // Shared icon contents for the three steppers below.
                val minus: @Composable () -> Unit = { Icon(Icons.Default.Remove, stringResource(R.string.canvas_plot_decrease_size), Modifier.size(16.dp), tint = mathCyan) }
                val plus: @Composable () -> Unit = { Icon(Icons.Default.Add, stringResource(R.string.canvas_plot_increase_size), Modifier.size(16.dp), tint = mathCyan) }
                // Each axis reaches 2 to 25 cells from the origin; at 2 the minus button computes
                // 1, which is clamped back to 2, so the value stays put.
                StudioStepper("x", system.unitsX.toString(),
                    { system.unitsX = (system.unitsX - 1).coerceIn(2, 25); changed() },
                    { system.unitsX = (system.unitsX + 1).coerceIn(2, 25); changed() }, minus, plus)
                StudioStepper("y", system.unitsY.toString(),
                    { system.unitsY = (system.unitsY - 1).coerceIn(2, 25); changed() },
                    { system.unitsY = (system.unitsY + 1).coerceIn(2, 25); changed() }, minus, plus)
                // The value per cell moves to the neighbouring step that nextStep picks in the
                // direction -1 or 1, and is shown through formatCoordinateNumber.
                StudioStepper(stringResource(R.string.canvas_plot_unit_per_cell), formatCoordinateNumber(system.scaleStepUnits),
                    { system.scaleStepUnits = nextStep(system.scaleStepUnits, -1); changed() },
                    { system.scaleStepUnits = nextStep(system.scaleStepUnits, 1); changed() }, minus, plus)
                // Each switch shows or hides one half-axis; drawing also uses these flags to clip
                // curves and to choose which numbers are labelled.
                StudioSwitch(stringResource(R.string.canvas_plot_axis_right), system.showPositiveX) { system.showPositiveX = it; changed() }
                StudioSwitch(stringResource(R.string.canvas_plot_axis_left), system.showNegativeX) { system.showNegativeX = it; changed() }
                StudioSwitch(stringResource(R.string.canvas_plot_axis_up), system.showPositiveY) { system.showPositiveY = it; changed() }
                StudioSwitch(stringResource(R.string.canvas_plot_axis_down), system.showNegativeY) { system.showNegativeY = it; changed() }
            }
        },
    )
}
