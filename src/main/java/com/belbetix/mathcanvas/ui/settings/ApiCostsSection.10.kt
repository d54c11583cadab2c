package com.belbetix.mathcanvas.ui.settings

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.RecordedAiCost
import com.belbetix.mathcanvas.api.costAlertUsdText

import kotlin.Triple
import kotlin.comparisons.maxOf

// Excerpt of the API costs section: the recorded-cost table, with a header row, a row per
// period showing its cost, and a reset button, inside a horizontally scrolling column.
// Members used here but declared in other parts of the class:
// @Composable private fun resetButtonContent(tag: String, scope: RowScope)

@Composable
private fun BoxWithConstraintsScope.recordedCostTableBody(
    fontScale: Float,
    daily: RecordedAiCost,
    total: RecordedAiCost,
    onResetPeriod: (resetToday: Boolean) -> Unit,
) {
    // The table is never narrower than the screen, and it widens with the font scale. At fontScale
    // 1.5 it needs 540.dp, and on a 400.dp-wide screen the scroll then takes over.
    val tableWidth = maxOf(maxWidth, 360.dp * fontScale)
    Column(Modifier.horizontalScroll(rememberScrollState())) {
        // horizontalScroll leaves the width unbounded, so this explicit width is what gives
        // fillMaxWidth and the row weights a finite size.
        Column(Modifier.width(tableWidth)) {
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                // The weights 0.25/0.40/0.35 add up to 1 and repeat in every data row, which keeps
                // the columns aligned.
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
            // Each tag feeds both the test tags and the reset choice. Only "today" passes true to
            // onResetPeriod; any other tag resets the overall total.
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
                    // A null usd shows a dash.
                    Text(
                        cost.usd?.let { costAlertUsdText(it) } ?: "—",
                        Modifier.weight(0.40f).padding(end = 8.dp).testTag("cost-recorded-$tag"),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // heightIn keeps the button at least 48.dp tall, even for short labels.
                    TextButton(
                        onClick = { onResetPeriod(tag == "today") },
                        modifier = Modifier.weight(0.35f).heightIn(min = 48.dp).testTag("cost-reset-$tag"),
                    ) {
                        resetButtonContent(tag, this)
                    }
                }
                HorizontalDivider()
            }
        }
    }
}
