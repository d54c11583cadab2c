package com.belbetix.mathcanvas.ui.settings

import android.content.res.Resources
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiProvider
import com.belbetix.mathcanvas.api.CostAlertLimits
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Small callbacks and label composables used by the cost table and
// the cost alert controls.

// Restarts the cost table when its recompose scope is invalidated.
@Composable
private fun costTableUpdate(costHeading: String, rows: List<UsageRow>) {
    CostTable(costHeading = costHeading, rows = rows)
}

private fun onDailyEnabledChange(dailyOn: MutableState<Boolean>, savedMessage: MutableState<Boolean>, enabled: Boolean) {
    dailyOn.value = enabled
    // Any edit hides the saved confirmation, so it never stays visible beside values that differ
    // from what was last saved.
    savedMessage.value = false
}

private fun onDailyTextChange(dailyText: MutableState<String>, savedMessage: MutableState<Boolean>, text: String) {
    dailyText.value = text
    savedMessage.value = false
}

private fun onTotalEnabledChange(totalOn: MutableState<Boolean>, savedMessage: MutableState<Boolean>, enabled: Boolean) {
    totalOn.value = enabled
    savedMessage.value = false
}

private fun onTotalTextChange(totalText: MutableState<String>, savedMessage: MutableState<Boolean>, text: String) {
    totalText.value = text
    savedMessage.value = false
}

private fun onSaveClick(
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    error: MutableState<String?>,
    resources: Resources,
    provider: AiProvider,
    limits: CostAlertLimits,
    savedMessage: MutableState<Boolean>,
) {
    // Both flags are set before the launch, so the button shows the saving label and any old error
    // disappears at once, even before the coroutine first runs.
    saving.value = true; error.value = null
    // The save runs in the given scope, so it stops if that scope is cancelled.
    scope.launch { saveCostAlerts(resources, provider, limits, savedMessage, error, saving) }
}

@Composable
private fun RowScope.saveButtonLabel(saving: MutableState<Boolean>) {
    Text(stringResource(if (saving.value) R.string.cost_alert_saving else R.string.costs_alerts_save))
}

// Restarts the cost alert controls when their recompose scope is invalidated.
@Composable
private fun costAlertControlsUpdate(provider: AiProvider, day: LocalDate, onResetPeriod: (Boolean) -> Unit) {
    CostAlertControls(provider = provider, day = day, onResetPeriod = onResetPeriod)
}

@Composable
private fun RowScope.recordedCostTableLabel(tag: String) {
    // Only the exact tag "today" picks the today heading. Any other tag, including an empty one,
    // gets the period heading.
    Text(stringResource(if (tag == "today") R.string.costs_period_today else R.string.costs_col_period))
}
