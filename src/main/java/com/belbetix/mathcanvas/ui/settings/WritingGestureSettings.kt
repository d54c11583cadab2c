/*
 * Shows the stylus and finger gesture settings, reading the writing-gesture record from the device
 * preferences and saving every change by copying that record with one field replaced and passing
 * it to updateWritingGestures. Pen hold delays go through HoldDelay and finger hold delays through
 * FingerHoldDelay, which adds an on/off switch where null means off. Both delegate to
 * HoldDelayControls for the slider, the typed value and the reset button. Nothing is saved until a
 * control commits a whole value.
 */
package com.belbetix.mathcanvas.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.ScribbleSensitivity
import com.belbetix.mathcanvas.devicePreferences

/**
 * Pen hold delay that the Reset button restores for both pen delays; finger delays pass their own
 * defaults instead.
 */
private const val PEN_HOLD_MS = 380L

/** Settings for stylus writing gestures, perfect shapes and palm rejection. */
@Composable
fun WritingGestureSettings() {
    val context = LocalContext.current
    val prefs = context.devicePreferences
    // Every callback below copies this snapshot, so each commit is built from the values shown in
    // the current composition.
    val wg = prefs.writingGestures
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.Top) {
            Text(
                stringResource(R.string.gesture_scribble_title),
                modifier = Modifier.weight(1f),
            )
            Switch(
                checked = wg.scribbleEnabled,
                onCheckedChange = { prefs.updateWritingGestures(wg.copy(scribbleEnabled = it)) },
            )
        }
        Text(stringResource(R.string.gesture_scribble_body))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            // One chip per enum entry, in declaration order; the when is exhaustive, so adding a
            // ScribbleSensitivity level fails to compile until it gets a label string here.
            ScribbleSensitivity.entries.forEach { level ->
                FilterChip(
                    selected = wg.sensitivity == level,
                    onClick = { prefs.updateWritingGestures(wg.copy(sensitivity = level)) },
                    label = {
                        Text(
                            stringResource(
                                when (level) {
                                    ScribbleSensitivity.LOW -> R.string.gesture_sensitivity_low
                                    ScribbleSensitivity.MEDIUM -> R.string.gesture_sensitivity_medium
                                    ScribbleSensitivity.HIGH -> R.string.gesture_sensitivity_high
                                },
                            ),
                        )
                    },
                )
            }
        }
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.gesture_perfect_shapes_title),
                modifier = Modifier.weight(1f),
                style = androidx.compose.material3.MaterialTheme.typography.titleSmall,
            )
            Switch(
                checked = wg.perfectShapes,
                onCheckedChange = { prefs.updateWritingGestures(wg.copy(perfectShapes = it)) },
                modifier = Modifier.testTag("perfectShapes"),
            )
        }
        Text(stringResource(R.string.gesture_perfect_shapes_body))
        // Pen delays are non-null, so their controls are always shown and Reset targets
        // PEN_HOLD_MS.
        HoldDelay(stringResource(R.string.gesture_hold_encircle), wg.encircleMs) {
            prefs.updateWritingGestures(wg.copy(encircleMs = it))
        }
        HoldDelay(stringResource(R.string.gesture_hold_straighten), wg.lineMs) {
            prefs.updateWritingGestures(wg.copy(lineMs = it))
        }
        Text(
            stringResource(R.string.gesture_finger_title),
            modifier = Modifier.padding(top = 8.dp),
            style = androidx.compose.material3.MaterialTheme.typography.titleSmall,
        )
        Text(stringResource(R.string.gesture_finger_body))
        // Finger encircle is enabled with, and reset to, 600; the tag produces the test tag
        // "fingerHold:encircle".
        FingerHoldDelay(
            stringResource(R.string.gesture_hold_encircle),
            wg.fingerEncircleMs,
            600L,
            "encircle",
        ) {
            prefs.updateWritingGestures(wg.copy(fingerEncircleMs = it))
        }
        // Same as above with a default of 550 and the test tag "fingerHold:line".
        FingerHoldDelay(
            stringResource(R.string.gesture_hold_straighten),
            wg.fingerLineMs,
            550L,
            "line",
        ) {
            prefs.updateWritingGestures(wg.copy(fingerLineMs = it))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.gesture_palm_guard_title),
                modifier = Modifier.weight(1f),
                style = androidx.compose.material3.MaterialTheme.typography.titleSmall,
            )
            Switch(
                checked = wg.palmGuard,
                onCheckedChange = { prefs.updateWritingGestures(wg.copy(palmGuard = it)) },
                modifier = Modifier.testTag("palmGuard"),
            )
        }
        Text(stringResource(R.string.gesture_palm_guard_body))
    }
}

@Composable
private fun HoldDelay(title: String, value: Long, onValueCommit: (Long) -> Unit) {
    // The delay is passed to the format string as an Int.
    Text(stringResource(R.string.gesture_hold_value, title, value.toInt()))
    HoldDelayControls(value = value, default = PEN_HOLD_MS, onValueCommit = onValueCommit)
}

@Composable
private fun FingerHoldDelay(
    title: String,
    value: Long?,
    default: Long,
    tag: String,
    onValueCommit: (Long?) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            if (value == null) {
                stringResource(R.string.gesture_hold_off_value, title)
            } else {
                stringResource(R.string.gesture_hold_value, title, value.toInt())
            },
            modifier = Modifier.weight(1f),
        )
        // Switching on commits the caller's default (600 for encircle), switching off commits
        // null; the content description is the title so the two finger switches can be told apart
        // by accessibility services.
        Switch(
            checked = value != null,
            onCheckedChange = { onValueCommit(if (it) default else null) },
            modifier = Modifier.semantics { contentDescription = title }.testTag("fingerHold:$tag"),
        )
    }
    // Controls appear only while enabled; the (Long?) callback fits the (Long) parameter because
    // function types accept a wider parameter type.
    if (value != null) {
        HoldDelayControls(value = value, default = default, onValueCommit = onValueCommit)
    }
}

@Composable
private fun HoldDelayControls(
    value: Long,
    default: Long,
    onValueCommit: (Long) -> Unit,
) {
    // Both drafts are keyed on value, so once a commit changes the stored value they reinitialize
    // from it; uncommitted typing or dragging is local and is replaced whenever value changes.
    var draft by remember(value) { mutableStateOf(value.toString()) }
    var slider by remember(value) { mutableFloatStateOf(value.toFloat()) }

    // Dragging changes only local state; one commit happens when the drag ends, truncating the
    // float, so 742.9 commits 742.
    Slider(
        value = slider,
        onValueChange = { slider = it },
        valueRange = 100f..5000f,
        onValueChangeFinished = { onValueCommit(slider.toLong()) },
    )
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        OutlinedTextField(
            value = draft,
            onValueChange = { draft = it },
            modifier = Modifier.weight(1f),
            label = { Text(stringResource(R.string.settings_perfect_shapes_delay)) },
            singleLine = true,
        )
        // Set is enabled only for a whole number in 100..5000, so "99" or "abc" disables it; this
        // is why onClick can call toLong without handling a parse failure.
        val parsed = draft.toLongOrNull()
        TextButton(
            onClick = { onValueCommit(draft.toLong()) },
            enabled = parsed != null && parsed in 100L..5000L,
        ) {
            Text(stringResource(R.string.gesture_hold_set))
        }
        // Reset commits the caller's default regardless of what is typed or dragged.
        TextButton(
            onClick = { onValueCommit(default) },
        ) {
            Text(stringResource(R.string.gesture_hold_reset))
        }
    }
}
