package com.belbetix.mathcanvas.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiProvider
import com.belbetix.mathcanvas.api.parseCostAlertUsd
import java.time.LocalDate
import kotlin.Pair

// A titled switch that, when on, reveals a decimal field for the USD cost limit.
@Composable
private fun CostLimitField(
    title: String,
    switchDescription: String,
    limitLabel: String,
    tag: String,
    enabled: Boolean,
    value: String,
    saving: Boolean,
    onToggle: (Boolean) -> Unit,
    onText: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                title,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.weight(1f),
            )
            // Locked while saving is true. The text field below follows the same rule.
            Switch(
                checked = enabled,
                onCheckedChange = onToggle,
                enabled = !saving,
                modifier = Modifier.testTag("cost-$tag-switch").semantics {
                    contentDescription = switchDescription
                },
            )
        }
        // Switching the limit off removes the field from composition. The caller still holds
        // value.
        if (enabled) {
            // The text is only checked while the limit is on, and a switched-off limit is never
            // flagged. A null from parseCostAlertUsd marks the field as an error and swaps the
            // preview hint for the alerts hint.
            val invalid = parseCostAlertUsd(value) == null
            // Keystrokes go to onText unfiltered. Text that does not parse is still shown and
            // flagged, not rejected, even with the decimal keyboard.
            OutlinedTextField(
                value = value,
                onValueChange = onText,
                modifier = Modifier.fillMaxWidth().testTag("cost-$tag-input"),
                enabled = !saving,
                singleLine = true,
                label = { Text(limitLabel) },
                supportingText = {
                    Text(
                        stringResource(
                            if (invalid) R.string.costs_limit_invalid else R.string.costs_limit_hint,
                        ),
                    )
                },
                isError = invalid,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
        }
    }
}

// Accessors for the section's remembered state.
private fun MutableState<String>.readSelectedProvider(): String = value

private fun MutableState<String>.writeSelectedProvider(next: String) {
    value = next
}

private fun MutableState<LocalDate>.readDay(): LocalDate = value

private fun MutableState<LocalDate>.writeDay(now: LocalDate) {
    value = now
}

private fun MutableState<Pair<AiProvider, UsageReset>?>.readReset(): Pair<AiProvider, UsageReset>? = value

private fun MutableState<Pair<AiProvider, UsageReset>?>.writeReset(current: Pair<AiProvider, UsageReset>?) {
    value = current
}

private fun MutableState<String?>.readError(): String? = value

private fun MutableState<String?>.writeError(message: String?) {
    value = message
}
