package com.belbetix.mathcanvas.ui.settings

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiProvider
import com.belbetix.mathcanvas.api.AiProviders
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.api.AiUsageTracker
import com.belbetix.mathcanvas.api.requestsToday
import kotlinx.coroutines.delay
import java.time.LocalDate

// Composable that lays out the API costs settings: provider choice, usage
// tables, cost alerts and the usage reset dialog.
@Composable
fun ApiCostsSection(initialProviderId: String?) {
    val context = LocalContext.current
    val resources = LocalResources.current
    // Runs on every recomposition, before the usage reads below, so it has to tolerate repeated
    // calls.
    AiUsageTracker.init(context)
    val requests = requestsToday()
    val tableRevision = AiUsageTracker.revision

    // A requested provider id is used only if it matches a known provider; otherwise the
    // configured provider is used. Being saveable and without keys, the choice survives
    // configuration changes, and later values of initialProviderId are ignored.
    var selectedProviderId by rememberSaveable {
        mutableStateOf(
            initialProviderId?.takeIf { id -> AiProviders.all.any { it.id == id } }
                ?: AiSettings.provider().id
        )
    }
    // Periodically re-check the stored day so a long-open settings screen rolls the "today"
    // table over to the new day on its own.
    var selectedDay by remember { mutableStateOf(LocalDate.now()) }
    // Started once while this section is shown and cancelled when it leaves, so the day rolls over
    // at most about 30 seconds late.
    LaunchedEffect(Unit) {
        while (true) {
            selectedDay = LocalDate.now()
            delay(30_000)
        }
    }
    // Null means no dialog. The pair captures the provider at click time, so a confirmed reset
    // applies to that provider even if the chips change in between.
    var pendingReset by remember { mutableStateOf<Pair<AiProvider, UsageReset>?>(null) }
    // Declared outside the provider key, so a message stays visible after switching providers
    // until the test callback sets it again.
    var serviceError by remember { mutableStateOf<String?>(null) }

    // The count both picks the plural form and fills the placeholder, so 1 and 5 can use different
    // wording.
    Text(
        text = pluralStringResource(R.plurals.costs_requests_today, requests, requests),
        style = MaterialTheme.typography.titleMedium
    )
    Text(
        text = stringResource(R.string.costs_usage_note),
        style = MaterialTheme.typography.bodySmall
    )
    Text(
        text = stringResource(R.string.costs_requests_note),
        style = MaterialTheme.typography.bodySmall
    )
    Text(
        text = stringResource(R.string.costs_device_note),
        style = MaterialTheme.typography.bodySmall
    )

    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        AiProviders.all.forEach { provider ->
            FilterChip(
                selected = selectedProviderId == provider.id,
                onClick = { selectedProviderId = provider.id },
                label = { Text(providerName(provider)) }
            )
        }
    }

    val selectedProvider = AiProviders.byId(selectedProviderId)
    // Keying on the provider id drops all state remembered inside this block when the selection
    // changes, so nothing carries over from one provider's controls or tables to the next.
    key(selectedProvider.id) {
        HorizontalDivider()
        Text(
            text = stringResource(R.string.costs_provider_usage, providerName(selectedProvider)),
            style = MaterialTheme.typography.titleLarge
        )
        // Cost alert settings for the selected provider.
        CostAlertControls(selectedProvider, selectedDay) {
            // Month resets requested from the cost alert controls go through the same confirmation
            // dialog as the buttons below.
            pendingReset = selectedProvider to UsageReset.MONTH
        }
        HorizontalDivider()
        UsageTables(selectedProvider, tableRevision, selectedDay)
        Text(
            text = stringResource(R.string.costs_periods_note),
            style = MaterialTheme.typography.bodySmall
        )
        // Scrolls horizontally because up to three buttons may not fit the width.
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            // Usage reset buttons are only offered for providers without cost alerts.
            if (!AiUsageTracker.supportsCostAlerts(selectedProvider.id)) {
                TextButton(onClick = { pendingReset = selectedProvider to UsageReset.TODAY }) {
                    Text(stringResource(R.string.costs_reset_today))
                }
                TextButton(onClick = { pendingReset = selectedProvider to UsageReset.MONTH }) {
                    Text(stringResource(R.string.costs_reset_overall))
                }
            }
            TextButton(
                onClick = {
                    onTestClick(selectedProvider, context, resources) { message ->
                        serviceError = message
                    }
                }
            ) {
                Text(stringResource(R.string.settings_ai_usage_test_service))
            }
        }
    }

    serviceError?.let { message ->
        Text(
            text = message,
            color = MaterialTheme.colorScheme.error
        )
    }

    pendingReset?.let { (provider, reset) ->
        val isToday = reset == UsageReset.TODAY
        AlertDialog(
            onDismissRequest = { pendingReset = null },
            title = { usageResetTitle(isToday, provider) },
            text = { usageResetText(isToday) },
            confirmButton = { confirmUsageReset(isToday, provider) { pendingReset = null } },
            dismissButton = { dismissUsageReset { pendingReset = null } }
        )
    }
}

@Composable
private fun usageResetTitle(isToday: Boolean, provider: AiProvider) {
    Text(
        if (isToday) stringResource(
            R.string.costs_reset_today_title,
            providerName(provider)
        ) else stringResource(
            R.string.costs_reset_overall_title,
            providerName(provider)
        )
    )
}

@Composable
private fun usageResetText(isToday: Boolean) {
    Text(
        if (isToday) stringResource(R.string.costs_reset_today_body)
        else stringResource(R.string.costs_reset_overall_body)
    )
}

@Composable
private fun confirmUsageReset(
    isToday: Boolean,
    provider: AiProvider,
    dismiss: () -> Unit
) {
    // The reset runs before the dialog closes, so the dialog is dismissed only after the tracker
    // has been told.
    TextButton(
        onClick = {
            if (isToday) AiUsageTracker.resetToday(provider.id)
            else AiUsageTracker.resetThisMonth(provider.id)
            dismiss()
        }
    ) {
        Text(stringResource(R.string.costs_reset_confirm))
    }
}

@Composable
private fun dismissUsageReset(dismiss: () -> Unit) {
    TextButton(onClick = { dismiss() }) {
        Text(stringResource(R.string.common_cancel))
    }
}
