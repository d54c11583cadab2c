/*
 * Shows the number-line editor only while show is true and edits the given NumberLineModel in
 * place: range, tick step and arrow changes write the model's fields and then call
 * state.invalidateViews() to redraw, and removing an interval edits line.intervals the same way.
 * Length changes, deleting the whole line and adding intervals go through DrawingCanvasState by
 * the line's id instead. Done, the close icon and an outside dismissal all just call onDismiss,
 * while the delete button removes the line before dismissing.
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
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.theme.mathCyan
import com.belbetix.mathcanvas.theme.textPrimary

/**
 * Edits a number line: its range, tick step and length, its arrows and the intervals marked on
 * it. The interval presets mark the stretch between the two nearest ticks left and right of the
 * line's middle, or a ray from it.
 */
@Composable
fun NumberLineStudioDialog(
    show: Boolean,
    line: NumberLineModel,
    state: DrawingCanvasState,
    onDismiss: () -> Unit,
) {
    if (!show) return
    val singletons = ComposableSingletonsNumberLineStudioDialogKt
    fun changed() = state.invalidateViews()
    // A non-positive or NaN tick step falls back to 1, so the steppers and presets below never
    // move by zero or backwards.
    val step = line.stepUnits.takeIf { it > 0f } ?: 1f
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = singletons.straightenIcon,
        confirmButton = {
            TextButton(onClick = onDismiss, colors = ButtonDefaults.textButtonColors(containerColor = mathCyan)) {
                Text(stringResource(R.string.canvas_done))
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    state.removeNumberLine(line.id)
                    onDismiss()
                },
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
                content = singletons.deleteButtonContent,
            )
        },
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.canvas_numberline_title), modifier = Modifier.weight(1f))
                IconButton(onClick = onDismiss, content = singletons.closeIcon)
            }
        },
        text = {
            Column(
                Modifier.heightIn(max = 520.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                StudioHeading(stringResource(R.string.canvas_numberline_range_heading))
                // The ends stay at least one step apart.
                StudioStepper("min", formatCoordinateNumber(line.minVal),
                    { line.minVal -= step; changed() },
                    { if (line.minVal + step < line.maxVal) { line.minVal += step; changed() } },
                    singletons.removeIcon, singletons.addIcon)
                StudioStepper("max", formatCoordinateNumber(line.maxVal),
                    { if (line.maxVal - step > line.minVal) { line.maxVal -= step; changed() } },
                    { line.maxVal += step; changed() },
                    singletons.removeIcon, singletons.addIcon)
                // Moves along the nextStep ladder from the effective step, so a stored step of 0
                // becomes 2 or 0.5 on the first press; min and max are not realigned to the new
                // step.
                StudioStepper(stringResource(R.string.canvas_numberline_tick_step), formatCoordinateNumber(step),
                    { line.stepUnits = nextStep(step, -1); changed() },
                    { line.stepUnits = nextStep(step, 1); changed() },
                    singletons.removeIcon, singletons.addIcon)
                // No bound is checked here: the new length goes straight to resizeNumberLine, and
                // no invalidateViews call follows.
                StudioStepper(stringResource(R.string.canvas_numberline_length), line.lengthCells.toString(),
                    { state.resizeNumberLine(line.id, line.lengthCells - 1) },
                    { state.resizeNumberLine(line.id, line.lengthCells + 1) },
                    singletons.removeIcon, singletons.addIcon)
                StudioSwitch(stringResource(R.string.canvas_numberline_show_arrows), line.showArrows) {
                    line.showArrows = it
                    changed()
                }
                StudioHeading(stringResource(R.string.canvas_numberline_intervals))
                // Walks a copy of the intervals, so a delete button removing from line.intervals
                // does not change the list this loop reads.
                line.intervals.toList().forEach { interval ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(describe(interval), color = textPrimary, fontSize = 14.sp, modifier = Modifier.weight(1f))
                        IconButton(onClick = { line.intervals.remove(interval); changed() }, content = singletons.deleteIntervalIcon)
                    }
                }
                StudioHeading(stringResource(R.string.canvas_numberline_add_interval))
                // The middle tick counted from min in whole steps, with the half range truncated:
                // min −5, max 5, step 1 gives mid 0 and presets from −1 to 1; min 0, max 7, step 2
                // gives 7/2/2 = 1.75 → 1, so mid 2, a 0 and b 4.
                val mid = line.minVal + ((line.maxVal - line.minVal) / 2f / step).toInt() * step
                val a = mid - step
                val b = mid + step
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The closed, open and half-open presets all span a to b and differ only in
                    // which ends are inclusive.
                    for ((label, preset) in listOf(
                        R.string.canvas_interval_closed to InequalityInterval(startVal = a, startInclusive = true, endVal = b, endInclusive = true),
                        R.string.canvas_interval_open to InequalityInterval(startVal = a, startInclusive = false, endVal = b, endInclusive = false),
                        R.string.canvas_interval_half_open to InequalityInterval(startVal = a, startInclusive = true, endVal = b, endInclusive = false),
                    )) {
                        StudioChip(stringResource(label), false) { add(state, line, preset) }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Rays set just one end at mid; the other end keeps the InequalityInterval
                    // default, and describe shows a null end as ±∞.
                    for ((label, preset) in listOf(
                        R.string.canvas_interval_ray_up_closed to InequalityInterval(startVal = mid, startInclusive = true),
                        R.string.canvas_interval_ray_up_open to InequalityInterval(startVal = mid, startInclusive = false),
                        R.string.canvas_interval_ray_down_closed to InequalityInterval(endVal = mid, endInclusive = true),
                        R.string.canvas_interval_ray_down_open to InequalityInterval(endVal = mid, endInclusive = false),
                    )) {
                        StudioChip(stringResource(label), false) { add(state, line, preset) }
                    }
                }
            }
        },
    )
}

/**
 * Passes the preset's fields one by one, so the state builds its own interval for the line with
 * this id and the preset object is not stored here.
 */
private fun add(state: DrawingCanvasState, line: NumberLineModel, preset: InequalityInterval) {
    state.addIntervalToNumberLine(line.id, preset.startVal, preset.startInclusive, preset.endVal, preset.endInclusive)
}

/** The interval in bracket notation, as [a, b) or (−∞, b]. */
private fun describe(i: InequalityInterval): String {
    // A missing end always gets a round bracket whatever its inclusive flag: start 1 inclusive
    // with no end reads [1, +∞).
    val open = if (i.startVal == null || !i.startInclusive) "(" else "["
    val close = if (i.endVal == null || !i.endInclusive) ")" else "]"
    val from = i.startVal?.let(::formatCoordinateNumber) ?: "−∞"
    val to = i.endVal?.let(::formatCoordinateNumber) ?: "+∞"
    return "$open$from, $to$close"
}
