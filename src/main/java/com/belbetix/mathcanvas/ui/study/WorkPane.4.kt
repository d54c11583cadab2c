package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.frameReadingOrder
import com.belbetix.mathcanvas.theme.textPrimary
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.platform.testTag

/**
 * Scrollable row of tabs for the parts that share the selected context's unit,
 * in frame reading order. Tapping a tab opens that part.
 */
@Composable
private fun PartTabs(
    vm: StudyViewModel,
    selected: StudyContext,
    modifier: Modifier = Modifier,
) {
    val all = vm.contexts.contexts
    // Only parts sharing the selected unit are shown. If that leaves nothing, the row is empty but
    // keeps its unit label.
    val parts = all.filter { it.unitId == selected.unitId }.sortedWith(frameReadingOrder)
    // The unit number and each tab's number text are worked out against the full context list, not
    // the filtered parts, so they match numbering elsewhere.
    val unitLabel = stringResource(R.string.frame_exercise_number, selected.numberOf(all).toString())
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(start = 12.dp, end = 12.dp, bottom = 6.dp)
            .semantics { contentDescription = unitLabel },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Selection is matched by id, so a part equal in every other field still shows as
        // unselected.
        parts.forEach { part ->
            val isCurrent = part.id == selected.id
            val dotColor = part.outline
            // The current tab draws its border at 0.95 alpha and its fill at 0.18. The others get
            // a 0.55 border and no fill, so the selection stands out even against light outline
            // colours.
            val accent = if (isCurrent) dotColor.copy(alpha = .95f) else dotColor.copy(alpha = .55f)
            Row(
                Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (isCurrent) dotColor.copy(alpha = .18f) else Color.Transparent)
                    .border(
                        width = if (isCurrent) 1.5.dp else 1.dp,
                        color = accent,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .clickable(role = Role.Tab) { vm.open(part) }
                    .semantics {
                        // The open part is announced as selected, not shown by colour alone.
                        this.selected = isCurrent
                    }
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // While the part's id is in checkingIds a 10 dp spinner takes the place of the 8
                // dp dot, so that tab grows by 2 dp until the check ends.
                if (part.id in vm.checkingIds) {
                    CircularProgressIndicator(
                        Modifier.size(10.dp),
                        strokeWidth = 1.5.dp,
                        color = dotColor,
                    )
                } else {
                    Box(
                        Modifier
                            .size(8.dp)
                            .background(dotColor, CircleShape),
                    )
                }
                Text(
                    text = part.numberText(all),
                    color = textPrimary,
                    fontSize = 12.sp,
                    fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.SemiBold,
                )
                // Last score, out of 3.
                part.lastScore?.let { s ->
                    Text(
                        text = "$s/3",
                        color = dotColor.deepen(),
                        fontSize = 11.sp,
                    )
                }
                // The self-grade marker comes after the score, so it appears even when there is no
                // last score.
                if (part.selfGraded) SelfGradeDot(size = 7.dp)
            }
        }
    }
}

// Scrollable row of sheet actions; part tabs appear only once a unit is selected.
@Composable
fun SheetActions(vm: StudyViewModel, modifier: Modifier = Modifier) {
    val context = vm.selected
    Row(
        modifier.horizontalScroll(rememberScrollState()).testTag("sheetActionsRow")
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A selection without a unitId shows no tabs. The tabs are capped at 240dp inside the
        // scrolling row.
        if (context?.unitId != null) {
            PartTabs(vm, context, Modifier.widthIn(max = 240.dp))
        }
    }
}
