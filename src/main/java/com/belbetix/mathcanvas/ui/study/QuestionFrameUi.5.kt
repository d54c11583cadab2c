package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

private val QuestionTint = Color(0xFF9333EA)

// Level dial: a label, a row of selectable circles for levels 1 to 5, and the low and
// high captions under them.
@Composable
private fun DialRow(
    labels: DialLabels,
    level: Int,
    recommended: Int,
    onLevel: (Int) -> Unit,
) {
    // The label is resolved once so the visible title and every stop's state description use the
    // same text.
    val levelDescription = stringResource(labels.name)
    Column(
        modifier = Modifier.testTag("questionDial:${labels.dial}"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            levelDescription,
            style = MaterialTheme.typography.labelLarge,
            color = textPrimary,
        )
        Row(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .drawBehind {
                    val y = size.height / 2f
                    // Segments span centre-to-centre of the stop cells so the line
                    // meets the first and last dots instead of overshooting them.
                    val width = size.width / 5f
                    // Four segments join the five cell centres. With a 300 px row, each cell is 60
                    // px wide, so the segments run 30→90, 90→150, 150→210 and 210→270. Both ends
                    // land on the first and last dot centres.
                    repeat(4) { i ->
                        drawLine(
                            color = QuestionTint.copy(alpha = 0.55f),
                            start = Offset(width * (i + 0.5f), y),
                            end = Offset(width * (i + 1.5f), y),
                            strokeWidth = 2.dp.toPx(),
                            cap = StrokeCap.Round,
                        )
                    }
                },
            verticalAlignment = Alignment.Top,
        ) {
            // Stops are 1-based, so onLevel only ever receives values 1 to 5.
            repeat(5) { i ->
                val stop = i + 1
                // A level outside 1..5 leaves every stop unselected. A recommended value outside
                // that range draws no ring.
                val selected = stop == level
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .selectable(
                            selected = selected,
                            role = Role.RadioButton,
                            onClick = { onLevel(stop) },
                        )
                        .semantics(mergeDescendants = false) {
                            // This combines the dial's label with the stop's position, so each
                            // stop reads as "<label> 3 of 5" rather than a bare number.
                            stateDescription = "$levelDescription $stop of 5"
                        }
                        .testTag("questionDial:${labels.dial}:$stop"),
                    contentAlignment = Alignment.Center,
                ) {
                    // The ring is composed before the dot, so the Box draws the dot on top. At 28
                    // dp the ring stays visible even around the 18 dp selected dot.
                    if (stop == recommended) {
                        Box(
                            Modifier
                                .size(28.dp)
                                .border(2.dp, QuestionTint, CircleShape),
                        )
                    }
                    Box(
                        Modifier
                            .size(if (selected) 18.dp else 10.dp)
                            .background(
                                if (selected) QuestionTint else MaterialTheme.colorScheme.surface,
                                CircleShape,
                            )
                            .border(2.dp, QuestionTint.copy(alpha = if (selected) 1f else 0.55f), CircleShape),
                    )
                }
            }
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Single-line, non-wrapping captions stay pinned to the two ends under the first and
            // last stops.
            Text(stringResource(labels.low), style = MaterialTheme.typography.bodySmall,
                color = textMuted, maxLines = 1, softWrap = false)
            Text(stringResource(labels.high), style = MaterialTheme.typography.bodySmall,
                color = textMuted, maxLines = 1, softWrap = false)
        }
    }
}
