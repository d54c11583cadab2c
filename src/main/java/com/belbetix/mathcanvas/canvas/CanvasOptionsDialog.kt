package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R

/**
 * The sheet's paper: its ruling (grouped by kind), paper colours, ruling intensity and the
 * guide lines. A ruling is picked through [onGridTypeChanged]; everything else is set on [state]
 * directly.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CanvasOptionsDialog(
    state: DrawingCanvasState,
    onGridTypeChanged: (GridType) -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.canvas_done)) } },
        title = { Text(stringResource(R.string.canvas_options_title)) },
        text = {
            Column(
                Modifier.heightIn(max = 560.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                StudioHeading(stringResource(R.string.canvas_options_grid_heading))
                // Entries of one category are declared together, so grouping keeps their order.
                for ((category, grids) in GridType.entries.groupBy { it.categoryRes }) {
                    StudioHeading(stringResource(category))
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        for (grid in grids) {
                            StudioChip(stringResource(grid.labelRes), state.currentGrid == grid) { onGridTypeChanged(grid) }
                        }
                    }
                }
                StudioHeading(stringResource(R.string.canvas_options_paper_appearance))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (set in CanvasPaperSet.entries) {
                        StudioChip(stringResource(set.labelRes), state.paperSet == set) { state.paperSet = set }
                    }
                }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (color in CanvasPaperColor.entries) {
                        StudioChip(stringResource(color.labelRes), state.paperColor == color) { state.paperColor = color }
                    }
                }
                StudioHeading(stringResource(R.string.canvas_options_intensity_heading))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (tone in GridTone.entries) {
                        StudioChip(stringResource(tone.labelRes), state.gridTone == tone) { state.gridTone = tone }
                    }
                }
                StudioHeading(stringResource(R.string.canvas_options_guides_heading))
                StudioSwitch(stringResource(R.string.canvas_options_left_margin), state.showLeftMarginLine) { state.showLeftMarginLine = it }
                StudioSwitch(stringResource(R.string.canvas_options_center_split), state.showCenterSplitLine) { state.showCenterSplitLine = it }
                StudioSwitch(stringResource(R.string.canvas_options_summary_line), state.showSummaryBottomLine) { state.showSummaryBottomLine = it }
            }
        },
    )
}
