package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Side length of one square rail tab. */
private val RAIL_TAB = 48.dp

/**
 * A labelled button on the vertical rail. The selected tab has a solid accent fill, the others a faint
 * tint of the same accent. The top-start corner can carry a mastery mark, the top-end corner either a
 * checking spinner or the self-graded dot.
 */
@Composable
private fun RailTab(
    label: String,
    accent: Color,
    selected: Boolean,
    checking: Boolean,
    description: String,
    onClick: () -> Unit,
    self: Boolean = false,
    /** The adaptive rating this tab sits at, or null where it has none. */
    difficulty: Int? = null,
    /** 0 for no mark; 1 adds a border and an open mark, 2 a filled mark. */
    mastery: Int = 0,
    /** Letters shown beside the difficulty bars, or null for none. */
    letters: String? = null
) {
    val filled = accent
    // White on the solid fill, a deepened accent on the faint one.
    val labelColor = if (selected) Color.White else deepen(accent)
    // Clipping comes before the background so the fill follows the rounded corners. The border
    // reuses the same 12.dp shape to match.
    val base = Modifier.size(RAIL_TAB)
        .clip(RoundedCornerShape(12.dp))
        .background(
            if (selected) filled else filled.copy(alpha = 0.14f),
        )
    // Only mastery 1 gets the border. 0 and 2 keep the plain tile. The border takes the same
    // colour as the label, so it stays visible on both the solid and the faint fill.
    val boxed = if (mastery != 1) base
        else base.border(
            2.dp,
            if (selected) Color.White else deepen(accent), RoundedCornerShape(12.dp),
        )
    Box(
        boxed.clickable(role = Role.Button, onClick = onClick).semantics(mergeDescendants = false) {
            contentDescription = description
            this.selected = selected
        },
        contentAlignment = Alignment.Center,
    ) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Longer labels get a smaller size so they stay on one line.
        val fontSize = if (label.length > 4) 11.sp else 13.sp
        Text(label, color = labelColor, fontSize = fontSize, fontWeight = FontWeight.Bold, lineHeight = 16.sp, maxLines = 1)
        if (difficulty != null) {
            // Optional letters, then the bars, then the rating as a digit.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(2.dp), modifier = Modifier.testTag("railDifficulty:$difficulty")) {
                if (letters != null) {
                    // More than two letters are set a step smaller.
                    val size = if (letters.length > 2) 9.sp else 10.sp
                    Text(letters, modifier = Modifier.testTag("railKinds:$letters"), color = labelColor, fontSize = size, fontWeight = FontWeight.Bold, lineHeight = 11.sp, softWrap = false, maxLines = 1)
                }
                // Narrower bars when the letters share the row.
                val barSlot = if (letters != null) 8.dp else 10.dp
                // The bars keep a fixed 8.dp height. Only their width changes, to 8.dp or 10.dp.
                DifficultyBars(difficulty, labelColor, Modifier.size(barSlot, 8.dp))
                Text(difficulty.toString(), color = labelColor, fontSize = 10.sp, fontWeight = FontWeight.Bold, lineHeight = 11.sp, softWrap = false, maxLines = 1)
            }
        }
    }
    // Mastery 2 draws the filled mark and 1 the open one. The mark is declared after the Column,
    // so the Box draws it over the label.
    if (mastery != 0) {
        MasteryMark(mastery == 2, labelColor, Modifier.align(Alignment.TopStart).padding(5.dp).size(12.dp).testTag("railMastery:$mastery"))
    }
    // The spinner takes the top-end corner while checking; otherwise the self-graded dot may sit there.
    if (checking) {
      // Checking takes precedence, so the self-graded dot is hidden until the check finishes.
      CircularProgressIndicator(Modifier.align(Alignment.TopEnd).padding(3.dp).size(12.dp), strokeWidth = 1.5.dp)
    } else if (self) {
      SelfGradeDot(Modifier.align(Alignment.TopEnd).padding(2.dp), 7.dp)
    }
    }
}
