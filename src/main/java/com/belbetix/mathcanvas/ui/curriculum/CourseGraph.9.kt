/*
 * Shows a selected-course bar and a legend of path lines for a curriculum map. SelectedCourseBar
 * looks the course up by code and gets a standing from the snapshot. The standing supplies both
 * the subtitle text and its colour, and the bar offers open and clear callbacks. PathLegend draws
 * one chip per entry in PathLines.codes, keyed by position, and reports that position back through
 * onFocus.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.PathLines
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot

@Composable
private fun SelectedCourseBar(
    curriculum: Curriculum,
    code: String,
    snapshot: CurriculumSnapshot,
    onOpen: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An unknown code makes the bar emit nothing, so callers can pass a stale selection without a
    // crash.
    val course = curriculum.course(code) ?: return
    // The standing is computed once here and used for both the colour and the subtitle text, so
    // the two always agree.
    val standing = courseStanding(course, snapshot)
    val color = standingColour(standing)
    Surface(
        modifier = modifier,
        shadowElevation = 4.dp,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The weight makes the text column take whatever width the button and icon leave, so a
            // long title ellipsizes instead of pushing the controls off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = course.title,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = standingText(standing, course),
                    style = MaterialTheme.typography.labelMedium,
                    color = color,
                    maxLines = 1,
                )
            }

            // The minimum height keeps a 48dp touch target. The test tag embeds the course code,
            // so each course's button can be found separately.
            Button(
                onClick = onOpen,
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .testTag("curriculumMapOpenCourse:$code"),
            ) {
                Text("Open")
            }
            IconButton(
                onClick = onClear,
                modifier = Modifier
                    .size(48.dp)
                    .testTag("curriculumMapClearSelection"),
            ) {
                Icon(
                    imageVector = Icons.Outlined.Close,
                    contentDescription = "Clear selected course",
                )
            }
        }
    }
}

/**
 * Chips are identified by their index in lines.codes, not by code. A code listed twice gets two
 * chips, and a null focus leaves every chip unselected.
 */
@Composable
fun PathLegend(
    curriculum: Curriculum,
    lines: PathLines,
    focus: Int?,
    onFocus: (Int) -> Unit,
) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Because selection, the callback and the dot colour all use the index, the third code is
        // selected when focus is 2, reports 2 when tapped, and draws lineColour(2).
        itemsIndexed(lines.codes) { index, code ->
            FilterChip(
                selected = focus == index,
                onClick = { onFocus(index) },
                label = {
                    // Falls back to the course code when the curriculum has no such course
                    var title: String? = null
                    val course = curriculum.course(code)
                    if (course != null)
                        title = course.title
                    if (title == null)
                        title = code

                    Text(
                        text = title,
                        modifier = Modifier.widthIn(max = 220.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                leadingIcon = {
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                            .background(lineColour(index), shape = CircleShape)
                    )
                },
            )
        }
    }
}
