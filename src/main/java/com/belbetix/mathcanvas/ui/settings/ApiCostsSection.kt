/*
 * Builds the API costs part of the settings screen: a provider picker, cost alert controls for the
 * chosen provider, its usage tables and a confirmation dialog for usage resets. ApiCostsSection
 * holds the selected provider, the current day, the pending reset and the last connection-test
 * error. It passes provider and day down to CostAlertControls and UsageTables, which read
 * AiUsageTracker inside remember blocks keyed by the tracker revision and the day. Reset requests
 * from the recorded-cost table and from the reset buttons only set the pending reset; the tracker
 * changes only when the dialog is confirmed. Limit saves go through onSaveClick and
 * saveCostAlertLimits, which write on the IO dispatcher and report back through shared
 * MutableState flags.
 */
package com.belbetix.mathcanvas.ui.settings

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiConnectionCheck
import com.belbetix.mathcanvas.api.AiCostEstimate
import com.belbetix.mathcanvas.api.AiProvider
import com.belbetix.mathcanvas.api.AiProviders
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.api.AiUsageTracker
import com.belbetix.mathcanvas.api.CostAlertLimits
import com.belbetix.mathcanvas.api.CostAlertPeriod
import com.belbetix.mathcanvas.api.ModelUsage
import com.belbetix.mathcanvas.api.RecordedAiCost
import com.belbetix.mathcanvas.api.SecureApiKeyStore
import com.belbetix.mathcanvas.api.UsagePeriod
import com.belbetix.mathcanvas.api.costAlertUsdText
import com.belbetix.mathcanvas.api.parseCostAlertUsd
import com.belbetix.mathcanvas.api.requestsToday
import java.math.RoundingMode
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlin.Pair
import kotlin.Triple
import kotlin.comparisons.maxOf
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Persist a limits change off the main thread, surfacing any failure. */
private suspend fun saveCostAlertLimits(
    resources: Resources,
    provider: AiProvider,
    limits: CostAlertLimits,
    savedMessage: MutableState<Boolean>,
    error: MutableState<String?>,
    saving: MutableState<Boolean>,
) {
    // Only the tracker write moves to the IO dispatcher; the state updates after it run back in
    // the calling coroutine's context, which for onSaveClick is the composition's scope.
    try {
        withContext(Dispatchers.IO) { AiUsageTracker.saveCostAlertLimits(provider.id, limits) }
        savedMessage.value = true
    } catch (e: CancellationException) {
        throw e // never swallow cancellation.
    } catch (e: Exception) {
        // A failure without a message falls back to the generic save-failed text.
        // CostAlertControls shows this error and also keeps the save button enabled while it is
        // set, so the same limits can be tried again.
        error.value = e.message ?: resources.getString(R.string.costs_alerts_save_failed)
    } finally {
        // Runs on success, failure and cancellation alike, so the switches, fields and button that
        // onSaveClick disabled are re-enabled on every exit path.
        saving.value = false
    }
}

// Composable that lays out the API costs settings: provider choice, usage
// tables, cost alerts and the usage reset dialog.
@Composable
fun ApiCostsSection(initialProviderId: String?) {
    val context = LocalContext.current
    val resources = LocalResources.current
    // Called on every composition, ahead of every tracker read in this section.
    AiUsageTracker.init(context)
    val requests = requestsToday()
    // Passed to UsageTables as the key of its remembered lookups, so a new revision value makes
    // them read the tracker again.
    val tableRevision = AiUsageTracker.revision

    // rememberSaveable keeps the choice across configuration changes. A null initialProviderId, or
    // one that matches no entry in AiProviders.all, falls back to the provider stored in
    // AiSettings; for example, an unknown id "x" opens on AiSettings.provider().
    var selectedProviderId by rememberSaveable {
        mutableStateOf(
            initialProviderId?.takeIf { id -> AiProviders.all.any { it.id == id } }
                ?: AiSettings.provider().id
        )
    }
    // Periodically re-check the stored day so a long-open settings screen rolls the "today"
    // table over to the new day on its own.
    var selectedDay by remember { mutableStateOf(LocalDate.now()) }
    // The loop lives as long as the section is composed and is cancelled with it. mutableStateOf
    // compares values structurally, so writing the same LocalDate again changes nothing. Only a
    // new date triggers recomposition and rekeys the day-dependent lookups.
    LaunchedEffect(Unit) {
        while (true) {
            selectedDay = LocalDate.now()
            delay(30_000)
        }
    }
    // Holds the provider and the kind of reset waiting for confirmation. A non-null value shows
    // the dialog below, and every way of leaving the dialog sets it back to null.
    var pendingReset by remember { mutableStateOf<Pair<AiProvider, UsageReset>?>(null) }
    // Holds the outcome of the last connection test: a message on failure, null after a test that
    // passed.
    var serviceError by remember { mutableStateOf<String?>(null) }

    // requestsToday() serves both as the plural quantity and as the format argument.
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

    // Tapping a chip only changes selectedProviderId; everything inside key() below then rebuilds
    // for the new provider.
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
    // Keying by provider id gives each provider its own composition group. Remembered state
    // inside, such as the saving, error and saved flags of CostAlertControls, therefore starts
    // fresh when the selection changes instead of carrying over from the previous provider.
    key(selectedProvider.id) {
        HorizontalDivider()
        Text(
            text = stringResource(R.string.costs_provider_usage, providerName(selectedProvider)),
            style = MaterialTheme.typography.titleLarge
        )
        // Cost alert settings for the selected provider.
        CostAlertControls(selectedProvider, selectedDay) { resetToday ->
            // Resets requested from the cost alert table go through the same confirmation dialog
            // as the buttons below.
            pendingReset = selectedProvider to if (resetToday) UsageReset.TODAY else UsageReset.OVERALL
        }
        HorizontalDivider()
        // selectedDay is passed so the today, week and month figures are read again when the date
        // rolls over.
        UsageTables(selectedProvider, tableRevision, selectedDay)
        Text(
            text = stringResource(R.string.costs_periods_note),
            style = MaterialTheme.typography.bodySmall
        )
        // horizontalScroll keeps up to three text buttons on one line on narrow screens.
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            // Usage reset buttons are only offered for providers without cost alerts.
            if (!AiUsageTracker.supportsCostAlerts(selectedProvider.id)) {
                // Both buttons only record the request together with the provider; nothing is
                // reset until the dialog is confirmed.
                TextButton(onClick = { pendingReset = selectedProvider to UsageReset.TODAY }) {
                    Text(stringResource(R.string.costs_reset_today))
                }
                TextButton(onClick = { pendingReset = selectedProvider to UsageReset.OVERALL }) {
                    Text(stringResource(R.string.costs_reset_overall))
                }
            }
            // The check runs in the background. Its report replaces serviceError, which also
            // clears an earlier failure when the test passes.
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

    // Shown outside the keyed block, so a failure message stays visible after switching providers
    // until the next test replaces it.
    serviceError?.let { message ->
        Text(
            text = message,
            color = MaterialTheme.colorScheme.error
        )
    }

    // The provider is captured together with the reset. The dialog therefore acts on the provider
    // chosen when the reset was requested, even if the selection changes meanwhile.
    pendingReset?.let { (provider, reset) ->
        val isToday = reset == UsageReset.TODAY
        // Confirming, cancelling and dismissing outside the dialog all clear pendingReset.
        AlertDialog(
            onDismissRequest = { pendingReset = null },
            title = { usageResetTitle(isToday, provider) },
            text = { usageResetText(isToday) },
            confirmButton = { confirmUsageReset(reset, provider) { pendingReset = null } },
            dismissButton = { dismissUsageReset { pendingReset = null } }
        )
    }
}

/**
 * Dialog title that names the provider, worded for either a reset of today's figures or a reset of
 * the overall figures.
 */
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

/**
 * Applies the chosen reset to the tracker for that provider, and only then dismisses the dialog.
 */
@Composable
private fun confirmUsageReset(
    reset: UsageReset,
    provider: AiProvider,
    dismiss: () -> Unit
) {
    TextButton(
        onClick = {
            when (reset) {
                UsageReset.TODAY -> AiUsageTracker.resetToday(provider.id)
                UsageReset.MONTH -> AiUsageTracker.resetThisMonth(provider.id)
                UsageReset.OVERALL -> AiUsageTracker.resetTotals(provider.id)
            }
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

/** The provider's display name; DeepSeek has its own localized title. */
@Composable
private fun providerName(provider: AiProvider): String {
    // Matched by the literal id "deepseek"; every other provider shows its displayName unchanged.
    return if (provider.id ==
        "deepseek") {
        stringResource(
            R.string.cost_alert_native_deepseek,
        )
    } else {
        provider.displayName
    }
}

/**
 * Usage and cost tables for one provider. [revision] and [day] key the cached usage lookups,
 * so the tables are read again when usage is recorded or the date changes.
 */
@Composable
private fun UsageTables(
    provider: AiProvider,
    revision: Int,
    day: LocalDate,
) {
    // The period labels are resolved once here and shared by both table layouts below.
    val today = stringResource(R.string.costs_period_today)
    val week = stringResource(R.string.costs_period_week)
    val month = stringResource(R.string.costs_period_month)
    val overallLabel = stringResource(R.string.costs_period_overall)
    // Providers with a usageCostField get one table per model, using the costs they reported. All
    // other providers get a single token table whose cost is computed by AiCostEstimate.
    if (provider.usageCostField != null) {
        // The provider reports costs: one table per model.
        val overall = remember(revision) { AiUsageTracker.modelsFor(provider.id, false) }
        val todays = remember(revision, day) { AiUsageTracker.modelsFor(provider.id, true) }
        val weeks = remember(revision, day) { AiUsageTracker.periodModels(provider.id, UsagePeriod.WEEK) }
        val months = remember(revision, day) { AiUsageTracker.periodModels(provider.id, UsagePeriod.MONTH) }
        // Only the provider id "deepinfra" switches the cost heading and the closing note to the
        // estimated wording.
        val isEstimate = provider.id == "deepinfra"
        // This is the sorted union of model names from every period. A model that appears in any
        // one period still gets a table, with an empty ModelUsage for each period where it has no
        // entry.
        val models = (overall.keys + todays.keys + weeks.keys + months.keys).toSortedSet()

        // With no models, only this notice is shown, and forEach below draws nothing.
        if (models.isEmpty()) {
            Text(
                text = stringResource(R.string.costs_none_recorded, provider.displayName),
            )
        }
        models.forEach { model ->
            val total = overall[model] ?: ModelUsage()
            val daily = todays[model] ?: ModelUsage()
            Text(
                text = model,
                style = MaterialTheme.typography.titleSmall,
            )
            val s = if (isEstimate) {
                R.string.costs_heading_estimated
            } else {
                R.string.costs_heading_cost
            }
            CostTable(
                costHeading = stringResource(s),
                rows = listOf(
                    modelRow(today, daily),
                    modelRow(week, weeks[model] ?: ModelUsage()),
                    modelRow(month, months[model] ?: ModelUsage()),
                    modelRow(overallLabel, total),
                ),
            )
            // Flags calls that recorded no cost, so the cost column covers only part of the usage.
            // The two counts are formatted as overall first, then today's.
            if (total.unreportedCalls > 0 || daily.unreportedCalls > 0) {
                Text(
                    text = stringResource(
                        R.string.costs_partial_models,
                        total.unreportedCalls,
                        daily.unreportedCalls,
                    ),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        Text(
            text = stringResource(
                if (isEstimate) {
                    R.string.costs_note_deepinfra
                } else {
                    R.string.costs_usage_billing
                },
            ),
            style = MaterialTheme.typography.bodySmall,
        )
    } else {
        // totalsFor and todayFor already return the triple that usageRow takes. The week and month
        // totals are packed into one below in the same prompt, cached, output order.
        val overall = remember(revision) { AiUsageTracker.totalsFor(provider.id) }
        val todays = remember(revision, day) { AiUsageTracker.todayFor(provider.id) }
        val weeks = remember(revision, day) { AiUsageTracker.periodTotal(provider.id, UsagePeriod.WEEK) }
        val months = remember(revision, day) { AiUsageTracker.periodTotal(provider.id, UsagePeriod.MONTH) }
        // When AiCostEstimate can estimate for this provider, the cost column gets the off-peak
        // heading; otherwise it gets the plain USD heading.
        val estimate = AiCostEstimate.canEstimate(provider.id)
        val s = if (estimate) {
            R.string.costs_heading_off_peak
        } else {
            R.string.costs_col_usd
        }
        CostTable(
            costHeading = stringResource(s),
            rows = listOf(
                usageRow(
                    provider,
                    label = today,
                    tokens = todays,
                ),
                usageRow(
                    provider,
                    label = week,
                    tokens = Triple(weeks.prompt, weeks.cached, weeks.output),
                ),
                usageRow(
                    provider,
                    label = month,
                    tokens = Triple(months.prompt, months.cached, months.output),
                ),
                usageRow(
                    provider,
                    label = overallLabel,
                    tokens = overall,
                ),
            ),
        )
        Text(
            text = stringResource(R.string.costs_usage_note),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** One model's table row: cached, uncached and output tokens and the reported cost. */
private fun modelRow(label: String, usage: ModelUsage): UsageRow {
    val cached = usage.cached
    // Fresh tokens are prompt minus cached, floored at zero. Prompt 1000 with cached 300 gives
    // 700, while cached 150 against a prompt of 100 gives 0 rather than -50.
    val coerceAtLeast = (usage.prompt - usage.cached).coerceAtLeast(0L)
    val output = usage.output
    // A reportedCalls of 0 means no call reported a cost, so a dash is shown instead of 0.
    val s = if (usage.reportedCalls == 0L) {
        // No call reported a cost.
        "—"
    } else {
        // Rounds half-up to 8 decimals, drops trailing zeros and avoids scientific notation. For
        // example, 0.000123456789 becomes "0.00012346" and 1.50000000 becomes "1.5".
        usage.cost.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }
    return UsageRow(label, cached, coerceAtLeast, output, s)
}

@Composable
private fun CostTable(
    costHeading: String,
    rows: List<UsageRow>,
) {
    // The heading order has to match the cell order that CostTable builds from each UsageRow:
    // label, cached, fresh, output, cost.
    val heading = listOf(
        stringResource(R.string.costs_col_period),
        stringResource(R.string.costs_col_cached),
        stringResource(R.string.costs_col_fresh),
        stringResource(R.string.costs_col_output),
        costHeading,
    )
    // The table lays itself out by the available width.
    CostTable(heading, rows)
}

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
    // The stored limits are read again when the provider or the tracker revision changes. They
    // seed the editable state and are the baseline that canSave compares against.
    val stored = remember(id, revision) { AiUsageTracker.costAlertLimits(provider.id) }
    // Editable values start from the stored limits and are kept per provider.
    val dailyOn = rememberSaveable(provider.id) { mutableStateOf(stored.daily != null) }
    val totalOn = rememberSaveable(provider.id) { mutableStateOf(stored.total != null) }
    // Without a stored limit, the fields start at 0.10 and 1.00 but their switches start off.
    // Those defaults are therefore saved only if the user turns the switch on.
    val dailyText = rememberSaveable(provider.id) { mutableStateOf(stored.daily?.toPlainString() ?: "0.10") }
    val totalText = rememberSaveable(provider.id) { mutableStateOf(stored.total?.toPlainString() ?: "1.00") }
    // These flags use plain remember, so they start over when the provider changes (through the
    // key() block in ApiCostsSection) or when the screen is recreated.
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val savedMessage = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    Text(text = stringResource(R.string.costs_alerts_title), style = MaterialTheme.typography.titleMedium)
    Text(text = stringResource(R.string.costs_alerts_intro), style = MaterialTheme.typography.bodySmall)

    // Today's recorded cost also keys on day, so it is read again after the date changes; the
    // total keys only on provider and revision.
    val daily = remember(provider.id, revision, day) { AiUsageTracker.costFor(provider.id, CostAlertPeriod.DAILY) }
    val total = remember(provider.id, revision) { AiUsageTracker.costFor(provider.id, CostAlertPeriod.TOTAL) }

    // The wording of the cost basis depends on the provider id: one for "deepinfra", one for
    // "deepseek" and a default for all others.
    Text(
        text = stringResource(
            when (provider.id) {
                "deepinfra" -> R.string.costs_basis_returned
                "deepseek" -> R.string.costs_basis_off_peak
                else -> R.string.costs_basis_recorded
            }
        ),
        style = MaterialTheme.typography.titleSmall,
    )
    // Reset taps go straight to onResetPeriod: true for the today row, false for the overall row.
    RecordedCostTable(daily, total, onResetPeriod)
    // Shown when either period has calls without a reported cost.
    if (daily.unreportedCalls > 0L || total.unreportedCalls > 0L) {
        Text(text = stringResource(R.string.costs_alerts_partial), style = MaterialTheme.typography.bodySmall)
    }
    if (provider.id == "deepseek") {
        Text(text = stringResource(R.string.costs_alerts_deepseek), style = MaterialTheme.typography.bodySmall)
    }

    val dailyTitle = stringResource(R.string.costs_alert_daily)
    val dailyDescription = stringResource(R.string.costs_alert_daily_description)
    val dailyLabel = stringResource(R.string.costs_limit_daily)
    // The arguments are positional in CostLimitField's order. The tag "daily" produces the
    // cost-daily-switch and cost-daily-input test tags.
    CostLimitField(
        dailyTitle,
        dailyDescription,
        dailyLabel,
        "daily",
        dailyOn.value,
        dailyText.value,
        saving.value,
        { onDailyEnabledChange(dailyOn, savedMessage, it) },
        { value -> onDailyTextChange(dailyText, savedMessage, value) },
    )

    val totalTitle = stringResource(R.string.costs_alert_total)
    val totalDescription = stringResource(R.string.costs_alert_total_description)
    val totalLabel = stringResource(R.string.costs_limit_total)
    CostLimitField(
        totalTitle,
        totalDescription,
        totalLabel,
        "total",
        totalOn.value,
        totalText.value,
        saving.value,
        { onTotalEnabledChange(totalOn, savedMessage, it) },
        { value -> onTotalTextChange(totalText, savedMessage, value) },
    )

    // A switched-off limit becomes null whatever its text says; a switched-on limit is null only
    // when its text does not parse.
    val dailyLimit = if (dailyOn.value) parseCostAlertUsd(dailyText.value) else null
    val totalLimit = if (totalOn.value) parseCostAlertUsd(totalText.value) else null
    val limits = CostAlertLimits(dailyLimit, totalLimit)
    // The input is valid when every switched-on limit parsed. For example, the daily limit
    // switched on with text that parseCostAlertUsd rejects makes this false and disables the
    // button.
    val valid = (!dailyOn.value || dailyLimit != null) && (!totalOn.value || totalLimit != null)
    // Saving is allowed when no save is running, the input is valid, and either the limits differ
    // from the stored ones or the last save failed. An unchanged set can therefore be saved again
    // after an error.
    val canSave = !saving.value && valid && (limits != stored || error.readError() != null)
    // onSaveClick captures the limits as computed in this composition.
    Button(
        onClick = { onSaveClick(scope, saving, error, resources, provider, limits, savedMessage) },
        modifier = Modifier.testTag("save-cost-alerts"),
        enabled = canSave,
    ) {
        saveButtonLabel(saving)
    }

    // Any switch or text change made through the onDaily/onTotal helpers clears this notice again.
    if (savedMessage.value) {
        Text(
            text = stringResource(R.string.costs_alerts_saved, provider.displayName),
            style = MaterialTheme.typography.bodySmall,
        )
    }
    error.readError()?.let {
        Text(text = it, color = MaterialTheme.colorScheme.error)
    }
    Text(text = stringResource(R.string.costs_alerts_note), style = MaterialTheme.typography.bodySmall)
}

// Lays out the recorded cost totals in a box whose font scale is at least 1.
@Composable
private fun RecordedCostTable(
    daily: RecordedAiCost,
    total: RecordedAiCost,
    onResetPeriod: (resetMonthlyAlert: Boolean) -> Unit
) {
    // Floored at 1, so a smaller font setting never shrinks the table below its base minimum
    // width.
    val fontScale = LocalDensity.current.fontScale.coerceAtLeast(1f)
    BoxWithConstraints(
        Modifier
            .fillMaxWidth()
            .testTag("cost-alert-totals")
    ) {
        recordedCostTableBody(fontScale, daily, total, onResetPeriod)
    }
}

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
            // Disabled while a save runs, so the values being written cannot change underneath it.
            Switch(
                checked = enabled,
                onCheckedChange = onToggle,
                enabled = !saving,
                modifier = Modifier.testTag("cost-$tag-switch").semantics {
                    contentDescription = switchDescription
                },
            )
        }
        // The field exists only while the switch is on. The text itself stays in the caller's
        // state, so switching off and on again brings the same text back.
        if (enabled) {
            // Checked again on every recomposition from the current text; it drives both the error
            // styling and the supporting text.
            val invalid = parseCostAlertUsd(value) == null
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

/** Builds a [UsageRow] for one label; an empty row or an unknown price shows a dash as cost. */
private fun usageRow(
    provider: AiProvider,
    label: String,
    tokens: Triple<Long, Long, Long>,
): UsageRow {
    val (reqs, inTok, outTok) = tokens
    // AiCostEstimate.columns turns the triple into the cached, fresh and output column values that
    // make up the row.
    val columns = AiCostEstimate.columns(reqs, inTok, outTok)
    // The cost shows a dash both for an empty row and when usd returns null for this provider.
    val cost = if (AiCostEstimate.isEmptyRow(columns)) {
        "—"
    } else {
        AiCostEstimate.usd(provider.id, reqs, inTok, outTok)?.let { AiCostEstimate.format(it) } ?: "—"
    }
    return UsageRow(label, columns.first, columns.second, columns.third, cost)
}

/** One filter chip per provider; tapping a chip selects that provider. */
@Composable
private fun FlowRowScope.providerChips(selectedProvider: MutableState<String>) {
    AiProviders.all.forEach { option ->
        FilterChip(
            selected = selectedProvider.value == option.id,
            onClick = remember(selectedProvider, option) { { selectedProvider.value = option.id } },
            label = { Text(providerName(option)) },
            modifier = Modifier.testTag("cost-provider-" + option.id),
            colors = selectedChipColors(),
        )
    }
}

/** Asks for confirmation of a reset of today's or of the total statistics. */
private fun resetAction(
    provider: AiProvider,
    resetState: MutableState<Pair<AiProvider, UsageReset>?>,
    todayOnly: Boolean,
) {
    resetState.value = provider to if (todayOnly) UsageReset.TODAY else UsageReset.OVERALL
}

/** "Reset today's" reset action. */
private fun resetAction_today(
    provider: AiProvider,
    resetState: MutableState<Pair<AiProvider, UsageReset>?>,
) {
    resetAction(provider, resetState, todayOnly = true)
}

/** "Reset total usage" reset action. */
private fun resetAction_total(
    provider: AiProvider,
    resetState: MutableState<Pair<AiProvider, UsageReset>?>,
) {
    resetAction(provider, resetState, todayOnly = false)
}

/** Opens [provider]'s official usage/dashboard page in an external browser. */
private fun openUsagePage(
    provider: AiProvider,
    context: Context,
    resources: Resources,
    errorState: MutableState<String?>,
) {
    val target = when (provider.id) {
        "openrouter" -> "https://openrouter.ai/activity"
        "deepinfra" -> "https://deepinfra.com/dash/usage"
        else -> provider.keyHelpUrl
    }
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, target.toUri()))
    }.onFailure {
        errorState.value = resources.getString(R.string.settings_no_browser, target)
    }
}

@Composable
private fun resetComposable(today: Boolean, target: AiProvider, resetState: MutableState<Pair<AiProvider, UsageReset>?>) {
    TextButton(onClick = remember(today, target) { { if (today) AiUsageTracker.resetToday(target.id) else AiUsageTracker.resetTotals(target.id); resetState.value = null } }) {
        Text(stringResource(R.string.costs_reset_confirm))
    }
}

@Composable
private fun clearComposable(resetState: MutableState<Pair<AiProvider, UsageReset>?>) {
    TextButton(onClick = remember { { resetState.value = null } }) { Text(stringResource(R.string.common_cancel)) }
}

@Composable
private fun captionText(today: Boolean, target: AiProvider) {
    Text(
        text = stringResource(if (today) R.string.costs_reset_today_body else R.string.costs_reset_overall_body, target.displayName),
    )
}

@Composable
private fun textComposable(today: Boolean) {
    Text(
        text = if (today) stringResource(R.string.costs_reset_today) else stringResource(R.string.costs_reset_overall),
    )
}

// Draws the heading row followed by one row of text cells per usage row, each with a divider.
@Composable
private fun CostTable(
    heading: List<String>,
    rows: List<UsageRow>,
) {
    BoxWithConstraints {
        // Below 540dp the table keeps its width and scrolls horizontally instead of
        // squeezing the columns.
        Column(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            // this@BoxWithConstraints reaches the outer box's maxWidth from inside the Column
            // scope. For example, 400dp available gives a 540dp table, while 600dp available gives
            // a 600dp table.
            Column(modifier = Modifier.width(maxOf(this@BoxWithConstraints.maxWidth, 540.dp))) {
                (listOf(heading) + rows.map { row ->
                    listOf(
                        row.label,
                        AiCostEstimate.tokens(row.cached),
                        AiCostEstimate.tokens(row.fresh),
                        AiCostEstimate.tokens(row.output),
                        row.cost,
                    )
                }).forEachIndexed { index, cells ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Every cell has weight 1, so the five columns share the width equally.
                        // Row index 0 is the heading and gets the label style.
                        cells.forEach { cell ->
                            Text(
                                text = cell,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 8.dp),
                                style = if (index == 0) {
                                    MaterialTheme.typography.labelMedium
                                } else {
                                    MaterialTheme.typography.bodySmall
                                },
                            )
                        }
                    }
                    // A divider follows every row, including the heading.
                    HorizontalDivider()
                }
            }
        }
    }
}

// Small callbacks and label composables used by the cost table and
// the cost alert controls.

// Restarts the cost table when its recompose scope is invalidated.
@Composable
private fun costTableUpdate(costHeading: String, rows: List<UsageRow>) {
    CostTable(costHeading = costHeading, rows = rows)
}

/**
 * Each edit helper also clears savedMessage, so the saved notice disappears as soon as a limit is
 * edited.
 */
private fun onDailyEnabledChange(dailyOn: MutableState<Boolean>, savedMessage: MutableState<Boolean>, enabled: Boolean) {
    dailyOn.value = enabled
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
    // Setting saving before the launch disables the button, switches and fields at once, so a
    // second tap cannot start another save. Clearing error also removes the failed-save condition
    // from canSave until this save finishes.
    saving.value = true; error.value = null
    // scope comes from rememberCoroutineScope, so leaving the composition cancels the save.
    // saveCostAlertLimits rethrows that cancellation, and its finally still clears saving.
    scope.launch { saveCostAlertLimits(resources, provider, limits, savedMessage, error, saving) }
}

/**
 * The label switches to the saving text while a save is in flight.
 */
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
    Text(stringResource(if (tag == "today") R.string.costs_period_today else R.string.costs_col_period))
}

// The recorded-cost table, with a header row, a row per period showing its cost, and a reset
// button, inside a horizontally scrolling column.

@Composable
private fun BoxWithConstraintsScope.recordedCostTableBody(
    fontScale: Float,
    daily: RecordedAiCost,
    total: RecordedAiCost,
    onResetPeriod: (resetToday: Boolean) -> Unit,
) {
    // Takes the larger of maxWidth and 360dp times the floored font scale. Font scale 1.3 in a
    // 400dp box gives 468dp with horizontal scrolling, while font scale 1 in a 400dp box simply
    // fills the 400dp.
    val tableWidth = maxOf(maxWidth, 360.dp * fontScale)
    Column(Modifier.horizontalScroll(rememberScrollState())) {
        Column(Modifier.width(tableWidth)) {
            // The header weights 0.25, 0.40 and 0.35 add up to 1 and match the data rows below, so
            // the columns line up.
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(
                    stringResource(R.string.costs_col_period),
                    Modifier.weight(0.25f),
                    style = MaterialTheme.typography.labelMedium,
                )
                Text(
                    stringResource(R.string.costs_heading_cost),
                    Modifier.weight(0.40f),
                    style = MaterialTheme.typography.labelMedium,
                )
                Text(
                    stringResource(R.string.costs_col_action),
                    Modifier.weight(0.35f),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            HorizontalDivider()
            // Each entry carries the display label, a tag used for the test tags and the reset
            // choice, and the RecordedAiCost for that period.
            listOf(
                Triple(stringResource(R.string.costs_period_today), "today", daily),
                Triple(stringResource(R.string.costs_period_overall), "overall", total),
            ).forEach { (label, tag, cost) ->
                Row(
                    Modifier.fillMaxWidth().heightIn(min = 48.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        label,
                        Modifier.weight(0.25f).padding(end = 8.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // A null usd shows a dash; known amounts are formatted with costAlertUsdText.
                    Text(
                        cost.usd?.let { costAlertUsdText(it) } ?: "—",
                        Modifier.weight(0.40f).padding(end = 8.dp).testTag("cost-recorded-$tag"),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Only the today row passes true. The callback turns the tap into a pending
                    // reset rather than resetting directly.
                    TextButton(
                        onClick = { onResetPeriod(tag == "today") },
                        modifier = Modifier.weight(0.35f).heightIn(min = 48.dp).testTag("cost-reset-$tag"),
                    ) {
                        // textComposable picks the reset-today or the reset-overall label from the
                        // same flag.
                        textComposable(tag == "today")
                    }
                }
                HorizontalDivider()
            }
        }
    }
}

/** Checks the provider's stored key against the provider and reports a failure, or null when it passes. */
private fun onTestClick(provider: AiProvider, context: Context, resources: Resources, report: (String?) -> Unit) {
    // The check runs in its own scope on the IO dispatcher and calls report exactly once with the
    // outcome.
    CoroutineScope(Dispatchers.IO).launch {
        report(
            try {
                // Reads the stored key for this provider and passes it to AiConnectionCheck. A
                // normal return counts as a pass, and any exception other than cancellation counts
                // as a failure.
                AiConnectionCheck().check(provider, SecureApiKeyStore.read(context, provider.id))
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A null localizedMessage becomes an empty string. trim then strips leading and
                // trailing whitespace from the formatted text, for example when that message is
                // empty.
                resources.getString(R.string.settings_apply_failed, e.localizedMessage.orEmpty()).trim()
            },
        )
    }
}
