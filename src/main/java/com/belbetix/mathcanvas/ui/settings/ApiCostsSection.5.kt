package com.belbetix.mathcanvas.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.api.RecordedAiCost
import kotlin.ranges.coerceAtLeast

// Lays out the recorded cost totals in a box whose font scale is at least 1.
@Composable
private fun RecordedCostTable(
    daily: RecordedAiCost,
    total: RecordedAiCost,
    onResetPeriod: (resetMonthlyAlert: Boolean) -> Unit
) {
    // Font scales below 1 are raised to 1, so the totals never render smaller than default; larger
    // scales pass through (0.85 becomes 1.0, 1.3 stays 1.3).
    val fontScale = LocalDensity.current.fontScale.coerceAtLeast(1f)
    BoxWithConstraints(
        Modifier
            .fillMaxWidth()
            .testTag("cost-alert-totals")
    ) {
        // Equal weights split the width left after the two 8dp gaps, e.g. 360dp gives (360 - 16) /
        // 3 ≈ 114.7dp per cell.
        Row(
            Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // Merging descendants makes screen readers announce the row as one item with
                    // this description.
                    contentDescription = itemListA11y("Daily Gemini cost", "cost-alert-totals")
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            RecordedAiCostText(
                label = "Daily",
                value = costAmountText(daily),
                modifier = Modifier.weight(1f),
                tone = RecordedAiCostTone.Strong,
                fontScale = fontScale,
            )
            RecordedAiCostText(
                label = "Monthly",
                value = costAmountText(total),
                modifier = Modifier.weight(1f),
                tone = RecordedAiCostTone.Strong,
                fontScale = fontScale,
            )
            // Estimated calls are derived from the total, not the daily figure.
            RecordedAiCostText(
                label = "Est calls",
                value = estimatedCallsText(total),
                modifier = Modifier.weight(1f),
                tone = RecordedAiCostTone.Strong,
                fontScale = fontScale,
            )
        }
    }
}
