/*
 * Draws a zoom control as a text button whose label is either a fit readout or the percent from
 * `zoom`, and which toggles a dropdown menu. The menu holds a slider that reports whole percents
 * between 50 and 200, a fit row that reports 0, a 100% row and a calibrate row. All changes go out
 * through `onChoose` and `onCalibrate`. The only local state is whether the menu is open.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Zoom chip: shows the current zoom readout and opens a dropdown with a percent slider,
 *  the `Fit` and `100%` rows, and a calibrate entry. */
@Composable
private fun ZoomChip(
    zoom: Int,
    fit: Boolean,
    onChoose: (Int) -> Unit,
    onCalibrate: () -> Unit,
) {
    // Held with `remember`, so the open flag survives recomposition but starts closed each time
    // the chip enters composition.
    var open by remember { mutableStateOf(false) }
    // When `fit` is true the readout ignores `zoom`; otherwise `zoom` fills the percent format, so
    // 150 gives the same string the 50 and 200 end labels use, filled with 150.
    val value = if (fit) stringResource(103581) else stringResource(103585, zoom)
    // Resolved here because `stringResource` is composable and cannot be called inside the
    // non-composable `semantics` block below.
    val sliderDescription = stringResource(103584)
    Box {
        TextButton(onClick = { open = !open }) { Text(value) }
        // Tapping outside the menu only closes it and sends nothing to `onChoose`.
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
                Text(stringResource(103584), style = MaterialTheme.typography.titleMedium)
                Text(
                    value,
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleLarge,
                )
                // In fit mode the thumb sits at 100%.
                Slider(
                    value = if (fit) 100f else zoom.toFloat(),
                    onValueChange = { onChoose(it.roundToInt()) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("cutOutZoomSlider")
                        .semantics { contentDescription = sliderDescription },
                    valueRange = 50f..200f,
                )
                // The end labels use the same bounds as the slider's `valueRange`, so if one
                // changes the other must change too.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(stringResource(103585, 50))
                    Text(stringResource(103585, 200))
                }
            }
            // Passes 0 to `onChoose` for fit, then closes the menu.
            ZoomItem(stringResource(103581), fit) {
                onChoose(0)
                open = false
            }
            // Marked selected only when `zoom` is exactly 100, so a slider value such as 99 leaves
            // it unmarked.
            ZoomItem(stringResource(103585, 100), zoom == 100) { onChoose(100) }
            HorizontalDivider()
            // Closes the menu before calling `onCalibrate`.
            DropdownMenuItem(
                text = { Text("Calibrate DPI") },
                onClick = {
                    open = false
                    onCalibrate()
                },
                leadingIcon = { Icon(Icons.Default.Settings, contentDescription = null) },
            )
        }
    }
}
