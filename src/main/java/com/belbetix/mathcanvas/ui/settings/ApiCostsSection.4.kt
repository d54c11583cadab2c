package com.belbetix.mathcanvas.ui.settings

import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.api.AiProvider
import com.belbetix.mathcanvas.api.AiUsageTracker
import com.belbetix.mathcanvas.api.CostAlertLimits
import com.belbetix.mathcanvas.api.CostAlertPeriod
import com.belbetix.mathcanvas.api.parseCostAlertUsd
import java.time.LocalDate

// Helpers used below that are defined elsewhere in this file:
//   private fun isDailyOn(dailyOn: MutableState<Boolean>): Boolean
//   private fun isTotalOn(totalOn: MutableState<Boolean>): Boolean
//   private fun totalTextValue(totalText: MutableState<String>): String
//   private fun isSaving(saving: MutableState<Boolean>): Boolean
//   private fun errorMessage(error: MutableState<String?>): String?
//   dailyTextValue, isSavedMessageShown, setDailyOn, setDailyText, setTotalOn, setTotalText,
//   saveLimits, saveButtonLabel, CostLimitField, RecordedCostTable

/** Cost-alert section: recorded costs, daily and total limit fields, and the save button. */
@Composable
private fun CostAlertControls(
    provider: AiProvider,
    day: LocalDate,
    onResetPeriod: (Boolean) -> Unit,
) {
    val resources = LocalResources.current
    val revision = AiUsageTracker.revision
    val id = provider.id
    // Reloaded whenever the tracker's revision changes, so a completed save makes the new limits
    // the baseline that canSave compares against.
    val stored = remember(id, revision) { AiUsageTracker.costAlertLimits(provider.id) }
    // Editable values start from the stored limits and are kept per provider.
    val dailyOn = rememberSaveable(provider.id) { mutableStateOf(stored.daily != null) }
    val totalOn = rememberSaveable(provider.id) { mutableStateOf(stored.total != null) }
    // Keyed by provider only, so a revision change does not overwrite text the user is still
    // editing. When no limit is stored, the field starts at 0.10 (daily) or 1.00 (total), with its
    // switch off.
    val dailyText = rememberSaveable(provider.id) { mutableStateOf(stored.daily?.toPlainString() ?: "0.10") }
    val totalText = rememberSaveable(provider.id) { mutableStateOf(stored.total?.toPlainString() ?: "1.00") }
    // Plain remember, not saveable: saving, error and saved-message state reset when the activity
    // is recreated.
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val savedMessage = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    Text(text = stringResource(102044), style = MaterialTheme.typography.titleMedium)
    Text(text = stringResource(102038), style = MaterialTheme.typography.bodySmall)

    // Also keyed on day, so the daily figure is recomputed when the date changes. The total does
    // not depend on the day.
    val daily = remember(provider.id, revision, day) { AiUsageTracker.costFor(provider.id, CostAlertPeriod.DAILY) }
    val total = remember(provider.id, revision) { AiUsageTracker.costFor(provider.id, CostAlertPeriod.TOTAL) }

    Text(
        text = stringResource(
            when (provider.id) {
                "deepinfra" -> 102047
                "deepseek" -> 102045
                else -> 102046
            }
        ),
        style = MaterialTheme.typography.titleSmall,
    )
    RecordedCostTable(daily, total, onResetPeriod)
    // Shown when either period counts calls with no reported cost.
    if (daily.unreportedCalls > 0L || total.unreportedCalls > 0L) {
        Text(text = stringResource(102040), style = MaterialTheme.typography.bodySmall)
    }
    if (provider.id == "deepseek") {
        Text(text = stringResource(102037), style = MaterialTheme.typography.bodySmall)
    }

    val dailyTitle = stringResource(102033)
    val dailyDescription = stringResource(102034)
    val dailyLabel = stringResource(102059)
    CostLimitField(
        dailyTitle,
        dailyDescription,
        dailyLabel,
        "daily",
        dailyOn.value,
        dailyTextValue(dailyText),
        saving.value,
        { setDailyOn(dailyOn, savedMessage, it) },
        { value -> setDailyText(dailyText, savedMessage, value) },
    )

    val totalTitle = stringResource(102035)
    val totalDescription = stringResource(102036)
    val totalLabel = stringResource(102062)
    CostLimitField(
        totalTitle,
        totalDescription,
        totalLabel,
        "total",
        totalOn.value,
        totalTextValue(totalText),
        saving.value,
        { setTotalOn(totalOn, savedMessage, it) },
        { value -> setTotalText(totalText, savedMessage, value) },
    )

    // A switched-off field gives null, meaning no limit. An unparsable value also gives null,
    // which the valid check below rejects.
    val dailyLimit = if (dailyOn.value) dailyTextValue(dailyText).parseCostAlertUsd() else null
    val totalLimit = if (totalOn.value) totalTextValue(totalText).parseCostAlertUsd() else null
    val limits = CostAlertLimits(dailyLimit, totalLimit)
    // Every switched-on field must parse. Fields that are off never block saving.
    val valid = (!dailyOn.value || dailyLimit != null) && (!totalOn.value || totalLimit != null)
    // After an error, saving stays enabled even when the limits equal the stored ones, so the same
    // values can be retried.
    val canSave = !saving.value && valid && (limits != stored || errorMessage(error) != null)
    Button(
        onClick = { saveLimits(scope, saving, error, resources, provider, limits, savedMessage) },
        modifier = Modifier.testTag("save-cost-alerts"),
        enabled = canSave,
    ) {
        saveButtonLabel(saving)
    }

    if (savedMessage.value) {
        Text(
            text = stringResource(102043, provider.displayName),
            style = MaterialTheme.typography.bodySmall,
        )
    }
    errorMessage(error)?.let {
        Text(text = it, color = MaterialTheme.colorScheme.error)
    }
    Text(text = stringResource(102039), style = MaterialTheme.typography.bodySmall)
}
