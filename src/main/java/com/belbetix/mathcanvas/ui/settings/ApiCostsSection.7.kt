package com.belbetix.mathcanvas.ui.settings

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiCostEstimate
import com.belbetix.mathcanvas.api.AiProvider
import com.belbetix.mathcanvas.api.AiProviders
import com.belbetix.mathcanvas.api.AiUsageTracker

/** Builds a [UsageRow] for one label; an empty row or an unknown price shows a dash as cost. */
private fun usageRow(
    provider: AiProvider,
    label: String,
    tokens: Triple<Long, Long, Long>,
): UsageRow {
    val (reqs, inTok, outTok) = tokens
    val columns = AiCostEstimate.columns(reqs, inTok, outTok)
    // A row with no usage skips the price lookup. A provider without a known price gets a null
    // from usd and also shows the dash.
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
    // A non-null pair asks for confirmation; null means no confirmation is pending.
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
    // Only these two ids have fixed dashboard links; every other provider falls back to its
    // keyHelpUrl.
    val target = when (provider.id) {
        "openrouter" -> "https://openrouter.ai/activity"
        "deepinfra" -> "https://deepinfra.com/dash/usage"
        else -> provider.keyHelpUrl
    }
    // startActivity throws when no app can handle the link, for example when no browser is
    // installed; the error is shown in errorState instead of crashing.
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, target.toUri()))
    }.onFailure {
        errorState.value = resources.getString(R.string.settings_no_browser, target)
    }
}

@Composable
private fun resetComposable(today: Boolean, target: AiProvider, resetState: MutableState<Pair<AiProvider, UsageReset>?>) {
    // The chosen reset runs first, then resetState is set to null so the confirmation closes.
    TextButton(onClick = remember(today, target) { { if (today) AiUsageTracker.resetToday(target.id) else AiUsageTracker.resetTotals(target.id); resetState.value = null } }) {
        Text(stringResource(R.string.costs_reset_confirm))
    }
}

@Composable
private fun clearComposable(resetState: MutableState<Pair<AiProvider, UsageReset>?>) {
    // Cancel only clears the pending pair and leaves all usage data untouched.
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
