package com.belbetix.mathcanvas.ui.settings

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.api.AiCostEstimate

// Draws the heading row followed by one row of text cells per usage row, each with a divider.
@Composable
private fun CostTable(
    heading: List<String>,
    rows: List<UsageRow>,
) {
    // maxWidth is read here, outside the scroll, because horizontalScroll measures its content
    // with unbounded width.
    BoxWithConstraints {
        // Below 540dp the table keeps its width and scrolls horizontally instead of
        // squeezing the columns.
        Column(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            // The fixed width gives the weighted cells a bounded total. On a 400dp screen the
            // table is 540dp and scrolls by 140dp; on an 800dp screen it is 800dp and does not
            // scroll.
            Column(modifier = Modifier.width(maxOf(maxWidth, 540.dp))) {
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
                        // Every cell has weight 1, so columns split evenly and line up only when
                        // the heading has the same five entries as each data row.
                        cells.forEach { cell ->
                            Text(
                                text = cell,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 8.dp),
                                style = if (index == 0) {
                                    // Only index 0, the heading row, gets the label style.
                                    MaterialTheme.typography.labelMedium
                                } else {
                                    MaterialTheme.typography.bodySmall
                                },
                            )
                        }
                    }
                    // A divider follows every row, including the last.
                    HorizontalDivider()
                }
            }
        }
    }
}
