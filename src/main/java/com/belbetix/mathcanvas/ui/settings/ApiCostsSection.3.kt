package com.belbetix.mathcanvas.ui.settings

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiCostEstimate
import com.belbetix.mathcanvas.api.AiProvider
import com.belbetix.mathcanvas.api.AiUsageTracker
import com.belbetix.mathcanvas.api.ModelUsage
import com.belbetix.mathcanvas.api.UsagePeriod
import java.math.RoundingMode
import java.time.LocalDate

/** The provider's display name; DeepSeek has its own localized title. */
@Composable
private fun providerName(provider: AiProvider): String {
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
    val today = stringResource(R.string.costs_period_today)
    val week = stringResource(R.string.costs_period_week)
    val month = stringResource(R.string.costs_period_month)
    val overallLabel = stringResource(R.string.costs_period_overall)
    if (provider.usageCostField != null) {
        // The provider reports costs: one table per model.
        val overall = remember(revision) { AiUsageTracker.modelsFor(provider.id, false) }
        // Today, week and month figures also key on day, so they roll over after midnight even
        // when no new usage is recorded; the overall totals depend on revision only.
        val todays = remember(revision, day) { AiUsageTracker.modelsFor(provider.id, true) }
        val weeks = remember(revision, day) { AiUsageTracker.periodModels(provider.id, UsagePeriod.WEEK) }
        val months = remember(revision, day) { AiUsageTracker.periodModels(provider.id, UsagePeriod.MONTH) }
        val isEstimate = provider.id == "deepinfra"
        // A model used in any period gets a table, and periods without usage for it fall back to
        // an empty ModelUsage. The sorted set drops duplicate names and keeps the order stable
        // between recompositions.
        val models = (overall.keys + todays.keys + weeks.keys + months.keys).toSortedSet()

        // The footnote below is still shown when there is no data.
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
            // Calls without a reported cost are not in the cost column, so the note appears when
            // either the overall or today's count has any.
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
        val overall = remember(revision) { AiUsageTracker.totalsFor(provider.id) }
        val todays = remember(revision, day) { AiUsageTracker.todayFor(provider.id) }
        val weeks = remember(revision, day) { AiUsageTracker.periodTotal(provider.id, UsagePeriod.WEEK) }
        val months = remember(revision, day) { AiUsageTracker.periodTotal(provider.id, UsagePeriod.MONTH) }
        val estimate = AiCostEstimate.canEstimate(provider.id)
        val s = if (estimate) {
            R.string.costs_heading_off_peak
        } else {
            R.string.costs_col_usd
        }
        CostTable(
            costHeading = stringResource(s),
            rows = listOf(
                provider.usageTablesRow(
                    label = today,
                    tokens = todays,
                ),
                provider.usageTablesRow(
                    label = week,
                    tokens = Triple(weeks.prompt, weeks.cached, weeks.output),
                ),
                provider.usageTablesRow(
                    label = month,
                    tokens = Triple(months.prompt, months.cached, months.output),
                ),
                provider.usageTablesRow(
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
    // Uncached input is prompt minus cached, clamped at zero. For example, 1200 prompt with 400
    // cached gives 800, and 300 prompt with 400 cached gives 0 rather than -100.
    val coerceAtLeast = (usage.prompt - usage.cached).coerceAtLeast(0L)
    val output = usage.output
    val s = if (usage.reportedCalls == 0L) {
        // No call reported a cost.
        "—"
    } else {
        // Rounded to 8 places, then trailing zeros are stripped. For example, 0.000012345678
        // becomes 0.00001235, and 1.50000000 becomes 1.5. toPlainString keeps small costs out of
        // exponent form such as 1.235E-5.
        usage.cost.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }
    return UsageRow(label, cached, coerceAtLeast, output, s)
}

@Composable
private fun CostTable(
    costHeading: String,
    rows: List<UsageRow>,
) {
    val heading = listOf(
        stringResource(R.string.costs_col_period),
        stringResource(R.string.costs_col_cached),
        stringResource(R.string.costs_col_fresh),
        stringResource(R.string.costs_col_output),
        costHeading,
    )
    // The constraints scope is handed to the body so the table can lay itself out by the available
    // width.
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        costTableBody(heading, rows, this)
    }
}
