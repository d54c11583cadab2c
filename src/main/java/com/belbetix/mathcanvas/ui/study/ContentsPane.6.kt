package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.FrameTally
import com.belbetix.mathcanvas.theme.mathEmerald
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary

/** One row of a contents list. */
@Composable
private fun ContentsRow(
    title: String,
    page: Int?,
    level: Int,
    chevron: Boolean?,
    tally: FrameTally,
    here: Here,
    includesNested: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    onToggle: () -> Unit = {},
    onShowFrames: () -> Unit = {},
    mastered: Boolean = false,
) {
    // Materialize the string at composition time.
    val counts = countsDescription(tally)
    // Open state of the long-press menu, and the label of its show-frames action.
    var menu by remember { mutableStateOf(false) }
    // Read once and reused as the long-press label, in the row semantics and as the menu item's
    // text, so all three always say the same words.
    val showFrames = stringResource(R.string.contents_show_section_frames)
    // Spoken word for the mastered mark, added to the row's description.
    val masteredWord = stringResource(R.string.curriculum_topic_mastered)
    // The row's accessibility name. The strings are read in a @Composable scope, so build
    // the whole name here and hand it to a plain semantics lambda rather than calling
    // stringResource from within it.
    val description = buildString {
        if (page != null) append(stringResource(R.string.contents_entry_description, title, page))
        else append(title)
        if (mastered) append(", ").append(masteredWord)
        // With an empty tally the spoken name ends after the title, page and mastered word; the
        // nested-items note is only ever appended after the counts.
        if (counts.isNotEmpty()) {
            append(". ").append(counts)
            if (includesNested) append(", ").append(stringResource(R.string.contents_including_sub))
        }
    }
    // In-section: a soft tinted band spanning the whole row, so the current section
    // reads at a glance.
    val here_bg = when (here) {
        // The row itself gets a stronger band (0.16) than rows within its section (0.10).
        Here.YES -> mathIndigo.copy(alpha = 0.16f)
        Here.INSIDE -> mathIndigo.copy(alpha = 0.10f)
        // Outside the section: no band.
        Here.NO -> Color.Transparent
    }
    // The row's geometry, named once. The fixed minimum height keeps the rows uniform; the
    // start padding is the depth indent (capped at four levels), added to the base gutter
    // so level 0 still clears the edge.
    val ROW_MIN_HEIGHT = 40
    val ROW_GUTTER = 4
    val ROW_END_PAD = 8
    // Depth past four levels indents no further, so level 6 gets the same start padding as level
    // 4. A negative level is not clamped, so callers must pass zero or more.
    val rowStartPad = RowIndent * minOf(level, 4) + ROW_GUTTER.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp, vertical = 1.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(here_bg),
    ) {
        // Declared before the Row so the Row draws over it. It sits at the Box's start edge inside
        // the clip, not at the row's indented start.
        if (here != Here.NO) {
            // Current section: a short vertical pill at the band's start edge, independent
            // of the depth indent.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(3.dp)
                    .height(24.dp)
                    .clip(CircleShape)
                    .background(mathIndigo.copy(alpha = if (here == Here.YES) 1f else 0.45f)),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                    // Long press opens the show-frames menu, only when the tally has frames;
                    // its label names that action.
                    onLongClickLabel = showFrames,
                    onLongClick = if (tally.isEmpty()) null else {
                        { menu = true }
                    },
                )
                .semantics {
                    rowSemantics(description, here, tally, showFrames, onShowFrames, this)
                }
                .heightIn(min = ROW_MIN_HEIGHT.dp)
                .padding(start = rowStartPad, end = ROW_END_PAD.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The empty spacer takes the chevron's size so titles line up whether or not a row has
            // a chevron.
            if (chevron == null) {
                Spacer(Modifier.size(ChevronBox))
            } else {
                // The chevron is its own centred click target that toggles the section; its
                // click label names the direction together with the section's title.
                val chevronName = stringResource(
                    if (chevron) R.string.contents_expand else R.string.contents_collapse,
                    title,
                )
                // This inner clickable handles taps on the chevron, so they call onToggle and not
                // the row's onClick.
                Box(
                    modifier = Modifier
                        .size(ChevronBox)
                        .clip(CircleShape)
                        .clickable(role = Role.Button, onClickLabel = chevronName, onClick = onToggle),
                    contentAlignment = Alignment.Center,
                ) {
                    // No description on the icon itself, because the enclosing Box's click label
                    // already names the action and the title.
                    Icon(
                        if (chevron) Icons.Filled.KeyboardArrowDown else Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = textSecondary,
                    )
                }
            }
            // The weight gives the title column all width left over, which pushes the mastered
            // mark and the page number to the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = if (enabled) textPrimary else textMuted,
                    // Top-level sections read at 14sp, deeper items at 13sp.
                    fontSize = if (level == 0) 14.sp else 13.sp,
                    // Top-level rows are semibold; the current row always is, whatever its level.
                    fontWeight = if (level == 0 || here == Here.YES) FontWeight.SemiBold else FontWeight.Normal,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // Empty tallies get no counts line, so such rows show the title alone.
                if (!tally.isEmpty()) {
                    CountsLine(tally, modifier = Modifier.padding(top = 3.dp))
                }
            }
            // The mastered mark: decorative, the row's spoken name already carries the word
            // (contentDescription null).
            if (mastered) {
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(18.dp)
                        .testTag("contentsMastered"),
                    tint = mathEmerald,
                )
            }
            if (page != null) {
                // The minimum width with end alignment keeps one- and two-digit page numbers
                // right-aligned in a common column across rows.
                Text(
                    text = page.toString(),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .widthIn(min = 24.dp),
                    color = textMuted,
                    fontSize = 12.sp,
                    textAlign = TextAlign.End,
                )
            }
        }
        // The long-press menu with the show-frames action.
        DropdownMenu(
            expanded = menu,
            onDismissRequest = { menu = false },
        ) {
            // The menu is closed before onShowFrames runs, so it is already dismissed whatever
            // that callback does.
            DropdownMenuItem(
                text = { Text(showFrames) },
                onClick = {
                    menu = false
                    onShowFrames()
                },
            )
        }
    }
}
